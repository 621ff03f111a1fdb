/*
 * Shows the invite screen inside HomeActivityV3. While its view exists, it hides the host's icon,
 * bottom navigation and divider and holds followState at true; onDestroyView restores them and
 * posts false. A tab listener shows the action row only on the first tab, and the icon's clicks go
 * to InviteShareClickListener. setupObservers fetches profile details through the referral API
 * into a live data that InviteProfileObserver watches.
 */
package app.ui.content;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.data.model.Resource;
import app.comment.audio.FollowViewModel;
import app.data.remote.ApiResultCallback;
import app.data.remote.ReferralRepositoryImpl;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.base.BaseBindingActivity;
import app.ui.base.BaseViewModel;
import app.ui.base2.BaseFragment;
import app.ui.binding.MainNavBinding;
import app.ui.binding.ShimmerTabsBinding;

public class InviteFragment extends BaseFragment {
    public static final int firstTabIndex = 0;

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_invite;
    }

    @Override
    public void injectComponents(StarterApplication application, ProviderHolder base) {
        ServiceComponent component = (ServiceComponent) base;
        this.analytics = component.networkStatusProvider.get();
        this.prefs = component.buildServiceMap();
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model is scoped to this fragment, so followState lives only as long as the
        // fragment does.
        return (FollowViewModel) new ViewModelProvider(this, prefs).get(FollowViewModel.class);
    }

    @Override
    public void initViews() {
        // The cast requires HomeActivityV3 as host; any other activity throws ClassCastException
        // here.
        BaseBindingActivity activity = (HomeActivityV3) getActivity();
        ((MainNavBinding) activity.binding).iconImage.setVisibility(View.GONE);
        ((MainNavBinding) activity.binding).bottomNavigation.setVisibility(View.GONE);
        ((MainNavBinding) activity.binding).divider.setVisibility(View.GONE);
        ((FollowViewModel) this.viewModel).followState.postValue(Boolean.TRUE);
        TabLayout tabs = ((ShimmerTabsBinding) this.binding).tabs;
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the action row; every other tab hides it.
                if (tab.getPosition() == 0) {
                    ((ShimmerTabsBinding) InviteFragment.this.binding).actionRow.setVisibility(View.VISIBLE);
                } else {
                    ((ShimmerTabsBinding) InviteFragment.this.binding).actionRow.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        // register the tab listener only once
        tabs.addOnTabSelectedListener(tabListener);
        ((ShimmerTabsBinding) this.binding).icon.setOnClickListener(new InviteShareClickListener(this));
    }

    @Override
    public void setupObservers() {
        ReferralRepositoryImpl repository = (ReferralRepositoryImpl) ((FollowViewModel) this.viewModel).followRepository;
        // The live data holds a loading resource before the call is enqueued, so the observer
        // first receives that state.
        MutableLiveData liveData = new MutableLiveData<>(Resource.Companion.loading(null));
        repository.referralApi.getProfileDetails().enqueue(new ApiResultCallback(repository, liveData));
        liveData.observe(getViewLifecycleOwner(), new InviteProfileObserver(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes each change made in initViews, so the host's navigation shows again when this
        // view goes away.
        BaseBindingActivity activity = (HomeActivityV3) getActivity();
        ((MainNavBinding) activity.binding).iconImage.setVisibility(View.VISIBLE);
        ((MainNavBinding) activity.binding).bottomNavigation.setVisibility(View.VISIBLE);
        ((MainNavBinding) activity.binding).divider.setVisibility(View.VISIBLE);
        ((FollowViewModel) this.viewModel).followState.postValue(Boolean.FALSE);
    }
}
