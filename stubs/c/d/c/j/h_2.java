// Stand-in for the database client's database instance: a is the host URL, b the app, c the repo
// (filled on first use by the caller).
package c.d.c.j;

import c.d.c.j.y.q;

public class h_2 {
    public final String a;
    public final c.d.c.c_2 b;
    public q c;

    public h_2(c.d.c.c_2 app, String host) {
        this.a = host;
        this.b = app;
    }
}
