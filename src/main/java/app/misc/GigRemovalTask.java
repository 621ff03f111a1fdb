/*
 * Deletes the stored content row for a decimal-string upload id, but only when that row exists and
 * carries a gig id.
 */
package app.misc;

import com.velverex.data.model.content.ContentDetailParent;

public final class GigRemovalTask implements Runnable {
    public final String uploadId;
    public final UploadObserver uploadObserver;

    // Drops the stored content of a failed upload when it belongs to a gig
    @Override
    public final void run() {
        UploadObserver observer = this.uploadObserver;
        // A non-numeric id such as "abc" makes Long.valueOf throw, so nothing is looked up or
        // deleted.
        ContentDetailParent parent = observer.contentDao.getById(Long.valueOf(uploadId));
        if (parent != null && parent.getGigId() != null) {
            observer.contentDao.deleteById(Long.parseLong(uploadId));
        }
    }

    public GigRemovalTask(UploadObserver uploadObserver, String uploadId) {
        this.uploadObserver = uploadObserver;
        this.uploadId = uploadId;
    }
}
