/*
 * An interface that declares no methods.
 */
package app.sticker;

public interface StickerListener {
}
