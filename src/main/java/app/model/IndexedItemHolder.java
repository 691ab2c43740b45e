/*
 * Pairs a list index with an asset filter item. EditPresenterImpl.loadImage treats a null item as
 * the original image.
 */
package app.model;

public class IndexedItemHolder {
    public int index;
    public FilterItem item;

    public IndexedItemHolder() {}

    public IndexedItemHolder(int index, FilterItem item) {
        this.index = index;
        this.item = item;
    }
}
