package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.plugins.realtimeui.InlineSpec;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsLayout;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.InAppViewUtils;

/**
 * An in-line message: the screen is dimmed except for the target view, and the message's HTML
 * content (with its buttons) is drawn beside the target.
 */
public class InlineMessage {

    private final Base view;
    private String campaignId;

    public InlineMessage(String targetViewId, InlineSpec spec, Context context) {
        view = new Base(context, spec, targetViewId);
    }

    /** Activity the message belongs to. */
    public String getActivityName() {
        return view.activityName;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Shows the message now if its target is on screen; otherwise it shows itself once the target
     * is found.
     */
    public boolean show() {
        if (view.shown) {
            view.onInlineFinished();
        }
        return true;
    }

    public void dismiss() {
        view.dismiss(true);
    }

    /**
     * The view of an in-line message, also the base of the onboarding screens.
     */
    @SuppressLint("ViewConstructor")
    public static class Base extends InlineView {

        public InlineSpec spec;
        public String activityName;
        /** How the user moves on: "tap" or "swipe". */
        public String displayType = "tap";
        /** Highlighted area around the target, in screen coordinates. */
        public RectF bounds = new RectF();
        public Paint highlightPaint;
        public Paint dimPaint;
        /** 0 when this view starts at the top of the screen, 1 when it starts below the status bar. */
        public int statusBarMode;
        public boolean touchBlocked;
        public boolean overlayTouchable;
        /** New content waits for its first layout. */
        public boolean layoutPending;
        public MotionEvent downEvent;

        public Base(Context context, InlineSpec spec, String targetViewId) {
            super(context, spec, targetViewId);
            this.spec = spec;
            this.activityName = spec.campaignId();
            highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            highlightPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            int color;
            try {
                color = Color.parseColor(category != null ? category : "#000000");
            } catch (IllegalArgumentException e) {
                color = Color.BLACK;
            }
            dimPaint.setColor(color);
            dimPaint.setAlpha((int) (opacity * 255));
            // The highlight clears the dimmed layer: draw in software
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        public int dpToPx(float dp) {
            return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
        }

        private int statusBarHeight() {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            return id > 0 ? getResources().getDimensionPixelOffset(id) : 0;
        }

        @Override
        public void onInlineFinished() {
            performAdvance();
        }

        /** Moves on from this message; a single message simply shows itself. */
        public void advance() {
            performAdvance();
        }

        public void performAdvance() {
            if (!shown || dismissed) {
                return;
            }
            if (getParent() == null) {
                attach();
            }
        }

        public void goNext(String trackTag) {
            dismiss(false);
        }

        public void goPrevious(String trackTag) {
            // a single message has no previous screen
        }

        public void skipScreen(String trackTag) {
            dismiss(false);
        }

        public void removeOverlay() {
            touchBlocked = true;
            removeInline();
            UIManager.getInstance().setDisplayState("IN_LINE", false);
        }

        /**
         * Builds the content beside the target: the HTML of the message in a WebView, then its
         * buttons.
         */
        @SuppressLint("SetJavaScriptEnabled")
        public void prepareContent() {
            if (overlayView != null) {
                removeView(overlayView);
            }
            Context context = getContext();
            LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);

            WebView webView = new WebView(context);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return handleLink(request.getUrl().toString());
                }
            });
            String html = primaryResult != null && !primaryResult.isEmpty() ? primaryResult : secondaryResult;
            webView.loadDataWithBaseURL("file://" + SDKController.getInstance().getFilesDirPath() + "/",
                    html != null ? html : "", "text/html", "utf-8", null);
            container.addView(webView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            boolean overlay = "overlay".equals(inlineType);
            int width = overlay ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (screenWidth * 0.9);
            if (buttons != null && !buttons.isEmpty()) {
                ButtonsLayout buttonsLayout = new ButtonsLayout(context);
                InAppViewUtils.setupButtons(buttons, buttonsLayout, this, screenWidth, false, "right",
                        edge != null ? edge : Edge.BOTTOM, null, null);
                container.addView(buttonsLayout);
            }
            overlayView = container;
            overlayTouchable = overlay;
            addView(overlayView, new FrameLayout.LayoutParams(width,
                    overlay ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutPending = true;
        }

        private boolean handleLink(String url) {
            switch (url) {
                case "ixtelin://next":
                    goNext("button_click");
                    return true;
                case "ixtelin://prev":
                    goPrevious("button_click");
                    return true;
                case "ixtelin://skip":
                case "ixtelin://dismiss":
                    skipScreen("button_click");
                    return true;
                default:
                    return url.startsWith("ixtelin://");
            }
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            if (!shown || dismissed) {
                return;
            }
            touchBlocked = false;
            getLatestPositionOfTargetView();
            bounds = new RectF(targetBounds);
            prepareContent();
            if (!spec.isMultiStep()) {
                ContextEvaluator.getInstance().updateShowCount(uuid);
                UIManager.getInstance().logUIEvent("inline_shown", uuid, campaignId);
            }
            UIManager.getInstance().setDisplayState("IN_LINE", true);
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            int[] location = new int[2];
            getLocationOnScreen(location);
            statusBarMode = location[1] > 0 ? 1 : 0;
            if (overlayView == null) {
                return;
            }
            int offset = statusBarMode != 0 ? statusBarHeight() : 0;
            int w = overlayView.getMeasuredWidth();
            int h = overlayView.getMeasuredHeight();
            if ("overlay".equals(inlineType)) {
                overlayView.setTranslationX(0);
                overlayView.setTranslationY(offset);
            } else {
                // beside the highlighted area: below it in the upper half of the screen, else above
                boolean below;
                if ("top".equals(position)) {
                    below = false;
                } else if ("bottom".equals(position)) {
                    below = true;
                } else {
                    below = bounds.centerY() < screenHeight / 2f;
                }
                float x = Math.max(0, Math.min(bounds.centerX() - w / 2f, screenWidth - w));
                float y = below ? bounds.bottom + dpToPx(8) : bounds.top - h - dpToPx(8);
                overlayView.setTranslationX(x);
                overlayView.setTranslationY(y);
            }
            layoutPending = false;
            // translations are in screen coordinates: place the view where it is drawn
            overlayView.layout(0, -offset, w, h - offset);
        }

        @Override
        public void dispatchDraw(Canvas canvas) {
            if (!shown || dismissed) {
                return;
            }
            canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
            drawOverlay(canvas);
        }

        /** Clears the highlighted area out of the dimmed screen and draws the content. */
        public void drawOverlay(Canvas canvas) {
            int offset = statusBarMode != 0 ? statusBarHeight() : 0;
            if (!"overlay".equals(inlineType) && bounds != null) {
                RectF highlight = new RectF(bounds);
                highlight.offset(0, -offset);
                canvas.drawRoundRect(highlight, spec.getCornerRadiusX(), spec.getCornerRadiusY(), highlightPaint);
            }
            if (overlayView != null && overlayView.getVisibility() == View.VISIBLE) {
                canvas.save();
                canvas.translate(overlayView.getTranslationX(), overlayView.getTranslationY() - offset);
                overlayView.draw(canvas);
                canvas.restore();
            }
        }
    }
}
