// Stand-in for the ads SDK's logger.
package c.d.b.c.f.a;

import android.util.Log;

public class e0 {
    public static final String TAG = "Ads";

    public static void C3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void w3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
