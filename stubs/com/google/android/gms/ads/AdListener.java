// Stand-in for the ads SDK's ad listener: onAdFailedToLoad(errorCode) is the failure callback.
package com.google.android.gms.ads;

/**
 * Only the failure callback; the real class also has onAdLoaded, onAdOpened, onAdClosed and
 * others.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
