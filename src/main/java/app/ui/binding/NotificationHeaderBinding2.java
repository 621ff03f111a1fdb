/*
 * Binds a notification header object to a single text view. setVariable with id 4 stores the
 * header and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears
 * the bits under the instance lock, then pushes the header value into the text view when either
 * bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.velverex.data.model.NotificationHeader;

public class NotificationHeaderBinding2 extends NotificationHeaderBinding {

    public final ConstraintLayout rootLayout;

    public final TextView headerText;

    public long dirtyFlags = -1L;

    public NotificationHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots and no id map: 0 is the root layout and 1 is the tagged header text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private NotificationHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (TextView) bindings[1];
        this.headerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationHeader header = this.mHeader;
        // The int returned by getHeader is passed to TextView.setText(int), which treats it as a
        // string resource id rather than displaying the number.
        int java_lang_IntegerHeaderHeader = 0;
        // Example: after setVariable(4, h) the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // h.getHeader() is read. With a null header the value stays 0.
        if ((flags & 0x3L) != 0L) {
            if (header != null) {
                java_lang_IntegerHeaderHeader = header.getHeader();
            }
        }
        if ((flags & 0x3L) != 0L) {
            this.headerText.setText(java_lang_IntegerHeaderHeader);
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
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 4:
                this.mHeader = (NotificationHeader) variable;
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(4);
                requestRebind();
                return true;
        }
        // Any other variable id is left alone and reported as not handled.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
