package com.app.editor.ui.edit.pager;

import a.m.a.j_2;
import a.m.a.r;

import app.model.StickerPack;

import java.util.List;

/**
 * One page per sticker pack. The list is kept by reference, so changing it changes the page count.
 */
public class FolderPagerAdapter extends r {
    public List<StickerPack> items;
    public FolderPagerAdapter(j_2 fm, List<StickerPack> items) {
        super(fm);
        this.items = items;
    }

    // page count
    @Override
    public int c() {
        // items must be non-null when the count is first asked for.
        return items.size();
    }

}
