/*
 * Pairs a display name with the Typeface loaded for it.
 */
package app.model;

import android.graphics.Typeface;

public class FontItem {
    public String name;
    public Typeface typeface;

    public FontItem(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }
}
