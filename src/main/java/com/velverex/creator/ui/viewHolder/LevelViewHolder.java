/*
 * Fills a level row's data binding from a LevelResponse, showing the level as unlocked when the
 * user's level is at or above its number and as locked otherwise.
 */
package com.velverex.creator.ui.viewHolder;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.creator.R;
import com.velverex.data.model.campaign.LevelResponse;

import app.util.ImageBindingAdapters;
import app.ui.binding.LevelBaseBinding;

public class LevelViewHolder extends BaseViewHolder {

    public LevelBaseBinding binding;
    public Long userLevel;
    public LevelResponse level;

    /**
     * The binding must be a LevelBaseBinding or the cast throws ClassCastException; a null
     * userLevel makes every level bind as locked.
     */
    public LevelViewHolder(ViewDataBinding binding, Long userLevel) {
        super(binding.getRoot());
        this.binding = (LevelBaseBinding) binding;
        this.userLevel = userLevel;
    }

    public void bind(Object item) {
        level = (LevelResponse) item;
        binding.levelTitle.setText(level.getTitle());
        binding.levelPrivileges.setText(level.getPriviliges());
        // Example: with userLevel 3, levels 1 to 3 take this branch and level 4 is locked.
        if (userLevel != null && userLevel >= level.getLevel()) {
            //current or crossed level
            ImageBindingAdapters.loadImageDimen(level.getLevelImageUrl(), binding.levelImage, R.drawable.level_locked_background
                    ,false,null,null);
            binding.unlockedCriterion.setText(level.getDisplayCriterionAtUnlock());
            binding.lockedOverlay.setVisibility(View.GONE);
            binding.lockIcon.setVisibility(View.GONE);
        } else {
            //un-authorized level
            binding.lockedCriterion.setText(level.getDisplayCriterionAtLock());
            binding.lockedOverlay.setVisibility(View.VISIBLE);
            binding.lockIcon.setVisibility(View.VISIBLE);
        }
    }
}
