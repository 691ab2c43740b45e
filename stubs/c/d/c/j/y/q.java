// Stand-in for the database client's repo: it talks to the database at host over its REST API.
// Adding a registration reads <host>/<path>.json once on the repo's thread and hands the data to
// the listener on the main thread (or the error when the read fails).
package c.d.c.j.y;

import android.os.Handler;
import android.os.Looper;

import c.d.c.j.a0.i;
import c.d.c.j.a0.n;
import c.d.c.j.b_2;
import c.d.c.j.c_2;

import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class q {
    public final String host;
    public final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "database-repo");
        thread.setDaemon(true);
        return thread;
    });

    public q(String host) {
        this.host = host;
    }

    /**
     * Runs a task on the repo's thread.
     */
    public void m(Runnable task) {
        worker.execute(task);
    }

    public void addEventRegistration(final r0 registration) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        try {
            final b_2 snapshot = new b_2(new i(new n(read(registration.f))));
            mainHandler.post(() -> registration.fire(snapshot));
        } catch (Exception e) {
            final c_2 error = new c_2(e.toString());
            mainHandler.post(() -> registration.cancel(error));
        }
    }

    /**
     * GETs the spec's path as JSON and parses it with org.json.
     */
    public Object read(c.d.c.j.y.z0.k spec) throws Exception {
        StringBuilder url = new StringBuilder(host).append(spec.a).append(".json");
        char separator = '?';
        for (Map.Entry<String, String> param : spec.params.entrySet()) {
            url.append(separator).append(param.getKey()).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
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
