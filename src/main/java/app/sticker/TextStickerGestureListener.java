/*
 * On a double tap, turns on edit mode for the text sticker's edit field. The change is posted to
 * the field, so it runs after the current touch handling. Returning false leaves the double tap
 * unconsumed.
 */
package app.sticker;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.norsato.heartcrownphotoeditor.sticker.TextSticker;

/**
 * Handle double tap to start editing the text
 */
public class TextStickerGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final TextSticker sticker;

    public TextStickerGestureListener(TextSticker sticker) {
        this.sticker = sticker;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        sticker.edtTextEdit.post(new Runnable() {
            @Override
            public void run() {
                // turn on edit mode
                sticker.edtTextEdit.setEditMode(true);
            }
        });

        return false;
    }
}
