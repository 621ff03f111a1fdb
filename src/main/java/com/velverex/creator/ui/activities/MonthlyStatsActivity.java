package com.velverex.creator.ui.activities;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.creator.R;
import com.velverex.data.model.ChannelAnalyticsMonthlyList;
import com.velverex.data.model.Resource;
import com.velverex.data.model.WalletModel;
import com.velverex.data.model.channel.ChannelDetails;

import java.text.DateFormatSymbols;

import app.comment.audio.WalletErrorConsumer;
import app.comment.audio.WalletSuccessConsumer;
import app.comment.audio.WalletViewModel;
import app.data.remote.ChannelAnalyticsRepositoryImpl;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.misc.ChannelSelectionHandler;
import app.misc.CountFormatter;
import app.storage.PreferencesStore;
import app.ui.base.BaseBindingActivity;
import app.ui.base.BaseViewModel;
import app.ui.binding.ListItemBinding;
import app.ui.content.ChannelSelectionSheet;
import app.util.ImageBindingAdapters;

// A channel's insights: followers and listens, then month by month; the channel can be changed from the sheet
// of the user's channels. Opened with the channel in "Channel Data", else for the channel in the session.
public class MonthlyStatsActivity extends BaseBindingActivity implements View.OnClickListener {

    public ChannelDetails channelDetails;
    public BaseQuickAdapter<ChannelAnalyticsMonthlyList, BaseViewHolder> monthAdapter;
    public StatsItemHolder statsItemHolder = new StatsItemHolder(this);

    // what the channel selection sheet reports the picked channel to
    public static class StatsItemHolder implements ChannelSelectionHandler {
        public final MonthlyStatsActivity outer;

        public StatsItemHolder(MonthlyStatsActivity outer) {
            this.outer = outer;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_insights;
    }

    @Override
    public int getLayoutVariableId() {
        return 13;
    }

    @Override
    public BaseViewModel createViewModel() {
        return ViewModelProviders.of(this, viewModelFactory).get(WalletViewModel.class);
    }

    @Override
    public void injectComponents(ProviderHolder providerHolder) {
        ServiceComponent component = (ServiceComponent) providerHolder;
        analytics = component.networkStatusProvider.get();
        sessionManager = component.settingsProvider.get();
        session = sessionManager;
        viewModelFactory = component.buildServiceMap();
    }

    @Override
    public void initViews() {
        ListItemBinding binding = (ListItemBinding) this.binding;
        binding.primaryButton.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);
        monthAdapter = new BaseQuickAdapter<ChannelAnalyticsMonthlyList, BaseViewHolder>(R.layout.item_month_stats) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, ChannelAnalyticsMonthlyList item) {
                String month = "";
                if (item.getMonth() != null && item.getMonth() >= 1 && item.getMonth() <= 12) {
                    month = DateFormatSymbols.getInstance().getShortMonths()[item.getMonth() - 1];
                }
                holder.setText(R.id.month_name, month + (item.getYear() == null ? "" : " " + item.getYear()));
                holder.setText(R.id.month_listens, item.getMonthListens() == null ? "0" : CountFormatter.format(item.getMonthListens()));
                holder.setText(R.id.month_followers, item.getMonthSubscribers() == null ? "0" : CountFormatter.format(item.getMonthSubscribers()));
            }
        };
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemList.setAdapter(monthAdapter);

        channelDetails = (ChannelDetails) getIntent().getSerializableExtra("Channel Data");
        if (channelDetails == null) {
            channelDetails = ((PreferencesStore) sessionManager).getChannelDetails();
        }
        if (channelDetails == null) {
            ImageBindingAdapters.showToast(this, R.string.something_went_wrong_Please_try_again);
            finish();
            return;
        }
        bindChannelHeader();
        loadMonthlyStats(channelDetails.getChannelId());
    }

    @Override
    public void observeData() {
        ((WalletViewModel) viewModel).walletData.observe(this, new Observer<Resource<WalletModel>>() {
            @Override
            public void onChanged(Resource<WalletModel> resource) {
                // 0: data loaded, 1: request failed
                switch (resource.getStatus().ordinal()) {
                    case 0:
                        if (resource.getData() != null) {
                            monthAdapter.setList(resource.getData().getChannelAnalyticsMonthlyList());
                        }
                        break;
                    case 1:
                        ImageBindingAdapters.showToast(MonthlyStatsActivity.this, R.string.something_went_wrong_Please_try_again);
                        break;
                }
            }
        });
    }

    public void bindChannelHeader() {
        ListItemBinding binding = (ListItemBinding) this.binding;
        binding.subtitleText.setText(channelDetails.getTitle());
        binding.titleText.setText(channelDetails.getCategoryName());
        ImageBindingAdapters.loadImage(binding.thumbnailImage, channelDetails.getImageUrl());
        binding.durationText.setText(CountFormatter.format(channelDetails.getNoOfFollowers()));
        binding.countText.setText(CountFormatter.format(channelDetails.getNoOfListens()));
    }

    // the channel's month-wise analytics, into the view model's walletData
    public void loadMonthlyStats(Long channelId) {
        WalletViewModel walletViewModel = (WalletViewModel) viewModel;
        ChannelAnalyticsRepositoryImpl repository = (ChannelAnalyticsRepositoryImpl) walletViewModel.walletRepository;
        if (walletViewModel.walletDisposable != null) {
            walletViewModel.walletDisposable.dispose();
        }
        monthAdapter.setList(null);
        walletViewModel.walletDisposable = repository.channelAnalyticsApi.getChannelAnalyticsMonthWise(1, channelId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new WalletSuccessConsumer(walletViewModel), new WalletErrorConsumer(walletViewModel));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.change_channel:
                ImageBindingAdapters.showBottomSheet(this, new ChannelSelectionSheet(statsItemHolder));
                break;
        }
    }

    @Override
    public void updateConnectivity(Boolean isConnected) {

    }
}
