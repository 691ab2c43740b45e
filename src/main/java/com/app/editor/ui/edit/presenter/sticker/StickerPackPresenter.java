/*
 * Presenter contract with a single call that loads sticker packs.
 */
package com.app.editor.ui.edit.presenter.sticker;

import com.app.editor.core.mvp.BasePresenter;

public interface StickerPackPresenter extends BasePresenter<StickerPackView>{
    void load();
}
