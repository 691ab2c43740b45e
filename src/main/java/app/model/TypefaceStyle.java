/*
 * Pairs a Typeface with an int style, both mutable.
 */
package app.model;

import android.graphics.Typeface;

public class TypefaceStyle {
    public Typeface typeface;
    public int style;

    public TypefaceStyle(Typeface typeface, int style) {
        this.typeface = typeface;
        this.style = style;
    }
}
