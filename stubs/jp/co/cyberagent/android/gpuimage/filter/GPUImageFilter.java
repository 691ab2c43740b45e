// Stand-in for GPUImage's filter base: a filter here changes ARGB pixels in place on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Abstract here; the real base class is a usable pass-through filter.
 */
public abstract class GPUImageFilter {

    public abstract void apply(int[] pixels);

    public static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
