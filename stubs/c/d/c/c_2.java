// Stand-in for the Firebase app: the default instance, made from the context the init provider
// hands over. Its options come from the app's string resources.
package c.d.c;

import android.content.Context;

import c.d.c.j.i_2;

public class c_2 {
    public static c_2 defaultApp;

    public final Context context;
    /** Options, read on first use by a(). */
    public h c_4;
    /** Components, looked up by class. */
    public final k d = new k();

    public c_2(Context context) {
        this.context = context;
        d.components.put(i_2.class, new i_2(this));
    }

    /**
     * Called by the init provider with the application context.
     */
    public static synchronized void initialize(Context context) {
        if (defaultApp == null) {
            defaultApp = new c_2(context.getApplicationContext());
        }
    }

    public static synchronized c_2 b() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default app is not initialized: the init provider has not run in this process.");
        }
        return defaultApp;
    }

    /**
     * Reads the options from the resources firebase_database_url and project_id, once.
     */
    public synchronized void a() {
        if (c_4 == null) {
            c_4 = new h(readString("firebase_database_url"), readString("project_id"));
        }
    }

    public String readString(String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
