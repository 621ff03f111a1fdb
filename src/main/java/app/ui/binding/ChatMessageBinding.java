/*
 * Binds one chat message to a row layout. setVariable stores the message and marks it dirty, and
 * requestRebind schedules executeBindings, which copies the sender name, text, elapsed time and
 * profile image URL into the four views. A long of dirty bits, guarded by the instance lock,
 * tracks pending work: bit 0x1 means the message changed and bit 0x2 means a full invalidation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.velverex.creator.live.model.VelverexMessage;

public class ChatMessageBinding extends AbstractVelverexMessageBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: index 0 for the root layout and 1 to 4 for the child
        // views. With no id map given, the views are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags mapBindings used to find each view are cleared once the view is stored in its
        // field.
        this.rootLayout.setTag(null);
        this.textA.setTag(null);
        this.textB.setTag(null);
        this.avatar.setTag(null);
        this.textC.setTag(null);
        // Storing this binding in the root view's tag lets the library find the binding again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reading and zeroing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VelverexMessage message = this.mMessage;
        String java_lang_StringMessageTime = null;
        String java_lang_StringMessageImageUrl = null;
        String java_lang_StringMessageText = null;
        String java_lang_StringMessageName = null;
        // Mask 0x3 matches either a new message or a full invalidation. With a null message all
        // four values stay null, and null is passed to every view.
        if ((flags & 0x3L) != 0L) {
            if (message != null) {
                java_lang_StringMessageName = message.getUserName();
                java_lang_StringMessageText = message.getText();
                java_lang_StringMessageTime = message.getElapsedTime();
                java_lang_StringMessageImageUrl = message.getProfileImageUrl();
            }
        }
        if ((flags & 0x3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textA, java_lang_StringMessageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textB, java_lang_StringMessageText);
            app.util.ImageBindingAdapters.loadImage(this.avatar, java_lang_StringMessageImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textC, java_lang_StringMessageName);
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
            // Example: setVariable(4, msg) sets bit 0x1, so the next executeBindings sees flags &
            // 0x3 = 1 and rebinds all four views. Any other id returns false and is ignored.
            case 4:
                this.mMessage = (VelverexMessage) variable;
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(4);
                requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
