/*
 * Decodes a small bitmap from an image file and loads filter items for it into the view. Decoding
 * happens synchronously on the caller's thread; only FilterLoader's work is subscribed on
 * dataSource's IO scheduler, with the list delivered to showMediaItems on the main-thread
 * scheduler.
 */
package app.presenter.thumb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.editor.core.mvp.PresenterBase;
import app.loader.FilterLoader;
import com.app.editor.util.ImageUtils;

import java.io.File;
import java.io.FileInputStream;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ThumbPresenterImpl extends PresenterBase<ThumbView> implements ThumbPresenter{

    public ThumbPresenterImpl(Context context, ThumbView view) {
        super(context,view);
    }

    @Override
    public void loadThumb(final String path, int position) {
        ImageUtils imageUtils = ImageUtils.getInstance();
        Bitmap bitmap;
        try (FileInputStream in = new FileInputStream(new File(path))) {
            // decode a downsampled copy sized for a 60x60 thumbnail
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the image's width and height into options, so the sample
            // size is chosen without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = imageUtils.calculateInSampleSize(options, 60, 60);
            options.inJustDecodeBounds = false;
            bitmap = imageUtils.applyOrientation(in, BitmapFactory.decodeFile(path, options));
        } catch (Exception ex) {
            // Any exception in the sized decode, such as a missing file, falls back to a decode
            // without options, at full resolution.
            bitmap = BitmapFactory.decodeFile(path, null);
        }
        Disposable disposable = Observable.create(new FilterLoader(dataSource, context, bitmap))
                .subscribeOn(dataSource.ioScheduler)
                .observeOn(dataSource.mainThreadScheduler)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        List data = (List) o;
                        view.showMediaItems(data);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // load errors are ignored
                    }
                });
        disposables.add(disposable);

        // Called after subscribing rather than in a callback, so the position is reported even if
        // the filter load fails.
        view.showPosition(position);
    }
}
