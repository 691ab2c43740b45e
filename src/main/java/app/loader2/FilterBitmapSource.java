/*
 * Renders one filtered copy of an image for an RxJava Observable. On subscription it loads the
 * bitmap at imagePath and runs it through a GPUImage filter group. The group holds an optional
 * tone curve, read from the asset named by the filter item, and a brightness shift derived from
 * strength. It then emits a single bitmap or signals an error, and never calls onComplete.
 */
package app.loader2;

import android.content.Context;
import android.graphics.Bitmap;

import app.model.FilterItem;
import com.app.editor.util.ImageUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

import java.io.InputStream;

public class FilterBitmapSource implements ObservableOnSubscribe<Bitmap> {

    public final SchedulerConfig schedulers;
    public final Context context;
    public final String imagePath;
    public final int strength;
    public final FilterItem assetFilter;

    public FilterBitmapSource(SchedulerConfig schedulers, Context context, String imagePath, int strength, FilterItem assetFilter) {
        this.schedulers = schedulers;
        this.context = context;
        this.imagePath = imagePath;
        this.strength = strength;
        this.assetFilter = assetFilter;
    }

    @Override
    public void subscribe(ObservableEmitter<Bitmap> e) {
        // The image is loaded outside the try block. An exception here leaves subscribe, and
        // Observable.create routes it to onError.
        Bitmap source = ImageUtils.getInstance().loadBitmap(context, imagePath);
        Bitmap result = null;
        // A NullPointerException is prepared ahead of time, so a null result with no exception
        // still has an error to report.
        Throwable failure = new NullPointerException();

        // Any exception thrown in here leaves result null and becomes the failure.
        try {
            GPUImage gpuImage = new GPUImage(context);

            GPUImageFilterGroup group = new GPUImageFilterGroup();
            GPUImageToneCurveFilter curveFilter = new GPUImageToneCurveFilter();
            GPUImageBrightnessFilter brightnessFilter = new GPUImageBrightnessFilter();

            if (assetFilter != null) {
                // The asset name comes from the filter item. A missing asset throws an
                // IOException, which is caught below and reported as the failure.
                InputStream is = context.getAssets().open(assetFilter.name);
                curveFilter.setFromCurveFileInputStream(is);
                group.addFilter(curveFilter);
                is.close();
            }

            // Maps strength onto a brightness shift centred on 50. For example, 50 gives 0, 100
            // gives 0.5 and 0 gives -0.5.
            float brightness = ((float) strength - 50) / 100;
            brightnessFilter.setBrightness(brightness);
            // The brightness filter is always added, so the group is never empty, even without a
            // tone curve.
            group.addFilter(brightnessFilter);

            // set the image and the filter group on the renderer
            gpuImage.setImage(source);
            gpuImage.setFilter(group);

            result = gpuImage.getBitmapWithFilterApplied();
        }
        catch (Exception ex) {
            failure = ex;
        }

        // A null result is signalled as the failure (a NullPointerException when nothing threw).
        if (result != null) {
            e.onNext(result);
        } else {
            e.onError(failure);
        }
    }
}
