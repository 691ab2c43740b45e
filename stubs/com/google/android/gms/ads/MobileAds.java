// Stand-in for the ads SDK's entry point: starting the SDK. No ad is served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /**
     * Starts the SDK for the given app id; nobody hears of the outcome.
     */
    public static void initialize(Context context, String appId) {
    }

    /**
     * Starts the SDK and reports completion to the listener on the main thread.
     */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        // Reports at once with an empty status, where the real SDK waits for its adapters.
        final InitializationStatus status = new InitializationStatus();
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
