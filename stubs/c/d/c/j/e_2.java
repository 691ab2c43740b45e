// Stand-in for the database client's reference: a query on a path with no parameters.
package c.d.c.j;

import c.d.c.j.y.l;
import c.d.c.j.y.q;

import java.util.Collections;

public class e_2 extends p {

    public e_2(q repo, l path) {
        super(repo, path, Collections.emptyMap());
    }

    /**
     * The reference to a child of this one.
     */
    public e_2 a(String child) {
        return new e_2(a, b.child(child));
    }
}
