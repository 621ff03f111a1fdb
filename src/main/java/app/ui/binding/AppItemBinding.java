/*
 * Binds one AppInfo row. setVariable stores the AppInfo and sets bit 1, and invalidateAll sets bit
 * 2. On either bit, executeBindings loads the app's icon drawable into iconImage and its label
 * into nameText. No LiveData is observed, so onFieldChange reports no change.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.velverex.data.model.AppInfo;

public class AppItemBinding extends AppInfoRowBinding {

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public AppItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, all found by layout tag: 0 the root, 1 the icon, 2 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AppItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long previousFlags;
        Drawable iconImage = null;
        String nameText = null;
        synchronized (this) {
            previousFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppInfo appInfo = this.mAppInfo;
        // 3 is bits 1 and 2. With a null AppInfo both values stay null, so the icon loads no
        // drawable and the label is cleared.
        if ((previousFlags & 3) != 0 && appInfo != null) {
            iconImage = appInfo.getImage();
            nameText = appInfo.getLabel();
        }
        if ((previousFlags & 3) != 0) {
            app.util.ImageBindingAdapters.loadImage(this.iconImage, null, iconImage, 0.0F, 0.0F, 0.0F, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 2 alone triggers every update.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the AppInfo variable id; any other id returns false.
        if (4 == variableId) {
            this.mAppInfo = (AppInfo) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
