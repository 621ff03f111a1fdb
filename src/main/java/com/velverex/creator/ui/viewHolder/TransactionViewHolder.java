/*
 * Wraps an underlined-text binding for a transaction row and keeps the bound Transaction. The
 * constructor casts the binding, so any other binding type throws ClassCastException.
 */
package com.velverex.creator.ui.viewHolder;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.data.model.Transaction;

import app.ui.binding.UnderlinedTextBinding;

public class TransactionViewHolder extends BaseViewHolder {


    public UnderlinedTextBinding binding;
    public Transaction transaction;

    public TransactionViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding=(UnderlinedTextBinding)binding;
    }
}
