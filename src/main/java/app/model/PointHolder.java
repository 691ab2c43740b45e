/*
 * Holds a horizontal and a vertical offset, both as mutable ints.
 */
package app.model;

public class PointHolder {
    public int offsetX;
    public int offsetY;

    public PointHolder(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
