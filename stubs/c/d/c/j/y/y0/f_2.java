// Stand-in for the database client's parsed URL: the host (a, "scheme://host[:port]") and the path (b).
package c.d.c.j.y.y0;

import c.d.c.j.y.l;

public class f_2 {
    public final String a;
    public final l b;

    public f_2(String host, l path) {
        this.a = host;
        this.b = path;
    }
}
