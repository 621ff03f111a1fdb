package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view tree of a window as JSON, for the dashboard to pick targets from: for every view on
 * screen its id (resource entry name), class, bounds on screen, text and children.
 */
public class ViewLayoutSerializer {

    private ViewLayoutSerializer() {
    }

    /** A JSON array holding the root's tree, "[]" when nothing of it is on screen. */
    public static String serializeLayout(View root, int windowWidth, int windowHeight) {
        JSONArray layout = new JSONArray();
        if (root != null) {
            Rect window = new Rect(0, 0, windowWidth, windowHeight);
            try {
                JSONObject node = serialize(root, window);
                if (node != null) {
                    layout.put(node);
                }
            } catch (JSONException ignored) {
            }
        }
        return layout.toString();
    }

    private static JSONObject serialize(View view, Rect window) throws JSONException {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect bounds = new Rect(location[0], location[1],
                location[0] + view.getWidth(), location[1] + view.getHeight());
        if (!Rect.intersects(bounds, window)) {
            return null;
        }
        JSONObject node = new JSONObject();
        node.put("id", resourceName(view));
        node.put("class", view.getClass().getName());
        node.put("x", bounds.left);
        node.put("y", bounds.top);
        node.put("width", bounds.width());
        node.put("height", bounds.height());
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            node.put("text", text != null ? text.toString() : "");
        }
        if (view.getTag() instanceof CharSequence) {
            node.put("tag", view.getTag().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            JSONArray children = new JSONArray();
            for (int i = 0; i < group.getChildCount(); i++) {
                JSONObject child = serialize(group.getChildAt(i), window);
                if (child != null) {
                    children.put(child);
                }
            }
            node.put("children", children);
        }
        return node;
    }

    private static String resourceName(View view) {
        int id = view.getId();
        if (id == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }
}
