/*
 * Fills a LinearLayout with buttons built from a list of ButtonData, each given text styling, a
 * rounded background and a ripple, laid out side by side or stacked. Spacing comes from XML
 * attributes read once at construction. addButtons clears the layout, chooses orientation and
 * corner flags per button, has styleButton build each background, then sets weights and margins.
 * Clicks go to whatever ButtonClickListener the field holds at click time, so the listener can be
 * set before or after addButtons.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonData;

import java.util.ArrayList;

public class ButtonsLayout extends LinearLayout {

    private ButtonClickListener clickListener;
    /**
     * Pixel gap above every stacked button after the first; 0 when no attributes are given, and
     * reset to 0 by fixed-size vertical layouts, which also affects later calls.
     */
    private int stackedSpacing;
    /**
     * Pixel gap between side-by-side buttons; 0 by default, and overwritten with 5 raw pixels (not
     * dp) by fixed-size horizontal layouts, which persists for later calls.
     */
    private int separatedSpacing;

    /**
     * Each shorter constructor passes null or 0 down to the four-argument one, so all paths run
     * initAttributes.
     */
    public ButtonsLayout(Context context) {
        this(context, null);
    }

    public ButtonsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ButtonsLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // This four-argument LinearLayout constructor exists only from API 21, hence the TargetApi
        // annotation.
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Without attrs both spacings keep Java's default of 0; the TypedArray is recycled only after
     * every read has finished.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Load attributes
        if (attrs != null) {
            final TypedArray attributes = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.IxtelinButtonsLayout, defStyleAttr, defStyleRes);

            stackedSpacing = attributes.getDimensionPixelSize(R.styleable.IxtelinButtonsLayout_stackedSpaceHeight, 0);
            separatedSpacing = attributes.getDimensionPixelSize(R.styleable.IxtelinButtonsLayout_separatedSpaceWidth, 0);
            attributes.getResourceId(R.styleable.IxtelinButtonsLayout_buttonLayoutResourceId, 0);

            attributes.recycle();
        }
    }

    /**
     * The pressed color keeps the text RGB and takes 20% of its alpha, e.g. text #FF336699 gives
     * alpha round(0.2*255)=51, so 0x33336699; Color.parseColor throws IllegalArgumentException for
     * an unparseable color string.
     */
    private void styleButton(final Button button, final ButtonData buttonData, final int cornerRadiusID) {

        // Pressed color is the text color at 20% of its alpha
        int textColor = Color.parseColor(buttonData.getTextConfig().getColor()), buttonPressedColor = (textColor & 0xffffff) | ((Math.round(0.2f * ((float) Color.alpha(textColor)))) << 24);

        button.setTextColor(textColor);
        button.setTypeface(Typeface.create(buttonData.getTextConfig().getFontFamily(), Typeface.NORMAL));
        button.setText(InAppViewUtils.createStyledText(buttonData.getTextConfig().getText(), buttonData.getTextConfig().getStyle()));
        button.setTextSize(buttonData.getTextConfig().getSize());

        // Corner radius is 5dp converted to pixels for the current screen, e.g. 10px at density
        // 2.0.
        float radii = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, getResources().getDisplayMetrics());

        // cornerRadiusID is the flag value chosen in addButtons and decides which corners receive
        // this radius.
        float[] corners = CornerRadiusUtils.buildCornerRadii(radii, cornerRadiusID);

        int strokeColor = Color.parseColor("#ffffff"),
                fillColor = buttonData.getBackgroundColor();


        Drawable backgroundDrawable;

        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(corners);

        drawable.setColor(fillColor);
        drawable.setStroke(0, strokeColor);

        backgroundDrawable = drawable;

        // The pressed color is 0 only for black text with alpha 0 to 2, and then the plain
        // gradient is used with no ripple.
        if (buttonPressedColor != 0) {
            ColorStateList sslist = ColorStateList.valueOf(buttonPressedColor);
            // The mask uses the same radii as the background so the ripple stays inside the
            // rounded corners.
            RoundRectShape rectShape = new RoundRectShape(corners, null, null);
            ShapeDrawable mask = new ShapeDrawable(rectShape);
            RippleDrawable rippleDrawable = new RippleDrawable(sslist, drawable, mask);
            backgroundDrawable = rippleDrawable;
        }

        button.setBackground(backgroundDrawable);
    }

    public interface ButtonClickListener {
        void onButtonClick(View view, ButtonData buttonData);
    }


    /**
     * In case of transparency, we calculate the resulting color like follows.
     * Resultant alpha = 255 - (255 - topAlpha) * (255 - baseAlpha) / 255
     * Similarly, any RGB value = [(255 * topAlpha * topChannel) + baseAlpha * baseChannel * (255 - topAlpha)] / (255 * resultantAlpha)
     *
     * @param colorArg1 -- The TOP color
     * @param colorArg2 -- The BASE color
     * @return -- The color integer (argb format)
     */
    private static int blendColors(int colorArg1, int colorArg2) {
        int topAlpha = Color.alpha(colorArg1),
                baseAlpha = Color.alpha(colorArg2);

        int resultantAlpha = blendAlpha(baseAlpha, topAlpha);
        int r1 = Color.red(colorArg1), r2 = Color.red(colorArg2);
        int g1 = Color.green(colorArg1), g2 = Color.green(colorArg2);
        int b1 = Color.blue(colorArg1), b2 = Color.blue(colorArg2);

        int r = blendChannel(r1, topAlpha, r2, baseAlpha, resultantAlpha);
        int g = blendChannel(g1, topAlpha, g2, baseAlpha, resultantAlpha);
        int b = blendChannel(b1, topAlpha, b2, baseAlpha, resultantAlpha);

        return Color.argb(resultantAlpha, r, g, b);
    }

    private static int blendAlpha(int baseAlpha, int topAlpha) {
        return 255 - (255 - baseAlpha) * (255 - topAlpha) / 255;
    }

    private static int blendChannel(int r1, int alpha1, int r2, int alpha2, int alpha) {
        return alpha == 0 ? 0 : ((r1 * alpha1 * 255) + (r2 * alpha2 * (255 - alpha1))) / (255 * alpha);
    }

    /**
     * layoutType is ignored for a single button, which is therefore always horizontal and never
     * joined.
     */
    public void addButtons(ArrayList<ButtonData> buttonDataArrayList, String layoutType, String sizeType) {
        boolean alwaysVertical = false,
                connectButtons = false;

        if (buttonDataArrayList.size() > 1) {
            alwaysVertical = "stacked".equals(layoutType);
            connectButtons = "joined".equals(layoutType);
        }

        int orientation = alwaysVertical ? VERTICAL : HORIZONTAL;
        int lastIndex = buttonDataArrayList.size() - 1;

        // Removing old children first means repeated calls replace the buttons rather than adding
        // to them.
        removeAllViews();
        setOrientation(orientation);
        // With this set, weighted children are measured at the size of the largest child, so the
        // buttons come out equal.
        setMeasureWithLargestChildEnabled(true);

        // Corner flags passed to CornerRadiusUtils.buildCornerRadii
        int buttonCornerType = 0;

        // Create the buttons and append them to the LinearLayout
        for (int index = 0; index < buttonDataArrayList.size(); ++index) {
            final ButtonData buttonData = buttonDataArrayList.get(index);

            // Entries with an id of 0 or less are skipped but still hold their index, so first and
            // last corner choices follow list positions, not the buttons actually added.
            if (buttonData.getId() > 0) {

                //Case --> connectButtons:
                if (connectButtons) {
                    // Joined buttons get 9 for the first, 20 for the last and 0 between; fixed
                    // size then overrides with 8 for the first and 16 for all others, e.g. three
                    // joined buttons give 9, 0, 20, or 8, 16, 16 when fixed.
                    if (index == 0) {
                        buttonCornerType = 9;
                    } else if (index == lastIndex) {
                        buttonCornerType = 20;
                    } else {
                        buttonCornerType = 0;
                    }

                    if (sizeType.equals("fixed")) {
                        if (index == 0) {
                            buttonCornerType = 8;
                        } else {
                            buttonCornerType = 16;
                        }
                    }
                } else {
                    // Separate buttons all get the same flag value, 29.
                    buttonCornerType = 29;
                }

                // Inflating with attachToRoot false returns the button itself, so its layout
                // params can be set here before the single addView below.
                Button button = (Button) LayoutInflater.from(getContext()).inflate(R.layout.apx_button, this, false);

                styleButton(button, buttonData, buttonCornerType);

                LinearLayout.LayoutParams layoutParams;

                // Height 0 with a weight lets LinearLayout share the height by weight; every
                // button gets the same weight, so the split is equal either way.
                if (orientation == VERTICAL) {
                    layoutParams = new LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, 0
                    );

                    if (!TextUtils.isEmpty(sizeType)) {
                        if (sizeType.equals("fixed")) {
                            layoutParams.weight = 50;
                            stackedSpacing = 0;
                        } else {
                            layoutParams.weight = 1.0f;
                        }
                    }

                    // Only buttons after the first get the top gap, so nothing is added above the
                    // first one.
                    if (index > 0) {
                        layoutParams.setMargins(0, stackedSpacing, 0, 0);
                    }
                } else {
                    layoutParams = new LinearLayout.LayoutParams(
                            0, LayoutParams.MATCH_PARENT
                    );

                    if (!TextUtils.isEmpty(sizeType)) {
                        if (sizeType.equals("fixed")) {
                            // In fixed mode the first button gets a 5px right margin; when not
                            // joined, later buttons also get a 5px left margin, so two separate
                            // fixed buttons sit 10px apart and joined fixed ones 5px.
                            layoutParams.weight = 50;
                            separatedSpacing = 5;
                            if (index == 0) {
                                layoutParams.setMargins(0, 0, separatedSpacing, 0);
                            }

                        } else {
                            layoutParams.weight = 1.0f;
                        }
                    }

                    if (!connectButtons && index > 0) {
                        layoutParams.setMargins(separatedSpacing, 0, 0, 0);
                        // The start margin is set as well so the gap moves to the correct side in
                        // right-to-left layouts.
                        layoutParams.setMarginStart(separatedSpacing);
                    }
                }

                button.setLayoutParams(layoutParams);
                button.setVisibility(VISIBLE);
                addView(button);

                // buttonData is a fresh final variable in each iteration, so each handler reports
                // its own button's data.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onButtonClick(view, buttonData);
                    }
                });
            }
        }
        // Requests one layout pass after all children are in place, not one per added button.
        requestLayout();
    }

    /**
     * Returns the instance's current listener, which is null if setButtonOnClickListener was never
     * called.
     */
    public static ButtonClickListener getClickListener(ButtonsLayout buttonsLayout) {
        return buttonsLayout.clickListener;
    }

    /**
     * Buttons that are already added use the new listener, because their handlers read this field
     * on each click.
     */
    public void setButtonOnClickListener(ButtonClickListener buttonClickListener) {
        clickListener = buttonClickListener;
    }
}
