package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.view.View;
import android.view.WindowManager;

import com.ixtelin.androidsdk.core.ce.ARR;

import java.util.ArrayList;
import java.util.List;

/**
 * The windows of the app on screen (activity, dialogs, pop-ups), bottom to top, with their layout
 * parameters, as the context evaluator's window registry ({@link ARR}) reads them.
 */
public class WindowRegistry {

    private final ARR registry = new ARR();

    public static class WindowEntry {
        public final View view;
        public final WindowManager.LayoutParams layoutParams;

        WindowEntry(View view, WindowManager.LayoutParams layoutParams) {
            this.view = view;
            this.layoutParams = layoutParams;
        }
    }

    /** The visible windows, null when none can be read. */
    public List<WindowEntry> getWindows() {
        List<ARR.Model> models = registry.getList();
        if (models == null || models.isEmpty()) {
            return null;
        }
        List<WindowEntry> windows = new ArrayList<>();
        for (ARR.Model model : models) {
            View view = model.view;
            if (view == null || view.getVisibility() != View.VISIBLE || view instanceof FloatingPreviewIcon) {
                continue;
            }
            WindowManager.LayoutParams params = model.params;
            if (params == null && view.getLayoutParams() instanceof WindowManager.LayoutParams) {
                params = (WindowManager.LayoutParams) view.getLayoutParams();
            }
            windows.add(new WindowEntry(view, params != null ? params : new WindowManager.LayoutParams()));
        }
        return windows;
    }
}
