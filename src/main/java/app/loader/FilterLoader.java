/*
 * Builds the filter picker data: for every tone-curve file under the filter asset folder it
 * renders a preview of the given bitmap and emits all previews as one list. A file that fails to
 * load or render is dropped, while a failure to list the folder goes to onError.
 */
package app.loader;

import android.content.Context;
import android.graphics.Bitmap;

import app.model.FilterItem;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FilterLoader implements ObservableOnSubscribe<List<FilterItem>> {

    public final Context context;
    public final Bitmap bitmap;

    public FilterLoader(ResourceRepository repository, Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public void subscribe(ObservableEmitter<List<FilterItem>> e) {
        try {
            List<FilterItem> items = new ArrayList<>();
            // Index 0 holds an entry with null path and bitmap, so filter entries start at index 1
            // and the emitted list is never empty.
            items.add(new FilterItem(null, null));
            String[] filterNames = this.context.getAssets().list("filter");
            if (filterNames != null && filterNames.length > 0) {

                for (String name : filterNames) {
                    // A fresh GPUImage per file keeps each render separate, and every preview
                    // starts from the same source bitmap.
                    GPUImage gpuImage = new GPUImage(context);
                    GPUImageToneCurveFilter curveFilter = new GPUImageToneCurveFilter();
                    String filterSrc = "filter" + File.separator + name;

                    try (InputStream is = this.context.getAssets().open(filterSrc)) {
                        curveFilter.setFromCurveFileInputStream(is);
                        gpuImage.setImage(this.bitmap);
                        gpuImage.setFilter(curveFilter);
                        // Renders synchronously, so subscribe blocks until every preview is built.
                        Bitmap bitmap = gpuImage.getBitmapWithFilterApplied();
                        // Stores the asset path rather than the bare file name: a file x is
                        // recorded as filter/x.
                        items.add(new FilterItem(filterSrc, bitmap));
                    } catch (Exception e2) {
                        // a filter that cannot be loaded is skipped
                    }
                }
            }
            e.onNext(items);
        } catch (Exception ex) {
            // Reached only when listing the folder fails.
            e.onError(ex);
        }
    }
}
