/*
 * Shows the results of a poll or quiz along with a paged list of individual responses. onCreate
 * reads a ContentDetail from the Intent and fills a header with the question, the total response
 * count and one percentage bar per option. That header is then placed in a load-more adapter whose
 * pages come from loadResponses. loadResponses asks the content repository's API for one page and
 * feeds a fresh LiveData to responseObserver, so both the adapter and responseObserver must exist
 * before it is called. Percentages are floored to whole numbers, and the leftover points are
 * handed out one at a time.
 */
package com.velverex.creator.ui.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velverex.creator.R;
import com.velverex.data.model.PollQuizEntries;
import com.velverex.data.model.Resource;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.Options;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.creator.common.helper.RankComparator;
import app.misc.ScoreComparator;
import app.core.creator.common.helper.ScoreEntry;
import app.content.ContentCreationViewModel;
import app.ui.binding.PollBinding;
import app.ui.binding.ToolbarRecyclerBinding;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.core.creator.factory.Navigator;
import app.comments.adapter.LoadMoreAdapter;
import app.ui.base2.BaseActivity;
import app.core.creator.ui.listeners.NoInternetClickListener;
import app.ui.listeners.PollQuizResponseAdapter;
import app.core.creator.ui.listeners.PollResponseObserver;
import app.core.creator.ui.listeners.RefreshListener;
import app.core.creator.ui.listeners.RetryClickListener;
import app.data.remote.ContentUploader;
import app.data.remote.PollQuizEntriesFeedCallback;
import app.data.remote.PollQuizEntriesListCallback;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class PollQuizResponseActivity extends BaseActivity {

    public LoadMoreAdapter adapter;
    public ToolbarRecyclerBinding binding;
    public ContentCreationViewModel viewModel;
    public PollBinding headerBinding;
    public ContentDetail contentDetail;
    /**
     * Total taken from the quiz or poll in onCreate and used as the denominator in showResults; a
     * null or zero total leaves every bar at 0%.
     */
    public Long responseCount;

    public Navigator viewModelFactory;
    /**
     * Assigned in onCreate before the first loadResponses call; every LiveData that loadResponses
     * creates is observed with this same instance.
     */
    public Observer<Resource<List<PollQuizEntries>>> responseObserver;

    /**
     * Requests the page stored in adapter.loadState.page for whichever of poll and quiz are
     * present, so both run when both exist. Each call builds a new MutableLiveData seeded with a
     * loading Resource and lets the callback fill it. That LiveData is observed with this activity
     * as lifecycle owner, so each call adds one more observed LiveData tied to this screen.
     */
    public final void loadResponses() {

        if (contentDetail.getPoll() != null) {
            int page = adapter.loadState.page;
            Long contentId = contentDetail.getContentId();
            Long pollId = contentDetail.getPoll().getPollId();
            // Casts viewModel.contentRepository to ContentUploader to reach its api; a different
            // repository type throws ClassCastException.
            ContentUploader repository = (ContentUploader) viewModel.contentRepository;
            MutableLiveData<Resource<List<PollQuizEntries>>> entries = new MutableLiveData<>(Resource.Companion.loading(null));
            repository.api.getPollEntries(1, contentId, pollId, page).enqueue(new PollQuizEntriesListCallback(repository, entries));
            entries.observe(this, responseObserver);                // Shows response
        }
        if (contentDetail.getQuiz() != null) {
            int page = adapter.loadState.page;
            Long contentId = contentDetail.getContentId();
            Long quizId = contentDetail.getQuiz().getQuizId();
            ContentUploader repository = (ContentUploader) viewModel.contentRepository;
            MutableLiveData<Resource<List<PollQuizEntries>>> entries = new MutableLiveData<>(Resource.Companion.loading(null));
            repository.api.getQuizEntries(1, contentId, quizId, page).enqueue(new PollQuizEntriesFeedCallback(repository, entries));
            entries.observe(this, responseObserver);                // Shows response
        }
    }

    /**
     * Fills up to four option rows in the header. Each option's answer count, with null counted as
     * 0, becomes a whole percent of responseCount. The seek bars are disabled first, so they only
     * display values.
     */
    @SuppressLint("ResourceAsColor")
    public final void showResults(List<Options> options) {

        headerBinding.firstBar.setEnabled(false);
        headerBinding.secondBar.setEnabled(false);
        headerBinding.thirdBar.setEnabled(false);
        headerBinding.fourthBar.setEnabled(false);

        SeekBar[] bars = new SeekBar[]{headerBinding.firstBar, headerBinding.secondBar, headerBinding.thirdBar, headerBinding.fourthBar};
        TextView[] counts = new TextView[]{headerBinding.firstValue, headerBinding.secondValue, headerBinding.thirdValue, headerBinding.fourthValue};
        TextView[] counts2 = new TextView[]{headerBinding.firstLabel, headerBinding.secondLabel, headerBinding.thirdLabel, headerBinding.fourthLabel};
        TextView[] markers = new TextView[]{headerBinding.firstMarker, headerBinding.secondMarker, headerBinding.thirdMarker, headerBinding.fourthMarker};

        int[] labels = new int[]{R.string.option_a, R.string.option_b, R.string.option_c, R.string.option_d};

        ArrayList<Double> tabulatedProgress = new ArrayList<>();
        for (Options option : options) {
            tabulatedProgress.add(option.getNoOfAnswers() == null ? 0 : (double) option.getNoOfAnswers());
        }

        Double total = responseCount == null ? null : responseCount.doubleValue();
        ArrayList<ScoreEntry> entries = new ArrayList<>(tabulatedProgress.size());
        ArrayList<Integer> progresses = new ArrayList<>(tabulatedProgress.size());
        for (int i = 0; i < tabulatedProgress.size(); i++) {
            progresses.add(0);
        }
        if (total != null && total > 0) {
            // Floor each share to a whole percent, then hand the points left up to 100 out in comparator order
            int assigned = 0;
            for (int i = 0; i < tabulatedProgress.size(); i++) {
                double answers = tabulatedProgress.get(i) == null ? 0.0 : tabulatedProgress.get(i);
                // Example: three options with 1 answer each and a total of 3 give 33.33 each, so
                // percent is 33 with a remainder of 0.33, and assigned ends at 99.
                int percent = (int) (100.0 * answers / total);
                assigned += percent;
                entries.add(new ScoreEntry(percent, 100.0 * answers / total - percent, i));
            }
            // In the example, remaining is 1, so the first entry in ScoreComparator order becomes
            // 34 and the shares read 34, 33, 33. If the counts sum to more than responseCount,
            // remaining is zero or negative and nothing is added. The loop adds at most one point
            // per entry, so a larger shortfall leaves the total below 100.
            int remaining = 100 - assigned;
            Collections.sort(entries, ScoreComparator.INSTANCE);
            for (int i = 0; i < entries.size() && remaining > 0; remaining--, i++) {
                entries.get(i).percent = entries.get(i).percent + 1;
            }
            // Percents are copied out by position, and the later loops read progresses.get(i) as
            // option i's share, so this sort must put entries back in option order.
            Collections.sort(entries, RankComparator.INSTANCE);
            for (int i = 0; i < entries.size(); i++) {
                progresses.set(i, entries.get(i).percent);
            }
        }

        // Fills only as many rows as there are options; the arrays hold four slots, A to D. The
        // third and fourth rows are made visible only when an option at index 2 or 3 exists, so a
        // two-option result keeps them as the layout set them.
        for (int index = 0; index < options.size() ; index++) {
            int score = (int) (progresses.get(index));
            bars[index].setProgress(score);
            counts[index].setText(String.valueOf(score) + "%");
            counts2[index].setText(getResources().getString(labels[index]) + ": " + options.get(index).getOptionTitle());

            if (index == 2) {
                headerBinding.thirdContainer.setVisibility(View.VISIBLE);
            }
            if (index == 3) {
                headerBinding.fourthContainer.setVisibility(View.VISIBLE);
            }
        }

        // Finds the highest percent. Because the test is >=, ties go to the last such option, so
        // with all zeros the last option wins. With no options, maxIndex stays 0.
        int max = Integer.MIN_VALUE;
        int maxIndex = 0;
        for (int i = 0; i < tabulatedProgress.size(); i++) {
            if (progresses.get(i) >= max) {
                max = progresses.get(i);
                maxIndex = i;
            }
        }
        // A poll marks its top share in green. A quiz marks the option at getRightOption, which is
        // used directly as a zero-based index into markers and bars. If both are present, both get
        // marked.
        if (contentDetail.getPoll() != null) {
            markers[maxIndex].setBackgroundResource(R.drawable.seekbar_thumb_green);
            bars[maxIndex].setThumb(getResources().getDrawable(R.drawable.seekbar_thumb_green));
            bars[maxIndex].setProgressDrawable(getDrawable(R.drawable.custom_progress_seekbar_green));
        }
        if (contentDetail.getQuiz() != null) {
            int rightIndex = contentDetail.getQuiz().getRightOption();
            markers[rightIndex].setBackgroundResource(R.drawable.seekbar_thumb_green);
            bars[rightIndex].setThumb(getResources().getDrawable(R.drawable.seekbar_thumb_green));
            bars[rightIndex].setProgressDrawable(getDrawable(R.drawable.custom_progress_seekbar_green));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.poll_response_v3);
        binding.setLifecycleOwner(this);

        // Inflated without a parent because it is attached later as the adapter's header view.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.poll_quiz_response_header, null, false);
        headerBinding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ContentCreationViewModel.class);

        binding.emptyImage.setOnClickListener(new RetryClickListener(this));

        contentDetail = (ContentDetail)
                getIntent().getSerializableExtra("CONTENT");

        // A quiz takes priority over a poll. With neither, or with no CONTENT extra, the header is
        // left unfilled and showResults is not called.
        if ((contentDetail != null) && (contentDetail.getQuiz() != null)) {
            responseCount = contentDetail.getQuiz().getNoOfResponse();       // Top count
            headerBinding.responseCountText.setText(String.valueOf(responseCount));
            headerBinding.questionText.setText(contentDetail.getQuiz().getQuestion());
            binding.emptyText.setText(getString(R.string.quiz));
            showResults(contentDetail.getQuiz().getOptions());
        } else if ((contentDetail != null) && (contentDetail.getPoll() != null)) {
            responseCount = contentDetail.getPoll().getNoOfResponse();
            headerBinding.responseCountText.setText(String.valueOf(responseCount));
            headerBinding.questionText.setText(contentDetail.getPoll().getPoll());
            binding.emptyText.setText(getString(R.string.poll));
            showResults(contentDetail.getPoll().getOptions());
        }

        /* ---------------------------------------------------------------------------------------------------
           SERVER TIMELINE
          * --------------------------------------------------------------------------------------------------*/
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // View handed to the adapter's constructor; a tap on it goes to NoInternetClickListener
        // with this activity.
        final View retry = getLayoutInflater().inflate(R.layout.no_internet_layout, binding.recyclerView, false);
        retry.setOnClickListener(new NoInternetClickListener(this));

        adapter = new PollQuizResponseAdapter(this,
                R.layout.item_poll_response,
                R.layout.item_content_list_shimmer,
                retry, null, binding.swipeRefresh, 10, true);

        adapter.onAttachedToRecyclerView(binding.recyclerView);
        // The shimmer layout is also the empty view, and header and footer stay visible while the
        // list is empty, so the results header shows before any response rows.
        adapter.setEmptyView(R.layout.item_content_list_shimmer);
        adapter.setFooterWithEmptyEnable(true);
        adapter.setHeaderWithEmptyEnable(true);
        adapter.addHeaderView(headerBinding.headerView, -1, android.widget.LinearLayout.VERTICAL);
        binding.recyclerView.setAdapter(adapter);

        /** Initialize Swipe to Refresh Layout & set Refresh Listener **/
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        /** Load-more listener **/
        BaseLoadMoreModule loadMore = adapter.getLoadMoreModule();
        loadMore.setOnLoadMoreListener(this::loadResponses);         // fetch more responses when the list is scrolled to the bottom
        loadMore.setEnableLoadMore(true);
        // Assigned before the first loadResponses call below; the load-more listener set above
        // only fires later, once the list is scrolled.
        responseObserver = new PollResponseObserver(this);

        // Shows the refresh spinner and calls adapter.refresh(), then requests the first page; the
        // adapter already exists here, so loadResponses can read its page.
        binding.swipeRefresh.setRefreshing(true);
        adapter.refresh();
        loadResponses();
    }

    /**
     * Only session, prefs and viewModelFactory are injected; onCreate needs viewModelFactory
     * before it builds ContentCreationViewModel.
     */
    @Override
    public void injectComponents(ProviderHolder component) {
        ServiceComponent injector = (ServiceComponent) component;
        this.session = injector.userSessionProvider.get();
        this.prefs = injector.viewModelFactory();
        this.viewModelFactory = injector.viewModelFactory();
    }

    @Override
    public void updateConnectivity(Boolean isAvailable) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
