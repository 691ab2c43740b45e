/*
 * Supplies a fixed set of 21 preset text styles, built in code without reading any resource, and
 * emits them once as a list.
 */
package app.loader;

import android.graphics.Color;

import app.model.TextStyle;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class TextStyleLoader implements ObservableOnSubscribe<List<TextStyle>> {

    public TextStyleLoader(ResourceRepository repository) {
    }

    @Override
    public void subscribe(ObservableEmitter<List<TextStyle>> e) {
        List<TextStyle> list = new ArrayList<>();
        // Arguments after the name are text color, stroke color, then radius, offsetX and offsetY;
        // all other TextStyle fields keep their defaults, so typeface stays null, background and
        // shadow colors stay white and every flag stays false.
        list.add(new TextStyle("Style 1", Color.WHITE, Color.BLACK, 3f, 3f, 3f));
        list.add(new TextStyle("Style 2", Color.RED, Color.YELLOW, 3f, 3f, 3f));
        list.add(new TextStyle("Style 3", Color.RED, Color.BLACK, 3f, 3f, 3f));
        list.add(new TextStyle("Style 4", Color.YELLOW, Color.BLACK, 3f, 3f, 3f));
        list.add(new TextStyle("Style 5", Color.RED, Color.YELLOW, 3f, 3f, 3f));
        list.add(new TextStyle("Style 6", Color.RED, Color.YELLOW, 3f, 3f, 3f));
        // Color.rgb gives an opaque color, with alpha fixed at 255.
        list.add(new TextStyle("Style 7", Color.rgb(229, 229, 229), Color.BLACK, 3f, 3f, 3f));
        list.add(new TextStyle("Style 8", Color.rgb(255, 108, 0), Color.BLACK, 3f, 3f, 3f));
        list.add(new TextStyle("Style 9", Color.rgb(255, 246, 0), Color.BLACK, 3f, 3f, 3f));
        list.add(new TextStyle("Style 10", Color.rgb(228, 64, 0), Color.WHITE, 7f, 7f, 7f));
        // Some presets repeat earlier values exactly, e.g. Style 11 matches Style 1 and Styles 5
        // and 6 match Style 2; they remain separate entries by name.
        list.add(new TextStyle("Style 11", Color.WHITE, Color.BLACK, 3f, 3f, 3f));
        list.add(new TextStyle("Style 12", Color.RED, Color.BLACK, 7f, 7f, 7f));
        list.add(new TextStyle("Style 13", Color.rgb(157, 241, 161), Color.BLACK, 2f, 2f, 2f));
        list.add(new TextStyle("Style 14", Color.rgb(255, 15, 26), Color.BLACK, 2f, 2f, 2f));
        list.add(new TextStyle("Style 15", Color.rgb(9, 193, 255), Color.BLACK, 3f, 3f, 3f));
        // Zero radius and offsets, as in Styles 16 and 17, are stored unchanged.
        list.add(new TextStyle("Style 16", Color.rgb(228, 103, 21), Color.BLACK, 0f, 0f, 0f));
        list.add(new TextStyle("Style 17", Color.rgb(255, 255, 255), Color.BLACK, 0f, 0f, 0f));
        list.add(new TextStyle("Style 18", Color.rgb(218, 29, 131), Color.BLACK, 3f, 3f, 3f));
        list.add(new TextStyle("Style 19", Color.rgb(219, 71, 25), Color.BLACK, 3f, 3f, 3f));
        list.add(new TextStyle("Style 20", Color.rgb(251, 0, 0), Color.BLACK, 10f, 10f, 10f));
        list.add(new TextStyle("Style 21", Color.WHITE, Color.BLACK, 8f, 8f, 8f));

        // The list is rebuilt on each subscription, so separate subscribers never share style
        // instances.
        e.onNext(list);
    }
}
