/*
 * Lists an asset folder as full asset paths for the loaders, swallowing any listing error.
 */
package app.loader;

import android.content.Context;
import android.content.res.AssetManager;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ResourceRepository implements DataSource {

    public Scheduler ioScheduler = Schedulers.io();
    public Scheduler mainThreadScheduler = AndroidSchedulers.mainThread();

    public List<String> listAssetPaths(Context context, String path) {
        AssetManager assetManager = context.getAssets();
        List<String> paths = new ArrayList<>();
try {
            String[] files = assetManager.list(path);
            for (String file : files) {
                // Prefixes the folder: path stickers/heart and file a.png give
                // stickers/heart/a.png.
                paths.add(path + "/" + file);
            }
        } catch (Exception e) {
}
        // Empty when listing throws before any file is added.
        return paths;
    }
}
