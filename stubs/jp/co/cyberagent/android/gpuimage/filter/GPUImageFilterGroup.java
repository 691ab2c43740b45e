// Stand-in for GPUImage's filter group: its filters run in the order they were added.
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.ArrayList;
import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
    public final List<GPUImageFilter> filters = new ArrayList<>();

    public void addFilter(GPUImageFilter filter) {
        filters.add(filter);
    }

    @Override
    public void apply(int[] pixels) {
        for (GPUImageFilter filter : filters) {
            filter.apply(pixels);
        }
    }
}
