/*
 * Carries one Paint.Align value in a mutable field.
 */
package app.model;

import android.graphics.Paint;

public class TextAlignHolder {
    public Paint.Align align;

    public TextAlignHolder(Paint.Align align) {
        this.align = align;
    }
}
