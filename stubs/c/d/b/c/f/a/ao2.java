// Stand-in for the ads SDK's singleton that starts the SDK.
package c.d.b.c.f.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ao2 {
    public static ao2 instance;
    public boolean started;

    public static synchronized ao2 f() {
        if (instance == null) {
            instance = new ao2();
        }
        return instance;
    }

    /**
     * Marks the SDK started and reports completion to the listener, if any, on the main thread.
     */
    public void c(Context context, String appId, final OnInitializationCompleteListener listener) {
        started = true;
        if (listener != null) {
            final InitializationStatus status = new InitializationStatus();
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
        }
    }
}
