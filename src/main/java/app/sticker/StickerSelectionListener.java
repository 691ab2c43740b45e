package app.sticker;

/**
 * The type a sticker holds its group under. It declares no methods; the touch listeners cast it
 * to the group.
 */
public interface StickerSelectionListener {
}
