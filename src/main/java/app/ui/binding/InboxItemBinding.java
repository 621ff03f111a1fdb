/*
 * Gives an inbox row typed access to its avatar, sender name, message and time views, and holds
 * the InboxPojo being shown in mInbox. The constructor passes the root to ViewDataBinding and
 * stores the four views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velverex.data.model.InboxPojo;

public abstract class InboxItemBinding extends ViewDataBinding {

    public final ImageView avatar;
    public final TextView senderName;
    public final TextView messageText;
    public final TextView timeText;

    // variables
    public InboxPojo mInbox;

    public InboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar, TextView senderName, TextView messageText
        , TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.senderName = senderName;
        this.messageText = messageText;
        this.timeText = timeText;
    }
}
