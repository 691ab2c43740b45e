/*
 * Container for the stickers over the photo. Because it is a RelativeLayout, it matches the
 * RelativeLayout.LayoutParams that BitmapSticker and its drag listener rely on. It tracks the
 * active sticker in currentSticker, and deselectAll turns every sticker off and clears that field.
 */
package com.norsato.heartcrownphotoeditor.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.sticker.StickerListener;
import app.sticker.StickerSelectionListener;
import app.sticker.StickerView;

/**
 * Holds the stickers laid over the image. At most one of them, currentSticker, is active.
 */
public class StickerGroup extends RelativeLayout implements StickerSelectionListener {
    public StickerView currentSticker;
    public StickerListener groupListener;

    public StickerGroup(Context context) {
        super(context);
    }

    public StickerGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGroupListener(StickerListener groupListener) {
        this.groupListener = groupListener;
    }

    public StickerView getCurrentSticker() {
        return currentSticker;
    }

    /**
     * Switches every sticker off, so none shows its frame or handles, and leaves none current.
     */
    public void deselectAll() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Other children, such as plain views, are skipped, so only stickers get
            // setActive(false).
            if (child instanceof StickerView) {
                ((StickerView) child).setActive(false);
            }
        }
        currentSticker = null;
    }
}
