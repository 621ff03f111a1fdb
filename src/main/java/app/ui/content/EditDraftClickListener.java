/*
 * Opens a saved draft for editing from the drafts bottom sheet. It first logs
 * Drafts_EditPostClicked with the draft's attributes, then launches UploadContentActivity with the
 * draft as the "DraftContent" extra and closes the sheet.
 */
package app.ui.content;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.velverex.creator.ui.activities.UploadContentActivity;
import com.velverex.data.model.content.ContentDetailParent;

import app.storage.PreferencesStore;

public final class EditDraftClickListener implements View.OnClickListener {
   public final ContentDraftBottomSheet fragment;

   public EditDraftClickListener(ContentDraftBottomSheet fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ContentDraftBottomSheet detailFragment = this.fragment;
      // Image is "Yes" when the image URL is non-empty, ContentDescription is "Yes" when the
      // description is non-empty, and Visibility is "Private" or "Public" from isPrivate; the last
      // three values come from the stored channel details.
      detailFragment.analytics.logTrackedEvent("Upload", "Drafts_EditPostClicked", new String[]{"Image", "ContentTitle", "ContentDescription", "Visibility", " ChannelName", "ChannelCategory", "ChannelID"}, new String[]{TextUtils.isEmpty(detailFragment.content.getContent().getImageUrl()) ? "No" : "Yes", detailFragment.content.getContent().getTitle(), !TextUtils.isEmpty(detailFragment.content.getContent().getDescription()) ? "Yes" : "No", detailFragment.content.getContent().isPrivate() ? "Private" : "Public", ((PreferencesStore)detailFragment.prefs).getChannelDetails().getTitle(), ((PreferencesStore)detailFragment.prefs).getChannelDetails().getCategoryName(), String.valueOf(((PreferencesStore)detailFragment.prefs).getChannelDetails().getChannelId())});
      ComponentActivity activity = detailFragment.getActivity();
      ContentDetailParent draft = detailFragment.content;
      Intent intent = new Intent(detailFragment.getContext(), UploadContentActivity.class);
      intent.putExtra("DraftContent", draft);
      // Launched from the activity, so the result arrives in the activity's onActivityResult with
      // request code 5890, not in this sheet.
      activity.startActivityForResult(intent, 5890);
      // The sheet closes right after the launch, so it is gone when the user returns.
      detailFragment.dismiss();
   }
}
