/*
 * Bottom sheet that shows content creation tips, or only a title when opened with the "news"
 * source. It shares ContentCreationViewModel with its activity, so tips fetched once stay in
 * creationTips and are re-emitted on later openings instead of being fetched again. setupViews
 * picks the branch from sourceType and registers TipsObserver before any request, so the observer
 * sees the loading and result states. It then marks the tip as shown in preferences, but only when
 * the network is available.
 */
package app.ui.content;

import android.os.Bundle;
import android.view.View;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.ContentCreationTipsPojo;
import com.velverex.data.model.Resource;

import app.content.ContentCreationViewModel;
import app.data.remote.ContentUploader;
import app.data.remote.CreationTipsCallback;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.misc.CountFormatter;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.BaseViewModelFragment;
import app.ui.binding.ChannelInfoBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import app.util.ImageBindingAdapters;

public class ContentCreationTipSheet extends BaseViewModelFragment<ChannelInfoBinding, ContentCreationViewModel> {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set by the caller before the view is built; null or any value other than "news" takes the
     * tips branch.
     */
    public String sourceType;

    @Override
    public int layoutId() {
        return R.layout.gig_content_creation_tip_bottom_sheet;
    }

    @Override
    public String screenTitle() {
        return "ContentCreationTipFragment";
    }

    @Override
    public int variableId() {
        return 13;
    }

    public PreferencesApi prefs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.ThemeOverlay_MyTheme_BottomSheetDialog_Large);
    }

    @Override
    public ContentCreationViewModel createViewModel() {
        // Scoped to the activity, so the cached tips outlive this sheet being dismissed and shown
        // again; tracker, filled in initApp, is the factory.
        return ViewModelProviders.of(getActivity(), tracker).get(ContentCreationViewModel.class);
    }

    @Override
    public void observeData() {
        binding.actionButton.setOnClickListener(new DismissClickListener4(this));
    }

    @Override
    public void setupViews() {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (sourceType != null && sourceType.equals("news")) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.infoGroup.setVisibility(View.GONE);
        } else {
            binding.titleText.setVisibility(View.GONE);
            binding.infoGroup.setVisibility(View.VISIBLE);
            // Registered before the request is queued, so the loading state posted below reaches
            // this observer.
            viewModel.creationTips.observe(getViewLifecycleOwner(), new TipsObserver(this));
            if (CountFormatter.isNetworkAvailable(StarterApplication.appContext)) {
                ContentCreationViewModel contentViewModel = viewModel;
                // Null means no request has run yet in this activity; any stored resource,
                // including the loading one posted here, skips a second fetch.
                if (contentViewModel.creationTips.getValue() == null) {
                    // load the tips for the user's language
                    ContentUploader uploader = (ContentUploader) contentViewModel.contentRepository;
                    int languageId = ((PreferencesStore) contentViewModel.userSession).getLanguageId();
                    MutableLiveData<Resource<ContentCreationTipsPojo>> creationTips = contentViewModel.creationTips;
                    // Loading is posted before the call is queued, so observers can show progress
                    // while the response is pending; CreationTipsCallback receives the same
                    // LiveData to post the result.
                    creationTips.postValue(Resource.Companion.loading(null));
                    uploader.service.getContentCreationTips(1, languageId).enqueue(new CreationTipsCallback(uploader, creationTips));
                } else {
                    // tips already loaded, re-emit them
                    MutableLiveData<Resource<ContentCreationTipsPojo>> creationTips = contentViewModel.creationTips;
                    // Setting the current value again dispatches it to the active observers.
                    creationTips.setValue(creationTips.getValue());
                }
                ((PreferencesStore) prefs).putBoolean("IS_CONTENT_CREATION_TIP_SHOWN", true);
            } else {
                // Offline case: only a toast is shown, the shown flag stays unset and no cached
                // tips are re-emitted.
                ImageBindingAdapters.showToast(getActivity(), R.string.no_internet);
            }
        }

    }

    @Override
    public void initApp(StarterApplication application, ProviderHolder appComponent) {
        // The three fields are read later by createViewModel and setupViews.
        analytics = ((ServiceComponent)appComponent).networkStatusProvider.get();
        tracker = ((ServiceComponent)appComponent).buildServiceMap();
        prefs = ((ServiceComponent)appComponent).settingsProvider.get();
    }
}
