// Stand-in for the database client's repo manager: one repo per host.
package c.d.c.j.y;

import c.d.c.j.h_2;

import java.util.HashMap;
import java.util.Map;

public class y {
    public static final Map<String, q> repos = new HashMap<>();

    public static synchronized q a(c.d.c.c_2 app, String host, h_2 database) {
        q repo = repos.get(host);
        if (repo == null) {
            repo = new q(host);
            repos.put(host, repo);
        }
        return repo;
    }
}
