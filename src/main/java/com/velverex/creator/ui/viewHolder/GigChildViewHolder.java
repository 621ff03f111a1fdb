/*
 * Holds a gig card binding for an adapter row, along with a context and the dashboard view model,
 * which it keeps in a field named callback. The constructor casts the binding, so anything but a
 * GigCardBinding throws ClassCastException.
 */
package com.velverex.creator.ui.viewHolder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.data.model.Gig;

import app.ui.binding.GigCardBinding;
import app.comment.audio.DashboardViewModel;

public class GigChildViewHolder extends BaseViewHolder {

    public GigCardBinding binding;
    public int position;
    public Gig gig;
    public Context context;
    public DashboardViewModel callback;

    public GigChildViewHolder(ViewDataBinding binding, Context context, DashboardViewModel viewModel) {
        super(binding.getRoot());
        this.binding = (GigCardBinding) binding;
        this.context = context;
        this.callback = viewModel;
    }

}
