/*
 * Pairs a sticker view with a selected flag. Both fields remain mutable after construction.
 */
package app.model;

import app.sticker.StickerView;

public class StickerViewState {
    public StickerView view;
    public boolean selected;

    public StickerViewState(StickerView view, boolean selected) {
        this.view = view;
        this.selected = selected;
    }

}
