/*
 * Binds a paged list of gigs and section headers for a rewards screen, built on a load-more
 * adapter base. Each item's class picks a header layout or a card layout, and that layout id
 * doubles as the view type handed to onCreateDefViewHolder. Cards compare the gig's badge with the
 * channel's badge from the fragment's view model. They show a countdown or an end date from the
 * gig's activation deadline, and gigs for other badges get a blurred icon and an unlock label.
 */
package app.ui.content;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.viewHolder.GigChildViewHolder;
import com.velverex.creator.ui.viewHolder.GigTitleViewHolder;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.Gig;
import com.velverex.data.model.GigTitle;

import app.comment.audio.DashboardViewModel;
import app.comments.adapter.LoadMoreAdapter;
import app.payment.ui.GigTimerListener;
import app.ui.binding.GigCardBinding;
import app.ui.widget.BlurTransformation;
import app.util.ImageBindingAdapters;

import java.util.concurrent.TimeUnit;

public class GigAdapter extends LoadMoreAdapter {
    public final RewardsFragment categoryFragment;

    public GigAdapter(RewardsFragment categoryFragment, int p, int l, View emptyUi,
        View errorUi, SwipeRefreshLayout swipeRefreshLayout, int loaderRetry,
        boolean maxPageLimit) {
        super(p, l, emptyUi, null, swipeRefreshLayout, loaderRetry, maxPageLimit);
        this.categoryFragment = categoryFragment;
    }

    @Override public void convert(BaseViewHolder helper, BaseModel obj) {
        if (helper instanceof GigChildViewHolder) {
            // The channel's badge id is read fresh on every card bind, so the view model's channel
            // and campaign data must be loaded before the list binds; a null badge id would throw
            // when unboxed.
            int badgeId = ((DashboardViewModel) categoryFragment.viewModel).getChannel()
                .getCampaignData()
                .getBadgeId()
                .intValue();
            configureGigViewHolder((GigChildViewHolder) helper, obj, badgeId);
        } else if (helper instanceof GigTitleViewHolder) {
            configureTitleViewHolder((GigTitleViewHolder) helper, obj);
        }
        // The base convert still runs after the type specific binding, for both holder types.
        super.convert(helper, obj);
    }

    @Override public int getDefItemViewType(int position) {
        // With no data the view type is 0, which matches neither layout id and so falls through to
        // the base holder creation.
        if (getData().size() == 0) {
            return 0;
        } else if (getData().get(position) instanceof GigTitle) {
            return R.layout.gig_title_layout;
        } else {
            return R.layout.gig_card_layout;
        }
    }

    @Override public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.gig_card_layout:
                return new GigChildViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.gig_card_layout, parent,
                    false), categoryFragment.getActivity(),
                    (DashboardViewModel) categoryFragment.viewModel);
            case R.layout.gig_title_layout:
                return new GigTitleViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.gig_title_layout, parent, false));
            default:
                return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    private void configureTitleViewHolder(GigTitleViewHolder holder, BaseModel model) {
        GigTitle title = holder.gigTitle = (GigTitle) model;
        holder.binding.titleText.setText(title.getHeader());
    }

    private void configureGigViewHolder(GigChildViewHolder holder, BaseModel model, int badgeId) {
        Gig gig = holder.gig = (Gig) model;
        // The holder's position field holds the channel's badge id here, and the lock check below
        // compares it against the gig's badge.
        holder.position = badgeId;
        String longestCoinLevelTitle =
            holder.context.getString(holder.callback.levelTitle(gig.getApplicableBadgeId()));

        if (holder.gig != null && !TextUtils.isEmpty(holder.gig.getBackgroundImageUrl())) {
            com.squareup.picasso.Picasso.get()
                .load(holder.gig.getImageUrl())
                .into(holder.binding.thumbnailImage, null);
        }

        GigCardBinding binding = holder.binding;
        Gig gigSelected = holder.gig;
        // diff is the time left until the activation deadline in milliseconds; for example a
        // deadline 30 hours away gives about 108,000,000 ms, more than one day, so the card shows
        // a fixed end date instead of a running timer.
        long diff = ImageBindingAdapters.parseDate(gigSelected.getDateActivatedTill()) - System.currentTimeMillis();
        // Holders are recycled, so a timer started for an earlier gig is stopped before this card
        // is bound.
        binding.timerView.stop();
        if (diff > TimeUnit.DAYS.toMillis(1)) {
            binding.timerView.setText(
                String.format("%s %s", holder.context.getString(R.string.ends),
                    ImageBindingAdapters.formatDate(gigSelected.getDateActivatedTill())));
        } else {
            // Within the last day a positive diff starts the chronometer and a past deadline shows
            // the ended text; both cases attach the tick listener with the holder, gig and
            // binding.
            if (diff > 0) {
                binding.timerView.start();
            } else {
                binding.timerView.setText(R.string.gigended);
            }
            binding.timerView.setOnChronometerTickListener(new GigTimerListener(holder, gigSelected,binding));
        }
        holder.binding.earnCoinsInclude.label.setText(
            "" + holder.gig.getGigCoins());

        // gigs above the channel's badge are shown locked with a blurred icon
        if (!(holder.position
            == holder.gig.getApplicableBadgeId())) {
            binding.amountText.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.VISIBLE);
            binding.amountText.setText(holder.context.getString(R.string.unlocks_at,
                longestCoinLevelTitle.replace("Gigs", "")
                    .replace("\u0915\u0947 \u0917\u093f\u0917\u094d\u0938", "")));
            com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(holder.gig.getImageUrl());
            BlurTransformation blur =
                new BlurTransformation(StarterApplication.appContext, ImageBindingAdapters.dpToPx(6.8F), 1);
            request.transform(blur);
            request.into(binding.iconImage, null);
        } else {
            binding.amountText.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.GONE);
        }
    }
}
