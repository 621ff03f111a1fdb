package app.comments.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.creator.R;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.Transaction;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.UnderlinedTextBinding;
import app.util.ImageBindingAdapters;

// The wallet's transactions (new_payment_ewk_item), a page at a time; a tap on the toggle shows the payment status.
public class TransactionAdapter extends LoadMoreAdapter {

    public TransactionAdapter(View emptyView, View errorView, SwipeRefreshLayout swipeRefresh, int pageSize) {
        super(R.layout.new_payment_ewk_item, R.layout.item_content_list_shimmer, emptyView, errorView, swipeRefresh, pageSize, true);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @Nullable BaseModel item) {
        super.convert(holder, item);
        if (item == null) {
            return;
        }
        Transaction transaction = (Transaction) item;
        UnderlinedTextBinding binding = (UnderlinedTextBinding) holder.getBinding();
        binding.hintText.setText(transaction.getTitle());
        binding.footerText.setText(transaction.getsubTitle());
        binding.labelText.setText(transaction.getAmount() == null ? "" : String.valueOf(transaction.getAmount()));
        binding.valueText.setText(transaction.getDateAdded() == null ? "" : ImageBindingAdapters.formatDate(transaction.getDateAdded()));
        binding.headingText.setText(transaction.getStatus() == null ? "" : transaction.getStatus().getStatusName());
        binding.captionText.setText(String.valueOf(transaction.getPaymentTransactionId()));
        binding.rootLayout.setVisibility(transaction.isLocalExpanded() ? View.VISIBLE : View.GONE);
        binding.actionButton.setOnClickListener(v -> {
            transaction.setLocalExpanded(!transaction.isLocalExpanded());
            binding.rootLayout.setVisibility(transaction.isLocalExpanded() ? View.VISIBLE : View.GONE);
        });
    }

    public void setItems(List<Transaction> transactions) {
        onDataLoaded(transactions == null ? new ArrayList<Transaction>() : transactions);
    }

    public void showLoadError() {
        showLoadingError();
    }
}
