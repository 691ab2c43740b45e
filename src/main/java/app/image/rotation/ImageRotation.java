/*
 * Lists four image orientations: unrotated, and rotated 90, 180 or 270 degrees.
 */
package app.image.rotation;

public enum ImageRotation {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
