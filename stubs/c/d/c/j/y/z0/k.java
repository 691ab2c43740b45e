// Stand-in for the database client's query spec: the path (a) and the REST query parameters.
// b() holds when the spec reads the whole node (no parameters).
package c.d.c.j.y.z0;

import c.d.c.j.y.l;

import java.util.Collections;
import java.util.Map;

public class k {
    public final l a;
    public final Map<String, String> params;

    public k(l path, Map<String, String> params) {
        this.a = path;
        this.params = params;
    }

    /**
     * The spec that reads the whole node at path.
     */
    public static k a(l path) {
        return new k(path, Collections.emptyMap());
    }

    public boolean b() {
        return params.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k && a.equals(((k) other).a) && params.equals(((k) other).params);
    }

    @Override
    public int hashCode() {
        return 31 * a.hashCode() + params.hashCode();
    }
}
