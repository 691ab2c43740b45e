/*
 * Wraps one TextSticker. The constructor stores its argument in the sticker field.
 */
package app.model;

import com.norsato.heartcrownphotoeditor.sticker.TextSticker;

public class TextStickerHolder {
    public TextSticker sticker;

    public TextStickerHolder(TextSticker target) {
        this.sticker = target;
    }
}
