package app.ui.content;

import com.velverex.data.model.BackgroundMusic;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Locale;

import app.main.creator.media.MusicDownloadHelper;
import app.ui.base.TaskExecutor;
import app.ui.binding.ListScreenBinding2;

// Off the main thread: fetches the chosen background music once (kept under the sheet's music folder), then mixes
// it under the voice the sheet was opened on, at the sheet's volume; the sheet's download callback gets the result.
public final class MusicDownloadTask implements Runnable {
    public final BackgroundMusicSheet owner;
    public final BackgroundMusic music;
    public final float volume;
    public final String voicePath;
    public final String musicDirectory;
    public final String cachedPath;

    public MusicDownloadTask(BackgroundMusicSheet owner, BackgroundMusic music) {
        this.owner = owner;
        this.music = music;
        this.volume = ((ListScreenBinding2) owner.binding).seekBar.getProgress() / 100F;
        this.voicePath = owner.pendingKey;
        this.musicDirectory = owner.getMusicDirectory();
        this.cachedPath = owner.getCachedFilePath(music.getAudioUrl());
    }

    @Override
    public final void run() {
        MusicDownloadHelper helper = owner.downloadHelper;
        File cached = new File(cachedPath);
        if (!cached.exists() || cached.length() == 0) {
            File partial = new File(cachedPath + ".part");
            try (InputStream in = new URL(music.getAudioUrl()).openStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    if (helper.cancelled) {
                        break;
                    }
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                partial.delete();
                TaskExecutor.getInstance().mainThread.execute(() -> helper.callback.onError(MusicDownloadHelper.ERROR_FAILED, cachedPath));
                return;
            }
            if (helper.cancelled) {
                partial.delete();
                TaskExecutor.getInstance().mainThread.execute(helper.callback::onCancelled);
                return;
            }
            partial.renameTo(cached);
        }
        new File(musicDirectory).mkdirs();
        String outPath = musicDirectory + File.separator + System.currentTimeMillis() + "_music_" + new File(voicePath).getName();
        helper.execute(new String[]{
                "-i", voicePath,
                "-i", cachedPath,
                "-filter_complex", String.format(Locale.US, "[1]volume=%.2f[m];[0][m]amix=inputs=2:duration=first:normalize=0", volume),
                outPath
        }, outPath);
    }
}
