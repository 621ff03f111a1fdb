/*
 * Static helpers for a campaign UI that shows HTML messages and inline elements.
 * createInAppWebView builds a hidden WebView whose client reports shown or failed loads, sizes the
 * page through injectViewportStyle, and passes the markup to loadContent, which loads it on the
 * main thread. handleInlineAction runs a clicked element's action: it closes the inline display
 * through UIManager and dispatches click events. For redirects it also launches an Intent whose
 * string extras and URI go through resolveTemplate, which in turn calls replaceMacros. The
 * remaining methods style text, lay out buttons, convert units and build animations, and no state
 * is shared beyond the static fields.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.InAppConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.display.Edge;
import com.ixtelin.androidsdk.plugins.realtimeui.popup.webview.InAppWebView;
import com.ixtelin.androidsdk.plugins.realtimeui.popup.webview.InAppWebViewClient;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ActionCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonData;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ExecutionAction;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InAppViewUtils {

    /**
     * Matches macros of the form {ref;attr;default}, with the three parts in groups 2, 3 and 4;
     * none of the parts may contain a semicolon, e.g. "{user;name;Guest}".
     */
    private static final Pattern MACRO_PATTERN = Pattern.compile("(\\{([^;]+);([^;]+);([^;]+)\\})+");
    /**
     * Matches view-attribute placeholders such as "[i;title;Offer]", "[t;title;Offer;t]" or
     * "[i;title;Offer;[0-5]]". Group 2 is one of p, i, d or t and group 3 is the alphanumeric
     * model key. Group 4 is the fallback text, and group 5 is the optional ";t" flag that reads
     * the view's tag. Groups 7 and 8 are an optional substring range, where an end of M means the
     * end of the text.
     */
    private static final Pattern ATTRIBUTE_PATTERN = Pattern.compile("(\\[([pidt]);([A-Za-z0-9]+);([^;]+)(;t)?(;\\[([\\d]+)-([\\d]+|M)\\])?\\])+");
    private static final String TAG = InAppViewUtils.class.getSimpleName();
    private static final ARR models = new ARR();

    /**
     * Divides by the scale dpi/160 (DENSITY_DEFAULT), e.g. dpi 480 and px 300 give 300 / 3 = 100,
     * and the cast truncates any fraction.
     */
    public static int pxToDp(double dpi, double px) {
        return (int) (px / (dpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Builds a shake that moves the view offsetX pixels along X and back within duration ms. The
     * caller starts the first run. After each run the listener waits duration ms and restarts the
     * set while the counter is above zero, so follow = 2 gives three shakes in all. The Handler is
     * created on the thread that ends the animation, so that thread needs a Looper.
     */
    public static AnimatorSet createShakeAnimator(final View view, int follow, final int offsetX, int duration) {
        final AnimatorSet set = new AnimatorSet();
        ObjectAnimator shakeRight = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, offsetX);
        ObjectAnimator shakeLeft = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0);
        set.playSequentially(shakeRight, shakeLeft);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.setDuration(duration);
        // One-element array so the anonymous listener can decrement the remaining repeat count it
        // captures.
        final int[] values = {follow};
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (values[0] == 0) {
                    return;
                }
                values[0] = values[0] - 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        set.start();
                    }
                }, duration);
            }
        });
        return set;
    }

    /**
     * Spans the whole text with the named Typeface style; any value other than italic, bold or
     * bold_italic gives a normal span, and style must not be null because the switch dereferences
     * it.
     */
    public static SpannableString createStyledText(String text, String style) {
        SpannableString staticText = new SpannableString(text);
        switch (style) {
            case "italic":{
                staticText.setSpan(new StyleSpan(Typeface.ITALIC), 0, text.length(), 0);
                break;
            }
            case "bold":{
                staticText.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), 0);
                break;
            }
            case "bold_italic":{
                staticText.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, text.length(), 0);
                break;
            }
            default:{
                staticText.setSpan(new StyleSpan(Typeface.NORMAL), 0, text.length(), 0);
                break;
            }
        }
        return staticText;
    }


    /**
     * Builds a 500 ms translate animation in absolute pixels that ends at X offset 0 and keeps its
     * final position. For "up" on a view with top 100 and bottom 300, Y runs from 150 (the integer
     * half of the bottom) to 100, and "down" starts at -150 instead. "left" and "right" start a
     * full width to the right or left, and any other direction yields no movement.
     */
    public static Animation createSlideAnimation(View view, String slideDirection) {
        float fromXDelta = 0f;
        float toXDelta;
        float fromYDelta = 0f;
        float toYDelta = 0f;
        switch (slideDirection) {
            case "up":{
                toYDelta = view.getTop();
                fromYDelta = view.getBottom() / 2;
                break;
            }
            case "down":{
                toYDelta = view.getTop();
                fromYDelta = -(view.getBottom() / 2);
                break;
            }
            case "left":{
                fromXDelta = view.getWidth();
                break;
            }
            case "right":{
                fromXDelta = -view.getWidth();
                break;
            }
        }
        toXDelta = 0f;
        TranslateAnimation slideAnim = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        slideAnim.setDuration(500);
        slideAnim.setFillAfter(true);
        return slideAnim;
    }

    /**
     * Returns the view hidden (GONE) for the caller to show, e.g. from
     * WebLoadCallback.onLoadFinished. The show count for campaignId is updated right away, before
     * the load posted by loadContent has finished or failed.
     */
    public static InAppWebView createInAppWebView(Activity activity, InAppConfig inAppConfig, WebLoadCallback callback) {
        String campaignId = inAppConfig.getCampaignId();
        String campaignHash = inAppConfig.getCampaignHash();
        Context context = activity.getApplicationContext();
        Point viewSpec = inAppConfig.getViewSpec();
        String inAppContent = inAppConfig.getContent();
        final InAppWebView inAppWebView = new InAppWebView(activity);
        inAppWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                return super.getDefaultVideoPoster();
            }
        });
        inAppWebView.setVisibility(View.GONE);
        inAppWebView.setWebViewClient(new InAppWebViewClient(campaignId, campaignHash, activity) {
            // Set once the main frame fails; after that, onPageFinished no longer reports the
            // message as shown.
            private boolean loadFailed;

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!loadFailed && !url.startsWith("ixtelin://")) {
                    UIManager.getInstance().dispatchEvent("inapp_shown", campaignId, campaignHash);
                    if (callback != null) {
                        callback.onLoadFinished(view);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame errors end the display; errors in sub-resources are ignored.
                if (!loadFailed && request.isForMainFrame()) {
                    // Content that embeds a video is kept even when the main frame reports an
                    // error, so no failure is recorded.
                    if (inAppContent.contains("<video")) {
                        return;
                    }
                    loadFailed = true;
                    UIManager.getInstance().updateDisplayState("IN_APP", false);
                    if (callback != null) {
                        callback.onLoadFailed(view);
                    }
                }
            }
        });
        loadContent(inAppWebView, injectViewportStyle(viewSpec, context, inAppWebView, inAppContent), callback);
        ContextEvaluator.getInstance().updateShowCount(campaignId);
        return inAppWebView;
    }

    /**
     * Uses the package's launch intent. Returns null when there is no launch intent, when its
     * class cannot be loaded, or when the intent carries no component (the NullPointerException is
     * caught).
     */
    public static Class getLaunchActivityClass(Context context) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                return Class.forName(intent.getComponent().getClassName());
            }
        } catch (ClassNotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills a template in three passes: ContextEvaluator macros, then replaceMacros, then
     * attribute placeholders whose model key names a view whose text or tag is substituted. If no
     * attribute placeholder is found, a non-empty defaultTemplate is returned instead. With a null
     * modelJson, the result of the two macro passes is returned and defaultTemplate is ignored. A
     * failure after the first pass returns the partly filled template; a failure in the first pass
     * returns actualTemplate unchanged.
     */
    public static String resolveTemplate(Context context, JSONObject modelJson, String actualTemplate, String defaultTemplate){
        try {
            String template = ContextEvaluator.getInstance().replaceAllMacros(actualTemplate);
            try {
                template = replaceMacros(template);
                if (modelJson == null) {
                    return template;
                }
                // The matcher scans the string as it was before the loop, while each
                // String.replace swaps every identical copy of the placeholder in the working
                // template.
                Matcher matcher = ATTRIBUTE_PATTERN.matcher(template);
                int occurrences = 0;
                while (matcher.find()) {
                    occurrences++;
                    final String whole = matcher.group();
                    if (matcher.groupCount() == 8) {
                        String find;
                        String ref = matcher.group(2);
                        String attrName = matcher.group(3);
                        String preferableDefault = matcher.group(4);
                        if (preferableDefault == null || TextUtils.isEmpty(preferableDefault)) {
                            preferableDefault = "";
                        }

                        // A key whose model value is empty or absent (optString gives "") falls
                        // back to the placeholder's default text.
                        if (TextUtils.isEmpty(attrName) || TextUtils.isEmpty(modelJson.optString(attrName))) {
                            template = template.replace(whole, preferableDefault);
                            continue;
                        }
                        // The ";t" flag switches the source from the view's text to the tag stored
                        // under R.id.apx_view_tag.
                        boolean isTag = matcher.group(5) != null;
                        String startIndexStr = matcher.group(7);
                        String endIndexStr = matcher.group(8);
                        View view = null;
                        int startIndex = -1, endIndex = -1;
                        try {
                            if (startIndexStr != null) {
                                startIndex = Integer.parseInt(startIndexStr);
                            }
                        } catch (NumberFormatException ignored) {
                        }
                        try {
                            if (endIndexStr != null) {
                                endIndex = endIndexStr.equals("M") ? Integer.MAX_VALUE : Integer.parseInt(endIndexStr);
                            }
                        } catch (NumberFormatException ignored) {
                        }
                        try {
                            String modelValue = modelJson.getString(attrName);
                            // A value like "buy_button:::2" is cut to "buy_button" before it is
                            // resolved as a view id name.
                            int index = modelValue.lastIndexOf(":::");
                            if (index > -1) {
                                modelValue = modelValue.substring(0, Math.min(index, modelValue.length()));
                            }
                            // getIdentifier gives 0 when no id has that name; ARR.findTargetView
                            // receives the id, the name and the ref letter from group 2.
                            int findId = context.getResources().getIdentifier(modelValue, "id", context.getPackageName());
                            view = (View) ARR.findTargetView(findId, modelValue, ref).first;
                            if (view == null) {
                                template = template.replace(whole, preferableDefault);
                                continue;
                            }
                            // Starts from the default, so a view that is not a TextView and has no
                            // tag still yields the fallback.
                            find = preferableDefault;
                            if (!isTag && view instanceof TextView) {
                                find = ((TextView) view).getText().toString();
                            }
                            if (isTag) {
                                Object view_tag = view.getTag(R.id.apx_view_tag);
                                if (view_tag != null) {
                                    find = String.valueOf(view_tag);
                                }
                            }
                            // Applied only when both bounds are present. For text "Limited offer",
                            // [0-7] gives "Limited", and [8-M] clamps the end to 13 and gives
                            // "offer". A start past the clamped end leaves the text whole.
                            if (startIndex > -1 && endIndex > -1) {
                                int length = find.length();
                                endIndex = Math.min(length, endIndex);
                                if (length > 0 && startIndex <= endIndex) {
                                    try {
                                        find = find.substring(startIndex, endIndex);
                                    } catch (IndexOutOfBoundsException ignored) {
                                    }
                                }
                            }
                            // A 200-character value becomes its first 127 characters.
                            if (find.length() > 128) {
                                find = find.substring(0, 127);
                            }
                            template = template.replace(whole, find);
                        } catch (JSONException ignored) {
                            template = template.replace(whole, preferableDefault);
                        }
                    } else {
                        template = template.replace(whole, "");
                    }
                }
                if (occurrences > 0) {
                    return template;
                }
                // Without placeholders, e.g. actualTemplate "Hi" with defaultTemplate "Welcome"
                // returns "Welcome"; an empty defaultTemplate keeps the macro-filled template.
                return TextUtils.isEmpty(defaultTemplate) ? template : defaultTemplate;
            } catch (Exception e) {
            }
            return template;
        } catch (Exception e) {
        }
        return actualTemplate;
    }

    /**
     * viewSpec holds percentages of the screen width and height, and 0 means the full width or a
     * third of the height. Pixels are divided by density to get CSS pixels. For example, a
     * 1080×1920 screen at density 3 with viewSpec (80, 0) gives 864 px → 288 and 640 px → 213. The
     * style goes after the first "<head>", so content without one, such as a URL, is unchanged.
     */
    private static String injectViewportStyle(Point viewSpec, Context context, WebView inAppWebView, String inAppContent) {
        int width = 0, height = 0;
        if(viewSpec.x != 0){
            width = (int) ((viewSpec.x / 100.0) * context.getResources().getDisplayMetrics().widthPixels);
        } else {
            width = context.getResources().getDisplayMetrics().widthPixels;
        }
        if(viewSpec.y != 0){
            height = (int) ((viewSpec.y / 100.0) * context.getResources().getDisplayMetrics().heightPixels);
        } else {
            height = context.getResources().getDisplayMetrics().heightPixels / 3;
        }
        float screenDensity = context.getResources().getDisplayMetrics().density;
        height = (int) (height / screenDensity);
        width = (int) (width / screenDensity);
        // In portrait the same width and height are also written to the view's layout params.
        if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            ViewGroup.LayoutParams layoutParams = inAppWebView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            layoutParams.width = width;
            layoutParams.height = height;
        }
        // A scale of 100 × density (300 at density 3) makes one CSS pixel equal one dp, matching
        // the dp sizes in the style.
        inAppWebView.setInitialScale((int) (100 * context.getResources().getDisplayMetrics().density));
        StringBuilder sb = new StringBuilder();
        sb.append("<style>body{width:");
        sb.append(width);
        sb.append("px; height: ");
        sb.append(height);
        sb.append("px; margin-left: auto !important; margin-right: auto !important;}</style>");
        return inAppContent.replaceFirst("<head>", "<head>" + sb.toString());
    }

    /**
     * Replaces each macro with UIManager's value for ref and attr, or with the default when that
     * value is null, e.g. "Hi {user;name;Guest}" becomes "Hi Guest" when no value exists. An
     * exception stops replacement and returns the text filled so far; a null msg comes back as
     * null.
     */
    public static String replaceMacros(String msg) {
        try {
            Matcher matcher = MACRO_PATTERN.matcher(msg);
            while (matcher.find()) {
                final String whole = matcher.group();
                if (matcher.groupCount() == 4) {
                    String ref = matcher.group(2);
                    String attrName = matcher.group(3);
                    String preferableDefault = matcher.group(4);
                    if (preferableDefault == null || TextUtils.isEmpty(preferableDefault)) {
                        preferableDefault = "";
                    }
                    if (TextUtils.isEmpty(ref) || TextUtils.isEmpty(attrName)) {
                        msg = msg.replace(whole, preferableDefault);
                        continue;
                    }
                    String find = UIManager.getInstance().getMacroValue(ref, attrName);
                    if (find != null) {
                        msg = msg.replace(whole, find);
                    } else {
                        msg = msg.replace(whole, preferableDefault);
                    }
                }
            }
        } catch (Exception e) {
        }
        return msg;
    }

    /**
     * Returns the list held by the single static models holder, so every caller reads the same
     * holder.
     */
    @SuppressLint("PrivateApi")
    public static List<ARR.Model> getModels() {
        return models.getList();
    }

    /**
     * Content containing "<html>" is loaded as inline HTML data, and anything else as a URL. Null
     * content does nothing. An exception is logged under "html" and reported through
     * callback.onLoadFailed.
     */
    private static void loadContent(final WebView inAppWebView, final String inAppContent, final WebLoadCallback callback) {

        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (inAppContent == null) {
                        return;
                    }
                    if (inAppContent.contains("<html>")) {
                        inAppWebView.loadData(inAppContent, "text/html", "utf-8");
                    } else {
                        inAppWebView.loadUrl(inAppContent);
                    }
                } catch (Exception ex) {
                    SDKController.getInstance().logException("html", ex);
                    if(callback != null){
                        callback.onLoadFailed(inAppWebView);
                    }
                }
            }
        }, 0, true);

    }

    public static void centerText(TextView textView){
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }

    public static void setTextSizeSp(TextView textView, int size){
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * An empty string leaves the color as is. Text that Color.parseColor rejects (it takes
     * "#RRGGBB", "#AARRGGBB" or color names) falls back to white.
     */
    public static void applyTextColor(TextView textView, String textColor){
        if (!textColor.isEmpty()) {
            try {
                textView.setTextColor(Color.parseColor(textColor));
            } catch (Exception e) {
                Logger.e(TAG, "Failed to get the text color, setting to default", null);
                textView.setTextColor(Color.WHITE);
            }
        }
    }
    
    /**
     * A value starting with "fonts" or ending with ".ttf" is loaded as an asset path, keeping the
     * normal default if that fails. Any other value is used as a family name in normal style, and
     * an empty string changes nothing.
     */
    public static void applyTypeface(TextView textView, String fontStyle, Context context){
        if (!fontStyle.isEmpty()) {
            Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            if (fontStyle.startsWith("fonts") || fontStyle.endsWith(".ttf")) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), fontStyle);
                } catch (Exception ignored) {}
            } else {
                typeface = Typeface.create(fontStyle, typeface.getStyle());
            }
            textView.setTypeface(typeface);
        }
    }

    /**
     * Does nothing unless the action has one. "cancel" and "dismiss" close the inline display and
     * dispatch the click event plus a cancel or dismiss event. "redirect" starts an Intent and
     * then closes in the same way, and other types only complete. Any exception is logged under
     * "ON_CLICK" and skips the remaining events and callback.onComplete.
     */
    public static void handleInlineAction(final String campaignId, final String campaignHash,
                                          final String elementId, final Context context, ExecutionAction action, ActionCallback callback){
        UIManager manager = UIManager.getInstance();
        SDKController instanceSDK = SDKController.getInstance();
        try {
            if (action.hasAction()) {
                switch (action.getType()) {
                    case "cancel": {
                        manager.updateDisplayState("IN_LINE", false);
                        manager.dispatchEvent("Inline" + elementId + "Clicked", campaignId, campaignHash);
                        manager.dispatchEvent("walk_through_cancelled", campaignId, campaignHash);
                        break;
                    }
                    case "dismiss": {
                        manager.updateDisplayState("IN_LINE", false);
                        manager.dispatchEvent("inline_dismissed", campaignId, campaignHash);
                        manager.dispatchEvent("Inline" + elementId + "Clicked", campaignId, campaignHash);
                        break;
                    }
                    case "redirect": {
                        Intent intent;
                        String path = action.getActivityName();
                        Class targetActivityClass;
                        // A non-empty activity name gives an explicit intent; if Class.forName
                        // cannot load it, the whole action fails.
                        if (!path.isEmpty()) {
                            targetActivityClass = Class.forName(path);
                            intent = new Intent(context, targetActivityClass);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            JSONArray extras = action.getExtras();
                            // Each extra holds "type", "key" and "value". Types other than string,
                            // boolean, double, float, int and long are skipped, and string values
                            // are filled by resolveTemplate with the extra's "mvm" model.
                            if (extras != null && extras.length() > 0) {
                                for (int i = 0; i < extras.length(); i++) {
                                    JSONObject extra = extras.getJSONObject(i);
                                    String type = extra.getString("type");
                                    String key = extra.getString("key");
                                    switch (type) {
                                        case "string":{
                                            String value = extra.getString("value");
                                            intent.putExtra(key, resolveTemplate(context, extra.optJSONObject("mvm"), value, ""));
                                            break;
                                        }
                                        case "boolean": {
                                            intent.putExtra(key, extra.getBoolean("value"));
                                            break;
                                        }
                                        case "double":
                                        case "float": {
                                            intent.putExtra(key, extra.getDouble("value"));
                                            break;
                                        }
                                        case "int": {
                                            intent.putExtra(key, extra.getInt("value"));
                                            break;
                                        }
                                        case "long": {
                                            intent.putExtra(key, extra.getLong("value"));
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Without an activity name, the URI is opened with its intent action.
                            // Only ACTION_SEND and ACTION_VIEW are accepted, and the URI is filled
                            // through resolveTemplate with the action's URI model.
                            path = action.getUri();
                            String targetActivityAction = action.getIntentAction();
                            if (targetActivityAction.equals(Intent.ACTION_SEND) || targetActivityAction.equals(Intent.ACTION_VIEW)) {
                                Uri shareUri = Uri.parse(resolveTemplate(context, action.getUriModel(), path, ""));
                                // When isRNApp is true, the intent targets the launch activity
                                // with SINGLE_TOP, so an instance already on top receives it
                                // through onNewIntent.
                                if(instanceSDK.isRNApp()){
                                    intent = new Intent(targetActivityAction, shareUri, context, getLaunchActivityClass(context));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                }else{
                                    intent = new Intent(targetActivityAction);
                                }
                                intent.setData(shareUri);
                                // On Android M and later, the intent is pinned to the first
                                // matching activity in this app's own package, if any.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                                    String currentPackageName = context.getPackageName();
                                    for (int k = 0; k < resolveInfos.size(); k++) {
                                        if (resolveInfos.get(k).activityInfo.packageName.equals(currentPackageName)) {
                                            intent.setComponent(new ComponentName(currentPackageName, resolveInfos.get(k).activityInfo.name));
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // The catch below takes this exception, so no display-state update
                                // or events follow.
                                throw new Exception("Unknown Intent action: " + targetActivityAction);
                            }
                        }
                        // An intent that no activity handles is only logged, and the display still
                        // closes and events still fire.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        } else { //intent doesn't exist
                            Logger.e(TAG, "Failed to get the matching intent", null);
                        }
                        manager.updateDisplayState("IN_LINE", false);
                        manager.dispatchEvent("InLine" + elementId + "Clicked", campaignId, campaignHash);
                        manager.dispatchEvent("inline_dismissed", campaignId, campaignHash);
                        break;
                    }
                }
                if(callback != null){
                    callback.onComplete();
                }
            }
        } catch (Exception e) {
            SDKController.getInstance().logException("ON_CLICK", e);
        }
    }

    /**
     * Shows attachedButtons with the buttons, or hides it when the list is null or empty. The
     * defaults are wrap-content with 16 dp side margins and a 10 dp bottom margin. "fixed" swaps
     * them for full width, no margins and the "joined" layout, while "left", "right" and "center"
     * only set gravity. edge and buttonAlignment must not be null.
     */
    public static void setupButtons(ArrayList<ButtonData> buttons, ButtonsLayout attachedButtons, ButtonsLayout.ButtonClickListener clickListener, int eleWidth, boolean primaryWider, String buttonAlignment, Edge edge, TextView primaryRefB, TextView secondaryRefB){
        if(buttons != null && buttons.size()>0 && attachedButtons != null) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, attachedButtons.getResources().getDisplayMetrics());
            layoutParams.setMargins(margin, 0, margin, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, attachedButtons.getResources().getDisplayMetrics()));
            String layout = "separated";
            switch(buttonAlignment) {
                case "fixed": {
                    layoutParams.weight = 1;
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, 0);
                    layout = "joined";
                    break;
                }
                case "left": {
                    layoutParams.gravity = Gravity.START;
                    break;
                }
                case "right": {
                    layoutParams.gravity = Gravity.END;
                    break;
                }
                case "center": {
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    break;
                }
            }
            // Each visible button gets a minimum width when primaryWider is set, or else a maximum
            // width, of eleWidth / 1.8, e.g. 900 → 500; under "fixed" only the secondary button is
            // changed.
            if(edge.equals(Edge.TOP) || edge.equals(Edge.BOTTOM)) {
                if( primaryWider ) {
                    if (!buttonAlignment.equals("fixed")) {
                        if( primaryRefB != null && primaryRefB.getVisibility() == View.VISIBLE) {
                            primaryRefB.setMinWidth((int) (eleWidth / 1.8));
                        }
                    }
                    if( secondaryRefB != null && secondaryRefB.getVisibility() == View.VISIBLE ) {
                        secondaryRefB.setMinWidth((int) (eleWidth / 1.8));
                    }

                } else {
                    if (!buttonAlignment.equals("fixed")) {
                        if( primaryRefB != null && primaryRefB.getVisibility() == View.VISIBLE) {
                            primaryRefB.setMaxWidth((int) (eleWidth / 1.8));
                        }
                    }
                    if( secondaryRefB != null && secondaryRefB.getVisibility() == View.VISIBLE ) {
                        secondaryRefB.setMaxWidth((int) (eleWidth / 1.8));
                    }
                }

            }
            attachedButtons.addButtons(buttons, layout, buttonAlignment);
            // A top edge sets the bottom margin to 14 dp, even under "fixed" where it was zero.
            if(edge.equals(Edge.TOP)){
                layoutParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, attachedButtons.getResources().getDisplayMetrics());
            }
            attachedButtons.setLayoutParams(layoutParams);
            attachedButtons.setButtonOnClickListener(clickListener);
            attachedButtons.setVisibility(View.VISIBLE);
        } else if(attachedButtons != null) {
            attachedButtons.setVisibility(View.GONE);
        }
    }

    /**
     * Inverse of pxToDp: multiplies by dpi/160, e.g. dpi 480 and dp 100 give 300 px, truncated to
     * an int.
     */
    public static int dpToPx(double dpi, double dp) {
        return (int) ((dpi / DisplayMetrics.DENSITY_DEFAULT) * dp);
    }

    /**
     * Unknown style names give the normal default typeface, and style must not be null.
     */
    public static void setTypefaceStyle(TextView textView, String style){
        Typeface typeface;
        switch (style) {
            case "bold": {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                break;
            }
            case "italic": {
                typeface = Typeface.defaultFromStyle(Typeface.ITALIC);
                break;
            }
            case "bold_italic": {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC);
                break;
            }
            default: {
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                break;
            }
        }
        textView.setTypeface(typeface);
    }

}
