// Stand-in for the ads SDK's native ad loader builder; O3() builds the loader (itself here).
// No ad is served here: a load ends in the ad listener's failure callback.
package c.d.b.c.f.a;

import android.content.Context;
import android.os.Handler;

import c.d.b.c.a.e_2;

public class yl2 {
    /** The failure code reported for every request: no ad to serve. */
    public static final int ERROR_NO_FILL = 3;

    public final String adUnitId;
    public h5 nativeAdListener;
    public jk2 adListener;

    public yl2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void E1(h5 listener) {
        this.nativeAdListener = listener;
    }

    public void j2(jk2 listener) {
        this.adListener = listener;
    }

    public yl2 O3() {
        return this;
    }

    /**
     * Reports "no fill" to the ad listener on the main thread.
     */
    public void load(Context context, e_2 request) {
        final jk2 listener = adListener;
        if (listener != null) {
            new Handler(context.getMainLooper()).post(() -> listener.a.c(ERROR_NO_FILL));
        }
    }
}
