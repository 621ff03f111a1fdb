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

    public long dirtyFlags = -1L;

    public ChatMessageBinding(m.k.d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 5, null, null));
    }

    private ChatMessageBinding(m.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textA.setTag(null);
        this.textB.setTag(null);
        this.avatar.setTag(null);
        this.textC.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void d() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VelverexMessage message = this.message;
        String java_lang_StringMessageTime = null;
        String java_lang_StringMessageImageUrl = null;
        String java_lang_StringMessageText = null;
        String java_lang_StringMessageName = null;
        if ((flags & 0x3L) != 0L) {
            if (message != null) {
                java_lang_StringMessageName = message.getUserName();
                java_lang_StringMessageText = message.getText();
                java_lang_StringMessageTime = message.getElapsedTime();
                java_lang_StringMessageImageUrl = message.getProfileImageUrl();
            }
        }
        if ((flags & 0x3L) != 0L) {
            l.a.a.b.k.j0.h0(this.textA, java_lang_StringMessageTime);
            l.a.a.b.k.j0.h0(this.textB, java_lang_StringMessageText);
            n.h.c.m.r.a.r0.q1(this.avatar, java_lang_StringMessageImageUrl);
            l.a.a.b.k.j0.h0(this.textC, java_lang_StringMessageName);
        }
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public boolean u(int variableId, Object variable) {
        switch(variableId) {
            case 4:
                this.message = (VelverexMessage) variable;
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                c(4);
                q();
                return true;
        }
        return false;
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
