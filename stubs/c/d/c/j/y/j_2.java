// Stand-in for the database client's event registration base: a() tells whether it was dropped.
package c.d.c.j.y;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class j_2 {
    public final AtomicBoolean zombied = new AtomicBoolean();

    public boolean a() {
        return zombied.get();
    }
}
