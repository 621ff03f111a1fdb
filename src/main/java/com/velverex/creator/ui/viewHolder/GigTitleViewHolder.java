/*
 * Wraps a label binding for a gig title row and keeps the bound GigTitle beside it. The
 * constructor's cast requires a LabelBinding.
 */
package com.velverex.creator.ui.viewHolder;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.data.model.GigTitle;

import app.ui.binding.LabelBinding;

public class GigTitleViewHolder extends BaseViewHolder {

    public LabelBinding binding;
    public GigTitle gigTitle;

    public GigTitleViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (LabelBinding) binding;
    }
}
