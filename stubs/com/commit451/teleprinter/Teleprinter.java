// Stand-in for com.commit451 teleprinter: shows and hides an activity's soft keyboard through
// InputMethodManager, and tells listeners when the keyboard opens or closes (seen as the window's visible
// height shrinking by more than a sixth of the screen).
package com.commit451.teleprinter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

public class Teleprinter {

    public interface OnKeyboardToggleListener {
        void onKeyboardShown(int keyboardSize);

        void onKeyboardClosed();
    }

    private final Activity activity;
    private final InputMethodManager inputMethodManager;
    private final List<OnKeyboardToggleListener> listeners = new ArrayList<>();
    private boolean keyboardVisible;

    public Teleprinter(Activity activity, boolean listenForKeyboardToggle) {
        this.activity = activity;
        this.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (listenForKeyboardToggle) {
            final View root = activity.getWindow().getDecorView();
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect visible = new Rect();
                    root.getWindowVisibleDisplayFrame(visible);
                    int screenHeight = root.getRootView().getHeight();
                    int keyboardHeight = screenHeight - visible.bottom;
                    boolean shown = screenHeight > 0 && keyboardHeight > screenHeight / 6;
                    if (shown == keyboardVisible) return;
                    keyboardVisible = shown;
                    for (OnKeyboardToggleListener listener : new ArrayList<>(listeners)) {
                        if (shown) listener.onKeyboardShown(keyboardHeight);
                        else listener.onKeyboardClosed();
                    }
                }
            });
        }
    }

    public boolean showKeyboard(View view) {
        view.requestFocus();
        return inputMethodManager.showSoftInput(view, 0);
    }

    public boolean hideKeyboard() {
        return hideKeyboard(0);
    }

    public boolean hideKeyboard(int flags) {
        View focused = activity.getCurrentFocus();
        View view = focused != null ? focused : activity.getWindow().getDecorView();
        return inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), flags);
    }

    public void addOnKeyboardToggleListener(OnKeyboardToggleListener listener) {
        listeners.add(listener);
    }
}
