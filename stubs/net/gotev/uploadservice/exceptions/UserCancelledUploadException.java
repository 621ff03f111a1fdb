// Stand-in for net.gotev uploadservice 4.x: UserCancelledUploadException, given to onError when an upload is
// cancelled (UploadService.stopUpload or the notification's cancel action).
package net.gotev.uploadservice.exceptions;

public final class UserCancelledUploadException extends Throwable {
    public UserCancelledUploadException() {
        super("User cancelled upload");
    }
}
