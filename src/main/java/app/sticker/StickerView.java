/*
 * Base for stickers laid out as RelativeLayouts. Subclasses define how they show the active state.
 * The touch listeners cast the stored selection listener to a StickerGroup to track which sticker
 * is current.
 */
package app.sticker;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class StickerView extends RelativeLayout {

    public StickerSelectionListener listener;

    public StickerView(Context context) {
        super(context);
    }

    public abstract void setActive(boolean active);

    public void setListener(StickerSelectionListener listener) {
        this.listener = listener;
    }
}
