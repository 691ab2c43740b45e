/*
 * Camera launch gated by permissions: the permission flow calls retry when granted and
 * showPermissionError otherwise. retry names a new timestamped file in the app's external pictures
 * folder, wraps it in a FileProvider content Uri, stores that Uri on MainActivity and starts the
 * capture app with it as output. The activity's result handling for requestCode has to read
 * cameraUri, because that is where the photo lands. FileUtils.getPath maps this Uri back by file
 * name to the same folder, so both must keep using one directory.
 */
package app.editor.core.base.util;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.app.editor.core.listener.StatusListener;
import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.main.MainActivity;

import common.utils.AppUtils;

import java.io.File;

/**
 * Once the camera permissions are granted, starts the camera writing to a new file; the file's Uri
 * is kept in the activity's cameraUri for the result.
 */
public class CameraPermissionRequest implements StatusListener {
    public final MainActivity activity;
    public final PermissionCallback callback;
    public final int requestCode;

    public CameraPermissionRequest(MainActivity activity, PermissionCallback callback, int requestCode) {
        this.activity = activity;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public void showPermissionError() {
        Toast.makeText(activity, R.string.error_permission_camera, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void retry() {
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The file is not created here; the capture app writes it. The millisecond stamp gives
        // each capture its own name.
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        activity.cameraUri = FileProvider.getUriForFile(activity, AppUtils.PROVIDER_AUTHORITY, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraUri);
        // Without this write grant the capture app could not write through the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }
}
