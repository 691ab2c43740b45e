package app.model;

/**
 * Rotate and flip flags
 */
public class RotateFlipFlags {

    /**
     * Same four flags as TransformCommand, which adds reset; applyTransform reads
     * TransformCommand.
     */
    public boolean rotateLeft;
    public boolean rotateRight;
    public boolean flipVertical;
    public boolean flipHorizontal;
}
