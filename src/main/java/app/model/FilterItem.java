/*
 * Pairs a filter's asset path with its rendered preview bitmap; both may be null.
 */
package app.model;

import android.graphics.Bitmap;

public class FilterItem {
    public String name;
    public Bitmap bitmap;

    public FilterItem(String name, Bitmap bitmap) {
        this.name = name;
        this.bitmap = bitmap;
    }
}
