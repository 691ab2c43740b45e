// Stand-in for the ads SDK's wrapper around an ad listener.
package c.d.b.c.f.a;

import c.d.b.c.a.c_2;

public class jk2 {
    public final c_2 a;

    public jk2(c_2 listener) {
        this.a = listener;
    }
}
