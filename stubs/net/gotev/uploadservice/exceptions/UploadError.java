// Stand-in for net.gotev uploadservice 4.x: UploadError, given to onError when the server answers with an
// error status; carries the server's response.
package net.gotev.uploadservice.exceptions;

import net.gotev.uploadservice.network.ServerResponse;

public final class UploadError extends Throwable {
    public final ServerResponse serverResponse;

    public UploadError(ServerResponse serverResponse) {
        super("Upload error: HTTP " + serverResponse.getCode());
        this.serverResponse = serverResponse;
    }
}
