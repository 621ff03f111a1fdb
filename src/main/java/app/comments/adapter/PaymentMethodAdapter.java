package app.comments.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velverex.creator.R;
import com.velverex.data.model.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseViewHolder2;
import app.payment.ui.BankCardViewHolder;
import app.comments.holders.NewBankCardViewHolder;
import app.payment.ui.UpiDisplayViewHolder;
import app.payment.ui.UpiEntryViewHolder;

public class PaymentMethodAdapter extends RecyclerView.e {

    public List<PaymentMethod> items;
    public PaymentMethodListener listener;

    public PaymentMethodAdapter(PaymentMethodListener listener) {
        this.listener = listener;
        items = new ArrayList<>();
        o(true);
    }

    @Override
    public int a() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long b(int position) {
        PaymentMethod item = items.get(position);
        return item.hashCode();
    }

    @Override
    public int c(int position) {
        PaymentMethod item = items.get(position);
        return item.getLocalType();
    }

    @Override
    public void h(RecyclerView.b0 holder, int position) {
        BaseViewHolder2 viewHolder = (BaseViewHolder2) holder;
        if(position >= 0 && position < items.size())
            viewHolder.bind(position, items.get(position));
    }

    @Override
    public RecyclerView.b0 j(ViewGroup parent, int viewType) {

        RecyclerView.b0 vh;

        switch (viewType){
            case 0:
                vh = new BankCardViewHolder(n.b.b.a.a.I(parent, R.layout.item_bank_saved, parent, false), listener);
                break;
            case 1:
                vh = new NewBankCardViewHolder(n.b.b.a.a.I(parent, R.layout.item_bank_new, parent, false), listener);
                break;
            case 2:
                vh = new UpiDisplayViewHolder(n.b.b.a.a.I(parent, R.layout.item_upi_saved, parent, false), listener);
                break;
            case 3:
                vh = new UpiEntryViewHolder(n.b.b.a.a.I(parent, R.layout.item_upi_new, parent, false),listener);
                break;

            default:
                vh = new UpiEntryViewHolder(n.b.b.a.a.I(parent, R.layout.item_upi_new, parent, false),listener);
                break;
        }

        return vh;
    }

    public interface PaymentMethodListener{
    }
}
