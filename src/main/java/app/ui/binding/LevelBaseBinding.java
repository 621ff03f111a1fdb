package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LevelBaseBinding extends ViewDataBinding {

    public final ShapeableImageView lockedOverlay;

    public final TextView lockedCriterion;

    public final TextView unlockedCriterion;

    public final ImageView levelImage;

    public final ImageView lockIcon;

    public final TextView levelTitle;

    public final TextView levelPrivileges;

    public LevelBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ShapeableImageView lockedOverlay, TextView lockedCriterion, TextView unlockedCriterion,
            ImageView levelImage, ImageView lockIcon, TextView levelTitle, TextView levelPrivileges) {
        super(bindingComponent, root, localFieldCount);
        this.lockedOverlay = lockedOverlay;
        this.lockedCriterion = lockedCriterion;
        this.unlockedCriterion = unlockedCriterion;
        this.levelImage = levelImage;
        this.lockIcon = lockIcon;
        this.levelTitle = levelTitle;
        this.levelPrivileges = levelPrivileges;
    }
}
