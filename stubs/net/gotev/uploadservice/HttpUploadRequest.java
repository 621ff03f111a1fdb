// Stand-in for net.gotev uploadservice 4.x: HttpUploadRequest, an upload sent as one HTTP request (method,
// parameters) through okhttp3, counting the bytes written to report progress.
package net.gotev.uploadservice;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.gotev.uploadservice.network.ServerResponse;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public abstract class HttpUploadRequest<B extends HttpUploadRequest<B>> extends UploadRequest<B> {
    protected String method = "POST";
    protected final List<String[]> parameters = new ArrayList<>();

    public HttpUploadRequest(Context context, String serverUrl) {
        super(context, serverUrl);
    }

    public B setMethod(String method) {
        this.method = method.toUpperCase(java.util.Locale.ROOT);
        return self();
    }

    public B addParameter(String name, String value) {
        parameters.add(new String[]{name, value});
        return self();
    }

    /** The body of the request, built again for every attempt. */
    protected abstract RequestBody createBody() throws IOException;

    @Override
    final ServerResponse upload(final UploadService.Task task) throws IOException {
        final RequestBody body = createBody();
        final long total = body.contentLength();
        RequestBody counted = new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return total;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long[] written = {0L};
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written[0] += byteCount;
                        task.onBytesWritten(written[0], total);
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
        Request request = new Request.Builder().url(serverUrl).method(method, counted).build();
        // Always sent with okhttp3 in this stub; the library sends through
        // UploadServiceConfig.httpStack, which is HurlStack unless set otherwise.
        Call call = UploadService.httpClient().newCall(request);
        task.setCall(call);
        try (Response response = call.execute()) {
            ResponseBody responseBody = response.body();
            byte[] bytes = responseBody != null ? responseBody.bytes() : new byte[0];
            LinkedHashMap<String, String> headers = new LinkedHashMap<>();
            for (String name : response.headers().names()) headers.put(name, response.header(name));
            return new ServerResponse(response.code(), bytes, headers);
        }
    }
}
