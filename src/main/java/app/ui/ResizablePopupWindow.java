/*
 * Popup window base that places its content next to an anchor view with a chosen vertical and
 * horizontal alignment, keeps it inside the visible display frame, and can dim the screen behind
 * it. showAnchored measures the content first so that the offsets use the popup's real size. It
 * then shows the popup as a drop-down and posts PopupDimRunnable when dimAmount is positive.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

public abstract class ResizablePopupWindow extends PopupWindow {

    /**
     * Read by PopupDimRunnable. Zero or less means no dimming.
     */
    public float dimAmount;

    /**
     * Turns a popup width or height into a measure spec. -1 measures exactly the display size, and
     * -2, the WRAP_CONTENT value both popups set, leaves the size unspecified. A fixed size such
     * as 300 measures exactly 300.
     */
    public static int toMeasureSpec(int windowSize, int displaySize) {
        return View.MeasureSpec.makeMeasureSpec((windowSize != -1) ?
                View.MeasureSpec.getSize(windowSize) : displaySize,
                (windowSize != -2) ?
                        View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);

    }

    public void showAnchored(View anchor, int vGravity, int hGravity) {
        setClippingEnabled(true);

        View popupView = getContentView();
        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);
        int displayWidth = rect.width();
        int displayHeight = rect.height();

        popupView.measure(
                toMeasureSpec(getWidth(), displayWidth),
                toMeasureSpec(getHeight(), displayHeight));
        int width = popupView.getMeasuredWidth();
        int height = popupView.getMeasuredHeight();

        int[] location = new int[2];
        anchor.getLocationInWindow(location);

        // Offsets are relative to the anchor's bottom edge, where showAsDropDown puts the popup by
        // default, so recalculatedHeight is that bottom edge in window coordinates.
        int yOffset = location[1];
        int recalculatedHeight = yOffset + anchor.getHeight();
        int verticalOffset;
        // Any code not listed, including 2, places the popup below the anchor.
        switch (vGravity) {
            case 0: // centred on the anchor
                verticalOffset = -(anchor.getHeight() / 2 + height / 2);
                break;
            case 1: // above the anchor
                verticalOffset = -(anchor.getHeight() + height);
                break;
            case 3: // top edges aligned
                verticalOffset = -(anchor.getHeight());
                break;
            case 4: // bottom edges aligned
                verticalOffset = -height;
                break;
            default: // below the anchor
                verticalOffset = 0;
        }
        int horizontalOffset;
        switch (hGravity) {
            case 1: // left of the anchor
                horizontalOffset = -width;
                break;
            case 2: // right of the anchor
                horizontalOffset = anchor.getWidth();
                break;
            case 4: // right edges aligned
                horizontalOffset = -width + anchor.getWidth();
                break;
            case 0: // centred on the anchor
                horizontalOffset = anchor.getWidth() / 2 - width / 2;
                break;
            default: // left edges aligned
                horizontalOffset = 0;
        }

        // keep the popup inside the visible display frame
        if (recalculatedHeight + verticalOffset < 0) {
            verticalOffset = -recalculatedHeight;
        } else if (recalculatedHeight + verticalOffset + height > displayHeight) {
            verticalOffset = displayHeight - recalculatedHeight - height;
        }
        showAsDropDown(anchor, horizontalOffset, verticalOffset, 0);
        if (dimAmount > 0f) {
            getContentView().post(new PopupDimRunnable(this));
        }
    }

}
