// Stand-in for net.gotev uploadservice 4.x: MultipartUploadRequest, a multipart/form-data upload of the given
// files (plain paths, file:// or content:// URIs) and parameters, sent with okhttp3.
package net.gotev.uploadservice.protocols.multipart;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.gotev.uploadservice.HttpUploadRequest;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class MultipartUploadRequest extends HttpUploadRequest<MultipartUploadRequest> {
    private final List<String[]> files = new ArrayList<>();

    public MultipartUploadRequest(Context context, String serverUrl) {
        super(context, serverUrl);
    }

    /** Adds a file (a path or a file:// / content:// URI) sent in the form field parameterName. */
    public MultipartUploadRequest addFileToUpload(String filePath, String parameterName) {
        files.add(new String[]{filePath, parameterName});
        return this;
    }

    @Override
    protected RequestBody createBody() throws IOException {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] parameter : parameters) {
            builder.addFormDataPart(parameter[0], parameter[1]);
        }
        for (String[] file : files) {
            FilePart part = new FilePart(context, file[0]);
            builder.addFormDataPart(file[1], part.name, part);
        }
        return builder.build();
    }

    /** The bytes of one file, read again each time the body is written. */
    private static final class FilePart extends RequestBody {
        private final ContentResolver resolver;
        private final Uri uri;
        private final File file;
        final String name;
        private final long length;
        private final MediaType type;

        FilePart(Context context, String path) throws IOException {
            resolver = context.getContentResolver();
            String mime = null;
            if (path.startsWith("content://")) {
                uri = Uri.parse(path);
                file = null;
                String displayName = null;
                long size = -1;
                try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                        if (nameIndex >= 0) displayName = cursor.getString(nameIndex);
                        if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = cursor.getLong(sizeIndex);
                    }
                }
                name = displayName != null ? displayName : uri.getLastPathSegment();
                length = size;
                mime = resolver.getType(uri);
            } else {
                uri = null;
                file = new File(path.startsWith("file://") ? Uri.parse(path).getPath() : path);
                if (!file.isFile()) throw new FileNotFoundException(file.getPath());
                name = file.getName();
                length = file.length();
            }
            if (mime == null && name != null && name.lastIndexOf('.') >= 0) {
                String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT);
                mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
            type = MediaType.parse(mime != null ? mime : "application/octet-stream");
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() {
            return length;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            InputStream in = file != null ? new FileInputStream(file) : resolver.openInputStream(uri);
            if (in == null) throw new FileNotFoundException(String.valueOf(uri));
            try (Source source = Okio.source(in)) {
                sink.writeAll(source);
            }
        }
    }
}
