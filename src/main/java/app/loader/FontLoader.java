/*
 * Turns every font file under the fonts asset folder into a named Typeface and emits the list
 * once; errors are printed, never sent to onError.
 */
package app.loader;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import app.model.FontItem;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class FontLoader implements ObservableOnSubscribe<List<FontItem>> {

    public final Context context;

    public FontLoader(ResourceRepository repository, Context context) {
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<List<FontItem>> e) {
        List<FontItem> fonts = new ArrayList<>();
        try {
            AssetManager mgr = this.context.getAssets();
            String[] fontPaths = mgr.list("fonts");
            for (String fontPath : fontPaths) {
                // The name is the text before the first dot, so Roboto-Bold.ttf becomes
                // Roboto-Bold; a file name with no dot makes substring throw, which ends the loop.
                String name = fontPath.substring(0, fontPath.indexOf("."));
                Typeface typeface = Typeface.createFromAsset(mgr, "fonts/" + fontPath);
                fonts.add(new FontItem(name, typeface));
            }
        } catch (Exception ex) {
            // Any failure stops the loop, and the fonts read before it are still emitted below.
            ex.printStackTrace();
        }
        e.onNext(fonts);
    }
}
