/*
 * Fills StickerFragment's tab layout, pager and loading view from the inflated layout. The loading
 * view is taken as a plain View with no type check, and any missing id throws.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.sticker;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;
import com.google.android.material.tabs.TabLayout;

public class StickerFragment_ViewBinding implements Unbinder {

    public StickerFragment_ViewBinding(StickerFragment target, View source) {
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    }

    public void unbind() {}
}
