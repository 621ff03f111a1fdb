/*
 * Shows one gig as a paged list of entries, with refresh and load-more, under a header that holds
 * the timer, description, coin reward and a snapping carousel of winner cards. setupObservers
 * reads the "GIG" argument, builds both adapters and all listeners, and starts three
 * GigsContentViewModel queries (ALL, USER, WINNER). It also starts a direct winners request that
 * can switch the header to a winner card. The carousel auto-scrolls through the Handler: onResume
 * posts autoScrollRunnable, the runnable reposts itself, and onPause clears every callback.
 * initViews must run before setupObservers because it creates the header binding and the Handler,
 * and injectComponents must run before createViewModel because it supplies the prefs factory.
 */
package app.ui.content;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.comment.audio.GigsContentViewModel;
import app.comment.audio.MediaPlayerViewModel;
import app.comments.adapter.LoadMoreAdapter;
import app.data.remote.ContentUploader;
import app.data.remote.GigWinnersCallback;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.misc.CountFormatter;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.base.BaseViewModel;
import app.ui.base2.BaseFragment;
import app.ui.binding.AbstractCategoryItemBinding;
import app.ui.binding.ListRefreshBinding2;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.activities.PlayerAndCommentActivity;
import com.velverex.creator.ui.activities.UploadContentActivity;
import com.velverex.data.model.Gig;
import com.velverex.data.model.GigWinnerPojo;
import com.velverex.data.model.GigsContentList;
import com.velverex.data.model.Resource;
import com.velverex.data.model.content.ContentDetailParent;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

public class GigDetailFragment extends BaseFragment {
    /**
     * Main entry list; its loadState.page supplies the page number for the ALL query in
     * observeContentLists.
     */
    public LoadMoreAdapter gigAdapter;
    /**
     * Holds a GigWinnerAdapter in practice; autoScrollRunnable reads its item count to decide
     * whether to scroll.
     */
    public LoadMoreAdapter winnerAdapter;
    public boolean pendingLoad = false;
    /**
     * Character count above which setupObservers truncates the description and appends the
     * view-more link.
     */
    public int maxDescriptionLength = 100;

    /**
     * Passed as the span flags to setSpan in addViewMoreSuffix.
     */
    public static final int defaultFlag = 0;

    /**
     * Taken from the "GIG" argument in setupObservers; the queries, winner request and upload
     * intent all read it, so it must be non-null by then.
     */
    public Gig gig;

    public ContentDetailParent contentDetailParent;
    public MediaPlayerViewModel contentViewModel;
    public PreferencesApi preferenceStore;


    /**
     * Set when the activation end time had already passed when the screen was set up.
     */
    public boolean gigEnded = false;
    public boolean deleteMode = false;
    public boolean pendingRefresh = false;

    /**
     * Delay in milliseconds used both before the first auto-scroll and between later scrolls.
     */
    public int autoScrollDelayMillis = 2500;
    /**
     * Milliseconds from setup until the gig's activation ends; zero or less means the gig has
     * ended.
     */
    public long remainingMillis;
    /**
     * Header binding, inflated on its own in initViews and installed as gigAdapter's header, so
     * the header and winner carousel scroll together with the list.
     */
    public AbstractCategoryItemBinding binding2;
    /**
     * Created with no Looper argument, so it posts to the thread that ran initViews, which is
     * where the auto-scroll runnable then runs.
     */
    public Handler handler;

