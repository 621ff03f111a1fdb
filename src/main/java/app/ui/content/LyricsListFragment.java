/*
 * Shows a paged list of lyrics for one content type, using the shared ContentCreationViewModel.
 * initViews builds a LoadMoreAdapter with a shimmer placeholder and no-internet and no-posts
 * views. It wires the load-more listener, observer and item click handler, then makes the first
 * loadLyrics call. Each loadLyrics call requests the adapter's current page and feeds the result
 * to the same observer. Later pages come from LyricsLoadMoreCallback calling loadLyrics again.
 */
package app.ui.content;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.comments.adapter.LoadMoreAdapter;
import app.content.ContentCreationViewModel;
import app.data.remote.ContentUploader;
import app.data.remote.LyricsByCategoryCallback;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.base.BaseViewModel;
import app.ui.base2.BaseFragment;
import app.ui.binding.RecyclerBinding2;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.ContentLyricsByCategoryPojo;
import com.velverex.data.model.Resource;
import androidx.lifecycle.ViewModelProviders;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class LyricsListFragment extends BaseFragment {
    public static final int defaultPage = 0;
    public LoadMoreAdapter lyricsAdapter;
    /**
     * Created once in initViews and attached to every new LiveData made by loadLyrics, so it must
     * be set before the first loadLyrics call.
     */
    public Observer<Resource<ContentLyricsByCategoryPojo>> lyricsObserver;
    /**
     * Category sent with every lyrics request, read from the content_type argument with 1 as the
     * default.
     */
    public int contentType;
    public RecordingFragment listHelper;

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to the activity, so this fragment shares its ContentCreationViewModel with other
        // fragments of the same activity; prefs serves as the factory.
        return (ContentCreationViewModel) ViewModelProviders.of(requireActivity(), this.prefs).get(ContentCreationViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.lyrics_list_fragment;
    }

    @Override
    public void initViews() {
        // Arguments must be present here; a bundle without content_type falls back to 1.
        this.contentType = getArguments().getInt("content_type", 1);
        ((RecyclerBinding2) this.binding).setLifecycleOwner(getViewLifecycleOwner());
        ((RecyclerBinding2) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Inflated with the recycler as parent but not attached, so these views get its layout
        // params while the adapter decides when to show them.
        View inflate = getLayoutInflater().inflate(R.layout.no_internet_layout, ((RecyclerBinding2) this.binding).recyclerView, false);
        inflate.setOnClickListener(new SheetActionClickListener(this));
        View inflate2 = getLayoutInflater().inflate(R.layout.no_posts_layout, ((RecyclerBinding2) this.binding).recyclerView, false);
        inflate2.setOnClickListener(new NavigateClickListener(this));
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(R.layout.item_lyrics, R.layout.item_content_list_shimmer, inflate, inflate2, null, 10, true);
        this.lyricsAdapter = loadMoreAdapter;
        loadMoreAdapter.onAttachedToRecyclerView(((RecyclerBinding2) this.binding).recyclerView);
        // Until the first page arrives the empty view is the shimmer layout, and footer-with-empty
        // lets the load-more footer show alongside it.
        this.lyricsAdapter.setEmptyView(R.layout.item_content_list_shimmer);
        this.lyricsAdapter.setFooterWithEmptyEnable(true);
        ((RecyclerBinding2) this.binding).recyclerView.setAdapter(this.lyricsAdapter);
        BaseLoadMoreModule loadMoreHelper = this.lyricsAdapter.getLoadMoreModule();
        loadMoreHelper.setOnLoadMoreListener(new LyricsLoadMoreCallback(this));
        loadMoreHelper.setEnableLoadMore(true);
        this.lyricsObserver = new LyricsObserver(this);
        this.lyricsAdapter.setOnItemClickListener(new LyricsItemClickListener(this));
        loadLyrics();
    }

    @Override
    public void injectComponents(StarterApplication starterApplication, ProviderHolder providerHolder) {
        ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        this.analytics = serviceComponent.networkStatusProvider.get();
        this.prefs = serviceComponent.buildServiceMap();
    }

    public final void loadLyrics() {
        ContentCreationViewModel contentCreationViewModel = (ContentCreationViewModel) this.viewModel;
        // The page number comes from the adapter's load state, so the adapter, not this fragment,
        // tracks how far paging has gone.
        int i = this.lyricsAdapter.loadState.page;
        int i2 = this.contentType;
        ContentUploader contentUploader = (ContentUploader) contentCreationViewModel.contentRepository;
        Objects.requireNonNull(contentUploader);
        // Starting the LiveData in the loading state lets the observer see loading before the
        // response arrives; the callback later fills the same LiveData.
        MutableLiveData mutableLiveData = new MutableLiveData(Resource.Companion.loading(null));
        contentUploader.api.fetchLyrics(1, i, i2).enqueue(new LyricsByCategoryCallback(contentUploader, mutableLiveData));
        // Each call observes its new LiveData with the view lifecycle, so these observers stop
        // when the fragment's view is destroyed.
        mutableLiveData.observe(getViewLifecycleOwner(), this.lyricsObserver);
    }

    @Override
    public void setupObservers() {
    }
}
