/*
 * Drags a text sticker and makes it its group's current sticker, the same way StickerDragListener
 * does for bitmap stickers. It then passes every event to a gesture detector, so a double tap can
 * still start editing. While the edit field is selected, this listener returns false at once and
 * leaves the touch to the field.
 */
package app.sticker;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.norsato.heartcrownphotoeditor.sticker.StickerGroup;
import com.norsato.heartcrownphotoeditor.sticker.TextSticker;

/**
 * Manage screen coordinate and dragging of particular sticker
 */
public class TextStickerTouchListener implements View.OnTouchListener {

    public final TextSticker sticker;
    public final GestureDetector gestureDetector;

    public TextStickerTouchListener(TextSticker sticker, GestureDetector gestureDetector) {
        this.sticker = sticker;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Skipping the drag while the field is selected keeps finger moves from shifting the
        // sticker during text editing.
        if (sticker.edtTextEdit.isSelected())
            return false;

        float x = event.getRawX();
        float y = event.getRawY();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sticker.getLayoutParams();

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // The offset from the sticker's margins is stored at touch-down. For example, a
                // raw y of 500 with a top margin of 200 stores 300, so a move to y 520 sets the
                // margin to 220.
                sticker.downX = (int) (x - params.leftMargin);
                sticker.downY = (int) (y - params.topMargin);

                // make this sticker the active one of its group
                StickerSelectionListener listener = sticker.listener;
                if (listener != null) {
                    // The selection listener must be a StickerGroup; the previously active sticker
                    // is switched off before this one becomes current.
                    StickerGroup group = (StickerGroup) listener;
                    StickerView active = group.currentSticker;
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
                // As in the bitmap listener, each move subtracts the new left and top margins from
                // the running right and bottom margins.
                params.rightMargin -= params.leftMargin;
                params.bottomMargin -= params.topMargin;

                sticker.setLayoutParams(params);
                sticker.invalidate();
                break;
            }
        }

        // The bitmap listener always returns true, but the result here is whatever the detector
        // reports for this event.
        return gestureDetector.onTouchEvent(event);
    }
}