    /**
     * All three observers are created in setupObservers before observeContentLists attaches them.
     */
    public androidx.lifecycle.Observer<Resource<GigsContentList>> contestsObserver;
    public androidx.lifecycle.Observer<Resource<GigsContentList>> winnersObserver;
    public androidx.lifecycle.Observer<Resource<GigsContentList>> userContestsObserver;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_gigs_contentlist_and_creation;
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The MediaPlayerViewModel is scoped to this fragment, while GigsContentViewModel is
        // scoped to the activity and becomes viewModel, so gig data is shared with the activity's
        // other fragments.
        contentViewModel = androidx.lifecycle.ViewModelProviders.of(this, prefs).get(MediaPlayerViewModel.class);
        return (BaseViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), prefs).get(GigsContentViewModel.class);
    }

    @Override
    public void initViews() {
        ((ListRefreshBinding2) binding).setLifecycleOwner(getViewLifecycleOwner());
        // Inflated with no parent so it can be handed to gigAdapter as a header view later.
        binding2 = (AbstractCategoryItemBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.gig_list_header, null, false);
        binding2.setLifecycleOwner(getViewLifecycleOwner());
        // Keeps an existing handler instead of replacing it. A replacement would leave callbacks
        // posted on the old handler beyond the reach of removeCallbacksAndMessages in onPause.
        if (null == handler) {
            handler = new Handler();
        }
    }

    /**
     * Passes the current gig to UploadContentActivity, then dismisses this fragment.
     */
    public final void openUploadActivity() {
        Intent intent = new Intent(getActivity(), UploadContentActivity.class);
        intent.putExtra("GIG", gig);
        startActivity(intent);
        dismiss();
    }

    /**
     * Runnable to automatically scroll through the winner cards.
     * It is posted to the Handler on resume after the configured delay.
     * After each scroll, it posts itself again after the configured delay, creating a loop.
     * To stop scrolling, the Handler's callbacks must be removed.
     */
     public Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // With fewer than two winners or a missing view, the runnable returns without
            // reposting, so scrolling starts again only at the next onResume.
            if (winnerAdapter != null && winnerAdapter.getItemCount() > 1 && binding2 != null && binding2.recyclerView.getLayoutManager() != null) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding2.recyclerView.getLayoutManager();
                // Scrolls to the item after the first visible one, wrapping with modulo. With 3
                // items and item 2 first, (2+1)%3 = 0 returns to the start; with none visible,
                // -1+1 gives 0, and Math.max keeps the result from going below 0.
                binding2.recyclerView.smoothScrollToPosition(Math.max((linearLayoutManager.findFirstVisibleItemPosition() + 1) % winnerAdapter.getItemCount(), 0));
                // Reposting here is what makes the loop; only onPause's
                // removeCallbacksAndMessages(null) or the guard above ends it.
                handler.postDelayed(this, autoScrollDelayMillis);
            }
        }
    };

   

    /**
     * Does nothing for null content. Otherwise it gives the item to the player view model and
     * opens PlayerAndCommentActivity, passing the content, its title, the gig flag, the play
     * source, the position and both winner fields as extras.
     */
    public final void openPlayerActivity(ContentDetailParent content, String playSource, int pos, String winnerStatus, String winnerName) {
        if (content == null) {
            return;
        }
        // Runs before the activity starts, so the player view model already holds the item when
        // PlayerAndCommentActivity opens.
        contentViewModel.playContent(content);
        Context context = getContext();
        Context context2 = getContext();
        // The channel-name extra is the localized gig label rather than a real channel name.
        String channelName = getString(R.string.gig);
        Intent intent = new Intent(context2, PlayerAndCommentActivity.class);
        intent.putExtra("CONTENT", content);
        intent.putExtra("CHANNEL_NAME", channelName);
        // content.getContent() must be non-null here, or this line throws.
        intent.putExtra("CONTENT_NAME", content.getContent().getTitle());
        intent.putExtra("IS_GIG_CONTENT", true);
        intent.putExtra("play_source", playSource);
        intent.putExtra("position", pos);
        intent.putExtra("winner_name", winnerName);
        intent.putExtra("winner_status", winnerStatus);
        context.startActivity(intent);
    }

    /**
     * Runs three queries for the same gig. ALL uses the adapter's current page, while USER and
     * WINNER always ask for page 0. The observers are tied to the fragment itself, not to its view
     * lifecycle.
     */
    public final void observeContentLists() {
        ((GigsContentViewModel) viewModel).loadGigsContent(gigAdapter.loadState.page, gig.getGigId(), "ALL").observe(this, contestsObserver);
        ((GigsContentViewModel) viewModel).loadGigsContent(0, gig.getGigId(), "USER").observe(this, userContestsObserver);
        ((GigsContentViewModel) viewModel).loadGigsContent(0, gig.getGigId(), "WINNER").observe(this, winnersObserver);
    }

    /**
     * Skips the view model's query methods and calls the repository's API service directly.
     * GigWinnersCallback delivers the result into a local MutableLiveData that starts in the
     * loading state.
     */
    public final void loadGigWinners() {
        GigsContentViewModel gigsViewModel = (GigsContentViewModel) this.viewModel;
        int gigId = gig.getGigId();
        ContentUploader repository = (ContentUploader) gigsViewModel.repository;
        Objects.requireNonNull(repository);
        androidx.lifecycle.MutableLiveData gigWinnersData = new androidx.lifecycle.MutableLiveData<>(Resource.Companion.loading(null));
        // Reads the user id and language id from the repository's preferences, so getUser() must
        // return a user.
        repository.apiService.fetchGigWinners(1, ((PreferencesStore) repository.preferences).getUser().getUserId(), gigId, ((PreferencesStore) repository.preferences).getLanguageId()).enqueue(new GigWinnersCallback(repository, gigWinnersData));
        gigWinnersData.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object obj) {
                Resource resource = (Resource) obj;
                // Compares the status by ordinal: 0 takes the data branch, 1 shows the retry
                // toast, and any other ordinal is ignored.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        app.util.ImageBindingAdapters.showToast(getActivity(), getString(R.string.something_went_wrong_Please_try_again));
                   }
               } else if (resource.getData() != null && ((List) resource.getData()).size() > 0) {
                    // Checks only the first entry; the winner card appears only when that entry
                    // has a gig card and its winner flag is true.
                    if (null != ((GigWinnerPojo) ((List) resource.getData()).get(0)).getGigCard() && ((GigWinnerPojo) ((List) resource.getData()).get(0)).getWinner()) {
                        GigWinnerPojo gigWinnerPojo = (GigWinnerPojo) ((List) resource.getData()).get(0);
                        // Switches the header to winner-card mode: it shows the card and hides the
                        // divider, footnote, label2, channel name and headline.
                        binding2.card.setVisibility(View.VISIBLE);
                        binding2.divider.setVisibility(View.INVISIBLE);
                        binding2.footnote.setVisibility(View.GONE);
                        binding2.divider.setVisibility(View.GONE);
                        binding2.label2.setVisibility(View.GONE);
                        binding2.channelName.setVisibility(View.GONE);
                        binding2.headline.setVisibility(View.GONE);
                        // Picasso loads both images asynchronously and reports nothing back,
                        // because the callback is null.
                        com.squareup.picasso.Picasso.get().load(gigWinnerPojo.getGigCard().getBackgroundImageUrl()).into(binding2.channelImage, null);
                        com.squareup.picasso.Picasso.get().load(gigWinnerPojo.getGigCard().getImageUrl()).into(binding2.profile, null);
                        binding2.label5.setText(gigWinnerPojo.getGigCard().getTextHead());
                        binding2.label4.setText(gigWinnerPojo.getGigCard().getTextBody());
                    }
                }
           }
       });
    }


    /**
     * Data-binding helper. It hides the view for null or zero and otherwise shows the signed
     * change in a matching colour: 5 shows "+5" in the increase colour, and -3 shows "-3" in the
     * decrease colour.
     */
    public static void bindCountChange(TextView textView, Long l) {
        if (l == null || l.longValue() == 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        if (l.longValue() > 0) {
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(StarterApplication.appContext, R.color.increase_count));
        } else {
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(StarterApplication.appContext, R.color.decrease_count));
        }
        // The formatter is created once, on first use, and cached in the static field. "+#;-#"
        // gives positive numbers a "+" prefix and negative numbers a "-" prefix.
        if (CountFormatter.changeFormat == null) {
            CountFormatter.changeFormat = new DecimalFormat("+#;-#");
        }
        textView.setText(CountFormatter.changeFormat.format(l));
    }

    @Override
    public void setupObservers() {
        // The winner tab and the carousel both start hidden.
        binding2.winnerTab.setVisibility(View.GONE);
        binding2.recyclerView.setVisibility(View.GONE);
        // getArguments() must be non-null. If "GIG" is absent, gig keeps its earlier value, and
        // the next line needs it non-null.
        if (getArguments().containsKey("GIG")) {
            gig = (Gig) getArguments().getSerializable("GIG");
        }
        // 86400000 ms is one day. A gig ending in 30 hours shows "Ends" plus a date, one ending in
        // 2 hours gets a running chronometer, and one already past shows the ended text.
        long remaining = app.util.ImageBindingAdapters.parseDate(gig.getDateActivatedTill()) - System.currentTimeMillis();
        remainingMillis = remaining;
        if (remaining > 86400000) {
            binding2.headerItem.timerView.setText(String.format("%s %s", getString(R.string.ends), app.util.ImageBindingAdapters.formatDate(gig.getDateActivatedTill())));
        } else {
            long j = remainingMillis;
            if (j <= 0) {
                ((ListRefreshBinding2) binding).retryButton.setVisibility(View.GONE);
                binding2.headerItem.timerView.setText(R.string.gigended);
                gigEnded = true;
            } else {
                binding2.headerItem.timerView.start();
                // ExpiryTimerListener is called on every chronometer tick while the countdown
                // runs.
                binding2.headerItem.timerView.setOnChronometerTickListener(new ExpiryTimerListener(this));
            }
        }
        binding2.footnote.setText(gig.getDescription());
        // Descriptions longer than maxDescriptionLength characters are cut to 4 lines with a
        // clickable view-more suffix.
        if (binding2.footnote.getText().length() > maxDescriptionLength) {
            addViewMoreSuffix(binding2.footnote, 4, getString(R.string.view_more), true);
        }
        binding2.headerItem.setGig(gig);
        binding2.executePendingBindings();
        // Concatenating with "" turns the coin count into text; passing a bare int to setText
        // would be read as a string resource id.
        binding2.headerItem.earnCoinsInclude.label.setText("" + gig.getGigCoins());
        binding2.headline.setText("" + gig.getGigCoins());
        com.squareup.picasso.Picasso.get().load(gig.getImageUrl()).into(binding2.headerItem.thumbnailImage, null);
        // The no-internet layout is inflated against the list without being attached, then given
        // to the adapter. Tapping it runs NoInternetClickListener.
        View inflate = getLayoutInflater().inflate(R.layout.no_internet_layout, ((ListRefreshBinding2) binding).recyclerView, false);
        inflate.setOnClickListener(new NoInternetClickListener(this));
        SwipeRefreshLayout swipeRefreshLayout = ((ListRefreshBinding2) this.binding).swipeRefresh;
        // Unlike the channel sheet, passes the error view and the SwipeRefreshLayout so this
        // adapter can use them.
        LoadMoreAdapter gigAdapter2 = new LoadMoreAdapter(R.layout.item_content_gig, R.layout.item_content_list_shimmer, inflate, null, swipeRefreshLayout, 10, true);
        RecyclerView recyclerView = ((ListRefreshBinding2) this.binding).recyclerView;
        this.gigAdapter = gigAdapter2;
        gigAdapter2.onAttachedToRecyclerView(recyclerView);
        gigAdapter2.setFooterWithEmptyEnable(true);
        gigAdapter2.setEmptyView(R.layout.item_content_list_shimmer);
        ((ListRefreshBinding2) this.binding).recyclerView.setAdapter(this.gigAdapter);
        // Keeps the header visible while the list is empty, so gig details show before any entries
        // load.
        this.gigAdapter.setHeaderWithEmptyEnable(true);
        this.gigAdapter.setHeaderView(binding2.getRoot());
        GigWinnerAdapter winnerAdapter2 = new GigWinnerAdapter(this, R.layout.winner_gig_card_layout, 0, null, null, null, 10, false);
        RecyclerView recyclerView2 = binding2.recyclerView;
        GigWinnerAdapter winnerListAdapter = winnerAdapter2;
        this.winnerAdapter = winnerListAdapter;
        winnerListAdapter.onAttachedToRecyclerView(recyclerView2);
        // PagerSnapHelper makes the carousel settle on one card at a time, matching the
        // one-position steps of the auto-scroll.
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding2.recyclerView);
        binding2.recyclerView.setAdapter(this.winnerAdapter);


        // Only these child view ids report clicks to GigItemChildClickListener.
        this.gigAdapter.addChildClickViewIds(R.id.content_share, R.id.play_button, R.id.parent);
        this.gigAdapter.setOnItemChildClickListener(new GigItemChildClickListener(this));
        binding2.label3.setOnClickListener(new AllTabClickListener(this));
        binding2.label6.setOnClickListener(new UserTabClickListener(this));
        binding2.winnerTab.setOnClickListener(new WinnerTabClickListener(this));


        winnerAdapter2.setOnItemClickListener(new WinnerItemClickListener(this));
        winnerAdapter2.addChildClickViewIds(R.id.content_share, R.id.play_button);
        winnerAdapter2.setOnItemChildClickListener(new WinnerItemChildClickListener(this));
        ((ListRefreshBinding2) binding).swipeRefresh.setOnRefreshListener(new GigRefreshListener(this));


        // Reaching the end of the list calls GigLoadMoreListener to fetch the next page.
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = this.gigAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new GigLoadMoreListener(this));
        loadMoreModule.setEnableLoadMore(true);
        ((ListRefreshBinding2) binding).retryButton.setOnClickListener(new DeleteOrCreateClickListener(this));
        binding2.label2.setOnClickListener(new UnderlinedTextClickListener(this));
        // The observers must exist before observeContentLists below attaches them.
        contestsObserver = new AllContentObserver(this);
        userContestsObserver = new UserContentObserver(this);
        winnersObserver = new WinnerContentObserver(this);
        ((ListRefreshBinding2) binding).swipeRefresh.setRefreshing(true);
        // Runs before observeContentLists, which reads the adapter's loadState.page for the ALL
        // query.
        this.gigAdapter.refresh();
        observeContentLists();
        loadGigWinners();
        ((ListRefreshBinding2) binding).emptyImage.setOnClickListener(new EmptyImageClickListener(this));
    }

    @Override
    public void onHiddenChanged(boolean z) {
        // When the fragment becomes visible again, any fragment tagged "ContestGuidelinesFragment"
        // is removed from the activity.
        if (!z) {
            app.util.ImageBindingAdapters.removeFragment((androidx.appcompat.app.AppCompatActivity) getActivity(), "ContestGuidelinesFragment");
        }
    }

    @Override
    public void injectComponents(StarterApplication starterApplication, ProviderHolder toolbar) {
        // The cast assumes a ServiceComponent; any other holder throws ClassCastException.
        ServiceComponent toolbar2 = (ServiceComponent) toolbar;
        analytics = toolbar2.networkStatusProvider.get();
        // prefs is the ViewModel factory that createViewModel uses for both view models.
        prefs = toolbar2.buildServiceMap();
        preferenceStore = toolbar2.settingsProvider.get();
    }

    @Override
    public void onPause() {
        // A null token removes every pending callback and message, which stops the auto-scroll
        // loop while the fragment is paused.
        this.handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Each resume starts one fresh loop after the delay, since onPause cleared the previous
        // one.
        this.handler.postDelayed(this.autoScrollRunnable, (long) this.autoScrollDelayMillis);
        super.onResume();
    }

    /**
     * Rewrites the text so it ends with a space and the suffix, then makes the suffix a tappable
     * span handled by TagTextClickListener. Line ends are only known after layout, so the work
     * runs in a one-shot global layout listener.
     */
    public static void addViewMoreSuffix(final TextView textView, final int maxLines, final String suffix, final boolean isPrimary) {
        if (textView.getTag() == null) {
            // Keeps the full original text in the tag on the first call only, so later calls do
            // not overwrite it with truncated text.
            textView.setTag(textView.getText());
        }
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                String text;
                // Removed first so it runs once; the setText calls below trigger another layout
                // pass that would otherwise run it again.
                textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                String str = " ";
                // With maxLines 0, only the first line is kept, with suffix.length()-1 characters
                // cut from its end. Example: line end 40 and a 9-character suffix keep
                // subSequence(0, 32), then add the space and suffix.
                if (maxLines == 0) {
                    int lineEnd = textView.getLayout().getLineEnd(0);
                    CharSequence subSequence = textView.getText().subSequence(0, lineEnd - suffix.length() + 1);
                    StringBuilder sb = new StringBuilder();
                    sb.append((Object) subSequence);
                    sb.append(str);
                    sb.append(suffix);
                    text = sb.toString();
                } else if (maxLines <= 0 || textView.getLineCount() < maxLines) {
                    int lineEnd2 = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
                    CharSequence subSequence2 = textView.getText().subSequence(0, lineEnd2);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append((Object) subSequence2);
                    sb2.append(str);
                    sb2.append(suffix);
                    text = sb2.toString();
                } else {
                    int lineEnd3 = textView.getLayout().getLineEnd(maxLines - 1);
                    CharSequence subSequence3 = textView.getText().subSequence(0, lineEnd3 - suffix.length() + 1);
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append((Object) subSequence3);
                    sb3.append(str);
                    sb3.append(suffix);
                    text = sb3.toString();
                }
                textView.setText(text);
                // LinkMovementMethod lets the span set below receive taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                // The text is parsed as HTML, so markup in the description is interpreted and the
                // suffix is searched for in the plain result.
                Spanned fromHtml = Html.fromHtml(textView.getText().toString());
                String string = textView.getContext().getString(R.string.view_more);
                String string2 = textView.getContext().getString(R.string.view_less);
                int flags = defaultFlag;
                String spanned = fromHtml.toString();
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(fromHtml);
                // Only the first occurrence of the suffix in the text gets the span.
                if (spanned.contains(suffix)) {
                    // The listener receives both the view-less and view-more strings, along with
                    // the view and the isPrimary flag.
                    TagTextClickListener spannable = new TagTextClickListener(false, textView, isPrimary, string2, string);
                    spannableStringBuilder2.setSpan(spannable, spanned.indexOf(suffix), suffix.length() + spanned.indexOf(suffix), flags);
                }
                textView.setText(spannableStringBuilder2, TextView.BufferType.SPANNABLE);
            }
        });
    }
}
