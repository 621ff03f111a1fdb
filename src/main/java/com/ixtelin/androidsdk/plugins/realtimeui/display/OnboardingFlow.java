/*
 * Runs a multi-screen onboarding walkthrough: each InlineSpec in the list highlights one target
 * view, and a single OnboardingView is reused and rebound for every screen. Taps, swipes, the
 * label buttons, the auto-dismiss timer and back presses reach goNext, goPrevious, skipScreen or
 * advance on the view. transitionTo then picks the destination rectangle, plays either a fade or a
 * moving-highlight animation, and ends in navigateFromGesture. That hands control to the outer
 * navigate, which moves currentIndex, logs analytics events, precomputes the neighbouring screens'
 * target rectangles into previousRect and nextRect, and calls bindScreen for the new screen.
 * Finishing or skipping the flow deletes the flow's cached image files from the SDK files
 * directory.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.ExitBehavior;
import com.ixtelin.androidsdk.plugins.realtimeui.InlineSpec;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.config.ConfigEntry;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.InAppViewUtils;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per running flow; it owns the screen list and the navigation state that its inner
 * OnboardingView reads and writes.
 */
public class OnboardingFlow {
    private static final String LOG_TAG = "h";

    /**
     * Zero-based position in screens; every analytics call reports it plus one, so the first
     * screen is logged as 1.
     */
    public int currentIndex = 0;
    /**
     * Read-only after construction; navigate, advance and transitionTo all index into it.
     */
    private ArrayList<InlineSpec> screens;
    private String flowId;
    private String screenName;
    /**
     * Created once for the first screen and rebound by bindScreen, never replaced, so all screens
     * share its fields and listeners.
     */
    private OnboardingView view;

    /**
     * Set while bindScreen waits for the new screen to be shown, and cleared by its listener;
     * goNext and goPrevious do nothing while it is true.
     */
    private boolean animating;
    /**
     * Only cleared when the first screen's view id cannot be resolved; handleBackPress then
     * reports the back press as unhandled.
     */
    private boolean initialized = true;

    /**
     * The view must be built here, while currentIndex is still 0, because the OnboardingView
     * constructor loads the config and logs the launch events only on that index.
     */
    public OnboardingFlow(Context context, ArrayList<InlineSpec> screens, String flowId, String screenName) {
        this.flowId = flowId;
        this.screenName = screenName;
        this.screens = screens;
        // An empty list creates no view and leaves initialized true.
        if (screens.size() >= 1) {
            InlineSpec firstScreen = screens.get(0);
            String viewId = UIManager.getInstance().getViewId(firstScreen);
            if (viewId != null) {
                view = new OnboardingView(context, firstScreen, viewId);
                // The first screen has no neighbours resolved yet; navigate fills these in on the
                // first move.
                view.previousRect = null;
                view.nextRect = null;
            } else {
                initialized = false;
            }
        }
    }

    /**
     * Returns the on-screen rectangle of the view a spec points at, or null when the id, context
     * or view cannot be found or the view lies partly above or left of the screen.
     */
    private Rect getTargetRect(InlineSpec spec) {
        String viewId = UIManager.getInstance().getViewId(spec);
        if (viewId == null) {
            Logger.e(LOG_TAG, "View ID cannot be null", null);
            return null;
        }

        Context context = SDKController.getInstance().getContext();
        if (null == context) {
            return null;
        }

        Resources r = context.getResources();
        // Converts the view-id name into a resource id of the host app's package;
        // ARR.findTargetView also receives the name and the spec's target path.
        int id = r.getIdentifier(viewId, "id", context.getPackageName());
        Pair matchedView = ARR.findTargetView(id, viewId, spec.getTargetPath());
        if (null == matchedView.first) {
            return null;
        }

        Rect viewRect = new Rect();
        int[] xy = new int[2];
        ((View) matchedView.first).getHitRect(viewRect);
        ((View) matchedView.first).getLocationOnScreen(xy);
        // getHitRect gives parent-relative coordinates, so the rectangle is moved to the screen
        // location while its size is kept. For example, a hit rect of (10,20,110,70) at screen
        // location (0,300) becomes (0,300,100,350).
        viewRect.offsetTo(xy[0], xy[1]);

        // A negative edge means the view is partly scrolled or clipped off the top or left, and it
        // is treated as not found.
        if (viewRect.left < 0 || viewRect.right < 0 || viewRect.top < 0 || viewRect.bottom < 0) {
            return null;
        }
        return viewRect;
    }

