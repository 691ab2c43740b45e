// Stand-in for the realtime database client: the database of the running application, one
// instance per host. Its URL comes from the app's string resource firebase_database_url (or, when
// that is missing, from project_id); it is read over the database's REST API on a thread of its
// own.
package com.google.firebase.database;

import android.content.Context;
import android.text.TextUtils;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseDatabase {
    public static final Map<String, FirebaseDatabase> instances = new HashMap<>();

    /** "scheme://host[:port]" */
    public final String host;
    /** The listeners added and not removed since; used on the main thread only. */
    public final List<ValueEventListener> listeners = new ArrayList<>();
    public final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "database-repo");
        thread.setDaemon(true);
        return thread;
    });

    public FirebaseDatabase(String host) {
        this.host = host;
    }

    /**
     * The database of the running application (android.app.ActivityThread.currentApplication). The
     * URL must name the database root.
     */
    public static synchronized FirebaseDatabase getInstance() {
        Context application;
        try {
            application = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default app is not initialized", e);
        }
        String url = readString(application, "firebase_database_url");
        if (url == null) {
            String projectId = readString(application, "project_id");
            if (projectId == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            url = "https://" + projectId + "-default-rtdb.firebaseio.com";
        }
        if (TextUtils.isEmpty(url)) {
            throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
        }
        URI uri = URI.create(url);
        if (uri.getPath() != null && !uri.getPath().replace("/", "").isEmpty()) {
            throw new DatabaseException("Specified Database URL '" + url + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + uri.getPath());
        }
        String host = uri.getScheme() + "://" + uri.getAuthority();
        FirebaseDatabase database = instances.get(host);
        if (database == null) {
            database = new FirebaseDatabase(host);
            instances.put(host, database);
        }
        return database;
    }

    public static String readString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /**
     * The reference to the root of the database.
     */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
