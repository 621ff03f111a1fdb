package com.ixtelin.androidsdk.plugins.survey;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;

/**
 * Colors of the survey screens: configured as "#RRGGBB" / "#AARRGGBB" strings.
 */
public class SurveyUtils {

    private static final String TAG = SurveyUtils.class.getSimpleName();

    private SurveyUtils() {
    }

    /** The color resource as a "#AARRGGBB" string. */
    public static String getColorHex(Resources resources, int colorRes) {
        return String.format("#%08X", resources.getColor(colorRes, null));
    }

    /** The color, or the color resource when the string is not a color. */
    public static int parseColor(String color, int fallbackColorRes) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException | NullPointerException e) {
            Logger.e(TAG, "Invalid color " + color, null);
            Context context = SDKController.getInstance().getContext();
            return context != null ? context.getResources().getColor(fallbackColorRes, null) : Color.GRAY;
        }
    }

    private static Integer parse(String color) {
        if (color == null || color.length() < 7) {
            return null;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            Logger.e(TAG, "Invalid color " + color, null);
            return null;
        }
    }

    /** Background color of the view. */
    public static void applyColor(String color, View view) {
        Integer value = parse(color);
        if (value != null && view != null) {
            view.setBackgroundColor(value);
        }
    }

    /** Text color of the text view. */
    public static void applyColor(String color, TextView textView) {
        Integer value = parse(color);
        if (value != null && textView != null) {
            textView.setTextColor(value);
        }
    }

    /** Tint of the image. */
    public static void applyColor(String color, ImageView imageView) {
        Integer value = parse(color);
        if (value != null && imageView != null) {
            imageView.setColorFilter(value, PorterDuff.Mode.SRC_IN);
        }
    }

    /** Fill color of the shape. */
    public static void applyColor(String color, GradientDrawable drawable) {
        Integer value = parse(color);
        if (value != null && drawable != null) {
            drawable.setColor(value);
        }
    }
}
