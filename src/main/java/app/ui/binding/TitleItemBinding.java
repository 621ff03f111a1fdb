/*
 * Binds one Title object to a single text view by copying its getTitle() value. setVariable stores
 * the object and sets dirty bit 1, invalidateAll sets bit 2, and each requests a rebind.
 * executeBindings reads and clears the flags under the lock and writes the text when either bit is
 * set. No views are mapped by id: the root and the text view are found through their binding tags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.velverex.data.model.Title;

public class TitleItemBinding extends TitleBinding {

    public long mDirtyFlags = -1L;
    public final   ConstraintLayout rootLayout;
    public final   TextView titleText;

    public TitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Takes the views mapped once by the public constructor.
    private TitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange never needs to act.
        super(bindingComponent, root, 0
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        // R here is the data binding library's class, imported in place of the app's own.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleTitle = null;
        Title title = mTitle;
        // Example: after the constructor's pass, setVariable(4, title) leaves the flags at 0x1.
        // Since 0x1 & 0x3 is 1, getTitle() is written. A null Title sets the text to null and
        // clears it.
        if ((dirtyFlags & 0x3L) != 0) {

                if (title != null) {
                    titleTitle = (title.getTitle());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object r) {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            this.mTitle = (Title) r;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
