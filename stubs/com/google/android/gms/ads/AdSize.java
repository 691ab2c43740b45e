// Stand-in for the ads SDK's banner size (width and height in dp).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Adaptive banner for a width in dp: the 320x50 banner scaled to that width, at least 50 dp high.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Ignores context, which the real SDK uses to size the banner for the screen.
        return new AdSize(width, Math.max(50, width * 50 / 320));
    }
}
