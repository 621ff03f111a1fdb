/*
 * Sheet that shows lyrics in tabbed pages. A LyricsPagerAdapter on the child fragment manager
 * backs a ViewPager, the TabLayout mirrors its pages, and LyricsSheetClickListener handles the
 * action button. It shares the activity-scoped ContentCreationViewModel with other fragments of
 * the same activity.
 */
package app.ui.content;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import app.ui.BaseViewModelFragment;
import app.ui.base.BaseViewModel;
import app.ui.binding.ViewPagerTabsBinding;
import app.comments.adapter.LyricsPagerAdapter;
import app.content.ContentCreationViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;

public class LyricsSheet
        extends BaseViewModelFragment {

    @Override
    public String screenTitle() {
        // The fully qualified class name serves as the screen title.
        return LyricsSheet.class.getName();
    }

    @Override
    public BaseViewModel createViewModel() {
        return androidx.lifecycle.ViewModelProviders.of(getActivity(), tracker).get(ContentCreationViewModel.class);
    }

    @Override
    public int variableId() {
        return 13;
    }

    @Override
    public int layoutId() {
        return R.layout.lyrics_bottom_sheet;
    }

    @Override
    public void observeData() {

    }

    @Override
    public void setupViews() {
        ((ViewPagerTabsBinding) binding).setLifecycleOwner(getViewLifecycleOwner());

        // The child fragment manager ties the page fragments to this sheet rather than to the
        // activity.
        LyricsPagerAdapter adapter = new LyricsPagerAdapter(getChildFragmentManager(), null, null);
        ((ViewPagerTabsBinding) binding).viewPager.setAdapter(adapter);
        ((ViewPagerTabsBinding) binding).viewPager.setOffscreenPageLimit(2);
        ((ViewPagerTabsBinding) binding).tabLayout.setupWithViewPager(((ViewPagerTabsBinding) binding).viewPager);
        ((ViewPagerTabsBinding) binding).actionButton.setOnClickListener(new LyricsSheetClickListener(this));
    }

    @Override
    public void initApp(StarterApplication mainApplication, ProviderHolder holder) {
        ServiceComponent appComponent = (ServiceComponent) holder;
        analytics = appComponent.networkStatusProvider.get();
        tracker = appComponent.buildServiceMap();
    }
}
