/*
 * Lazily created singleton; getInstance is synchronized so two first calls still share one
 * instance.
 */
package app.editor.core.base.util;

/**
 * Entry point for full-screen ads. No ad is served here, so show reports the ad as closed at
 * once and the caller goes on as after a closed ad.
 */
public class InterstitialAds {
    private static InterstitialAds instance;

    public static synchronized InterstitialAds getInstance() {
        if (instance == null) {
            instance = new InterstitialAds();
        }
        return instance;
    }

    public void show(Callback callback) {
        // The callback runs on the caller's thread before show returns.
        callback.onAdClosed();
    }

    public interface Callback {
        void onAdClosed();
    }
}
