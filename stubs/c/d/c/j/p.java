// Stand-in for the database client's query: the repo (a), the path (b) and the REST query
// parameters (c_4, none for a plain reference).
package c.d.c.j;

import c.d.c.j.y.l;
import c.d.c.j.y.q;

import java.util.Map;

public class p {
    public final q a;
    public final l b;
    public final Map<String, String> c_4;

    public p(q repo, l path, Map<String, String> params) {
        this.a = repo;
        this.b = path;
        this.c_4 = params;
    }
}
