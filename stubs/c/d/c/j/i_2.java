// Stand-in for the database component of the app: one database instance per host.
package c.d.c.j;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    public final c.d.c.c_2 app;
    public final Map<String, h_2> instances = new HashMap<>();

    public i_2(c.d.c.c_2 app) {
        this.app = app;
    }

    public synchronized h_2 a(String host) {
        h_2 database = instances.get(host);
        if (database == null) {
            database = new h_2(app, host);
            instances.put(host, database);
        }
        return database;
    }
}
