package app.music;

// Told, on the main thread, how a MusicDownloadHelper command ended: the file it wrote, an error, or a cancel.
public interface MusicDownloadCallback {

    void onDownloaded(String path);

    void onError(int errorCode, String path);

    void onCancelled();
}
