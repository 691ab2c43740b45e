/*
 * Shows one pack's sticker images in a list. On each tap it builds a new BitmapSticker from the
 * tapped path and passes it, wrapped in a StickerViewState, to AppUtils.post.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.sticker;

import common.utils.AppUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.model.StickerViewState;

import app.base.adapter.ItemAdapter;
import app.base.adapter.OnItemClickListener;
import app.photo.editor.base.fragment.BaseEventBusFragment;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.sticker.BitmapSticker;
import com.norsato.heartcrownphotoeditor.ui.edit.adapter.StickerItemAdapter;

import java.util.List;

public class StickerItem extends BaseEventBusFragment {
    @BindView(R.id.recyclerViewItem)
    public RecyclerView recyclerViewItem;
    /**
     * Must be set before initView runs, because the adapter is created from it there.
     */
    public List<String> stickerPath;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sticker_item;
    }

    @Override
    public void initView() {
        StickerItemAdapter stickerItemAdapter = new StickerItemAdapter(getContext(), stickerPath, new OnItemClickListener() {
            @Override
            public void onItemClick(ItemAdapter itemAdapter, int position, Object item) {
                String path = (String) item;
                // A new sticker is made per tap, so tapping one image three times posts three
                // separate stickers.
                BitmapSticker sticker = new BitmapSticker(getContext(), path);
                AppUtils.post(new StickerViewState(sticker, false));
            }
        });
        recyclerViewItem.setAdapter(stickerItemAdapter);
    }

}
