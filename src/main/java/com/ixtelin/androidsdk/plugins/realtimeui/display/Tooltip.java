/*
 * Builds an overlay that dims the visible window and cuts a rectangular or circular hole over a
 * target view. It pulses a fading ring around that hole and places a helper text panel, with
 * optional buttons and an arrow, beside it. The outer Tooltip only holds configuration, which the
 * inner TooltipView reads once when it is attached, so setters must run before attachment.
 * onAttachedToWindow computes geometry, builds paints and starts the pulse animator. onLayout
 * positions the panel, the arrow and the highlight circle, and dispatchDraw paints the dim layer,
 * ring and arrow on every frame the animator invalidates.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.plugins.realtimeui.InlineSpec;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsLayout;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.InAppViewUtils;

/**
 * Setters write either these fields or fields of the inner view directly; both are consumed only
 * when the view attaches, so later changes have no effect on an attached tooltip.
 */
public class Tooltip {

    private TooltipView tooltipView;
    /**
     * A non-rectangle shape forces showArrow to false at attach time, and shadowEnabled decides
     * whether shadowPaint is created at all.
     */
    private boolean showArrow, shadowEnabled;
    private String campaignId;
    /**
     * Parsed with Color.parseColor when the arrow paint is built, so it must be a valid color
     * string whenever showArrow is true, or attaching throws IllegalArgumentException.
     */
    private String arrowColor;
    /**
     * Applied as the arrow paint's stroke width; zero gives a hairline stroke.
     */
    private int strokeWidth;

