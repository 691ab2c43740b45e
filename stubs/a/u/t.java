// Stand-in for the two statics MainActivity still calls on a.u.t: the ads SDK start (J) and the
// null check (k). No ad is served here.
package a.u;

import android.content.Context;

import c.d.b.c.f.a.ao2;

public class t {

    /**
     * Starts the ads SDK for the given app id; nobody listens for the outcome.
     */
    public static void J(Context context, String appId) {
        ao2.f().c(context, appId, null);
    }

    /**
     * Returns the reference, or throws a NullPointerException with the message when it is null.
     */
    public static <T> T k(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
