/*
 * Turns the image Uris that the camera and gallery flows return into plain file paths for code
 * that reads by path.
 */
package app.editor.core.base.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import common.utils.AppUtils;

import java.io.File;

public class FileUtils {

    /**
     * The file path behind a file or content Uri. Uris of the app's own FileProvider map back to
     * the camera folder by their file name; other content Uris are looked up in the media store.
     * Returns null when nothing resolves.
     */
    public static String getPath(Context context, Uri uri) {
        // A file Uri already carries the path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Only the authority is checked; the file name is taken as the Uri's last segment and
            // joined to the folder CameraPermissionRequest writes to.
            if (AppUtils.PROVIDER_AUTHORITY.equals(uri.getAuthority())) {
                File folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                return new File(folder, uri.getLastPathSegment()).getPath();
            }
            String[] projection = {MediaStore.Images.Media.DATA};
            // try-with-resources closes the cursor on every return; a null cursor is allowed here
            // and is simply not closed.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // getColumnIndex gives -1 when the provider has no such column.
                    if (index != -1) {
                        return cursor.getString(index);
                    }
                }
            }
        }
        // Other schemes, empty results and missing columns all end here, so callers must check for
        // null.
        return null;
    }
}
