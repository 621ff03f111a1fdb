/*
 * RecyclerView adapter for sub-interest labels, styled as selected or unselected depending on
 * whether the label is in a shared set. setItems replaces the list and stores the set and an
 * index. onBindViewHolder copies the label, that index and the same set into each
 * InterestViewHolder, so the holder and the adapter work on one set object.
 */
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
import app.ui.binding.TextOnlyBinding;

public class SubInterestAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public List<String> items;
    /**
     * setItems must run before any row binds, because binding calls contains on this set.
     */
    public HashSet<String> selected;
    /**
     * The same value goes to every holder as its position, whatever row it binds.
     */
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
        int layoutId = R.layout.item_subinterest;
        // Each row inflates item_subinterest as a TextOnlyBinding, and the holder also receives
        // the adapter's listener.
        TextOnlyBinding binding = (TextOnlyBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.item_subinterest, parent, false);

        return new InterestViewHolder(binding, listener);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InterestViewHolder itemHolder = (InterestViewHolder) holder;
        String item = items.get(position);
        HashSet<String> selected = this.selected;
        int index = selectedIndex;
        Context context = itemHolder.binding.label.getContext();
        // The label string itself serves as the holder's contestId.
        itemHolder.contestId = item;
        itemHolder.position = index;
        itemHolder.interestedIds = selected;
        // Selected labels are left-aligned (3 is Gravity.LEFT) with a cross icon at the end, and
        // unselected ones are centered (17 is Gravity.CENTER) with the icons cleared.
        if (selected.contains(item)) {
            itemHolder.binding.label.setBackgroundResource(R.drawable.selected_category_background);
            itemHolder.binding.label.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.category_selected_text));
            itemHolder.binding.label.setGravity(3);
            itemHolder.binding.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_subinterest_cross, 0);
        } else {
            itemHolder.binding.label.setBackgroundResource(R.drawable.unselected_category_background);
            itemHolder.binding.label.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.category_unselected_text));
            itemHolder.binding.label.setGravity(17);
            itemHolder.binding.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // The text is set after styling in both branches.
        itemHolder.binding.label.setText(item);
    }

    public void setItems(List<String> items, HashSet<String> selected, int index){
        // An existing list is refilled in place, so the same list object is kept, and the caller's
        // list is adopted only when the field is null.
        if(this.items != null){
            this.items.clear();
            this.items.addAll(items);
        }else{
            this.items = items;
        }
        // Rows rebind on the next layout pass, by which time the set and index below are already
        // stored.
        notifyDataSetChanged();

        this.selected = selected;
        this.selectedIndex = index;
    }

}
