/*
 * Handles the result of a content item's delete popup. It updates the content sheet's upload
 * status, then logs a popup-response analytics event. That event is built from the sheet's parent
 * content and the channel details held by the user session. Last, it closes both the action sheet
 * and the content sheet.
 */
package app.ui.content;

import app.comments.Callback;
import app.storage.PreferencesStore;

import com.velverex.data.model.content.ContentDetailParent;

public final class ContentDeleteCallback implements Callback {
   /**
    * Content sheet whose parent content, session and analytics feed the logged event; it is
    * dismissed last.
    */
   public final ContentBottomSheet fragment;
   /**
    * Action sheet that opened the popup; it is dismissed before the content sheet.
    */
   public final ContentActionBottomSheet callbackHost;

   public ContentDeleteCallback(ContentBottomSheet fragment, ContentActionBottomSheet callbackHost) {
      this.fragment = fragment;
      this.callbackHost = callbackHost;
   }

   @Override
   public final void onResult(Object item) {
      ContentBottomSheet fragment = this.fragment;
      ContentActionBottomSheet host = this.callbackHost;
      // The cast throws ClassCastException if the result is not a ContentDetailParent.
      ContentDetailParent parent = (ContentDetailParent) item;
      fragment.submitUploadStatus(6);
      // Keys and values pair up by index, nine of each. Per-item figures come from
      // parentContent.getContent(), and channel name and category come from the session cast to
      // PreferencesStore.
      fragment.analytics.logTrackedEvent("CONTENT", "Content_DeletePopupResponse",
              new String[]{"Response", "ContentListenCount", "ContentShareCount", " ContentID", "ContentTitle",
              "ChannelName", "ChannelCategory", "ChannelID", "CommentsCount"},
              new String[]{"MakePrivate", String.valueOf(fragment.parentContent.getContent().getNoOfListens()),
              String.valueOf(fragment.parentContent.getContent().getNoOfShares()),
              String.valueOf(fragment.parentContent.getContent().getContentId()),
              fragment.parentContent.getContent().getTitle(),
              ((PreferencesStore) fragment.userSession).getChannelDetails().getTitle(),
              ((PreferencesStore) fragment.userSession).getChannelDetails().getCategoryName(),
              String.valueOf(fragment.parentContent.getContent().getChannel()),
              String.valueOf(fragment.parentContent.getContent().getNoOfComments())});
      // The host sheet is closed first, then the content sheet that owns the event data.
      host.dismiss();
      fragment.dismiss();
   }
}
