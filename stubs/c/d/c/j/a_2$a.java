// Stand-in for the database client's iterator over a snapshot's children: one snapshot per child.
package c.d.c.j;

import c.d.c.j.a0.i;

import java.util.Iterator;

public class a_2$a implements Iterator<b_2> {
    public final a_2 children;

    public a_2$a(a_2 children) {
        this.children = children;
    }

    @Override
    public boolean hasNext() {
        return children.b.hasNext();
    }

    @Override
    public b_2 next() {
        return new b_2(new i(children.b.next().b));
    }
}
