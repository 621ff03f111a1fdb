/*
 * Wraps an input-field binding for a news source row, with fields for the bound NewsSources, an
 * item count and a selected index. The constructor leaves these at null, 0 and 0, and its cast
 * requires an InputFieldBinding.
 */
package com.velverex.creator.ui.viewHolder;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.data.model.NewsSources;

import app.ui.binding.InputFieldBinding;

public class NewsSourceViewHolder extends BaseViewHolder {

public InputFieldBinding binding;
public NewsSources newsSources;
public int itemCount;
public int selectedIndex;

    public NewsSourceViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (InputFieldBinding) binding;
    }
}
