/*
 * Keeps the AutoResizeTextView and the TextPaint it was given, together with a RectF created once
 * in the constructor, as fields that can be reused across calls.
 */
package app.sticker;

import android.graphics.RectF;
import android.text.TextPaint;

import com.norsato.heartcrownphotoeditor.sticker.AutoResizeTextView;

public class AutoResizeListener implements AutoResizeTextView.TextSizeTester {
    public final AutoResizeTextView view;
    public final TextPaint paint;
    public final RectF bounds;

    public AutoResizeListener(AutoResizeTextView view, TextPaint paint) {
        this.view = view;
        this.paint = paint;
        this.bounds = new RectF();
    }
}
