/*
 * Pages through sticker packs, creating one StickerItem fragment per pack that receives that
 * pack's paths list as is.
 */
package com.app.editor.ui.edit.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.model.StickerPack;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.sticker.StickerItem;

import java.util.List;

public class FolderPagerAdapter extends FragmentPagerAdapter {
    public List<StickerPack> items;
    public FolderPagerAdapter(FragmentManager fm, List<StickerPack> items) {
        super(fm);
        // The list is stored by reference, not copied, so getCount and getItem read whatever it
        // holds at the time of each call.
        this.items = items;
    }

    // page count
    @Override
    public int getCount() {
        return items.size();
    }

    // one sticker grid per pack, showing that pack's paths
    @Override
    public Fragment getItem(int i) {
        StickerItem item = new StickerItem();
        item.stickerPath = items.get(i).paths;
        return item;
    }

}
