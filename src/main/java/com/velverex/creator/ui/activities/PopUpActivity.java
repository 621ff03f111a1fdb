/*
 * Shows a one-off popup notification whose data comes as a serialized PopUpNotification in the
 * launching intent. initViews validates that data: if it is invalid, it reports the problem to
 * Crashlytics and finishes; if it is valid, it loads the image, records when the popup was seen
 * and logs a view event. Taps are routed through onClick: the cross logs an event and backs out,
 * while the image logs an event and relaunches the app through SplashScreenActivity with the deep
 * link. initViews and onClick use the preferences and analytics fields that injectComponents
 * assigns.
 */
package com.velverex.creator.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.velverex.creator.R;
import com.velverex.data.model.notification.PopUpNotification;

import app.storage.PreferencesApi;
import app.ui.binding.CloseImageBinding;
import app.misc.CountFormatter;
import app.ui.base.BaseBindingActivity;
import app.ui.base.BaseViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.comment.audio.HomeViewModel;

import androidx.lifecycle.ViewModelProviders;

import app.util.ImageBindingAdapters;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class PopUpActivity extends BaseBindingActivity implements View.OnClickListener {

    public PreferencesApi preferences;
    public PopUpNotification popUpNotification;

    @Override
    public BaseViewModel createViewModel() {
        // The view model is built with the navigator factory, so injectComponents must have set
        // navigator before this runs.
        HomeViewModel viewModel = ViewModelProviders.of(this, navigator).get(HomeViewModel.class);
        return viewModel;
    }

    @Override
    public void observeData() {

    }

    @Override
    public void initViews() {
        if (null != getWindow()) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // The extra key must match the one the sender used; if it doesn't, this yields null, which
        // isValid rejects below.
        popUpNotification = (PopUpNotification) getIntent().getSerializableExtra("popup_notification_data");
        if (!PopUpNotification.isValid(popUpNotification)) {
            // The message embeds the notification's toString, or "NULL", so the Crashlytics report
            // shows what failed validation.
            Exception e = new Exception("Popup Invalid " + (null == popUpNotification ? "NULL" : popUpNotification.toString()));
            FirebaseCrashlytics.getInstance().recordException(e);
            finish();
        } else {
            // The image is sized to 80% of the screen width, e.g. 1080 px gives (int)(864.0f) =
            // 864 px.
            int imageWidth = (int) (ImageBindingAdapters.getScreenWidth() * 0.8f);
            ImageBindingAdapters.loadImage(popUpNotification.getImageUrl(), ((CloseImageBinding) binding).imageView, R.drawable.app_logo, false, imageWidth, 0);
            // Stores the current epoch milliseconds, so other code can read when a popup was last
            // shown.
            preferences.putLong("last_seen_popup_notification", System.currentTimeMillis());
            // Logs the same three keys as trackPopupEvent, with "(not set)" as the title fallback.
            analytics.logAsyncEvent("POPUP_NOTIFICATION_VIEWED",
                    new String[]{"popup_type", "popup_title", "popup_deeplink"},
                    new String[]{popUpNotification.getType(),
                            CountFormatter.orDefault(popUpNotification.getTitle(), "(not set)"),
                            popUpNotification.getDeepLink()},
                    true, true, true);
        }
        ((CloseImageBinding) binding).closeButton.setOnClickListener(this);
        ((CloseImageBinding) binding).imageView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_popup;
    }

    @Override
    public int getLayoutVariableId() {
        return 13;
    }

    /**
     * The keys and values arrays are parallel and must stay the same length and order;
     * popUpNotification must be non-null here.
     */
    public final void trackPopupEvent(String cleverTabEventName) {
        analytics.logAsyncEvent(cleverTabEventName,
                new String[]{"popup_type", "popup_title", "popup_deeplink"},
                new String[]{popUpNotification.getType(),
                        CountFormatter.orDefault(popUpNotification.getTitle(), "(not set)"),
                        popUpNotification.getDeepLink()},
                true, true, true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cross_button:
                trackPopupEvent("POPUP_NOTIFICATION_CROSS_CLICKED");
                this.onBackPressed();
                break;
            case R.id.image:
                trackPopupEvent("POPUP_NOTIFICATION_CLICKED");
                String deepLink = popUpNotification.getDeepLink();

                // The deep link is handed to the splash screen as the intent data rather than
                // opened here; with an empty link the app starts plainly.
                Intent intent = new Intent(this, SplashScreenActivity.class);
                if (!TextUtils.isEmpty(deepLink)) {
                    intent.setData(Uri.parse(deepLink));
                }
                this.startActivity(intent);
                // Finishing keeps the popup off the back stack after the redirect.
                this.finish();
                break;
        }
    }

    @Override
    public void injectComponents(ProviderHolder providerHolder) {
        // The holder must be a ServiceComponent, or this cast throws ClassCastException.
        ServiceComponent component = (ServiceComponent) providerHolder;
        basePreferences = component.preferencesProvider.get();
        prefs = component.viewModelFactory();
        analytics = component.analyticsProvider.get();
        // navigator and prefs both receive a factory from viewModelFactory; navigator is the one
        // createViewModel uses.
        navigator = component.viewModelFactory();
        preferences = component.preferencesProvider.get();
    }

    @Override
    public void updateConnectivity(Boolean isConnected) {

    }

}
