// Stand-in for the ads SDK's wrapper around a native ad load listener.
package c.d.b.c.f.a;

import c.d.b.c.a.u.j_2;

public class h5 {
    public final j_2.a_2 a;

    public h5(j_2.a_2 listener) {
        this.a = listener;
    }
}
