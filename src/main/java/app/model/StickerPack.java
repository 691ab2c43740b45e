/*
 * Names a sticker group and holds its asset paths; the list is stored as passed, not copied.
 */
package app.model;

import java.util.List;

public class StickerPack {
    public String name;
    public List<String> paths;

    public StickerPack(String name, List<String> paths) {
        this.name = name;
        this.paths = paths;
    }
}
