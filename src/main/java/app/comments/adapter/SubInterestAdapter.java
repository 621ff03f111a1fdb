package app.comments.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velverex.creator.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.interest.callbacks.InterestListener;
import app.payment.ui.InterestViewHolder;
import app.databinding.ItemSubinterestBinding;

public class SubInterestAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public List<String> items;
    public HashSet<String> selected;
    public int selectedIndex;
    public InterestListener listener;

    public SubInterestAdapter(InterestListener interestListener) {
        items = new ArrayList<>();
        this.listener = interestListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InterestListener listener = this.listener;
        int layoutId = InterestViewHolder.layoutId;
        ItemSubinterestBinding binding = (ItemSubinterestBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.item_subinterest, parent, false);

        return new InterestViewHolder(binding, listener);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InterestViewHolder itemHolder = (InterestViewHolder) holder;
        String item = items.get(position);
        HashSet<String> selected = this.selected;
        int index = selectedIndex;
        Context context = itemHolder.binding.subInterestText.getContext();
        itemHolder.subInterest = item;
        itemHolder.index = index;
        itemHolder.selectedItems = selected;
        if (selected.contains(item)) {
            itemHolder.binding.subInterestText.setBackgroundResource(R.drawable.selected_category_background);
            itemHolder.binding.subInterestText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.category_selected_text));
            itemHolder.binding.subInterestText.setGravity(3);
            itemHolder.binding.subInterestText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_subinterest_cross, 0);
        } else {
            itemHolder.binding.subInterestText.setBackgroundResource(R.drawable.unselected_category_background);
            itemHolder.binding.subInterestText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.category_unselected_text));
            itemHolder.binding.subInterestText.setGravity(17);
            itemHolder.binding.subInterestText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        itemHolder.binding.subInterestText.setText(item);
    }

    public void setItems(List<String> items, HashSet<String> selected, int index){
        if(this.items != null){
            this.items.clear();
            this.items.addAll(items);
        }else{
            this.items = items;
        }
        notifyDataSetChanged();

        this.selected = selected;
        this.selectedIndex = index;
    }

}
