/*
 * Holds a label, a path string and an integer value, set together by the constructor.
 */
package app.model;

public class LabeledItem {
    public String label;
    public String path;
    public int value;

    public LabeledItem(String label, String path, int value) {
        this.label = label;
        this.path = path;
        this.value = value;
    }
}
