package com.ixtelin.androidsdk.core.utils.network;

import com.ixtelin.androidsdk.core.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * One HTTP exchange over HttpURLConnection, run on the caller's thread (NetworkManager's worker).
 * The callback is always called, with code -1 when no answer came.
 */
public class HttpRequest {

    private static final String TAG = "HttpRequest";
    private static final String JSON = "application/json; charset=UTF-8";
    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;

    private final IxtelinNetworkCallback callback;

    public HttpRequest(IxtelinNetworkCallback callback) {
        this.callback = callback;
    }

    public void execute(String method, String url, String payload) {
        byte[] body = payload == null ? null : payload.getBytes(StandardCharsets.UTF_8);
        send(method, url, body, null, JSON, false);
    }

    public void executeCompressed(boolean gzip, String method, String url, String payload) {
        byte[] body = payload == null ? null : payload.getBytes(StandardCharsets.UTF_8);
        send(method, url, body, null, JSON, gzip);
    }

    public void upload(String url, byte[] bytes, HashMap<String, String> headers, String contentType) {
        send("POST", url, bytes, headers, contentType, false);
    }

    private void send(String method, String url, byte[] body, Map<String, String> headers, String contentType,
                      boolean gzip) {
        long sentAt = System.currentTimeMillis();
        HttpURLConnection connection = null;
        NetworkResponse response;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            connection.setRequestProperty("Accept", "application/json");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null && !"GET".equals(method)) {
                if (gzip) {
                    body = gzip(body);
                    connection.setRequestProperty("Content-Encoding", "gzip");
                }
                if (contentType != null) {
                    connection.setRequestProperty("Content-Type", contentType);
                }
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : read(in);
            response = new NetworkResponse(code, text, connection.getHeaderFieldDate("Date", sentAt));
        } catch (IOException | RuntimeException e) {
            Logger.e(TAG, method + " " + url + " failed: " + e.getMessage());
            response = new NetworkResponse(-1, "", sentAt);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (callback != null) {
            callback.onComplete(response);
        }
    }

    private static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        GZIPOutputStream out = new GZIPOutputStream(bytes);
        try {
            out.write(data);
        } finally {
            out.close();
        }
        return bytes.toByteArray();
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
