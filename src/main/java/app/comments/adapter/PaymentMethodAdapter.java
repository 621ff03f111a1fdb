/*
 * RecyclerView adapter for a list of payment methods, each shown by one of four view holder types.
 * The view type comes from each PaymentMethod's local type, and onCreateViewHolder inflates the
 * matching data-bound layout and passes it the shared listener. onBindViewHolder hands the item
 * and its position to the holder's bind method.
 */
package app.comments.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velverex.creator.R;
import com.velverex.data.model.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseViewHolder2;
import app.payment.ui.BankCardViewHolder;
import app.payment.ui.BankAccountViewHolder;
import app.payment.ui.UpiDisplayViewHolder;
import app.payment.ui.UpiEntryViewHolder;

public class PaymentMethodAdapter extends RecyclerView.Adapter {

    /**
     * The list is created empty in the constructor and filled directly by callers through this
     * public field.
     */
    public List<PaymentMethod> items;
    public PaymentMethodListener listener;

    public PaymentMethodAdapter(PaymentMethodListener listener) {
        this.listener = listener;
        items = new ArrayList<>();
        // Stable ids let RecyclerView match rows across data changes, and here the ids come from
        // getItemId below.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        PaymentMethod item = items.get(position);
        // The id is the item's hash code widened to long, so stable ids need that hash to stay
        // distinct for each item and fixed over time.
        return item.hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        PaymentMethod item = items.get(position);
        // Whatever getLocalType returns selects the case in onCreateViewHolder.
        return item.getLocalType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder2 viewHolder = (BaseViewHolder2) holder;
        // A position outside the list is skipped, and the holder keeps whatever it showed before.
        if(position >= 0 && position < items.size())
            viewHolder.bind(position, items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;

        // Cases 0 to 3 choose the saved-bank, new-bank, saved-UPI and new-UPI layouts, each with
        // its own holder class.
        switch (viewType){
            case 0:
                vh = new BankCardViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bank_saved, parent, false), listener);
                break;
            case 1:
                vh = new BankAccountViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bank_new, parent, false), listener);
                break;
            case 2:
                vh = new UpiDisplayViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_upi_saved, parent, false), listener);
                break;
            case 3:
                vh = new UpiEntryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_upi_new, parent, false),listener);
                break;

            // Any other type falls back to the same holder and layout as type 3 instead of
            // failing.
            default:
                vh = new UpiEntryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_upi_new, parent, false),listener);
                break;
        }

        return vh;
    }

    /**
     * Receives a tapped payment method together with its list position and the view that was
     * tapped.
     */
    public interface PaymentMethodListener{
        void onPaymentMethodClick(PaymentMethod method, int position, View view);
    }
}
