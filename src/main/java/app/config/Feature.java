/*
 * Lists the editor's features in a fixed order, each pairing a drawable resource for its icon with
 * a string resource for its label.
 */
package app.config;

import com.norsato.heartcrownphotoeditor.R;

public enum Feature {
    INS(R.drawable.ic_ins,R.string.feature_ins),
    TOOLS(R.drawable.ic_tools,R.string.feature_tools),
    STICKER(R.drawable.ic_sticker,R.string.feature_sticker),
    FILTER(R.drawable.ic_filter,R.string.feature_filter),
    TRANSPARENT(R.drawable.ic_transparent,R.string.feature_transparent),
    BLUR(R.drawable.ic_blur,R.string.feature_blur),
    TEXT(R.drawable.ic_text,R.string.feature_text);

    /**
     * Resource ids set once per constant by the constructor.
     */
    public int iconRes;
    public int labelRes;

    Feature(int iconRes, int labelRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }
}