    /**
     * The view is created at once, so its constructor's display-status update and animator setup
     * happen here, before any setter runs.
     */
    public Tooltip(Context context, InlineSpec inlineSpec, String uuid) {
        tooltipView = new TooltipView(context, inlineSpec, uuid);
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public String getUuid() {
        return tooltipView.getUuid();
    }

    public void setArrowWidth(int arrowWidth) {
        tooltipView.arrowWidth = arrowWidth;
    }

    public void setArrowColor(String arrowColor) {
        this.arrowColor = arrowColor;
    }

    public void setShadowEnabled(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
    }

    public void show() {
        tooltipView.dismiss(true);
    }

    public void setSubtitle(String subtitle) {
        tooltipView.subtitle2 = subtitle;
    }

    /**
     * When false, no panel is inflated during attachment and no circular reveal runs.
     */
    public void setHelperVisible(boolean visible) {
        tooltipView.showHelper = visible;
    }

    /**
     * Only "rectangle" and "circle" are drawn; any other value hides the view at its first draw.
     */
    public void setShape(String shape) {
        tooltipView.shape = shape;
    }

    /**
     * Runs the view's finishing step only while it reports shown, and returns true in every case,
     * so the result carries no information.
     */
    @SuppressWarnings("UnusedReturnValue")
    public boolean dismiss() {
        if (tooltipView.shown) {
            tooltipView.onInlineFinished();
        }
        return true;
    }

    /**
     * Overlay view whose geometry fields are filled once in onAttachedToWindow, refined in
     * onLayout, then read on every dispatchDraw.
     */
    public class TooltipView extends InlineView {

        /**
         * These stay null until onAttachedToWindow builds them; drawBackground returns early and
         * drawArrow skips while the paints they need are null, so a draw before attachment paints
         * nothing.
         */
        private Paint shadowPaint, fillPaint, clearPaint, borderPaint, arrowPaint;
        /**
         * Ring opacity 0..255, written by the animator listener; it stays 0 until the second half
         * of the first cycle, so no ring is drawn before then.
         */
        private int shadowAlpha = 0;
        private RectF backgroundRect;
        private RectF borderRect;
        /**
         * Reused in onLayout to hold the panel bounds in screen coordinates without allocating on
         * each layout pass.
         */
        private Rect hitRect = new Rect();
        private int[] locationOnScreen2 = new int[2];
        /**
         * Center of the large highlight circle in circle mode, set in onLayout so the circle
         * encloses both the target and the panel.
         */
        private int[] circleCenter = new int[2];
        private int highlightRadius;
        /**
         * Base ring width: the pulsing ring grows from padding to twice padding beyond the hole,
         * and the highlight circle radius adds twice this value.
         */
        private int padding = 30;
        private float centerRadius, shadowRadius;
        /**
         * original* hold the target bounds used for arrow and panel placement; target* start equal
         * and bound the pulsing rectangle ring; both receive the same horizontal shift in
         * onAttachedToWindow.
         */
        private int centerX, centerY, originalLeft, originalTop, originalRight, originalBottom;
        private int targetTop, targetBottom, targetLeft, targetRight;
        private String shape = "rectangle", subtitle2;
        private boolean showHelper = true;
        /**
         * Visible window frame, covered by the dim rectangle in rectangle mode.
         */
        private int screenLeft, screenTop, screenRight, screenBottom;
        private final InlineSpec inlineSpec;
        /**
         * Arrow points set by computeArrowGeometry: the base sits next to the target, End is the
         * far end of the shaft, and Tip, Left, Right, Top and Bottom are the outer points of the
         * head.
         */
        private int arrowBaseX, arrowBaseY, arrowWidth, arrowTipX, arrowTipY, arrowEndY,
                arrowEndX, arrowLeftX, arrowRightX, arrowTopY, arrowBottomY;

        public TooltipView(Context context, InlineSpec inlineSpec, String uuid) {
            super(context, inlineSpec, uuid);
            this.inlineSpec = inlineSpec;
            if (!shown) {
                UIManager.getInstance().updateDisplayStatus("IN_LINE", false);
            }
            // The first half of each cycle is skipped so the ring holds still; in the second half
            // it widens and fades, e.g. fraction 0.75 gives progress 0.5, shadowRadius 45 and
            // alpha 127.
            AnimatorBuilder.UpdateListener animatorUpdateListener = fraction -> {
                if (fraction < 0.5f) return;
                float progress = progressFor(fraction);
                shadowRadius = (1 + progress) * padding;
                shadowAlpha = (int) ((1 - progress) * 255);
                invalidate();
            };

            // Starts after 100 ms and repeats 1500 ms cycles without end; it is only built here
            // and is started in onAttachedToWindow.
            animator = new AnimatorBuilder()
                    .setStartDelay(100)
                    .setDuration(1500)
                    .setRepeatCount(ValueAnimator.INFINITE)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setUpdateListener(animatorUpdateListener)
                    .getAnimator();

        }

        /**
         * Maps fraction 0.5..1 linearly onto 0..1 and returns 0 below 0.5, e.g. 0.9 gives 0.8.
         */
        private float progressFor(float fraction) {
            //perform only for half of animation for smoother
            if (fraction < 0.5f) return 0;

            return (fraction - 0.5f) / 0.5f;
        }

        /**
         * Returns the raw data of the theme attribute named isLightTheme, looked up in this
         * package's resources, or -1 when the context has no theme or no such attribute exists;
         * the caller compares the result with 0.
         */
        private int getLightThemeValue(Context context) {
            int resID = -1;

            Resources.Theme theme = context.getTheme();

            if (theme == null) return resID;

            TypedValue outValue = new TypedValue();
            int currentField = context.getResources().getIdentifier("isLightTheme", "attr", context.getPackageName());
            if (currentField != 0) {
                // The boolean result is not checked; if resolution fails, outValue keeps its
                // initial data of 0 and that is returned.
                theme.resolveAttribute(currentField, outValue, true);
                return outValue.data;
            }
            return resID;
        }

        /**
         * Draws three lines: a shaft from the base to End, and two head strokes that start 2.5 px
         * either side of the base and spread a quarter of the shaft length outward, so the point
         * of the V sits next to the target.
         */
        private void drawArrow(Canvas canvas) {

            // Skipped for circles and until attachment builds arrowPaint; attachment already turns
            // showArrow off for shapes other than rectangle.
            if (showArrow && arrowPaint != null && !shape.equals("circle")) {

                // A vertical shaft for panels above or below the target, a horizontal one for
                // panels beside it.
                if (edge.equals(Edge.TOP) || edge.equals(Edge.BOTTOM)) {
                    canvas.drawLine(arrowBaseX, arrowBaseY, arrowBaseX, arrowEndY, arrowPaint);//main arrow line
                    canvas.drawLine((float) (arrowBaseX + 2.5), arrowBaseY, arrowLeftX, arrowTipY, arrowPaint);
                    canvas.drawLine((float) (arrowBaseX - 2.5), arrowBaseY, arrowRightX, arrowTipY, arrowPaint);
                } else {

                    canvas.drawLine(arrowBaseX, arrowBaseY, arrowEndX, arrowBaseY, arrowPaint);
                    canvas.drawLine(arrowBaseX, (float) (arrowBaseY + 2.5), arrowTipX, arrowTopY, arrowPaint);
                    canvas.drawLine(arrowBaseX, (float) (arrowBaseY - 2.5), arrowTipX, arrowBottomY, arrowPaint);

                }
            }
        }

        /**
         * Layers are drawn in the order fill, ring, border, then a CLEAR shape, so the clear step
         * erases the middle of the ring and leaves only its outer band around the hole.
         */
        private void drawBackground(Canvas canvas) {

            if (canvas == null) return;

            // Also returns when shadows are enabled but shadowPaint was not built, so nothing is
            // drawn before onAttachedToWindow has run.
            if (fillPaint == null || (shadowEnabled && shadowPaint == null) || clearPaint == null)
                return;

            switch (shape) {
                case "rectangle":
                    setLayerType(View.LAYER_TYPE_HARDWARE, fillPaint);
                    //Fill rectangle
                    canvas.drawRect(screenLeft, screenTop, screenRight, screenBottom, fillPaint);

                    // The ring spans the target bounds grown by shadowRadius on each side, so with
                    // padding 30 it grows from 30 to 60 px outward while fading.
                    if (shadowEnabled && shadowAlpha > 0) {
                        shadowPaint.setAlpha(shadowAlpha);
                        //Draw shadow
                        canvas.drawRect(targetLeft - shadowRadius, targetTop - shadowRadius, targetRight + shadowRadius, targetBottom + shadowRadius, shadowPaint);
                    }

                    // A border is drawn only when both its paint and rect are set; the round
                    // rectangle cleared afterwards covers backgroundRect, 2 px beyond the target
                    // on each side, with 6 px corners.
                    if (borderPaint != null && borderRect != null) {

                        canvas.drawRoundRect(borderRect, 6, 6, borderPaint);

                    }

                    //Clear rectangle
                    canvas.drawRoundRect(backgroundRect, 6, 6, clearPaint);

                    break;

                // Circle mode first draws the large highlight circle, then the border, ring and
                // cleared hole around the target center.
                case "circle":
                    // The 20 px glow in the category color surrounds only the highlight circle,
                    // because the shadow layer is cleared right after that circle is drawn.
                    fillPaint.setShadowLayer(20, 0, 0, Color.parseColor(category));
                    setLayerType(View.LAYER_TYPE_SOFTWARE, fillPaint);
                    canvas.drawCircle(circleCenter[0], circleCenter[1], highlightRadius, fillPaint);
                    fillPaint.clearShadowLayer();

                    // The border circle is 2 px wider than the hole, so after clearing only a 2 px
                    // band of it stays visible.
                    if (borderPaint != null)
                        canvas.drawCircle(centerX, centerY, centerRadius + 2, borderPaint);//Border for clearing part

                    // The ring grows from centerRadius + 30 to centerRadius + 60 as shadowRadius
                    // rises.
                    if (shadowEnabled && shadowAlpha > 0) {
                        shadowPaint.setAlpha(shadowAlpha);
                        //Draw shadow
                        canvas.drawCircle(centerX, centerY, centerRadius + shadowRadius, shadowPaint);
                    }

                    // Erases a circle of centerRadius around the target center, e.g. radius 50 for
                    // a 90×36 target.
                    canvas.drawCircle(centerX, centerY, centerRadius, clearPaint);

                    break;

                // Any shape other than the two handled hides the whole view.
                default:
                    setVisibility(INVISIBLE);
            }
        }

        /**
         * The base is placed 20 px outside the target (or the circle around it), the shaft is 100
         * px long, and the head points lie a quarter of the shaft, 25 px, from the base. For TOP
         * with a rectangle whose top is 500, this gives base 480, end 380, tip 455 and head x at
         * centerX ∓ 25. It needs edge to be set, and for TOP and BOTTOM it overwrites the
         * arrowEndY that onLayout set just before.
         */
        private void computeArrowGeometry() {
            if (edge.equals(Edge.TOP) || edge.equals(Edge.BOTTOM)) {
                arrowBaseX = centerX;
                int arrowLength;
                if (edge.equals(Edge.TOP)) {
                    arrowBaseY = shape.equals("circle")
                            ? (int) (centerY - centerRadius) : originalTop;
                    arrowBaseY -= 20;
                    arrowEndY = arrowBaseY - 100;

                    arrowLength = Math.abs(arrowEndY - arrowBaseY);
                    arrowTipY = arrowBaseY - arrowLength / 4;
                } else {
                    arrowBaseY = shape.equals("circle")
                            ? (int) (centerY + centerRadius) : originalBottom;
                    arrowBaseY += 20;
                    arrowEndY = arrowBaseY + 100;

                    arrowLength = Math.abs(arrowEndY - arrowBaseY);
                    arrowTipY = arrowBaseY + arrowLength / 4;
                }
                arrowLeftX = arrowBaseX - arrowLength / 4;
                arrowRightX = arrowBaseX + arrowLength / 4;
            } else {

                arrowBaseY = centerY;
                int arrowLength;
                // LEFT and RIGHT mirror the same steps along x, with the head points above and
                // below the base.
                if (edge.equals(Edge.LEFT)) {
                    arrowBaseX = shape.equals("circle") ? (int) (centerX - centerRadius) : originalLeft;
                    arrowBaseX -= 20;
                    arrowEndX = arrowBaseX - 100;

                    arrowLength = Math.abs(arrowEndX - arrowBaseX);
                    arrowTipX = arrowBaseX - arrowLength / 4;

                } else {

                    arrowBaseX = shape.equals("circle") ? (int) (centerX + centerRadius) : originalRight;
                    arrowBaseX += 20;
                    arrowEndX = arrowBaseX + 100;

                    arrowLength = Math.abs(arrowEndX - arrowBaseX);
                    arrowTipX = arrowBaseX + arrowLength / 4;
                }

                arrowTopY = arrowBaseY - arrowLength / 4;
                arrowBottomY = arrowBaseY + arrowLength / 4;
            }
        }

        /**
         * Returns before drawing anything, children included, until the view is shown and the
         * target is resolved.
         */
        @Override
        public void dispatchDraw(Canvas canvas) {

            if (!shown || !targetResolved) return;

            super.dispatchDraw(canvas);

            if (targetView != null) {
                // The clip is the window's visible frame, read again on every frame.
                targetView.getRootView().getWindowVisibleDisplayFrame(targetBounds);

                // In landscape with rotation 1 and a nav bar, a frame that starts right of 0 is
                // moved to start at 0 and shortened by the nav bar width, e.g. left 126, right
                // 2400, nav bar 126 gives left 0 and right 2274.
                if (!portrait && rotation == 1 && navBarWidth > 0) {

                    if (targetBounds.left > 0) {
                        targetBounds.right -= navBarWidth;
                        targetBounds.left = 0;
                    }
                }

                canvas.clipRect(targetBounds.left, targetBounds.top, targetBounds.right, targetBounds.bottom);
                // Drawn after super.dispatchDraw, so the dim layer and arrow cover this view's own
                // children.
                drawBackground(canvas);
                drawArrow(canvas);
            }
        }

        /**
         * attach() is what Tooltip.dismiss reaches while the view reports shown.
         */
        @Override
        public void onInlineFinished() {
            attach();
        }

        /**
         * One-time setup: it returns unless the view is shown and not yet removed, and it sets
         * removed at the end, so re-attaching does not repeat geometry, logging or show counting.
         */
        @Override
        public void onAttachedToWindow() {

            super.onAttachedToWindow();

            if (removed) return;
            if (!shown) return;

            // This visible frame bounds the dim rectangle.
            Rect screenBounds = new Rect();
            targetView.getRootView().getWindowVisibleDisplayFrame(screenBounds);
            screenLeft = screenBounds.left;
            screenTop = screenBounds.top;
            screenRight = screenBounds.right;
            screenBottom = screenBounds.bottom;

            // light is true only when the attribute resolves to 0; the -1 fallback makes it false,
            // which selects black.
            boolean light = getLightThemeValue(getContext()) == 0;

            // Geometry is read from targetBounds right after getLatestPositionOfTargetView;
            // centerRadius divides the larger side by 1.8, e.g. a 90×36 target gives 50.
            getLatestPositionOfTargetView();
            centerX = targetBounds.centerX();
            centerY = targetBounds.centerY();
            int width = targetBounds.width();
            int height = targetBounds.height();
            centerRadius = (float) ((width > height ? width : height) / 1.8);
            originalLeft = targetLeft = targetBounds.left;
            originalTop = targetTop = targetBounds.top;
            originalRight = targetRight = targetBounds.right;
            originalBottom = targetBottom = targetBounds.bottom;

            // On API 28+ with no display cutout and rotation 1, a frame that starts right of 0
            // shifts every horizontal value left by that offset, e.g. frame left 126 moves a
            // target left of 300 to 174; vertical values and targetBounds stay as they are.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && targetView.getRootWindowInsets().getDisplayCutout() == null) {
                if (screenBounds.left > 0 && rotation == 1) {
                    centerX -= screenBounds.left;
                    originalLeft -= screenBounds.left;
                    originalRight -= screenBounds.left;
                    targetLeft -= screenBounds.left;
                    targetRight -= screenBounds.left;
                    screenLeft -= screenBounds.left;
                }
            }

            // Only rectangles get a hole rectangle; any other shape turns the arrow off, so
            // arrowPaint is never built for it.
            if (shape.equals("rectangle")) {
                backgroundRect = new RectF(originalLeft - 2, originalTop - 2, originalRight + 2, originalBottom + 2);
            } else {
                showArrow = false;
            }

            // Color.parseColor throws IllegalArgumentException if category is not a valid color;
            // the alpha set next replaces the color's own alpha, e.g. opacity 0.7 gives 178.
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            fillPaint.setColor(Color.parseColor(category));
            fillPaint.setAlpha((int) (opacity * 255.0));

            // CLEAR erases pixels whatever the color is; the color matters only because
            // shadowPaint copies it.
            clearPaint = new Paint();
            clearPaint.setAntiAlias(true);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            int background = Color.BLACK;
            if (light) {
                background = Color.WHITE;
            }
            clearPaint.setColor(background);

            // The ring uses the same white or black as clearPaint.
            if (shadowEnabled) {
                shadowPaint = new Paint();
                shadowPaint.setAntiAlias(true);
                shadowPaint.setColor(clearPaint.getColor());
            }

            if (showArrow) {
                arrowPaint = new Paint();
                arrowPaint.setAntiAlias(true);
                arrowPaint.setColor(Color.parseColor(arrowColor));
                arrowPaint.setStrokeWidth(strokeWidth);
            }

            // Starts the endless pulse, whose listener invalidates this view on each frame.
            animator.start();

            // The panel is inflated, styled and attached here; when it is added to the parent it
            // stays invisible until onLayout has positioned it.
            if (showHelper) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                overlayView = LayoutInflater.from(getContext()).inflate(R.layout.apx_helper_layout, null, false);
                overlayView.setLayoutParams(params);
                overlayView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                overlayView.setPadding(10, 10, 10, 10);
                TextView helperText = overlayView.findViewById(R.id.apx_helper_text);
                // Caps the text at 90% of the screen width, e.g. 972 px on a 1080 px screen; the
                // side branches below may replace this.
                helperText.setMaxWidth((int) Math.round(screenWidth * 0.9));

                // With no preset side, a target whose bottom lies below mid-screen gets the panel
                // above it, e.g. bottom 1200 on a 2000 px screen gives TOP.
                if (edge == null) {
                    edge = originalBottom > screenHeight / 2 ? Edge.TOP : Edge.BOTTOM;
                }

                // A preset LEFT or RIGHT is re-chosen from the target's right edge. Past mid-width
                // the panel goes left, limited to the room left of the target minus 180 px with an
                // arrow or 60 px without, e.g. left 700 gives 520. Otherwise it goes right,
                // limited to the room past the target minus 140 or 20 px.
                if (!(edge.equals(Edge.TOP) || edge.equals(Edge.BOTTOM))) {

                    if (originalRight > screenWidth / 2) {
                        edge = Edge.LEFT;
                        helperText.setMaxWidth(showArrow ? originalLeft - 180 : originalLeft - 60);
                    } else {
                        edge = Edge.RIGHT;
                        helperText.setMaxWidth(showArrow ?
                                screenWidth - originalRight - 140 : screenWidth - originalRight - 20);
                    }

                } else {
                    // Panels above or below start at 10% of the screen width; onLayout sets the
                    // final X.
                    overlayView.setTranslationX((int) Math.round(screenWidth * 0.1));
                }

                // Added to the parent when this view has one; otherwise it is added to this view
                // further down, since it still has no parent then.
                if (getParent() != null) {
                    ((ViewGroup) getParent()).addView(overlayView);
                    overlayView.setVisibility(INVISIBLE);
                }

                InAppViewUtils.applyTextColor(helperText, subtitle);
                InAppViewUtils.setTextSizeSp(helperText, priority);
                InAppViewUtils.applyTypeface(helperText, iconName, getContext());
                // Html.fromHtml is used only when the spec enables HTML; otherwise the text is set
                // as is.
                helperText.setText(inlineSpec.isHtmlEnabled() ? Html.fromHtml(secondaryResult) : secondaryResult);
                helperText.setBackgroundColor(0x00000000);
                InAppViewUtils.setTypefaceStyle(helperText, label);
                DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
                float displayScaleFactor = metrics.density;
                // Integer division truncates the density, e.g. 420 dpi gives 2. That value
                // multiplies the secondaryBehavior spacing into text padding and the
                // primaryBehavior spacing into text margins.
                int density = metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT;
                if (secondaryClickable) {
                    helperText.setPadding(
                            (int) (secondaryBehavior.getLeft() * density),
                            (int) (secondaryBehavior.getTop() * density),
                            (int) (secondaryBehavior.getRight() * density),
                            (int) (secondaryBehavior.getBottom() * density)
                    );
                }

                if (primaryClickable) {
                    LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    iconParams.setMargins(
                            (int) (primaryBehavior.getLeft() * density),
                            (int) (primaryBehavior.getTop() * density),
                            (int) (primaryBehavior.getRight() * density),
                            (int) (primaryBehavior.getBottom() * density)
                    );
                    helperText.setLayoutParams(iconParams);
                }

                ButtonsLayout buttonsLayout = overlayView.findViewById(R.id.apx_custom_buttons_layout);
                // Buttons are added right-aligned with 5 units of end margin only when the list is
                // non-empty and the layout exists; in portrait with a panel above or below, the
                // text is stretched to full width.
                if (buttons != null && buttons.size() > 0) {


                    if (buttonsLayout != null) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) buttonsLayout.getLayoutParams();
                        if (layoutParams == null) {
                            layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                        }
                        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.setMargins(0, 0, InAppViewUtils.pxToDp(displayScaleFactor, 5.0), 0);
                        layoutParams.gravity = Gravity.END;
                        buttonsLayout.setLayoutParams(layoutParams);
                        buttonsLayout.addButtons(buttons, "separated", "right");
                        buttonsLayout.setButtonOnClickListener(this);
                        buttonsLayout.setVisibility(VISIBLE);
                        if (portrait && edge != Edge.LEFT && edge != Edge.RIGHT) {
                            helperText.setMinWidth(screenWidth);
                        }
                    }
                } else {
                    buttonsLayout.setVisibility(GONE);
                }

