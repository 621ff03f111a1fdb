package com.velverex.creator.ui.activities;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velverex.creator.R;
import com.velverex.data.model.Resource;
import com.velverex.data.model.WalletInfo;

import app.comment.audio.PaymentViewModel;
import app.comments.adapter.TransactionAdapter;
import app.data.remote.RemoteDataSource;
import app.data.remote.WalletInfoCallback;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.TransactionFilterPopup;
import app.ui.base.BaseBindingActivity;
import app.ui.base.BaseViewModel;
import app.ui.binding.SwipeListBinding;
import app.ui.content.WithdrawAmountFragment;
import app.ui.content.WithdrawFragment;
import app.ui.listeners.MyPaymentsClickListener;
import app.ui.listeners.MyPaymentsRefreshListener;
import app.ui.listeners.MyPaymentsWalletObserver;
import app.util.ImageBindingAdapters;

// The wallet: balance, the transactions a page at a time with a status filter, and the way to withdraw
// (amount, then payout method) or to manage the saved bank accounts and UPI ids, both shown over the list.
public class MyPaymentsActivity extends BaseBindingActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    public static final int PAGE_SIZE = 10;

    public TransactionAdapter transactionAdapter;
    public TransactionFilterPopup filterPopup;

    @Override
    public int getLayoutId() {
        return R.layout.my_payment_new_ewk;
    }

    @Override
    public int getLayoutVariableId() {
        return 13;
    }

    @Override
    public BaseViewModel createViewModel() {
        return ViewModelProviders.of(this, viewModelFactory).get(PaymentViewModel.class);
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
        SwipeListBinding binding = (SwipeListBinding) this.binding;
        binding.retryButton.setOnClickListener(this);
        binding.loadMoreButton.setOnClickListener(this);
        binding.payoutButton.setOnClickListener(this);
        binding.emptyText.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        View errorView = getLayoutInflater().inflate(R.layout.no_internet_layout, binding.list, false);
        errorView.setOnClickListener(new MyPaymentsClickListener(this));
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, binding.list, false);
        transactionAdapter = new TransactionAdapter(errorView, emptyView, binding.swipeRefresh, PAGE_SIZE);
        transactionAdapter.onAttachedToRecyclerView(binding.list);
        transactionAdapter.setFooterWithEmptyEnable(true);
        binding.list.setAdapter(transactionAdapter);
        transactionAdapter.getLoadMoreModule().setOnLoadMoreListener(new MyPaymentsRefreshListener(this));
    }

    @Override
    public void observeData() {
        // a new status filter lists the transactions again from the first page (also the first load)
        ((PaymentViewModel) viewModel).statusFilter.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer statusFilter) {
                onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        ((SwipeListBinding) binding).swipeRefresh.setRefreshing(true);
        transactionAdapter.refresh();
        loadWalletInfo();
    }

    // the next page of transactions (the first after a refresh) with the balance
    public void loadWalletInfo() {
        PaymentViewModel paymentViewModel = (PaymentViewModel) viewModel;
        RemoteDataSource dataSource = (RemoteDataSource) paymentViewModel.paymentRepository;
        long offset = (long) transactionAdapter.loadState.page * PAGE_SIZE;
        MutableLiveData<Resource<WalletInfo>> walletInfo = new MutableLiveData<>(Resource.Companion.loading(null));
        dataSource.api.getWalletInfo((long) PAGE_SIZE, offset, paymentViewModel.statusFilter.getValue()).enqueue(new WalletInfoCallback(dataSource, walletInfo));
        walletInfo.observe(this, new MyPaymentsWalletObserver(this));
    }

    @Override
    public void onClick(View view) {
        PaymentViewModel paymentViewModel = (PaymentViewModel) viewModel;
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.enter_account_details:
                paymentViewModel.hideWithdraw = true;
                ImageBindingAdapters.replaceFragment(this, WithdrawFragment.class, null, "PaymentMethodsFragment", R.id.container, true);
                break;
            case R.id.withdrawMoneyButton:
                paymentViewModel.hideWithdraw = false;
                analytics.logSimpleEvent("Wallet_WithdrawClicked");
                ImageBindingAdapters.replaceFragment(this, WithdrawAmountFragment.class, null, "WithdrawAmountFragment", R.id.container, true);
                break;
            default:
                if (view == ((SwipeListBinding) binding).emptyText) {
                    if (filterPopup == null) {
                        filterPopup = new TransactionFilterPopup(this, paymentViewModel);
                    }
                    filterPopup.showAnchored(view, 2, 1);
                }
                break;
        }
    }

    @Override
    public void updateConnectivity(Boolean isConnected) {

    }
}
