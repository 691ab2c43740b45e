/*
 * Moves a bitmap sticker with the finger by rewriting its RelativeLayout margins from raw screen
 * coordinates. On touch-down it also makes the sticker its group's current sticker. The finger's
 * offset inside the sticker is stored on the sticker itself at touch-down, and each move keeps
 * that offset, so the sticker does not jump to the finger.
 */
package app.sticker;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.norsato.heartcrownphotoeditor.sticker.BitmapSticker;
import com.norsato.heartcrownphotoeditor.sticker.StickerGroup;

/**
 * Manage screen coordinate and dragging of particular sticker
 */
public class StickerDragListener implements View.OnTouchListener {

    public final BitmapSticker sticker;

    public StickerDragListener(BitmapSticker sticker) {
        this.sticker = sticker;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();

        // The sticker's parent must give it RelativeLayout parameters, or this cast throws.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sticker.getLayoutParams();

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // For example, with the finger at raw x 300 and a left margin of 120, the stored
                // offset is 180. A later move to x 350 sets the margin to 170.
                sticker.downX = (int) (x - params.leftMargin);
                sticker.downY = (int) (y - params.topMargin);

                // make this sticker the active one of its group
                StickerSelectionListener listener = sticker.listener;
                if (listener != null) {
                    // The selection listener is cast to a StickerGroup, so any other listener type
                    // throws here.
                    StickerGroup group = (StickerGroup) listener;
                    StickerView active = group.currentSticker;
                    // The previously active sticker is switched off first, so only one sticker in
                    // the group stays active.
                    if (active != null)
                        active.setActive(false);
                    group.currentSticker = sticker;
                    sticker.setActive(true);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                params.leftMargin = (int) (x - sticker.downX);
                params.topMargin = (int) (y - sticker.downY);
                // Each move subtracts the new left and top margins from the current right and
                // bottom margins, so those two values change on every move of a drag.
                params.rightMargin -= params.leftMargin;
                params.bottomMargin -= params.topMargin;

                sticker.setLayoutParams(params);
                sticker.invalidate();
                break;
            }
        }

        // Returning true consumes every event, so the rest of the gesture keeps coming to this
        // listener.
        return true;
    }
}
