// Stand-in for the Firebase app: the default instance, made from the running application's
// context. Its options come from the app's string resources.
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
     * The default app of the running application (android.app.ActivityThread.currentApplication).
     */
    public static synchronized c_2 b() {
        Context application;
        try {
            application = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default app is not initialized", e);
        }
        if (defaultApp == null || defaultApp.context != application) {
            defaultApp = new c_2(application);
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
