// Stand-in for the ads SDK's native ad loader and its builder. No ad is served here, so every
// request ends in the ad listener's failure callback and the native ad listener is never called.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    /** The failure code reported for every request: no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Context context;
    public final AdListener adListener;

    public AdLoader(Builder builder) {
        this.context = builder.context;
        this.adListener = builder.adListener;
    }

    /**
     * Reports "no fill" to the ad listener, if any, on the main thread.
     */
    public void loadAd(AdRequest request) {
        if (adListener != null) {
            new Handler(context.getMainLooper()).post(() -> adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL));
        }
    }

    public static class Builder {
        public final Context context;
        public AdListener adListener;

        /**
         * adUnitId is ignored here; the real builder requests ads for that unit.
         */
        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
            this.context = context;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
