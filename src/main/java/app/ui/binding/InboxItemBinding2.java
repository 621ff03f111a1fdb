/*
 * Binds one InboxPojo to an inbox row: an avatar image, a coloured sender line, a relative-time
 * text and the title. setVariable stores the item and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings snapshots those flags, reads the item's fields, and picks the sender text and
 * colour from its read state. Nothing is observed, so the row refreshes only when the item is set
 * again or the binding is invalidated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.velverex.data.model.InboxPojo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ImageBindingAdapters;

public class InboxItemBinding2 extends InboxItemBinding {

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public InboxItemBinding2(DataBindingComponent bindingComponent, View root) {
    // No id map is passed, so the five slots hold only the root and the four views tagged in the
    // layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private InboxItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must match InboxItemBinding's constructor parameters; slot 0 is kept for the
    // root.
    super(bindingComponent, root, 0, (ImageView) bindings[1],
      (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
    avatar.setTag(null);
    senderName.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    messageText.setTag(null);
    timeText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 4 is the inbox item. Other ids return false and store nothing.
    if (4 == variableId) {
      this.mInbox = (InboxPojo) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      this.notifyPropertyChanged(4);
      this.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Working on a local copy means the read-state bits ORed in below never reach the shared
    // field. They steer only this pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean inboxIsRead = null;
    java.lang.String inboxImageUrl = null;
    java.lang.String inboxTitle = null;
    InboxPojo inbox = this.mInbox;
    java.lang.Long timeAgoGetDateAddedMillis = null;
    java.lang.String inboxDescription = null;
    java.lang.String inboxNotificationType = null;
    java.lang.String timeAgo = null;
    int senderNameTextColor = 0;
    boolean isRead = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves every value null. safeUnbox then makes isRead false, and the date
        // falls back to 0.
        if (inbox != null) {
          // read inbox.imageUrl
          inboxImageUrl = inbox.getImageUrl();
          // read inbox.isRead
          inboxIsRead = inbox.getRead();
          // read inbox.title
          inboxTitle = inbox.getTitle();
          // read inbox.dateAddedMillis
          timeAgoGetDateAddedMillis = inbox.getDateAddedMillis();
        }


        // read safeUnbox(inbox.isRead)
        isRead = safeUnbox(inboxIsRead);
        // read inbox.dateAddedMillis == null ? 0 : inbox.dateAddedMillis
        long dateAddedMillis = timeAgoGetDateAddedMillis == null ? 0L : timeAgoGetDateAddedMillis.longValue();
        // Records which sender text will be needed: read sets 0x8 and 0x20, unread sets 0x4 and
        // 0x10. Later blocks test 0x20 and 0x10, so only one of the two texts is fetched.
        if((dirtyFlags & 0x3L) != 0) {
          if(isRead) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
          }
        }


        // Read items get the notification_category colour and unread items get
        // notification_new_content. The colour is resolved through senderName's resources.
        if(isRead) {
            // read getColorFromResource(senderName, R.color.notification_category)
            senderNameTextColor = getColorFromResource(this.senderName, com.velverex.creator.R.color.notification_category);
        }
        else {
            // read getColorFromResource(senderName, R.color.notification_new_content)
            senderNameTextColor = getColorFromResource(this.senderName, com.velverex.creator.R.color.notification_new_content);
        }

        // read ImageBindingAdapters.formatTimeAgo(dateAddedMillis)
        timeAgo = ImageBindingAdapters.formatTimeAgo(dateAddedMillis);
    }


      // Runs only for read items. Example: isRead true gives local flags 0x3 | 0x28, so this block
      // fetches the description, the 0x10 block is skipped, and notificationType stays null.
      if ((dirtyFlags & 0x20L) != 0) {

        if (inbox != null) {
          // read inbox.description
          inboxDescription = inbox.getDescription();
        }
    }


      // Runs only for unread items, where bit 0x10 was set above.
      if ((dirtyFlags & 0x10L) != 0) {

        if (inbox != null) {
          // read inbox.notificationType
          inboxNotificationType = inbox.getNotificationType();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // The three dimensions are read from resources on every pass, so they follow the current
      // configuration.
      ImageBindingAdapters.loadImage(this.avatar, inboxImageUrl, null, this.avatar.getResources().getDimension(com.velverex.creator.R.dimen.corner_radius_5dp), this.avatar.getResources().getDimension(com.velverex.creator.R.dimen.user_profile_image), this.avatar.getResources().getDimension(com.velverex.creator.R.dimen.user_profile_image), true);
      // Read items show the description and unread items the notificationType. The value not
      // chosen is null, because its fetch block was skipped.
      TextViewBindingAdapter.setText(this.senderName, isRead ? inboxDescription : inboxNotificationType);
      this.senderName.setTextColor(senderNameTextColor);
      // timeAgo was formatted from dateAddedMillis, which is 0 when the item or its date is null.
      TextViewBindingAdapter.setText(this.messageText, timeAgo);
      TextViewBindingAdapter.setText(this.timeText, inboxTitle);
    }
  }
}
