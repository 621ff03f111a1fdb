/*
 * Shows an inline nudge over a target view in one of two modes: icon mode places a tinted dot
 * beside the target and bounces it, while pulse mode draws two expanding, fading circles at an
 * aligned anchor point. NudgeController only wraps one IndicatorView and forwards dismiss and
 * refresh to it. The view's constructor builds paints, pulse animators and a pre-draw listener,
 * and refresh calls onInlineFinished, which attaches the view while it is marked shown.
 * onAttachedToWindow then checks that the target is on screen, registers the listener and adds the
 * indicator, after which onLayout and the listener keep the indicator aligned as the target moves.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.NudgeConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.InAppViewUtils;

public class NudgeController {
    private static final String TAG = "i";
    private IndicatorView inlineView;

    public NudgeController(Context context, final NudgeConfig inline,final String nudgeId){
        inlineView = new IndicatorView(context, inline, nudgeId);
    }

    public static String getTag() {
        return TAG;
    }

    public String getNudgeName() {
        // Returns the inline view's uuid, or an empty string when there is no view.
        return inlineView != null ? inlineView.uuid : "";
    }

    public void dismiss() {
        if (inlineView != null) {
            inlineView.dismiss(true);
        }
    }
    public void refresh() {
        if (inlineView != null) {
            // This attaches only while the view is still marked shown, and the constructor clears
            // shown when a nudge with the same tag is already in the parent.
            inlineView.onInlineFinished();
        }
    }

    /**
     * Holds the indicator's geometry and animation state. repeatCount is shared by the pulse
     * chain, which exists only in pulse mode, and the bounce loop, which starts only in icon mode.
     */
    @SuppressLint("ViewConstructor")
    public static class IndicatorView extends InlineView {

        private float primaryRadius;
        private float secondaryRadius;
        /**
         * Holds the last target position seen by the pre-draw listener and is compared with it
         * each frame to detect movement.
         */
        private int[] lastLocation = new int[2];
        private int repeatCount = 5;
        /**
         * The starting alphas of 150 and 130 are overwritten by the pulse update listeners each
         * frame, and dispatchDraw copies them into the paints.
         */
        private int primaryAlpha = 150;
        private int secondaryAlpha = 130;
        /**
         * Counts finished cycles of the animator chained with isLastAnimation true, which is
         * firstPulse.
         */
        private int repeatsDone = 0;
        private int animationDuration = 700;
        private boolean iconMode;
        private String alignment;
        private int iconWidth;
        private int iconHeight;
        private String animationType;
        private Paint primaryPaint;
        private Paint secondaryPaint;
        private int centerY;
        private int centerX;
        private ValueAnimator firstPulse;
        private ValueAnimator secondPulse;
        private String viewTag;
        private boolean attached;

        public IndicatorView(Context context, NudgeConfig nudge, final String nudgeId) {
            super(context, nudge, nudgeId);
            // shown is inherited from InlineView. When it is false, the UI manager is told that no
            // inline nudge is showing.
            if (!shown) {
                UIManager.getInstance().updateShowingState("IN_LINE", false);
            }
            iconMode = nudge.isIconMode();
            animationDuration = nudge.getAnimationDuration();
            repeatCount = nudge.getRepeatCount();
            alignment = nudge.getAlignment();
            // The configured icon sizes pass through InAppViewUtils.dpToPx with the screen
            // densityDpi, and addIndicator later replaces both with 8 dp in icon mode.
            iconWidth = InAppViewUtils.dpToPx(getResources().getDisplayMetrics().densityDpi,nudge.getIconWidth());
            iconHeight = InAppViewUtils.dpToPx(getResources().getDisplayMetrics().densityDpi,nudge.getIconHeight());
            animationType = nudge.getAnimationType();
            if (!iconMode) {
                // Pulse mode overrides the configured count with Integer.MAX_VALUE, so the pulse
                // chain reaches its dismiss branch only after that many cycles.
                repeatCount = Integer.MAX_VALUE;
                primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // Color.parseColor throws IllegalArgumentException if category is not a parseable
                // colour.
                primaryPaint.setColor(Color.parseColor(category));
                primaryPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                primaryPaint.setAlpha(primaryAlpha);
                secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                secondaryPaint.setColor(Color.parseColor(category));
                secondaryPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                secondaryPaint.setAlpha(secondaryAlpha);
                getLatestPositionOfTargetView();
                centerY = targetBounds.centerY();
                // alignment must be non-null, since a switch on a null String throws
                // NullPointerException, and any other value leaves centerX at its previous value,
                // 0 here. For a target with left 100 and width 40, centre 120, left gives 100,
                // right gives 140 and center gives 120.
                switch (alignment) {
                    case "left":
                        centerX = targetBounds.centerX() - targetBounds.width() / 2;
                        break;
                    case "right":
                        centerX = targetBounds.centerX() + targetBounds.width() / 2;
                        break;
                    case "center":
                        centerX = targetBounds.centerX();
                        break;
                }
                firstPulse = new AnimatorBuilder().setDuration(animationDuration).setInterpolator(new AccelerateDecelerateInterpolator()).setUpdateListener(new AnimatorBuilder.UpdateListener() {
                    @Override
                    public void onUpdate(float value) {
                        // value runs from 0 to 1, so this radius grows from 15 to 30 px while
                        // alpha falls from 255 to 0. The second circle below grows from 14 to 28
                        // px.
                        primaryRadius = (value + 1) * 15;
                        primaryAlpha = (int) ((1 - value) * 255);
                        invalidate();
                    }
                }).getAnimator();
                secondPulse = new AnimatorBuilder().setDuration(animationDuration).setInterpolator(new AccelerateDecelerateInterpolator()).setUpdateListener(new AnimatorBuilder.UpdateListener() {
                    @Override
                    public void onUpdate(float value) {
                        secondaryRadius = (value + 1) * 14;
                        secondaryAlpha = (int) ((1 - value) * 255);
                        invalidate();
                    }
                }).getAnimator();

                // Both pulses restart themselves when they end, so they loop side by side, with
                // secondPulse offset by the 180 ms delay set in addIndicator. Only firstPulse
                // advances the cycle count.
                chainAnimation(firstPulse, true);
                chainAnimation(secondPulse, false);
            }
            // The tag ties the overlay to its nudge id, and a null id still yields a usable
            // prefix-only tag.
            viewTag = "ApxNudge".concat("-").concat(nudgeId != null ? nudgeId : "");
            // A view with this tag already in the parent means the same nudge is on screen. This
            // instance is then marked neither shown nor attached and gets no pre-draw listener, so
            // onInlineFinished never attaches it.
            if (parentView.findViewWithTag(viewTag) == null) {
                preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Once the view is no longer attached, the listener removes itself and
                        // lets the frame draw.
                        if (!attached) {
                            detachPreDrawListener();
                            return true;
                        }
                        if (targetView != null) {
                            // getHitRect gives bounds in parent coordinates. They are moved to the
                            // window or screen location, and the indicator is repositioned, only
                            // when that location differs from lastLocation.
                            locationOnScreen[0] = locationOnScreen[1] = 0;
                            targetView.getHitRect(targetBounds);

                            // Location of the target view in the window or on the screen
                            if (useWindowLocation) {
                                targetView.getLocationInWindow(locationOnScreen);
                            } else {
                                targetView.getLocationOnScreen(locationOnScreen);
                            }
                            // check if target view is moved from its old position
                            if (lastLocation == null) {
                                lastLocation = new int[2];
                                lastLocation[0] = locationOnScreen[0];
                                lastLocation[1] = locationOnScreen[1];
                            } else if (lastLocation[0] != locationOnScreen[0] || lastLocation[1] != locationOnScreen[1]) {

                                targetBounds.offsetTo(locationOnScreen[0], locationOnScreen[1]);
                                // Icon mode moves the overlay. For bounds with left 100, width 40
                                // and top 200, left gives x 100, right gives x 140 and top_center
                                // gives x 120, all at y 200, while center uses the bounds' centre
                                // for both axes. Pulse mode only recomputes the circle centre that
                                // dispatchDraw uses.
                                if (iconMode) {
                                    overlayView.setY(targetBounds.top);
                                    switch (alignment) {
                                        case "left":
                                            overlayView.setX(targetBounds.left);
                                            break;
                                        case "right":
                                            overlayView.setX(targetBounds.left + targetBounds.width());
                                            break;
                                        case "center":
                                            overlayView.setX(targetBounds.centerX());
                                            overlayView.setY(targetBounds.centerY());
                                            break;
                                        case "top_center":
                                            int halfWidth = targetBounds.width() / 2;
                                            overlayView.setX(targetBounds.left + halfWidth);
                                            break;
                                    }
                                } else {
                                    centerY = targetBounds.centerY();
                                    switch (alignment) {
                                        case "left":
                                            centerX = targetBounds.centerX() - targetBounds.width() / 2;
                                            break;
                                        case "right":
                                            centerX = targetBounds.centerX() + targetBounds.width() / 2;
                                            break;
                                        case "center":
                                            centerX = targetBounds.centerX();
                                            break;
                                    }
                                }
                            }
                            // The overlay follows the node's isVisibleToUser flag, hiding whenever
                            // the target reports itself not visible. The node comes from a pool
                            // via obtain, so it is recycled after use.
                            AccessibilityNodeInfo nodeInfo = AccessibilityNodeInfo.obtain();
                            targetView.onInitializeAccessibilityNodeInfo(nodeInfo);
                            if (nodeInfo.isVisibleToUser()) {
                                overlayView.setVisibility(VISIBLE);
                            } else {
                                overlayView.setVisibility(INVISIBLE);
                            }
                            // lastLocation is updated every frame, so the next comparison is made
                            // against this frame's position.
                            lastLocation[0] = locationOnScreen[0];
                            lastLocation[1] = locationOnScreen[1];
                            nodeInfo.recycle();
                        }
                        return true;
                    }
                };
            } else {
                shown = false;
                attached = false;
            }
        }


        /**
         * Adds an end listener that, while repeatsDone is below repeatCount, restarts the animator
         * after a delay of one animation duration, and otherwise dismisses the view. Only the
         * animator passed with isLastAnimation true increments the count. With repeatCount 2, that
         * pulse counts 1 and restarts, then counts 2 and dismisses. The other pulse dismisses the
         * next time it ends after the limit is reached.
         */
        private void chainAnimation(final ValueAnimator animator, final boolean isLastAnimation) {
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (isLastAnimation) {
                        repeatsDone++;
                    }
                    if (repeatsDone < repeatCount) {
                        animator.setStartDelay(animationDuration);
                        animator.start();
                    } else {
                        dismiss(true);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }


        /**
         * Plays translationY 4, -4, 4 in sequence on this whole view, and AnimatorSet.setDuration
         * gives each step 100 ms, so one bounce takes 300 ms. Each end decrements repeatCount and,
         * while it stays above zero, replays the same set after 1000 ms on the main looper.
         * repeatCount 3 therefore gives three bounces, and any count at or below 1 gives a single
         * one.
         */
        private void startBounce() {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(
                    ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 4.0F),
                    ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, -4.0F),
                    ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 4.0F));
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.setDuration(100);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    repeatCount--;
                    if (repeatCount > 0) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                animatorSet.start();
                            }
                        }, 1000);
                    }
                }
            });
            animatorSet.start();
        }

        private void addIndicator() {
            // The tag lets a later IndicatorView for the same nudge find this overlay and stand
            // down.
            overlayView = new View(context);
            overlayView.setTag(viewTag);
            if (iconMode) {
                // The background drawable is tinted with the category colour through SRC_ATOP,
                // sized to 8 dp square and shifted by 10 dp of left padding. That 8 dp size also
                // drives overlayView.layout in onLayout.
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.apx_background);
                iconWidth = (int) (8*getResources().getDisplayMetrics().density);
                iconHeight = (int) (8*getResources().getDisplayMetrics().density);
                drawable.setBounds(0, 0, iconWidth, iconHeight);
                drawable.setColorFilter(Color.parseColor(category), PorterDuff.Mode.SRC_ATOP);
                overlayView.setBackgroundDrawable(drawable);
                int pLeft = (int) (10*getResources().getDisplayMetrics().density);
                overlayView.setPadding(pLeft, 0, 0, 0);

            } else {
                // The second circle starts 180 ms after the first so that the rings are staggered.
                firstPulse.start();
                secondPulse.setStartDelay(180);
                secondPulse.start();
            }
            addView(overlayView);
            overlayView.setVisibility(VISIBLE);
            // The show count and the inline_shown event are recorded each time the indicator is
            // added.
            ContextEvaluator.getInstance().updateShowCount(uuid);
            UIManager.getInstance().logUIEvent("inline_shown", uuid, campaignId);
        }


        private void detachPreDrawListener() {
            if (targetView != null && targetView.getViewTreeObserver().isAlive()) {
                targetView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            }
        }

        @Override
        public void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            // pulse mode: two expanding, fading circles around the anchor point
            if (!iconMode) {
                // Alphas are reapplied on every draw because the update listeners change the
                // fields, not the paints. Drawing after super.dispatchDraw puts the circles above
                // the child views.
                primaryPaint.setAlpha(primaryAlpha);
                secondaryPaint.setAlpha(secondaryAlpha);
                canvas.drawCircle(centerX, centerY, primaryRadius, primaryPaint);
                canvas.drawCircle(centerX, centerY, secondaryRadius, secondaryPaint);
            }
        }

        @Override
        public void onInlineFinished() {
            if (shown) {
                attach();
            }
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            // check if the view is visible in the screen. If not visible skip showing the indicator
            getLatestPositionOfTargetView();
            // All-zero bounds are treated as a target without a position; the case is logged and
            // falls through to reset the showing state.
            if (targetBounds.top == 0 && targetBounds.left == 0 && targetBounds.right == 0 && targetBounds.bottom == 0) {
                Logger.e(TAG, "View bounds are zero. Can't proceed further", null);
            } else if (targetBounds.intersect(screenRect)) {
                attached = true;
                if (targetView.getViewTreeObserver().isAlive() && !fixedPosition) {
                    targetView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                }
                addIndicator();
                // Returning here keeps the showing state, because only the failure branches reach
                // the reset below.
                return;
            } else {
                Logger.e(TAG, "View is not in viewport", null);
                setVisibility(GONE);
            }
            UIManager.getInstance().updateShowingState("IN_LINE", false);
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            // overlayView is expected to exist here. It is laid out at iconWidth by iconHeight and
            // placed with setX and setY rather than by its layout position.
            overlayView.layout(0, 0, iconWidth, iconHeight);
            if (changed && targetView != null) {
                // The target position is refreshed only when the layout actually changed.
                getLatestPositionOfTargetView();
            }
            if (iconMode) {
                overlayView.setY(targetBounds.top);
                switch (alignment) {
                    case "left":
                        overlayView.setX(targetBounds.left);
                        break;
                    case "right":
                        overlayView.setX(targetBounds.left + targetBounds.width());
                        break;
                    case "center":
                        overlayView.setX(targetBounds.centerX());
                        overlayView.setY(targetBounds.centerY());
                        break;
                    case "top_center":
                        int halfWidth = targetBounds.width() / 2;
                        overlayView.setX(targetBounds.left + halfWidth);
                        break;
                }

                if (!useWindowLocation) {
                    parentView.bringChildToFront(overlayView);
                }
                // Each icon-mode layout pass starts a new bounce unless animationType is "none",
                // and animationType must be non-null for this check.
                if (!animationType.equals("none")) {
                    startBounce();
                }
            } else {
                // Pulse mode recomputes only the circle centre, using the same alignment rules as
                // the constructor.
                centerY = targetBounds.centerY();
                switch (alignment) {
                    case "left":
                        centerX = targetBounds.centerX() - targetBounds.width() / 2;
                        break;
                    case "right":
                        centerX = targetBounds.centerX() + targetBounds.width() / 2;
                        break;
                    case "center":
                        centerX = targetBounds.centerX();
                        break;
                }
            }

        }
    }


}
