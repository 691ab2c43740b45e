// Stand-in for the database client's children of a snapshot: the snapshot and an iterator over its
// child nodes.
package c.d.c.j;

import c.d.c.j.a0.m;

import java.util.Iterator;

public class a_2 {
    public final b_2 a;
    public final Iterator<m> b;

    public a_2(b_2 snapshot, Iterator<m> children) {
        this.a = snapshot;
        this.b = children;
    }
}
