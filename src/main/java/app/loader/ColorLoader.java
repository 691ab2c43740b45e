/*
 * Reads the color array resource, turns each entry into an ARGB int and emits the whole list once
 * to the subscriber of an RxJava Observable.
 */
package app.loader;

import android.content.Context;
import android.graphics.Color;

import com.norsato.heartcrownphotoeditor.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class ColorLoader implements ObservableOnSubscribe<List<Integer>> {

    public final Context context;

    public ColorLoader(ResourceRepository repository, Context context) {
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<List<Integer>> e) {
        String[] colorStrings = this.context.getResources().getStringArray(R.array.colors);
        List<Integer> colors = new ArrayList<>();
        for (String colorString : colorStrings) {
            // Color.parseColor throws IllegalArgumentException on a malformed entry;
            // Observable.create passes an exception thrown from subscribe to onError, so no
            // partial list is emitted.
            colors.add(Color.parseColor(colorString));
        }
        e.onNext(colors);
    }
}
