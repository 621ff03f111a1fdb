package app.misc;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.velverex.creator.startup.StarterApplication;

import java.io.File;

/**
 * The app's cache folder and small file chores.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static String cacheDirPath() {
        return StarterApplication.appContext.getCacheDir().getPath();
    }

    // the name a picked document shows to the user
    public static String getFileName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return uri.getLastPathSegment();
    }

    // drops a recorded piece that is no longer used
    public static void deleteFile(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }
}
