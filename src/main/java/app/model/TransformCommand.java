/*
 * Flags for one transform. applyTransform acts only on the first flag set, checked in its fixed
 * order.
 */
package app.model;

public class TransformCommand {
    public boolean rotateLeft;
    public boolean rotateRight;
    public boolean flipVertical;
    public boolean flipHorizontal;
    public boolean reset;
}
