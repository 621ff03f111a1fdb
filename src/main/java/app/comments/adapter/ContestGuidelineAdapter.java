/*
 * Lists ContestGuidelineResponse items from the public guidelines list, inflating item_guideline
 * into a GuidelineViewHolder and handing each item with its position to that holder's bind method.
 * Callers replace or change the list themselves and must notify the adapter afterwards.
 */
package app.comments.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.GuidelineViewHolder;
import app.ui.base.BaseViewHolder2;
import app.ui.binding.ContestGuidelinesBinding;

import com.velverex.creator.R;
import com.velverex.data.model.ContestGuidelineResponse;

import java.util.ArrayList;
import java.util.List;

public class ContestGuidelineAdapter extends RecyclerView.Adapter{

    public List<ContestGuidelineResponse> guidelines = new ArrayList<>();

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return guidelines == null ? 0 : guidelines.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding goes through BaseViewHolder2, so every holder made below must be of that type.
        final ContestGuidelineResponse guideline = this.guidelines.get(position);
        ((BaseViewHolder2)holder).bind(position, guideline);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContestGuidelinesBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_guideline, parent, false);
        return new GuidelineViewHolder(binding);
    }


}
