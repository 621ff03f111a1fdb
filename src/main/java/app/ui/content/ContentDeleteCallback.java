package app.ui.content;

import app.comments.Callback;
import app.storage.PreferencesStore;

import com.velverex.data.model.content.ContentDetailParent;

public final class ContentDeleteCallback implements Callback {
   public final ContentBottomSheet fragment;
   public final ContentActionBottomSheet callbackHost;

   public ContentDeleteCallback(ContentBottomSheet fragment, ContentActionBottomSheet callbackHost) {
      this.fragment = fragment;
      this.callbackHost = callbackHost;
   }

   @Override
   public final void onResult(Object item) {
      ContentBottomSheet fragment = this.fragment;
      ContentActionBottomSheet host = this.callbackHost;
      ContentDetailParent parent = (ContentDetailParent) item;
      fragment.setContentStatus(6);
      fragment.analytics.logTrackedEvent("CONTENT", "Content_DeletePopupResponse",
              new String[]{"Response", "ContentListenCount", "ContentShareCount", " ContentID", "ContentTitle",
              "ChannelName", "ChannelCategory", "ChannelID", "CommentsCount"},
              new String[]{"MakePrivate", String.valueOf(fragment.contentDetail.getContent().getNoOfListens()),
              String.valueOf(fragment.contentDetail.getContent().getNoOfShares()),
              String.valueOf(fragment.contentDetail.getContent().getContentId()),
              fragment.contentDetail.getContent().getTitle(),
              ((PreferencesStore) fragment.preferences).getChannelDetails().getTitle(),
              ((PreferencesStore) fragment.preferences).getChannelDetails().getCategoryName(),
              String.valueOf(fragment.contentDetail.getContent().getChannel()),
              String.valueOf(fragment.contentDetail.getContent().getNoOfComments())});
      host.dismiss();
      fragment.dismiss();
   }
}