    /**
     * Central state change after an animation finishes: type 2 steps back, 0 skips the whole flow
     * and 1 steps forward. Unknown types return after the dismissed event has been logged.
     */
    private void navigate(int type, String trackingTag) {
        UIManager um = UIManager.getInstance();
        InlineSpec nextScreen = null;
        if (screens == null) {
            Logger.e(LOG_TAG, "Can't proceed further due to unknown state", null);
            return;
        }
        int size = screens.size();
        // Logged before the switch, so the current screen's dismissal is recorded even for a back
        // request that is then refused at index 0.
        UIManager.getInstance().logOnboardingEvent("onboarding_screen_dismissed", flowId, screenName, currentIndex + 1);
        switch (type) {
            case 2:
                if (currentIndex - 1 < 0) return;
                // Tracked before the decrement so the event carries the number of the screen being
                // left.
                trackBackGesture(trackingTag);
                currentIndex--;
                nextScreen = screens.get(currentIndex);
                // The current screen's bounds become nextRect, so a later forward move can animate
                // straight back to them without looking the view up again.
                view.getLatestPositionOfTargetView();
                view.nextRect = new Rect(view.targetBounds);
                view.previousRect = null;
                if (currentIndex - 1 >= 0) {
                    InlineSpec spec = screens.get(currentIndex - 1);
                    // Overlay screens have no target to animate to, so previousRect stays null and
                    // a later back move from the new screen aborts the flow in transitionTo.
                    if (spec.getInlineType().equals("overlay")) {
                        view.previousRect = null;
                    } else {
                        Rect rect = getTargetRect(spec);
                        view.previousRect = rect;
                    }
                }
                break;
            case 0:
                UIManager.getInstance().logOnboardingEvent("onboarding_skip_button_clicked", flowId, screenName, currentIndex + 1);
                // Skipping removes the flow's cached images and closes the view without rebinding,
                // because nextScreen stays null.
                deleteImages(flowId);
                this.view.dismiss(false);
                return;
            case 1:
                trackForwardGesture(trackingTag);
                int nextIndex = currentIndex + 1;
                // Moving past the last screen completes the flow. For example, with 3 screens and
                // currentIndex 2, nextIndex is 3, which equals size.
                if (nextIndex == size) {
                    deleteImages(flowId);
                    view.dismiss(false);
                    um.logOnboardingEventWithTag("onboarding_completed", flowId, screenName, trackingTag);
                } else if (nextIndex < size) {
                    currentIndex = nextIndex;
                    nextScreen = screens.get(currentIndex);
                    view.getLatestPositionOfTargetView();
                    // inlineType is read before bindScreen runs, so it belongs to the screen being
                    // left; overlay screens leave no rectangle to return to.
                    view.previousRect = (view.inlineType.equals("overlay") ? null : new Rect(view.targetBounds));
                    view.nextRect = null;
                    // nextRect is resolved one screen ahead so transitionTo can animate to it. It
                    // is null on the last screen, which transitionTo accepts for non-overlay
                    // screens.
                    if (currentIndex + 1 < size) {
                        Rect nextRect = getTargetRect(screens.get(currentIndex + 1));
                        view.nextRect = nextRect;
                    }
                } else {
                    view.dismiss(false);
                    UIManager.getInstance().logOnboardingEventWithTag("onboarding_completed", flowId, screenName, trackingTag);
                }
                break;
            default:
                return;
        }

        // Only the back and forward branches set nextScreen; completion and skip have already
        // dismissed the view.
        if (nextScreen == null) return;
        view.bindScreen(nextScreen);
    }

    /**
     * Deletes every file in the SDK files directory whose name starts with the flow's image
     * prefix. The boolean result of each delete is ignored.
     */
    private void deleteImages(String flowId) {

        final String filesDIRPath = SDKController.getInstance().getFilesDirPath();
        File dir = new File(filesDIRPath);
        File[] subFiles = dir.listFiles();
        // listFiles returns null when the path is missing or not a directory, so an empty array
        // makes the loop a no-op.
        if (subFiles == null) {
            subFiles = new File[0];
        }
        for (File file : subFiles) {
            if (file.getName().startsWith("apx_onboarding_" + flowId + "_img_")) {
                file.delete();
            }
        }

    }

    /**
     * Maps the gesture that moved forward to its analytics event. Tags other than these three,
     * such as "auto_dismiss", log nothing here.
     */
    private void trackForwardGesture(String trackingTag) {
        switch (trackingTag) {
            case "tap":
                UIManager.getInstance().logOnboardingEvent("onboarding_tap_gesture_done", flowId, screenName, currentIndex + 1);
                break;
            case "swipe":
                UIManager.getInstance().logOnboardingEvent("onboarding_swipe_gesture_done", flowId, screenName, currentIndex + 1);
                break;
            case "button_click":
                // On the last screen the forward button acts as "done". For example, with 4
                // screens and currentIndex 3, 4 < 4 is false, so onboarding_done_clicked is
                // logged.
                if (currentIndex + 1 < screens.size())
                    UIManager.getInstance().logOnboardingEvent("onboarding_next_button_clicked", flowId, screenName, currentIndex + 1);
                else
                    UIManager.getInstance().logOnboardingEvent("onboarding_done_clicked", flowId, screenName, currentIndex + 1);
                break;
        }
    }

    /**
     * Only button and swipe back gestures are tracked; any other tag logs nothing.
     */
    private void trackBackGesture(String trackingTag) {
        if (trackingTag.equals("button_click")) {
            UIManager.getInstance().logOnboardingEvent("onboarding_previous_button_clicked", flowId, screenName, currentIndex + 1);
        } else if (trackingTag.equals("swipe")) {
            UIManager.getInstance().logOnboardingEvent("onboarding_swipe_to_previous", flowId, screenName, currentIndex + 1);
        }
    }

    /**
     * External close. The drop-off event is logged only if the view has not already dismissed
     * itself, but the overlay is removed in every case.
     */
    public void dismiss(int reason) {
        if (!view.dismissed) {
            String name;
            switch (reason) {
                case 0:
                    name = "onboarding_drop_off_with_back_button";
                    break;
                case 1:
                    name = "onboarding_drop_off_background";
                    break;
                default:
                    name = "onboarding_dismiss";
                    break;
            }
            //Track dismiss event of current screen
            UIManager.getInstance().logOnboardingEvent(name, flowId, screenName, currentIndex + 1);
        }
        view.removeOverlay();
    }

