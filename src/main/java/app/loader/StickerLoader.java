/*
 * Builds the sticker catalog from eight fixed asset folders, using ResourceRepository to list each
 * one, and emits the packs once, in the order they are added.
 */
package app.loader;

import android.content.Context;

import app.model.StickerPack;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class StickerLoader implements ObservableOnSubscribe<List<StickerPack>> {

    public final ResourceRepository repository;
    public final Context context;

    public StickerLoader(ResourceRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<List<StickerPack>> e) {
        List<StickerPack> packs = new ArrayList<>();

        // A folder that lists nothing still yields a pack with an empty path list, so subscribers
        // always receive all eight packs in this order.
        packs.add(new StickerPack("Heart", this.repository.listAssetPaths(context, "stickers/heart")));
        packs.add(new StickerPack("Crown", this.repository.listAssetPaths(context, "stickers/crown")));
        packs.add(new StickerPack("Cat", this.repository.listAssetPaths(context, "stickers/cat")));
        packs.add(new StickerPack("Dog", this.repository.listAssetPaths(context, "stickers/dog")));
        packs.add(new StickerPack("Flower", this.repository.listAssetPaths(context, "stickers/flower")));
        packs.add(new StickerPack("Hat", this.repository.listAssetPaths(context, "stickers/hat")));
        packs.add(new StickerPack("Glasses", this.repository.listAssetPaths(context, "stickers/glasses")));
        packs.add(new StickerPack("Rainbow", this.repository.listAssetPaths(context, "stickers/rainbow")));

        // Every folder is listed synchronously inside subscribe, on whatever scheduler the
        // subscription runs on.
        e.onNext(packs);
    }
}
