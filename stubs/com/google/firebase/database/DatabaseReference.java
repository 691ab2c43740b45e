// Stand-in for the realtime database client's reference to a path ("" for the root, else
// "/a/b"). A single value listener reads <host><path>.json once on the database's thread and gets
// the data (or the error when the read fails) on the main thread, unless it was removed by then.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DatabaseReference {
    public final FirebaseDatabase database;
    public final String path;

    public DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        // The name is appended unchecked; the real client throws DatabaseException for names with
        // '.', '#', '$', '[' or ']'.
        return new DatabaseReference(database, path + "/" + name);
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        database.listeners.add(listener);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        database.worker.execute(() -> {
            try {
                final DataSnapshot snapshot = new DataSnapshot(read());
                mainHandler.post(() -> {
                    if (database.listeners.contains(listener)) {
                        listener.onDataChange(snapshot);
                    }
                });
            } catch (Exception e) {
                // Any failure here, no network included, ends in onCancelled; the real client
                // waits for a connection and cancels only when the read is denied.
                final DatabaseError error = new DatabaseError(e.toString());
                mainHandler.post(() -> {
                    if (database.listeners.remove(listener)) {
                        listener.onCancelled(error);
                    }
                });
            }
        });
    }

    public void removeEventListener(ValueEventListener listener) {
        database.listeners.remove(listener);
    }

    /**
     * GETs the path as JSON and parses it with org.json.
     */
    public Object read() throws Exception {
        String url = database.host + path + ".json";
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + code + " for " + url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    body.write(buffer, 0, count);
                }
            }
            return new JSONTokener(body.toString("UTF-8")).nextValue();
        } finally {
            connection.disconnect();
        }
    }
}
