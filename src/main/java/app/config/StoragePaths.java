/*
 * Holds static permission sets and an output folder path that other code reads directly, with no
 * setup.
 */
package app.config;

import android.Manifest;
import android.os.Environment;

import java.io.File;

public class StoragePaths {
    public static String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The camera set repeats both storage permissions, so one request covers all three.
     */
    public static String[] cameraPermissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Resolved once when the class loads; the trailing slash lets a file name be appended directly
     * to the public Pictures folder path.
     */
    public static String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()
            + File.separator + "CrownHeart/";

}
