/*
 * Dims the screen behind a shown ResizablePopupWindow by changing the layout parameters of the
 * popup's own window to use its dimAmount. It is posted to the content view so that it runs after
 * the popup window is attached.
 */
package app.ui;

import android.view.View;
import android.view.WindowManager;

public final class PopupDimRunnable implements Runnable {
    public final ResizablePopupWindow popup;

    @Override
    public final void run() {
        ResizablePopupWindow resizablePopupWindow = this.popup;
        float f = resizablePopupWindow.dimAmount;
        // Any failure here, such as a failed cast or a view not yet attached, is swallowed, and
        // the popup then stays undimmed.
        try {
            View popupView = resizablePopupWindow.getContentView();
            // The content's root view is the view added to the window manager, so its layout
            // parameters are the window parameters that updateViewLayout accepts.
            View container = popupView.getRootView();
            WindowManager wm = (WindowManager) resizablePopupWindow.getContentView().getContext().getSystemService("window");
            WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
            // dim the window behind the popup
            p.flags |= 2;
            p.dimAmount = f;
            wm.updateViewLayout(container, p);
        } catch (Exception e) {
        }
    }

    public PopupDimRunnable(ResizablePopupWindow resizablePopupWindow) {
        this.popup = resizablePopupWindow;
    }
}
