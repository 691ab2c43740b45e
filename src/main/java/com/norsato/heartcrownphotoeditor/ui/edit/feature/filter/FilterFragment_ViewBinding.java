/*
 * Fills FilterFragment's seek bar, list and progress fields from the inflated layout. Each lookup
 * throws if its id is missing or the view has another type, and no listeners are attached here.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.filter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;

public class FilterFragment_ViewBinding implements Unbinder {

    public FilterFragment_ViewBinding(FilterFragment target, View source) {
        target.skBrightness = Utils.findRequiredViewAsType(source, R.id.skBrightness, "field 'skBrightness'", SeekBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    public void unbind() {}
}
