/*
 * Rate-the-app bottom sheet: the chosen rating lives in RatingViewModel.selectedOption, observed
 * by RatingObserver. Submit opens a feedback sheet for a rating of 3 or less, and otherwise opens
 * the rate-app intent, shows a toast and finishes the activity. Any submit then logs the rating
 * with the current channel's details and stores "NO" under SHOW_RATE_APP_DIALOG; the cross button
 * only closes the sheet.
 */
package app.ui.content;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsSeekBar;
import android.widget.Toast;

import app.content.RatingViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.BaseViewModelFragment;
import app.ui.base.BaseViewModel;
import app.ui.binding.RatingBinding;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import app.util.ImageBindingAdapters;
import app.misc.ScreenIntents;

import java.lang.reflect.Field;

public class RateNowBottomSheet extends BaseViewModelFragment implements View.OnClickListener {
    /**
     * Read on submit for the channel title, category and id sent with the rating event.
     */
    public PreferencesApi channelSession;

    public RateNowBottomSheet() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built; style 1 is used with the transparent
        // bottom-sheet theme.
        setStyle(1, R.style.ThemeOverlay_MyTheme_BottomSheetDialog_Transparent);
    }

    @Override
    public int variableId() {
        return 13;
    }

    @Override
    public void initApp(StarterApplication app, ProviderHolder holder) {
        // tracker is the factory createViewModel passes to ViewModelProviders, so initApp must run
        // before it.
        ServiceComponent serviceComponent = (ServiceComponent) holder;
        analytics = serviceComponent.analyticsProvider.get();
        tracker = serviceComponent.buildServiceMap();
        channelSession = serviceComponent.preferencesProvider.get();

    }

    @Override
    public BaseViewModel createViewModel() {
        // Activity-scoped, so the rating selection is held by the activity's RatingViewModel
        // instance.
        return (RatingViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), tracker).get(RatingViewModel.class);
    }

    @Override
    public void observeData() {
        ((RatingBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void setupViews() {
        ((RatingBinding) binding).primaryButton.setOnClickListener(this);
        ((RatingBinding) binding).secondaryButton.setOnClickListener(this);

    }

    @Override
    public void afterBinding() {
        // Only on API 24 (Android 7.0) is the rating bar's private AbsSeekBar field
        // mTouchProgressOffset set to 0.6 by reflection; if the field is missing or cannot be set,
        // the stack trace is printed and setup goes on.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            try {
                Field field = AbsSeekBar.class.getDeclaredField("mTouchProgressOffset");
                field.setAccessible(true);
                field.set(((RatingBinding) binding).ratingBar, 0.6f);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
        ((RatingViewModel) viewModel).selectedOption.observe(getViewLifecycleOwner(), new RatingObserver(this));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cross_button:
                dismiss();
                break;
            case R.id.submit_button:
                // selectedOption must hold a value when submit is tapped, since it is unboxed
                // directly. E.g. 3 shows the feedback sheet and 4 opens the rate-app intent.
                int rating = ((RatingViewModel) viewModel).selectedOption.getValue().intValue();
                if (rating <= 3) {
                    dismiss();
                    ImageBindingAdapters.showBottomSheet(getActivity(), new RatingFeedbackFragment());
                } else {
                    startActivity(ScreenIntents.rateAppIntent());
                    Toast.makeText(getActivity(), R.string.scroll_down_to_rate_us, Toast.LENGTH_LONG).show();
                    // finish does not stop this method, so the event and flag below are written in
                    // both branches.
                    getActivity().finish();
                }
                // The stored channel details and their channel id must be non-null here, as each
                // value is read directly.
                analytics.logTrackedEvent("settings", "Settings_RatingSubmitted", new String[]{"Rating", "ChannelName", "ChannelCategory", "ChannelID"}, new String[]{String.valueOf(rating), ((PreferencesStore) channelSession).getChannelDetails().getTitle(), ((PreferencesStore) channelSession).getChannelDetails().getCategoryName(), ((PreferencesStore) channelSession).getChannelDetails().getChannelId().toString()});

                ((PreferencesStore) ((RatingViewModel) viewModel).session).putString("SHOW_RATE_APP_DIALOG", "NO");
                break;
        }
    }

    @Override
    public String screenTitle() {
        return "RateNowFragmentV3";
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_rate_now_v3;
    }

}
