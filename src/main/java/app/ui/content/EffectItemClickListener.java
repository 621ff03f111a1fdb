/*
 * Item-click handler for the effects list that applies the chosen effect to the fragment's audio
 * with FFmpeg. It shows a progress dialog, records the selected effect on the fragment and logs
 * the choice with channel details. It then builds a unique output path and hands an FFmpeg filter
 * command to the fragment's MusicDownloadHelper.
 */
package app.ui.content;

import android.app.ProgressDialog;
import android.view.View;

import app.misc.AppOpenManager;
import app.main.creator.media.MusicDownloadHelper;
import app.main.creator.media.effect.ContestOption;
import app.content.ContentCreationViewModel;

import com.velverex.creator.R;
import com.velverex.data.model.channel.ChannelDetails;

import java.io.File;
import java.util.Objects;

public final class EffectItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final EffectsFragment fragment;

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        MusicDownloadHelper downloadHelper;
        String inputPath;
        String filterGraph;
        StringBuilder builder;
        EffectsFragment fragment = this.fragment;
        // Nothing happens if the activity is gone or finishing, since the dialog and the external
        // files directory both depend on it.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            // The dialog is built on the first click only and then kept on the fragment for reuse.
            // Style 1 is the horizontal bar with its number and percent text removed. It cannot be
            // cancelled by the user directly; its Cancel button (-2 is the negative button) and
            // its cancel listener go to the fragment's handlers.
            if (fragment.progressDialog == null) {
                fragment.progressDialog = new ProgressDialog(fragment.getActivity(), R.style.progressDialog);
                fragment.progressDialog.setIndeterminate(true);
                fragment.progressDialog.setProgressNumberFormat(null);
                fragment.progressDialog.setProgressPercentFormat(null);
                fragment.progressDialog.setProgressStyle(1);
                fragment.progressDialog.setTitle(R.string.progress_dialog_loading);
                fragment.progressDialog.setCancelable(false);
                fragment.progressDialog.setOnCancelListener(new CancelListener(fragment));
                fragment.progressDialog.setButton(-2, fragment.getString(R.string.progress_dialog_cancel), new DialogClickListener(fragment));
            }
            fragment.progressDialog.show();
            // The effect is taken from the adapter's data at the clicked position and kept on the
            // fragment as selectedEffect.
            fragment.selectedEffect = (ContestOption) adapter.getData().get(position);
            fragment.analytics.logTrackedEvent("Upload", "AddEffectsSelected", new String[]{"EffectName", ",ChannelName", "ChannelCategory", "ChannelID", "Source"}, new String[]{fragment.selectedEffect.name, ((ChannelDetails) ((ContentCreationViewModel) fragment.viewModel).channelCache.getValue()).getTitle(), ((ChannelDetails) ((ContentCreationViewModel) fragment.viewModel).channelCache.getValue()).getCategoryName(), String.valueOf(((ChannelDetails) ((ContentCreationViewModel) fragment.viewModel).channelCache.getValue()).getChannelId()), AppOpenManager.getInstance().currentAdType});
            downloadHelper = fragment.downloadHelper;
            inputPath = fragment.inputPath;
            filterGraph = fragment.selectedEffect.filterGraph;
            builder = new StringBuilder();
            // Output goes to an effects folder inside the app's external files directory. mkdirs
            // creates the folder when it is missing, and its return value is not checked.
            builder.append(fragment.getActivity().getExternalFilesDir(null));
            builder.append(File.separator);
            builder.append("effects");
            String outputDirectory = builder.toString();
            new File(outputDirectory).mkdirs();
            File file = new File(fragment.inputPath);
            builder = new StringBuilder();
            builder.append(outputDirectory);
            builder.append(File.separator);
            // The millisecond time prefix keeps each run's file separate, and the input's name
            // keeps its extension. For input /a/take.m4a at time 12345, the output is
            // <files>/effects/12345_take.m4a.
            builder.append(System.currentTimeMillis());
            builder.append("_");
            builder.append(file.getName());
            String str = builder.toString();
            Objects.requireNonNull(downloadHelper);
            // The command reads inputPath, applies the selected effect's filter graph and writes
            // to the built path, which is also passed separately as the second argument.
            downloadHelper.runFfmpeg(new String[]{"-i", inputPath, "-filter_complex", filterGraph, str}, str);
        }
    }

    public EffectItemClickListener(EffectsFragment effectsFragment) {
        this.fragment = effectsFragment;
    }
}
