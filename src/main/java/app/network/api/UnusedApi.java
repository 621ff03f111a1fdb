/*
 * Declares one method that takes a file path and an id and may throw IOException.
 */
package app.network.api;

import java.io.IOException;

public interface UnusedApi {
    void uploadAudio(String pathFile, Long videoId) throws IOException;
}
