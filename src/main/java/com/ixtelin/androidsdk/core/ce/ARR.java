package com.ixtelin.androidsdk.core.ce;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's window roots (activities, dialogs, popups), bottom first, and the search for a target
 * view among them.
 */
public class ARR {

    /**
     * A window root and its layout parameters (null when unknown).
     */
    public static class Model {
        public final View view;
        public final WindowManager.LayoutParams params;

        public Model(View view, WindowManager.LayoutParams params) {
            this.view = view;
            this.params = params;
        }
    }

    /**
     * @return the window roots of the process, the topmost last; the current activity's window
     * when the roots cannot be read
     */
    @SuppressLint("PrivateApi")
    @SuppressWarnings("unchecked")
    public List<Model> getList() {
        List<Model> models = new ArrayList<>();
        try {
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = globalClass.getMethod("getInstance");
            Object global = getInstance.invoke(null);
            Field viewsField = globalClass.getDeclaredField("mViews");
            Field paramsField = globalClass.getDeclaredField("mParams");
            viewsField.setAccessible(true);
            paramsField.setAccessible(true);
            List<View> views = new ArrayList<>((List<View>) viewsField.get(global));
            List<WindowManager.LayoutParams> params = new ArrayList<>((List<WindowManager.LayoutParams>) paramsField.get(global));
            for (int i = 0; i < views.size(); i++) {
                models.add(new Model(views.get(i), i < params.size() ? params.get(i) : null));
            }
        } catch (Exception ignored) {
            models.clear();
        }
        if (models.isEmpty()) {
            Activity activity = ContextEvaluator.getInstance().getCurrentActivity();
            if (activity != null && activity.getWindow() != null) {
                models.add(new Model(activity.getWindow().getDecorView(), activity.getWindow().getAttributes()));
            }
        }
        return models;
    }

    /**
     * Looks for the view in the windows, topmost first.
     *
     * @param id   the view's id (0 when its name is not an id of the app)
     * @param name the view's id name; a view tagged or described with it also matches
     * @param hint the class name of the view or the end of its path ("Parent/Child"), which picks
     *             one when several match; may be null
     * @return the view and its parent, (null, null) when not found
     */
    public static Pair<View, ViewGroup> findTargetView(int id, String name, String hint) {
        List<Model> models = new ARR().getList();
        for (int i = models.size() - 1; i >= 0; i--) {
            View root = models.get(i).view;
            if (root == null || root.getVisibility() != View.VISIBLE) continue;
            List<View> candidates = new ArrayList<>();
            collect(root, id, name, candidates);
            View found = pick(candidates, hint);
            if (found != null) {
                ViewParent parent = found.getParent();
                return new Pair<>(found, parent instanceof ViewGroup ? (ViewGroup) parent : null);
            }
        }
        return new Pair<>(null, null);
    }

    private static void collect(View view, int id, String name, List<View> candidates) {
        if (matches(view, id, name)) candidates.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, name, candidates);
            }
        }
    }

    private static boolean matches(View view, int id, String name) {
        if (id != 0 && view.getId() == id) return true;
        if (name == null || name.isEmpty()) return false;
        Object tag = view.getTag();
        CharSequence description = view.getContentDescription();
        return (tag instanceof String && name.equals(tag))
                || (description != null && name.contentEquals(description));
    }

    private static View pick(List<View> candidates, String hint) {
        if (candidates.isEmpty()) return null;
        if (hint != null && !hint.isEmpty()) {
            for (View view : candidates) {
                String className = view.getClass().getName();
                if (className.equals(hint) || view.getClass().getSimpleName().equals(hint) || pathOf(view).endsWith(hint)) {
                    return view;
                }
            }
        }
        for (View view : candidates) {
            if (view.isShown()) return view;
        }
        return candidates.get(0);
    }

    private static String pathOf(View view) {
        StringBuilder path = new StringBuilder(view.getClass().getSimpleName());
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            path.insert(0, parent.getClass().getSimpleName() + "/");
            parent = parent.getParent();
        }
        return path.toString();
    }
}
