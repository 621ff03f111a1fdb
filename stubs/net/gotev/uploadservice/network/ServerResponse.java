// Stand-in for net.gotev uploadservice 4.x: ServerResponse, the HTTP status, body and headers the server sent
// back for an upload.
package net.gotev.uploadservice.network;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

public final class ServerResponse {
    private final int code;
    private final byte[] body;
    private final LinkedHashMap<String, String> headers;

    public ServerResponse(int code, byte[] body, LinkedHashMap<String, String> headers) {
        this.code = code;
        this.body = body;
        this.headers = headers;
    }

    public int getCode() {
        return code;
    }

    public byte[] getBody() {
        return body;
    }

    public String getBodyString() {
        return new String(body, StandardCharsets.UTF_8);
    }

    public LinkedHashMap<String, String> getHeaders() {
        return headers;
    }
}
