// Stand-in for the database client's data snapshot: a is the node read, with its children.
package c.d.c.j;

import c.d.c.j.a0.i;

public class b_2 {
    public final i a;

    public b_2(i node) {
        this.a = node;
    }
}