    public String getLabel() {
        return this.view.label;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setLabel(String label) {
        view.label = label;
    }

    /**
     * Returning false lets the caller handle the back press itself. Otherwise the press is
     * consumed, and it calls advance only when the target has been resolved and the screen is
     * showing.
     */
    public boolean handleBackPress() {
        if (!initialized) {
            return false;
        }
        if (view.targetResolved && view.shown) {
            view.advance();
        }
        return true;
    }

    /**
     * Draws the highlight, label buttons, page dots and overlay content for the current screen,
     * and turns touches into navigation requests on the outer flow.
     */
    @SuppressLint("ViewConstructor")
    public class OnboardingView extends InlineMessage.Base {
        private long duration;
        /**
         * Transition name from the spec; transitionTo forces it to "fade_out" when there is no
         * destination rectangle or the screen is an overlay.
         */
        private String transition;
        private double fadeAlpha;
        /**
         * Destination rectangles for a back or forward move, written by navigate and advance and
         * read by transitionTo; null means the neighbour could not be resolved or does not exist.
         */
        private Rect previousRect, nextRect;
        /**
         * Rectangle the highlight is animating toward; drawOverlay draws nothing while it is null.
         */
        private Rect targetRect;
        /**
         * True while a fade or highlight animation runs; drawOverlay then skips labels, dots and
         * overlay content.
         */
        private boolean transitioning;
        /**
         * Screen-space rectangles where the matching label is drawn and hit-tested; each is null
         * when its label is not configured.
         */
        private RectF prevBounds, nextBounds, closeBounds, counterBounds;
        /**
         * True when only a next label, or no label at all, is configured; a tap anywhere then
         * moves forward and the next label is centred.
         */
        private boolean tapOnly;
        private TextView closeButton, nextButton, prevButton, counterView;
        private JSONObject config;
        /**
         * Shared by both swipe detectors; the down point is kept until the matching up event
         * measures the swipe.
         */
        private float touchDownX, touchDownY, touchUpX, touchUpY;
        /**
         * Pixel offsets from the "m_margin" config; while both are zero, drawOverlay uses the
         * overlay view's own translation instead.
         */
        private int marginV, marginH;

        private String dotActiveColor;
        private String dotInactiveColor;
        private Paint dotPaint;

        public OnboardingView(Context context, InlineSpec spec, String targetViewId) {
            super(context, spec, targetViewId);
            transition = spec.getTransition();
            duration = spec.getTransitionDuration();
            // A zero or negative duration falls back to 300 ms for both the fade and the highlight
            // animation.
            duration = duration <= 0 ? 300 : duration;
            fadeAlpha = spec.getFadeAlpha();
            // True only for the view built in the flow constructor, so the launch and first
            // screen-shown events are logged once per flow.
            if (OnboardingFlow.this.currentIndex == 0) {
                loadConfig(spec);
                UIManager.getInstance().logOnboardingEventWithTag("onboarding_launched", uuid, campaignId, displayType);
                UIManager.getInstance().logOnboardingEvent("onboarding_screen_shown", uuid, campaignId, OnboardingFlow.this.currentIndex + 1);
            }
            // Fired after autoDismissDelay once bindScreen has scheduled it. It only moves forward
            // if the screen is still shown and auto-dismiss is on.
            autoDismissRunnable = new Runnable() {
                @Override
                public void run() {
                    if (shown && autoDismiss) {
                        goNext("auto_dismiss");
                    }
                }
            };
        }

        /**
         * Builds TextViews for the configured close, previous, next and counter labels and reads
         * the optional d_pad, dots and m_margin settings. It must run after loadConfig, because it
         * reads config.
         */
        private void addLabelViews() {
            ConfigEntry closeEntry = spec.getCloseConfig();
            ConfigEntry prevEntry = spec.getPrevConfig();
            ConfigEntry nextEntry = spec.getNextConfig();
            ConfigEntry counterEntry = spec.getCounterConfig();

            // A screen whose only label is previous gets no labels at all, and its IN_LINE showing
            // status is cleared.
            if (closeEntry == null && nextEntry == null && counterEntry == null && prevEntry != null) {
                UIManager.getInstance().setShowingStatus("IN_LINE", false);
                return;
            }
            ViewGroup.LayoutParams wrapContent = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (closeEntry != null) {
                closeButton = new TextView(getContext());
                styleLabel(closeButton, closeEntry, wrapContent);
                closeBounds = new RectF();
                addView(closeButton);
                // Added as invisible children so the normal child drawing pass skips them;
                // drawOverlay paints them itself with label.draw at the computed bounds.
                closeButton.setVisibility(View.INVISIBLE);
            }
            if (prevEntry != null) {
                prevButton = new TextView(getContext());
                styleLabel(prevButton, prevEntry, wrapContent);
                prevBounds = new RectF();
                addView(prevButton);
                prevButton.setVisibility(View.INVISIBLE);
            }
            if (nextEntry != null) {
                nextButton = new TextView(getContext());
                styleLabel(nextButton, nextEntry, wrapContent);
                nextBounds = new RectF();
                addView(nextButton);
                nextButton.setVisibility(View.INVISIBLE);
            }
            if (counterEntry != null) {
                counterView = new TextView(getContext());
                counterBounds = new RectF();
                // counterBounds exists whenever a counter entry is present, but the view is only
                // styled and added when the config is missing or its "counter" flag is true; it
                // defaults to true.
                if ((config == null) || (config != null && config.optBoolean("counter", true))) {
                    styleLabel(counterView, counterEntry, wrapContent);
                    addView(counterView);
                    counterView.setVisibility(View.INVISIBLE);
                }
            }
            // The next label is left out of this test, so a screen whose only label is next still
            // counts as tap-only.
            tapOnly = closeEntry == null && counterEntry == null && prevEntry == null;

            try {
                if (config != null) {
                    if (config.has("d_pad")) {
                        ExitBehavior behavior = new ExitBehavior();
                        behavior.parse(config.getJSONObject("d_pad"));
                        if (behavior.isEnabled()) {
                            int left = dpToPx((float) behavior.getLeft());
                            int right = dpToPx((float) behavior.getRight());
                            int top = dpToPx((float) behavior.getTop());
                            int bot = dpToPx((float) behavior.getBottom());
                            // Widens the highlight around the target by the d_pad values converted
                            // to pixels. For example, targetBounds (100,200,300,260) with left 20,
                            // right 20, top 0 and bottom 20 px gives (80,200,320,280); top is
                            // added, not subtracted.
                            bounds = new RectF(targetBounds.left - left, targetBounds.top + top, targetBounds.right + right, targetBounds.bottom + bot);
                        }
                    }
                    // getBoolean throws when "dots" is absent; the catch below then also skips the
                    // m_margin block.
                    if (config.getBoolean("dots")) {
                        dotPaint = new Paint();
                        dotPaint.setAntiAlias(true);
                        dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        double opacity = config.optDouble("d_opacity", 0.6);
                        dotActiveColor = config.optString("d_acolor", "#87CEEB");
                        dotInactiveColor = config.optString("d_icolor", "#FFFFFF");
                        // Opacity is scaled to 0..255; the default 0.6 gives 153.
                        dotPaint.setAlpha((int) (opacity * 255));
                    }
                    if (config.has("m_margin")) {
                        JSONObject margin = config.getJSONObject("m_margin");
                        double hz = margin.optDouble("hz", 0);
                        double vr = margin.optDouble("vr", 0);
                        marginH = dpToPx((float) hz);
                        marginV = dpToPx((float) vr);
                    }
                }
            } catch (JSONException e) {
                // NO OP
            }
        }

        /**
         * Computes each label's screen-space bounds from its measured size and the spec's margins
         * converted to pixels. drawOverlay may later move these bounds to the top of the screen.
         */
        private void layoutLabels() {
            if (prevButton != null) {
                prevButton.layout(prevButton.getLeft(), prevButton.getTop(), prevButton.getMeasuredWidth(), prevButton.getMeasuredHeight());
                final int prevButtonWidth = prevButton.getWidth();
                final int prevButtonHeight = prevButton.getHeight();
                final int prevX = dpToPx(spec.getPrevConfig().getVerticalMargin());
                final int prevY = dpToPx(spec.getPrevConfig().getHorizontalMargin());
                // The vertical margin lifts the previous label from the screen bottom and the
                // horizontal margin insets it from the left edge.
                final int prevBottom = screenRect.bottom - prevButtonHeight - prevX;
                final int prevLeft = prevY;
                prevBounds.top = prevBottom;
                prevBounds.left = prevLeft;
                prevBounds.right = prevLeft + prevButtonWidth;
                prevBounds.bottom = prevBottom + prevButtonHeight;
            }

            if (counterView != null) {
                counterView.layout(counterView.getLeft(), counterView.getTop(), counterView.getMeasuredWidth(), counterView.getMeasuredHeight());
                final int counterViewWidth = counterView.getWidth();
                final int counterViewHeight = counterView.getHeight();
                final int counterOffset = dpToPx(spec.getCounterConfig().getVerticalMargin());
                final int counterViewTop = screenRect.bottom - counterViewHeight - counterOffset;
                // The counter is centred horizontally. For example, screenRect (0,0,1080,2000), a
                // counter 100x60 and a 16 px margin give top 1924 and left 490.
                final int counterViewLeft = screenRect.centerX() - counterViewWidth / 2;

                counterBounds.top = counterViewTop;
                counterBounds.left = counterViewLeft;
                counterBounds.right = counterViewLeft + counterViewWidth;
                counterBounds.bottom = counterViewTop + counterViewHeight;
            }

            if (nextButton != null) {
                nextButton.layout(nextButton.getLeft(), nextButton.getTop(), nextButton.getMeasuredWidth(), nextButton.getMeasuredHeight());
                final int nextButtonWidth = nextButton.getWidth();
                final int nextButtonHeight = nextButton.getHeight();
                final int nextX = dpToPx(spec.getNextConfig().getVerticalMargin());
                final int nextY = dpToPx(spec.getNextConfig().getHorizontalMargin());
                final int nextButtonTop = screenRect.bottom - nextButtonHeight - nextX;
                int nextButtonLeft = 0;

                // Tap-only screens centre the next label; otherwise it is aligned to the right
                // edge and inset by its horizontal margin.
                if (tapOnly) {
                    nextButtonLeft = screenRect.centerX() - nextButtonWidth / 2;
                } else {
                    nextButtonLeft = screenRect.right - nextButtonWidth;
                    nextButtonLeft -= nextY;
                }

                nextBounds.top = nextButtonTop;
                nextBounds.left = nextButtonLeft;
                nextBounds.right = nextButtonLeft + nextButtonWidth;
                nextBounds.bottom = nextButtonTop + nextButtonHeight;
            }

            if (closeButton != null) {
                closeButton.layout(closeButton.getLeft(), closeButton.getTop(), closeButton.getMeasuredWidth(), closeButton.getMeasuredHeight());
                final int closeButtonWidth = closeButton.getWidth();
                final int closeButtonHeight = closeButton.getHeight();
                final int closeYDisp = dpToPx(spec.getCloseConfig().getVerticalMargin());
                final int closeButtonTop = screenRect.top + closeYDisp;
                final int closeXDisp = dpToPx(spec.getCloseConfig().getHorizontalMargin());
                // The close label sits in the top-right corner, offset down by its vertical margin
                // and in by its horizontal margin.
                final int closeButtonLeft = screenRect.right - closeButtonWidth - closeXDisp;
                closeBounds.top = closeButtonTop;
                closeBounds.left = closeButtonLeft;
                closeBounds.right = closeButtonLeft + closeButtonWidth;
                closeBounds.bottom = closeButtonTop + closeButtonHeight;
            }

        }

        @SuppressLint("ClickableViewAccessibility")
        private void attachSwipeListener() {
            if (autoDismiss && inlineType.equals("overlay")) {
                if (overlayView != null && displayType.equals("swipe")) {
                    WebView webView = (WebView) ((LinearLayout) overlayView).getChildAt(0);
                    webView.setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            int action = event.getAction();
                            if (action == MotionEvent.ACTION_DOWN) {
                                // Set touch points
                                touchDownX = event.getX();
                                touchDownY = event.getY();
                            }
                            if (action == MotionEvent.ACTION_UP) {
                                // Set touch points
                                touchUpX = event.getX();
                                touchUpY = event.getY();

                                // Dimension differences
                                float dx = touchDownX - touchUpX;
                                float dy = touchDownY - touchUpY;

                                // For positive x axis, targeting the left and
                                // right swipe
                                if (Math.abs(dx) > Math.abs(dy)) {
                                    // A swipe needs a horizontal travel over 70 px that is larger
                                    // than the vertical travel. For example, down at x 400 and up
                                    // at x 250 with dy 20 gives dx 150, so goNext runs; a
                                    // rightward swipe has negative dx and goes back.
                                    if (Math.abs(dx) > 70) {
                                        if (dx < 0) {
                                            goPrevious("swipe");
                                        }
                                        if (dx > 0) {
                                            goNext("swipe");
                                        }
                                    }
                                }
                            }

                            // Returning true consumes every touch, so the WebView's own touch
                            // handling never runs while this listener is attached.
                            return true;
                        }
                    });
                }
            }
        }

        /**
         * A hit on the previous label goes back; any other tap moves forward, except on swipe-type
         * screens, where only swipes and buttons navigate.
         */
        private void handleTap(int x, int y) {
            if (prevBounds != null && prevBounds.contains(x, y)) {
                goPrevious("button_click");
            } else {
                if (!displayType.equals("swipe")) {
                    goNext("tap");
                }
            }
        }

        @Override
        public void goNext(String trackTag) {
            // Blocks forward moves while bindScreen is still waiting for the new screen to appear.
            if (animating) return;

            transitionTo(trackTag, 1);
        }

        @Override
        public void goPrevious(String trackTag) {
            if (animating) return;

            // There is no previous screen on the first one, so back requests there are ignored
            // before any animation or event.
            if (OnboardingFlow.this.currentIndex == 0) return;


            transitionTo(trackTag, 2);
        }

        @Override
        public void skipScreen(String trackTag) {
            // Type 0 leads to navigate's skip branch. It is not blocked by the animating flag.
            transitionTo(trackTag, 0);
        }

        /**
         * Resolves the next screen's target before moving. If it is not on screen, the flow logs a
         * dismiss and closes instead of moving to an empty highlight; on the last screen nothing
         * is resolved and performAdvance runs directly.
         */
        @Override
        public void advance() {
            int nextIndex = OnboardingFlow.this.currentIndex + 1;
            if (nextIndex < OnboardingFlow.this.screens.size()) {
                InlineSpec nextSpec = OnboardingFlow.this.screens.get(nextIndex);
                Rect nextActualBounds = getTargetRect(nextSpec);
                if (nextActualBounds == null) {
                    Logger.e(LOG_TAG, "Next one is not found, aborting", null);
                    UIManager.getInstance().logOnboardingEvent("onboarding_dismiss", uuid, campaignId, OnboardingFlow.this.currentIndex + 1);
                    removeOverlay();
                    return;
                }
                // Both fields are written on the flow's view object so the upcoming move has its
                // destination rectangle ready.
                view.nextRect = nextActualBounds;
                view.targetRect = nextActualBounds;
            }
            performAdvance();
        }

        @Override
        public void onAttachedToWindow() {
            // Labels and the swipe listener depend on config and displayType, so the config is
            // reloaded before both are built.
            super.onAttachedToWindow();
            loadConfig(spec);
            addLabelViews();
            attachSwipeListener();
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            // Label bounds are computed only for auto-dismiss screens that highlight a target;
            // overlay screens keep their labels unplaced.
            if (autoDismiss && !inlineType.equals("overlay")) {
                layoutLabels();
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning false while touches are blocked lets the event pass to views below.
            if (touchBlocked) return false;
            int x = (int) event.getX();
            int y = (int) event.getY();
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // A copy of the down event is kept, since the original MotionEvent is recycled
                // after dispatch.
                downEvent = MotionEvent.obtain(event);
                touchDownX = event.getX();
                touchDownY = event.getY();
            }
            // Touches navigate only on auto-dismiss screens, and on overlay screens only when the
            // overlay is not touchable itself.
            if (autoDismiss && (!inlineType.equals("overlay") || !overlayTouchable)) {
                if (!displayType.equals("swipe")) {
                    if (action == MotionEvent.ACTION_UP) {
                        // On tap-only screens the whole surface acts as the next button, so label
                        // bounds are not hit-tested.
                        if (tapOnly) {
                            goNext("tap");
                        } else {
                            if (closeBounds != null && closeBounds.contains(x, y)) {
                                skipScreen("button_click");
                            } else {
                                handleTap(x, y);
                            }
                        }
                    }
                } else {
                    if (action == MotionEvent.ACTION_UP) {
                        // Set touch points
                        touchUpX = event.getX();
                        touchUpY = event.getY();

                        // Dimension differences
                        float dx = touchDownX - touchUpX;
                        float dy = touchDownY - touchUpY;

                        // For positive x axis, targeting the left and
                        // right swipe
                        if (Math.abs(dx) > Math.abs(dy)) {
                            if (Math.abs(dx) > 70) {
                                if (dx < 0) {
                                    goPrevious("swipe");
                                }
                                if (dx > 0) {
                                    goNext("swipe");
                                }
                            }
                        }
                        // The up event that ends a swipe is also hit-tested against the labels;
                        // handleTap can only act on the previous label here because swipe screens
                        // never go forward on a tap.
                        if (closeBounds != null && closeBounds.contains(x, y)) {
                            skipScreen("button_click");
                        } else {
                            handleTap(x, y);
                        }
                        // On swipe screens the next label is checked separately, because handleTap
                        // does not move forward for them.
                        if (nextBounds != null && nextBounds.contains(x, y)) {
                            goNext("button_click");
                        }
                    }
                }
            }
            // Always consumes the event, so the host views under the onboarding overlay receive no
            // touches while it is attached.
            return true;
        }

        /**
         * Paints a detached label at its screen-space bounds; save and restore keep the
         * translation from affecting later drawing. A null label is skipped.
         */
        private void drawLabel(Canvas canvas, TextView label, RectF bounds, float yOffset) {
            if (label != null) {
                canvas.save();
                canvas.translate(bounds.left, bounds.top + yOffset);
                label.draw(canvas);
                canvas.restore();
            }
        }

        @Override
        public void drawOverlay(Canvas canvas) {
            if (targetRect == null) {
                return;
            }
            int statusBarHeight;
            // Non-overlay screens get a rounded highlight around the target; during a fade-out
            // transition nothing is drawn, so the fade shows no stale highlight.
            if (!inlineType.equals("overlay")) {
                if (transitioning && transition.equals("fade_out")) {
                    return;
                }
                float radiusX = 7.2F;
                float radiusY = 7.2F;
                if (spec != null) {
                    radiusX = spec.getCornerRadiusX();
                    radiusY = spec.getCornerRadiusY();
                }
                // The status bar height is taken from the platform dimension and used only for
                // auto-dismiss screens whose statusBarMode is not 0. It shifts the highlight up by
                // that many pixels.
                int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (identifier > 0 && autoDismiss) {
                    statusBarHeight = getResources().getDimensionPixelOffset(identifier);
                    if (statusBarMode == 0) {
                        statusBarHeight = 0;
                    }
                } else {
                    statusBarHeight = 0;
                }
                bounds.top -= statusBarHeight;
                bounds.bottom -= statusBarHeight;
                canvas.drawRoundRect(bounds, radiusX, radiusY, highlightPaint);
            } else {
                statusBarHeight = 0;
            }
            // While the highlight animates, only the moving highlight is shown.
            if (transitioning) {
                return;
            }
            float skipTop = 20.0F;
            float counterTop;
            // The skip and counter offsets come from the config in dp; without config or
            // auto-dismiss the skip offset stays a raw 20 px.
            if (config != null && autoDismiss) {
                skipTop = dpToPx(config.optInt("skip_top", 20));
                counterTop = dpToPx(config.optInt("ctr_top", 0));
            } else {
                counterTop = 0.0F;
            }
            if (autoDismiss) {
                // A close label that overlaps the highlight is moved to x 50, and it is drawn only
                // if it no longer overlaps.
                if (closeBounds != null && RectF.intersects(closeBounds, bounds)) {
                    closeBounds.left = 50.0F;
                }
                if (closeBounds == null || !RectF.intersects(closeBounds, bounds)) {
                    drawLabel(canvas, closeButton, closeBounds, skipTop);
                }
                // Labels that collide with the highlighted area move to the top of the screen
                boolean crowded = isCrowded(prevBounds) || isCrowded(nextBounds) || isCrowded(counterBounds)
                        || (prevBounds != null && RectF.intersects(prevBounds, bounds))
                        || (nextBounds != null && RectF.intersects(nextBounds, bounds))
                        || (counterBounds != null && RectF.intersects(counterBounds, bounds));
                // For example, a next label whose bounds overlap the highlight sends all three
                // bottom labels to screenRect.top plus their own top margins.
                if (crowded) {
                    if (prevBounds != null) {
                        int offset = dpToPx(spec.getPrevConfig().getTopMargin());
                        int top = screenRect.top + offset;
                        prevBounds.top = top;
                        prevBounds.bottom = prevButton.getHeight() + top;
                    }
                    if (nextBounds != null) {
                        int offset = dpToPx(spec.getNextConfig().getTopMargin());
                        int top = screenRect.top + offset;
                        nextBounds.top = top;
                        nextBounds.bottom = nextButton.getHeight() + top;
                    }
                    if (counterBounds != null) {
                        int offset = dpToPx(spec.getCounterConfig().getTopMargin());
                        int top = screenRect.top + offset;
                        counterBounds.top = top;
                        counterBounds.bottom = counterView.getHeight() + top;
                    }
                }
                drawLabel(canvas, prevButton, prevBounds, 0.0F);
                drawLabel(canvas, nextButton, nextBounds, 0.0F);
                drawLabel(canvas, counterView, counterBounds, counterTop);
            }
            try {
                // Any failure here, such as a missing "dots" key, no counter bounds, unparsable
                // counter text or a bad colour, is swallowed and the dots are not drawn.
                if (config != null && config.getBoolean("dots")) {
                    int bottomDist = dpToPx(config.optInt("bottom_dist", 5));
                    // Dots sit below the counter, offset by ctr_top and bottom_dist.
                    float dotY = counterBounds.bottom + counterTop + bottomDist;
                    // Counter text holds the current page in its first character and the total from the third
                    String counterText = spec.getCounterConfig().getText();
                    int total = Integer.parseInt(counterText.substring(2));
                    int current = Integer.parseInt(counterText.substring(0, 1));
                    int dotsDist = dpToPx(config.optInt("dots_dist", 20));
                    // Centres the row of dots. For example, total 5 and dotsDist 40 px give
                    // halfSpan 80, so with centerX 540 the dots are at x 460, 500, 540, 580 and
                    // 620.
                    int halfSpan = (total - 1) * dotsDist / 2;
                    float dotX = screenRect.centerX() - halfSpan;
                    int radius = dpToPx(config.optInt("radius", 5));
                    if (dotPaint != null) {
                        for (int i = 0; i < total; i++) {
                            // current is one-based, so for counter text "2/5" the second dot gets
                            // the active colour.
                            String color = (i == current - 1) ? dotActiveColor : dotInactiveColor;
                            dotPaint.setColor(Color.parseColor(color));
                            canvas.drawCircle(dotX, dotY, radius, dotPaint);
                            dotX += (float) dotsDist;
                        }
                    }
                }
            } catch (Exception e) {
                // NO OP
            }
            float translateX;
            float translateY;
            // Without configured margins the overlay keeps its own translation; with them it is
            // placed at its x and y plus the margins. Both cases are shifted up by the status bar
            // height.
            if (marginH == 0 && marginV == 0) {
                translateX = overlayView.getTranslationX();
                translateY = overlayView.getTranslationY() - statusBarHeight;
            } else {
                translateX = overlayView.getX() + marginH;
                translateY = overlayView.getY() - statusBarHeight + marginV;
            }
            canvas.translate(translateX, translateY);
            if (overlayView.getVisibility() == View.VISIBLE) {
                overlayView.draw(canvas);
            }
        }

        /**
         * Moves the highlight from start to end by animating its four edges together over the
         * screen's duration. Every frame writes into bounds and redraws; only the end callback
         * hands control to navigation.
         */
        private void animateTo(final Rect start, final Rect end, final String trackTag, final int type) {

            ValueAnimator l = ValueAnimator.ofInt(start.left, end.left);
            l.setDuration(duration);
            l.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each animator owns one edge of bounds, so the four updates together reshape
                    // the highlight frame by frame.
                    bounds.left = (int) (animation.getAnimatedValue());
                    invalidate();
                }
            });

            ValueAnimator t = ValueAnimator.ofInt(start.top, end.top);
            t.setDuration(duration);
            t.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    bounds.top = (int) (animation.getAnimatedValue());
                    invalidate();
                }
            });

            ValueAnimator r = ValueAnimator.ofInt(start.right, end.right);
            r.setDuration(duration);
            r.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    bounds.right = (int) (animation.getAnimatedValue());
                    invalidate();
                }
            });

            ValueAnimator b = ValueAnimator.ofInt(start.bottom, end.bottom);
            b.setDuration(duration);
            b.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    bounds.bottom = (int) (animation.getAnimatedValue());
                    invalidate();
                }
            });

            AnimatorSet set = new AnimatorSet();
            set.play(l).with(t).with(r).with(b);
            // Cancel does nothing, so a cancelled animation never calls navigateFromGesture.
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator arg0) {
                }

                @Override
                public void onAnimationEnd(Animator arg0) {
                    // transitioning is cleared before navigating so the next screen's labels and
                    // overlay are drawn again.
                    transitioning = false;
                    navigateFromGesture(trackTag, type);
                    invalidate();
                }

                @Override
                public void onAnimationRepeat(Animator arg0) {
                }

                @Override
                public void onAnimationStart(Animator arg0) {
                    transitioning = true;
                }
            });

            set.start();
        }

        /**
         * Applies text, font, colour and size from a ConfigEntry. The counter, or any label
         * without a background colour, gets a transparent background with 8 dp padding; the others
         * get a rounded coloured pill.
         */
        private void styleLabel(TextView label, ConfigEntry config, ViewGroup.LayoutParams layoutParams) {
            InAppViewUtils.applyTextColor(label, config.getTextColor());
            InAppViewUtils.applyTypeface(label, config.getFont(), getContext());
            InAppViewUtils.setTypefaceStyle(label, config.getStyle());
            String text = config.getText();
            if (config.isHtml())
                label.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
            else
                label.setText(text);
            // The style is set a second time after the text, because setText with HTML spans can
            // change the typeface.
            InAppViewUtils.setTypefaceStyle(label, config.getStyle());
            InAppViewUtils.setTextSizeSp(label, config.getTextSize());

            if (config.getBackgroundColor() == null || label == counterView) {
                int fontSize = dpToPx(8);
                label.setBackgroundColor(Color.TRANSPARENT);
                label.setPadding(fontSize, fontSize, fontSize, fontSize);
            } else {
                // Color.parseColor throws on an unparsable string, so the background colour must
                // be a valid colour string.
                GradientDrawable bgShape = new GradientDrawable();
                bgShape.setCornerRadius(dpToPx(config.getCornerRadius()));
                bgShape.setColor(Color.parseColor(config.getBackgroundColor()));
                label.setBackground(bgShape);
                int h = dpToPx(32);
                int v = dpToPx(8);
                label.setPadding(h, v, h, v);
            }
            label.setLayoutParams(layoutParams);
        }

        /**
         * Starts a screen change: it picks the destination from nextRect or previousRect, aborts
         * the flow when a needed rectangle is missing, detaches overlay content and plays the
         * animation that ends in navigateFromGesture. Type 0 (skip) leaves targetRect null.
         */
        private void transitionTo(final String trackTag, final int type) {
            if (overlayView == null) return;
            // Cleared first, so a skip or an unresolved move leaves no stale destination.
            targetRect = null;
            int nextIndex = OnboardingFlow.this.currentIndex + 1;
            // On overlay screens a missing neighbour rectangle always aborts, even when moving
            // forward from the last screen.
            if (inlineType.equals("overlay")) {
                if (type == 1) {
                    if (nextRect != null) {
                        targetRect = nextRect;
                    } else {
                        Logger.e(LOG_TAG, "Next one is not found, aborting", null);
                        UIManager.getInstance().logOnboardingEvent("onboarding_dismiss", uuid, campaignId, OnboardingFlow.this.currentIndex + 1);
                        removeOverlay();
                        return;
                    }
                } else if (type == 2) {
                    if (previousRect != null) {
                        targetRect = previousRect;
                    } else {
                        Logger.e(LOG_TAG, "Previous one is not found, aborting", null);
                        UIManager.getInstance().logOnboardingEvent("onboarding_dismiss", uuid, campaignId, OnboardingFlow.this.currentIndex + 1);
                        removeOverlay();
                        return;
                    }
                }
            } else {
                // On highlight screens a missing nextRect is accepted on the last screen, because
                // the move then completes the flow after a fade.
                if (type == 1) {
                    if (nextRect != null) {
                        targetRect = nextRect;
                    } else if (nextIndex >= OnboardingFlow.this.screens.size()) {
                        //NO op
                    } else {
                        Logger.e(LOG_TAG, "Next one is not found, aborting", null);
                        UIManager.getInstance().logOnboardingEvent("onboarding_dismiss", uuid, campaignId, OnboardingFlow.this.currentIndex + 1);
                        removeOverlay();
                        return;
                    }
                } else if (type == 2) {
                    if (previousRect != null) {
                        targetRect = previousRect;
                    } else {
                        Logger.e(LOG_TAG, "Previous one is not found, aborting", null);
                        UIManager.getInstance().logOnboardingEvent("onboarding_dismiss", uuid, campaignId, OnboardingFlow.this.currentIndex + 1);
                        removeOverlay();
                        return;
                    }
                }


            }
            // Overlays always fade out
            if (targetRect == null || inlineType.equals("overlay")) {
                transition = "fade_out";
            }
            // Overlay content is taken off the view before the fade so it is not drawn during the
            // animation.
            if (inlineType.equals("overlay")) {
                if (parentView != null) {
                    parentView.removeView(overlayView);
                }
                removeView(overlayView);
            }
            // Set before either animation starts, so drawOverlay hides labels from the first
            // frame.
            transitioning = true;
            switch (this.transition) {
                case "fade_out": {
                    // Fades the whole view from opaque to fadeAlpha; the navigation then runs in
                    // onAnimationEnd.
                    AlphaAnimation fadeOut = new AlphaAnimation(1f, (float) fadeAlpha);
                    fadeOut.setInterpolator(new AccelerateInterpolator());
                    fadeOut.setDuration(duration);
                    fadeOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation a) {
                        }

                        @Override
                        public void onAnimationEnd(Animation a) {
                            transitioning = false;
                            navigateFromGesture(trackTag, type);
                        }

                        @Override
                        public void onAnimationRepeat(Animation a) {
                        }
                    });
                    startAnimation(fadeOut);
                    break;
                }
                case "tran":
                default: {
                    // Refreshes targetBounds so the highlight animates from where the target is
                    // now, in case it scrolled since the last bind.
                    getLatestPositionOfTargetView();
                    if (targetRect != null) {
                        animateTo(targetBounds, targetRect, trackTag, type);
                    }
                    break;
                }
            }
        }


        /**
         * True only when all three hold: the label's top is less than 8 dp below the highlight,
         * the highlight's left edge is within 8 dp of the counter's right edge, and the label's
         * right edge is within 8 dp of the highlight's left.
         */
        private boolean isCrowded(RectF first) {
            int SPACE_BUFFER = 8;
            int buffer = dpToPx(SPACE_BUFFER);
            if (first != null) {
                boolean veritcal = first.top - bounds.bottom < buffer;
                // Without counter bounds this is false, so no label counts as crowded.
                boolean horizontal = counterBounds != null && bounds.left - counterBounds.right < buffer;
                boolean direct = (first.right - bounds.left < buffer);
                return veritcal && horizontal && direct;
            }
            return false;
        }

        /**
         * Called when an animation finishes. It detaches the current overlay content and forwards
         * the move to the flow, where any type other than 1 or 2 becomes a skip.
         */
        private void navigateFromGesture(final String trackingTag, final int type) {
            if (parentView != null) {
                parentView.removeView(overlayView);
            }
            removeView(overlayView);
            OnboardingFlow.this.navigate(type == 1 ? 1 : (type == 2 ? 2 : 0), trackingTag);
        }

        /**
         * displayType changes only when the config has a "d_type" string; otherwise the previous
         * screen's value remains.
         */
        private void loadConfig(InlineSpec spec) {
            this.config = spec.getDisplayConfig();
            if (config != null) {
                try {
                    this.displayType = config.getString("d_type");
                } catch (JSONException e) {
                    // No Op
                }
            }
        }

        /**
         * Rebinds this view to another screen: the spec, config and transition settings are
         * replaced, and the listener rebuilds labels and content once the new target is ready. A
         * spec without a view id returns early, leaving the new spec set but nothing set up.
         */
        public void bindScreen(final InlineSpec spec) {
            this.spec = spec;
            loadConfig(spec);
            transition = spec.getTransition();
            duration = spec.getTransitionDuration();
            duration = duration <= 0 ? 300 : duration;
            fadeAlpha = spec.getFadeAlpha();
            String targetViewId = UIManager.getInstance().getViewId(spec);
            if (targetViewId == null) return;
            ExecutionListener listener = new ExecutionListener() {

                @Override
                public void onAfterExecute(Object stub, boolean error) {
                    if (!error) {
                        animating = false;
                        // Existing callbacks are removed first, so only one auto-dismiss timer is
                        // pending for the new screen.
                        if (autoDismissDelay > 0) {
                            handler.removeCallbacks(autoDismissRunnable);
                            handler.postDelayed(autoDismissRunnable, autoDismissDelay);
                        }
                        if (targetView == null) {
                            //NO OP
                        } else if (shown) {
                            // The previous screen's labels and bounds are dropped so that
                            // addLabelViews builds only those configured for the new spec.
                            closeBounds = null;
                            prevBounds = null;
                            nextBounds = null;
                            counterBounds = null;
                            closeButton = null;
                            prevButton = null;
                            nextButton = null;
                            counterView = null;
                            prepareContent();
                            if (overlayView != null) {
                                overlayView.setVisibility(VISIBLE);
                            }
                            UIManager.getInstance().logOnboardingEvent("onboarding_screen_shown", uuid, campaignId, OnboardingFlow.this.currentIndex + 1);
                            if (autoDismiss) {
                                layoutPending = false;
                                // layoutPending is cleared before the labels are rebuilt;
                                // requestLayout then triggers onLayout, which computes the new
                                // label bounds.
                                addLabelViews();
                                attachSwipeListener();
                            }
                            requestLayout();
                        }
                    } else {
                        // A failed setup ends the flow instead of leaving a half-bound screen.
                        UIManager.getInstance().setShowingStatus("IN_LINE", false);
                        removeOverlay();
                    }

                }
            };
            // setup receives the listener. When the view is already shown, the listener is also
            // run directly here.
            setup(spec, targetViewId, listener);
            if (shown) {
                listener.onAfterExecute(null, false);
            } else {
                // While not yet shown, navigation is blocked and the overlay content is hidden, so
                // the previous screen's content is not visible.
                animating = true;
                if (overlayView != null) {
                    overlayView.setVisibility(INVISIBLE);
                }
            }

        }
    }
}
