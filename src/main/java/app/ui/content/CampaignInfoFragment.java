/*
 * Runs a campaign info screen: an image pager that slides by itself, a campaign details request
 * whose result goes to an observer, and three clickable views. initViews wires the views, starts
 * the request and attaches one page listener. That listener and autoSlideTask share currentPage.
 * The handler loop starts in onResume and stops in onPause, so initViews must have created the
 * handler before either of them runs.
 */
package app.ui.content;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.ImageResponse;
import com.velverex.data.model.Resource;

import java.util.List;

import app.comment.audio.ChannelViewModel;
import app.comments.adapter.ImagePagerAdapter;
import app.util.ImageBindingAdapters;
import app.misc.ScreenIntents;
import app.data.remote.CampaignDetailsCallback;
import app.data.remote.CampaignRepositoryImpl;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.base.BaseViewModel;
import app.ui.base2.BaseFragment;
import androidx.lifecycle.ViewModelProviders;
import app.ui.binding.TabbedContentBinding;

public class CampaignInfoFragment extends BaseFragment implements View.OnClickListener {

    public ImagePagerAdapter adapter;
    public Handler handler;
    /**
     * Used as both the delay before the first slide after resume and the gap between later slides.
     */
    public int slideDelayMs = 2500;
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Written by the page listener on every page change and by autoSlideTask, so manual swipes and
     * automatic slides continue from the same place.
     */
    public int currentPage = 0;
    public PreferencesApi sessionManager;
    /**
     * Only when this is true, and channel details are stored, does the create button open the
     * upload screen before the screen closes.
     */
    public boolean enrollPending = false;

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to the activity, so fragments of the same activity get one ChannelViewModel;
        // prefs is the factory, so injectComponents must have run first.
        return ViewModelProviders.of(getActivity(), prefs).get(ChannelViewModel.class);
    }

    @Override
    public void initViews() {
        ((TabbedContentBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        ((TabbedContentBinding) binding).primaryButton.setOnClickListener(this);
        ((TabbedContentBinding) binding).secondaryButton.setOnClickListener(this);
        ((TabbedContentBinding) binding).underlineText.setOnClickListener(this);
        // onPause and onResume dereference this handler, so it has to exist before the fragment
        // resumes.
        handler = new Handler();
        adapter = new ImagePagerAdapter();
        ((TabbedContentBinding) binding).pager.setAdapter(adapter);

        ((ChannelViewModel) viewModel).channelPreference.observe(getViewLifecycleOwner(), new ChannelChangeObserver(this));

        ChannelViewModel channelViewModel = (ChannelViewModel) viewModel;
        MutableLiveData campaignDetails;
        // Without a user id no request is sent, and the LiveData is created holding an error, so
        // the observer still receives one value.
        if (((PreferencesStore) channelViewModel.preferences).getUser().getUserId() != null) {
            Long userId = ((PreferencesStore) channelViewModel.preferences).getUser().getUserId();
            Long languageId = ((PreferencesStore) channelViewModel.preferences).getLanguageId().longValue();
            CampaignRepositoryImpl campaignRepository = (CampaignRepositoryImpl) channelViewModel.campaignRepository;
            // Starts as loading so the observer sees that state before CampaignDetailsCallback
            // writes the response into the same LiveData.
            campaignDetails = new MutableLiveData<>(Resource.Companion.loading(null));
            // The request uses the stored user id and language id, and the callback is given the
            // repository and the LiveData to fill.
            campaignRepository.api.getCampaignDetails(userId, 1L, 1L, languageId)
                    .enqueue(new CampaignDetailsCallback(campaignRepository, campaignDetails));
        } else {
            campaignDetails = new MutableLiveData<>(Resource.Companion.error("", null));
        }
        campaignDetails.observe(getViewLifecycleOwner(), new CampaignResultObserver(this));

        ((TabbedContentBinding) binding).pager.clearOnPageChangeListeners();

        // Built once per fragment instance and reused across view recreations, so it closes over
        // this fragment's adapter and binding.
        if (pageChangeListener == null) {
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    List<ImageResponse> images = adapter.images;
                    ImageResponse imageModel;
                    // A missing list or an out-of-range position gives a null image, so the texts
                    // stay unchanged while currentPage is still updated.
                    if (images != null && position >= 0 && position < images.size()) {
                        imageModel = adapter.images.get(position);
                    } else {
                        imageModel = null;
                    }
                    if (imageModel != null) {
                        ((TabbedContentBinding) binding).footerText.setText(imageModel.getTitle());
                        ((TabbedContentBinding) binding).titleText.setText(imageModel.getDescription());
                    }
                    currentPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
        }
        ((TabbedContentBinding) binding).pager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_campaign_info;
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public void setupObservers() {

    }

    @Override
    public void injectComponents(StarterApplication app, ProviderHolder holder) {
        // analytics and prefs are filled before the view model is created, and sessionManager is
        // used later by onClick.
        ServiceComponent serviceComponent = (ServiceComponent) holder;
        analytics = serviceComponent.analyticsProvider.get();
        prefs = serviceComponent.buildServiceMap();
        sessionManager = serviceComponent.preferencesProvider.get();
    }

    // Moves the slider one page on and schedules the next move.
    public Runnable autoSlideTask = new Runnable() {
        @Override
        public void run() {

            // With an empty or missing adapter the task does not reschedule, so sliding stays
            // stopped until the next onResume.
            if (adapter != null && adapter.getCount() > 0) {
                // When currentPage has reached getCount it resets to 0. Otherwise it moves up by
                // one, so with 3 images 0 goes to 1 and then to 2.
                if (adapter.getCount() == currentPage) {
                    currentPage = 0;
                } else {
                    currentPage = ++currentPage;
                }
                ((TabbedContentBinding) binding).pager.setCurrentItem(currentPage, true);

                // Reposting itself is what keeps the slideshow running.
                handler.postDelayed(this, slideDelayMs);
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // The null token removes every pending callback, including autoSlideTask, so nothing
        // slides while the screen is paused.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new loop, and the first move comes only after one full delay.
        handler.postDelayed(autoSlideTask, slideDelayMs);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.create_new_button:
                if (enrollPending) {
                    if (((PreferencesStore) sessionManager).getChannelDetails() != null) {
                        startActivity(ScreenIntents.uploadContentIntent(getActivity()));
                    }
                }
                // The screen closes whether or not the upload screen was started.
                closeScreen();
                break;
            case R.id.skip_button:
                closeScreen();
                break;
            case R.id.terms_text:
                // This is the last case, so the missing break lets nothing fall through.
                ImageBindingAdapters.openUrl(getActivity(), "https://content.creator-app.example/tnc/cms-tnc.html");
        }
    }
}
