/*
 * Binds an edit-profile layout that carries no bound data. The constructors map 17 view slots
 * using idMap, pass 16 of them to the superclass and keep slot 0 as rootLayout. With a local field
 * count of 0 nothing is observed, so executeBindings only clears the pending bits and
 * onFieldChange never reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.R;
import androidx.databinding.ViewDataBinding;

public class EditProfileBinding extends AbstractChannelBinding {

    /**
     * Maps view ids to slots 1 to 16. The title id comes from the imported androidx.core R class;
     * every other id comes from the app's own R.
     */
    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.title, 1);
        idMap.put(com.velverex.creator.R.id.imageView, 2);

        idMap.put(com.velverex.creator.R.id.guideline, 3);
        idMap.put(com.velverex.creator.R.id.guideline2, 4);

        idMap.put(com.velverex.creator.R.id.background, 5);
        idMap.put(com.velverex.creator.R.id.name, 6);
        idMap.put(com.velverex.creator.R.id.edit_name, 7);

        idMap.put(com.velverex.creator.R.id.guideline4, 8);
        idMap.put(com.velverex.creator.R.id.email_label, 9);
        idMap.put(com.velverex.creator.R.id.email, 10);
        idMap.put(com.velverex.creator.R.id.phone_label, 11);
        idMap.put(com.velverex.creator.R.id.phone, 12);
        idMap.put(com.velverex.creator.R.id.next, 13);

        idMap.put(com.velverex.creator.R.id.profile_image_fl, 14);
        idMap.put(com.velverex.creator.R.id.imageView2, 15);
        idMap.put(com.velverex.creator.R.id.profile_progress, 16);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll lowers it to 1, and
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 17-entry array with no included layouts. Slot 0 holds the root
        // layout that the private constructor keeps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, idMap));
    }

    private EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] elements) {
        super(bindingComponent, root, 0

                , (View) elements[5]
                , (EditText) elements[7]
                , (EditText) elements[10]
                , (TextView) elements[9]
                , (Guideline) elements[3]
                , (Guideline) elements[4]
                , (Guideline) elements[8]
                , (ImageView) elements[2]
                , (ImageView) elements[15]
                , (TextView) elements[6]
                , (TextView) elements[13]
                , (EditText) elements[12]
                , (TextView) elements[11]
                , (FrameLayout) elements[14]
                , (ProgressBar) elements[16]
                , (TextView) elements[1]
        );
        // Slot 0 is not a superclass parameter, so it is stored here and its binding tag is
        // cleared.
        rootLayout = (ConstraintLayout) elements[0];
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {

            // No view reads data, so a pass only clears the bits, after which hasPendingBindings
            // returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Marks one pending bit, so hasPendingBindings reports true until the scheduled pass
            // clears it.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
}
