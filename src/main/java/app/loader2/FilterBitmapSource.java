package app.loader2;

import android.content.Context;
import android.graphics.Bitmap;

import app.model.FilterItem;
import c.b.a.j.ImageUtils;

import e.a.d_2;

import g.a.a.a.a.g.e_2;

import java.io.InputStream;

/**
 * Renders imagePath through assetFilter, if any, then a brightness step derived from strength.
 */
public class FilterBitmapSource implements d_2<Bitmap> {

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
    public void a(e.a.c_2<Bitmap> e) {
        Bitmap source = ImageUtils.getInstance().loadBitmap(context, imagePath);
        Bitmap result = null;

        // Any exception thrown in here is swallowed and leaves result null.
        try {
            g.a.a.a.a.a_2 gpuImage = new g.a.a.a.a.a_2(context);

            g.a.a.a.a.g.d_2 group = new g.a.a.a.a.g.d_2();
            e_2 lutFilter = new e_2();
            g.a.a.a.a.g.a_2 brightnessFilter = new g.a.a.a.a.g.a_2();

            // A null assetFilter skips the asset stage, leaving only the brightness step.
            if (assetFilter != null) {
                InputStream is = context.getAssets().open(assetFilter.name);
                lutFilter.l(is);
                group.i.add(lutFilter);
                group.k();
                is.close();
            }

            // Maps strength around 50: 50 gives 0, 0 gives -0.5, 100 gives 0.5.
            float brightness = ((float) strength - 50) / 100;
            brightnessFilter.j(brightness);
            group.i.add(brightnessFilter);
            group.k();

            // set the image and the filter group on the renderer
            gpuImage.d = source;
            gpuImage.a.e(source, false);
            gpuImage.c = group;
            g.a.a.a.a.e_2 renderer = gpuImage.a;
            renderer.d(new g.a.a.a.a.c_2(renderer, group));

            result = gpuImage.a();
        }
        catch (Exception ignore) {}

        // A null result is signalled as a NullPointerException instead of a value.
        if (result != null) {
            // The emitter must be this concrete type or the cast throws ClassCastException.
            e.a.k.e.a.b_2.a_2 emitter = (e.a.k.e.a.b_2.a_2) e;
            emitter.b(result);
        } else {
            Throwable throwable = new NullPointerException();
            e.a.k.e.a.b_2.a_2 emitter = (e.a.k.e.a.b_2.a_2) e;
            emitter.a(throwable);
        }
    }
}
