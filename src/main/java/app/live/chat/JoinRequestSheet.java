/*
 * Bottom sheet that lists pending join requests through a CommentAdapter built from the listener,
 * filling the whole window and showing an empty-state group when the adapter has no items.
 */
package app.live.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.ListPanelBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velverex.creator.R;

public class JoinRequestSheet extends BottomSheetDialog implements View.OnClickListener {

    public ListPanelBinding binding;
    public CommentAdapter adapter;

    /**
     * The adapter exists from construction, so getRequestCount works before onCreate; binding
     * stays null until onCreate runs.
     */
    public JoinRequestSheet(Context context, JoinRequestListener listener) {
        super(context, 0);
        adapter = new CommentAdapter(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.join_request_bottom_sheet, null, false);
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // Stretches the dialog window to match its parent in both directions, but only when a
            // window is present.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        binding.actionButton.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached so the empty group reflects the initial item count;
        // the group's visibility changes only when this method is called.
        updateEmptyView();
    }

    public void updateEmptyView() {
        // Zero items shows the group; one or more hides it with GONE so it takes no space.
        if (adapter.getItemCount() <= 0) {
            binding.group.setVisibility(View.VISIBLE);
        } else {
            binding.group.setVisibility(View.GONE);
        }
    }

    public int getRequestCount() {
        return this.adapter.getItemCount();
    }

    @Override
    public void onClick(View v) {
        // Only the cross button's id dismisses the sheet; clicks from views with other ids do
        // nothing.
        switch (v.getId()) {
            case R.id.cross_button: {
                this.dismiss();
                break;
            }
        }
    }

    public interface JoinRequestListener {
    }
}
