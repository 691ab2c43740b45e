/*
 * Holds the settings for drawing one text label: colors, stroke and shadow geometry, typeface and
 * style flags.
 */
package app.model;

import android.graphics.Color;
import android.graphics.Typeface;

public class TextStyle {
    public String name;

    public Typeface typeface;
    /**
     * Opaque black, equal to Color.BLACK.
     */
    public int textColor = Color.parseColor("#000000");
    public int backgroundColor = Color.WHITE;

    public int shadowColor = Color.WHITE;
    /**
     * Defaults to 0, fully transparent, unless the six-argument constructor sets it.
     */
    public int strokeColor;
    public float radius;
    public float offsetX;
    public float offsetY;
    public boolean italic;
    public boolean bold;
    public boolean shadowed;
    public boolean outlined;

    /**
     * Leaves name and typeface null and every other field at the defaults above.
     */
    public TextStyle() {
    }

    public TextStyle(String name, int textColor, int strokeColor, float radius, float offsetX, float offsetY) {
        this.name = name;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.radius = radius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
