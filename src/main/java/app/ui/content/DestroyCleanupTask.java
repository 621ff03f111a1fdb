package app.ui.content;

import com.velverex.app.model.media.ContentAddRequest;

import java.util.ArrayList;
import java.util.List;

import app.misc.FileUtils;

// When the editor goes: deletes the in-between files that trimming, music and effects made. The first item (the
// recording or the picked file) and the last one (the audio that is uploaded or kept in the draft) stay.
public final class DestroyCleanupTask implements Runnable {
    public final List<ContentAddRequest> items;

    public DestroyCleanupTask(EditAudioFragment fragment) {
        List<ContentAddRequest> current = fragment.viewModel != null ? fragment.viewModel.getItems() : null;
        this.items = current != null ? new ArrayList<>(current) : new ArrayList<>();
    }

    @Override
    public final void run() {
        for (int i = 1; i < items.size() - 1; i++) {
            String url = items.get(i).url;
            if (url != null && !url.equals(items.get(items.size() - 1).url)) {
                FileUtils.deleteFile(url);
            }
        }
    }
}
