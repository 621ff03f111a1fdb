package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.WindowManager;

import com.ixtelin.androidsdk.core.utils.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The windows of the app on screen (activity, dialogs, pop-ups), bottom to top, with their layout
 * parameters. Android keeps them in WindowManagerGlobal, which has no public accessor.
 */
public class WindowRegistry {

    private static final String TAG = "WindowRegistry";

    public static class WindowEntry {
        public final View view;
        public final WindowManager.LayoutParams layoutParams;

        WindowEntry(View view, WindowManager.LayoutParams layoutParams) {
            this.view = view;
            this.layoutParams = layoutParams;
        }
    }

    /** The visible windows, null when they can't be read. */
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    public List<WindowEntry> getWindows() {
        try {
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = globalClass.getMethod("getInstance");
            Object global = getInstance.invoke(null);
            Field viewsField = globalClass.getDeclaredField("mViews");
            Field paramsField = globalClass.getDeclaredField("mParams");
            viewsField.setAccessible(true);
            paramsField.setAccessible(true);
            List<?> views = (List<?>) viewsField.get(global);
            List<?> params = (List<?>) paramsField.get(global);
            List<WindowEntry> windows = new ArrayList<>();
            if (views == null || params == null) {
                return windows;
            }
            int count = Math.min(views.size(), params.size());
            for (int i = 0; i < count; i++) {
                View view = (View) views.get(i);
                if (view == null || view.getVisibility() != View.VISIBLE || view instanceof FloatingPreviewIcon) {
                    continue;
                }
                windows.add(new WindowEntry(view, (WindowManager.LayoutParams) params.get(i)));
            }
            return windows;
        } catch (Exception e) {
            Logger.e(TAG, "Failed to read the windows", null);
            return null;
        }
    }
}
