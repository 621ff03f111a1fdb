package app.misc;

import androidx.recyclerview.widget.RecyclerView;

import app.comments2.ActionItem;
import app.ui.binding.ActionBinding;

// Footer row of the comment list that shows the loading state and a retry button
public class ActionViewHolder extends RecyclerView.ViewHolder {
    public final ActionBinding binding;
    public final ActionItem actionItem;

    public ActionViewHolder(ActionBinding binding, ActionItem actionItem) {
        super(binding.getRoot());
        this.binding = binding;
        this.actionItem = actionItem;
    }
}
