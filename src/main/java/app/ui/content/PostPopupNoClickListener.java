/*
 * Handles the "No" answer on the recording post popup: it logs the response with channel details
 * and the current source, then closes the dialog.
 */
package app.ui.content;

import android.content.DialogInterface;

import com.velverex.data.model.channel.ChannelDetails;

import app.misc.AppOpenManager;

public final class PostPopupNoClickListener implements DialogInterface.OnClickListener {
   public final RecordingFragment owner;

   public PostPopupNoClickListener(RecordingFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      RecordingFragment owner = this.owner;
      // Reads channelCache three times, so it must hold a value and getChannelId() must be
      // non-null for toString to succeed.
      owner.analytics.logTrackedEvent("recording", "Record_PostPopupResponseSubmitted",
              new String[]{"Response", "ChannelName", "ChannelCategory", "ChannelID", "Source"},
              new String[]{"No", ((ChannelDetails) owner.viewModel.channelCache.getValue()).getTitle(),
              ((ChannelDetails) owner.viewModel.channelCache.getValue()).getCategoryName(),
              ((ChannelDetails) owner.viewModel.channelCache.getValue()).getChannelId().toString(),
              AppOpenManager.getInstance().currentAdType});
      // The dialog closes only after the event is logged.
      dialog.dismiss();
   }
}
