/*
 * Receives the full list of sticker packs after a load.
 */
package com.app.editor.ui.edit.presenter.sticker;

import com.app.editor.core.mvp.MvpView;
import app.model.StickerPack;

import java.util.List;

public interface StickerPackView extends MvpView {

    void showStickerPacks(List<StickerPack> list);

}
