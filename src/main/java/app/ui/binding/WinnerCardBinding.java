/*
 * Binds a winner card layout whose views have no binding expressions. The constructor maps eleven
 * slots, passes ten of them to the base class and keeps the root itself. executeBindings only
 * clears the dirty flag, and no variable is stored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.velverex.creator.R;

public class WinnerCardBinding extends ContentItemBinding {

    /**
     * Slots 1 to 10 come from these ids, which mix the app's, the data module's and
     * androidx.core's R classes; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        WinnerCardBinding.sViewsWithIds.put(R.id.badgeBackgroundImage, 1);
        WinnerCardBinding.sViewsWithIds.put(R.id.headText, 2);
        WinnerCardBinding.sViewsWithIds.put(R.id.bodyText, 3);
        WinnerCardBinding.sViewsWithIds.put(R.id.viewMoreGig, 4);
        WinnerCardBinding.sViewsWithIds.put(com.velverex.data.R.id.image, 5);
        WinnerCardBinding.sViewsWithIds.put(R.id.winnerContainer, 6);
        WinnerCardBinding.sViewsWithIds.put(R.id.user_image, 7);
        WinnerCardBinding.sViewsWithIds.put(R.id.winner_name, 8);
        WinnerCardBinding.sViewsWithIds.put(androidx.core.R.id.title, 9);
        WinnerCardBinding.sViewsWithIds.put(R.id.cross_button, 10);
    }

    // views
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public WinnerCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one past the highest slot index used, which is 10.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, null, WinnerCardBinding.sViewsWithIds));
    }

    private WinnerCardBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (TextView) views[3], (MaterialButton) views[10],
                (TextView) views[2], (ImageView) views[5], (TextView) views[9], (ShapeableImageView) views[7], (MaterialButton) views[4],
                (ConstraintLayout) views[6], (TextView) views[8]);

        // initialize components
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the library find it again from the view;
        // invalidateAll then schedules the first pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass has nothing to write, so it only clears the flag, which makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This value is 1 rather than the 2 used in the other panel binding, which makes no
            // difference because no pass reads the bits.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted and the value is dropped, so this method never
        // returns false.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        return false;
    }

}
