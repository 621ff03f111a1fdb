/*
 * Exports the loaded audio with the span between the start and end markers cut out. A tap stops
 * playback, shows a blocking progress dialog and runs the helper's ffmpeg-style command. The
 * output goes to a clips folder under the app's external files directory.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.TrimAudioActivity;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

import app.main.creator.media.MusicDownloadHelper;

public final class TrimAudioExportClickListener implements View.OnClickListener {

    public final TrimAudioActivity activity;

    public TrimAudioExportClickListener(TrimAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        double cutStartInSeconds;
        double cutEndInSeconds;
        TrimAudioActivity activity = this.activity;
        activity.stopPlayback();
        activity.progressDialog = new ProgressDialog(activity, R.style.progressDialog);
        activity.progressDialog.setIndeterminate(true);
        activity.progressDialog.setProgressNumberFormat(null);
        activity.progressDialog.setProgressPercentFormat(null);
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        activity.progressDialog.setTitle(R.string.progress_dialog_loading);
        // Back presses and outside touches cannot close the dialog, so its negative button is the
        // way to stop.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setOnCancelListener(new TrimAudioCancelListener(activity));
        activity.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                activity.getString(R.string.progress_dialog_cancel), new TrimAudioDialogClickListener(activity));
        activity.progressDialog.show();
        cutStartInSeconds = activity.waveformView.toSeconds(activity.startPos);
        cutEndInSeconds = activity.waveformView.toSeconds(activity.endPos);
        String outputDir = activity.getExternalFilesDir(null) + "/clips";
        new File(outputDir).mkdirs();
        // For song.mp3 exported at millisecond 123 this gives .../clips/123_new_song.mp3.
        String outPath = outputDir + '/' + System.currentTimeMillis() + "_new_" + activity.sourceFile.getName();
        MusicDownloadHelper musicDownloadHelper = activity.ffmpeg;
        String path = activity.inputPath;
        Objects.requireNonNull(musicDownloadHelper);
        // With start 2.5 and end 7 the filter becomes atrim=end=2.500000:start=0 and
        // atrim=start=7.000000. The result is 0 to 2.5 s joined to 7 s through the end. Locale.US
        // keeps the decimal point that the filter syntax expects.
        musicDownloadHelper.execute(new String[]{
                "-fflags",
                "+genpts",
                "-i",
                path,
                "-filter_complex",
                String.format(Locale.US, "[0]atrim=end=%.6f:start=0[a];[0]atrim=start=%.6f[b];[a][b]concat=n=2:v=0:a=1", cutStartInSeconds, cutEndInSeconds),
                outPath
        }, outPath);
    }
}