                if (overlayView.getParent() == null) {
                    addView(overlayView);
                }

                // The screen diagonal, e.g. about 2632 for 1080×2400, so the reveal from the
                // target center reaches every corner.
                float finalRadius = (float) Math.hypot(screenWidth, screenHeight);
                Animator animator = ViewAnimationUtils.createCircularReveal(this, centerX, centerY, 0, finalRadius);
                animator.start();
            }

            // These updates run whether or not a panel was built, after all other setup; removed
            // then blocks any repeat.
            UIManager.getInstance().logUIEvent("inline_shown", uuid, campaignId);
            ContextEvaluator.getInstance().updateShowCount(uuid);
            UIManager.getInstance().updateDisplayStatus("IN_LINE", true);
            removed = true;
        }

        /**
         * Positions the panel, arrow and highlight circle only when the layout changed, while
         * bringing both views to the front happens on every pass.
         */
        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {

            super.onLayout(changed, left, top, right, bottom);

            if (overlayView == null || targetView == null) return;

            // Lays the panel out at its current left and top, with right and bottom set to its
            // measured size, so its size can be read for centering.
            overlayView.layout(overlayView.getLeft(), overlayView.getTop(),
                    overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
            int h = overlayView.getHeight();
            int w = overlayView.getWidth();
            int h2 = h / 2;
            int w2 = w / 2;

            if (changed) {
                // Reset here, then set to the panel's Y for TOP and BOTTOM; computeArrowGeometry
                // later overwrites it with the drawn shaft end.
                arrowEndY = -1;

                // Side panels are centered on the target vertically when the target top exceeds
                // half the panel height, and otherwise aligned with the target top, e.g. h 200 and
                // top 50 gives Y 50.
                if (!edge.equals(Edge.TOP) && !edge.equals(Edge.BOTTOM)) {
                    if (originalTop > h2) {
                        overlayView.setTranslationY(centerY - h2);
                    } else {
                        overlayView.setTranslationY(originalTop);
                    }

                } else {
                    // Above the target, the panel's bottom ends 100 px above the target (or
                    // circle) top, e.g. top 900 and h 200 gives Y 600; below, the panel starts 100
                    // px under the bottom.
                    if (edge.equals(Edge.TOP)) {
                        arrowEndY = (shape.equals("circle")
                                ? (int) (centerY - centerRadius) : originalTop) - h - 100;

                    } else {
                        arrowEndY = (shape.equals("circle")
                                ? (int) (centerY + centerRadius) : originalBottom) + 100;
                    }
                    overlayView.setTranslationY(arrowEndY);
                }
                overlayView.setVisibility(VISIBLE);
                dismissed = false;

                // Relies on edge, centerX, centerY, centerRadius and original* from
                // onAttachedToWindow.
                computeArrowGeometry();

                // Runs after computeArrowGeometry, so the arrow keeps the attach-time bounds,
                // while the X placement below reads locationOnScreen and targetBounds after this
                // call.
                getLatestPositionOfTargetView();

                switch (edge) {
                    case TOP:
                    case BOTTOM:
                        // For a target in the left half, the panel is centered on the arrow when
                        // it fits, e.g. arrowBaseX 300 and w 400 give 100; otherwise it is pinned
                        // 10 px from the left edge.
                        if (centerX <= screenWidth / 2) {
                            int buffer = arrowBaseX - w2;
                            if (buffer > 0 && (w <= locationOnScreen[0] || (screenWidth - arrowBaseX) > w2)) {
                                overlayView.setTranslationX(buffer);
                            } else {
                                overlayView.setTranslationX(10);
                            }
                        } else {
                            // For a target in the right half, rightBuffer is the room right of the
                            // target. A wider panel is pinned to the right edge when the arrow is
                            // near enough to it, and otherwise it is centered on the arrow. E.g.
                            // screen 1080, target x 900 and width 100, arrow at 950, w 400: 80 <
                            // 400 and 130 <= 270, so X is 680.
                            int overlayViewY = locationOnScreen[0] + targetView.getWidth();
                            int rightBuffer = screenWidth - overlayViewY;
                            if ((w > rightBuffer) && (screenWidth - arrowBaseX <= arrowBaseX - (screenWidth - w))) {
                                overlayView.setTranslationX(screenWidth - w);
                            } else {

                                // rightBuffer equals screenWidth only when the target's right edge
                                // is at 0; then the panel is pinned right.
                                if (rightBuffer != screenWidth) {
                                    overlayView.setTranslationX(arrowBaseX - w2);
                                } else {
                                    overlayView.setTranslationX(screenWidth - w);
                                }
                            }
                        }
                        break;

                    case RIGHT:
                        // To the right, the panel starts where the 100 px shaft ends, or at the
                        // base when there is no arrow.
                        overlayView.setTranslationX(showArrow ? arrowBaseX + 100 : arrowBaseX);
                        break;

                    case LEFT:
                        // To the left, the panel's right edge sits 100 px left of the target, or
                        // touches it when there is no arrow.
                        overlayView.setTranslationX(showArrow ?
                                targetBounds.left - w - 100 : targetBounds.left - w);
                        break;

                    default:

                        break;
                }

                // Circle mode sizes one large circle around the target and the panel; hitRect
                // holds the panel's bounds moved to screen coordinates.
                if (shape.equals("circle")) {

                    int views = targetView.getWidth();
                    int viewsOverlay = overlayView.getWidth();

                    overlayView.getHitRect(hitRect);
                    overlayView.getLocationOnScreen(locationOnScreen2);
                    hitRect.offsetTo(locationOnScreen2[0], locationOnScreen2[1]);
                    int minOfLefts = Math.min(targetBounds.left, hitRect.left);
                    int maxOfRights = Math.max(targetBounds.right, hitRect.right);

                    // The horizontal center is the midpoint of the combined horizontal span of
                    // target and panel.
                    circleCenter[0] = (minOfLefts + maxOfRights) / 2;

                    // Radius is twice centerRadius plus half the wider of target and panel plus
                    // 50, then plus 60; e.g. centerRadius 50 with widths 90 and 400 gives 350,
                    // then 410.
                    int distanceFromNaviButtonToCenter = (int) (centerRadius * 2) + Math.max(views, viewsOverlay) / 2 + 50;
                    highlightRadius = distanceFromNaviButtonToCenter + (padding * 2);

                    switch (edge) {
                        case TOP:
                            // For TOP the center sits halfway between the target bottom and the
                            // panel top, moved 100 px down; BOTTOM measures from the target top to
                            // the panel bottom instead.
                            circleCenter[1] = targetBounds.bottom - Math.abs(targetBounds.bottom - hitRect.top) / 2 + 100;
                            break;
                        case BOTTOM:
                            circleCenter[1] = targetBounds.top + Math.abs(targetBounds.top - hitRect.bottom) / 2 + 100;
                            break;
                        default:
                            break;
                    }

                    // The combined vertical span of target and panel; maxRight holds the larger
                    // bottom.
                    int miniTop = Math.min(targetBounds.top, hitRect.top);
                    int maxRight = Math.max(targetBounds.bottom, hitRect.bottom);

                    switch (edge) {

                        // For LEFT, X is halfway between the panel left and the target right, plus
                        // 100; for RIGHT, halfway from the target left to the panel right; both
                        // use the vertical midpoint.
                        case LEFT:
                            circleCenter[0] = hitRect.left + Math.abs(targetBounds.right - hitRect.left) / 2 + 100;
                            circleCenter[1] = (miniTop + maxRight) / 2;
                            break;

                        case RIGHT:
                            circleCenter[0] = targetBounds.left + Math.abs(targetBounds.left - hitRect.right) / 2;
                            circleCenter[1] = (miniTop + maxRight) / 2;
                            break;

                        default:
                            break;
                    }


                }
            }

            // The panel is raised last, so it stays above this view in parentView.
            parentView.bringChildToFront(this);
            parentView.bringChildToFront(overlayView);

        }

    }

}
