/*
 * Gallery launch gated by permissions: the permission flow calls retry when granted, which opens
 * the system picker over the external image store with the stored requestCode. The picked Uri
 * comes back in the activity's result for that code.
 */
package app.editor.core.base.util;

import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.app.editor.core.listener.StatusListener;
import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.main.MainActivity;

/**
 * Once the storage permissions are granted, opens the image picker for the request code.
 */
public class GalleryPermissionRequest implements StatusListener {
    public final MainActivity activity;
    public final int requestCode;

    public GalleryPermissionRequest(MainActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void showPermissionError() {
        // Uses its own storage message, separate from the camera's.
        Toast.makeText(activity, R.string.error_permission, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void retry() {
        // Picking from the media store gives Uris that FileUtils.getPath can turn into paths.
        Intent intent = new Intent(Intent.ACTION_PICK);
        // setDataAndType is used because setType alone clears the data Uri and setData clears the
        // type.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The result for requestCode reaches MainActivity, whose handling reads the picked Uri
        // from the returned intent.
        activity.startActivityForResult(intent, requestCode);
    }
}
