// Stand-in for the database client's value event registration: the repo (d), the listener with
// its query (e) and the query spec (f). b is the event manager it is listed in, c_4 marks it as
// added by the user. Registrations with the same listener and spec are equal.
package c.d.c.j.y;

import c.d.c.j.b_2;
import c.d.c.j.c_2;
import c.d.c.j.m;
import c.d.c.j.y.z0.k;

import java.util.Objects;

public class r0 extends j_2 {
    public v0 b;
    public boolean c_4;
    public final q d;
    public final m e;
    public final k f;

    public r0(q repo, m listener, k spec) {
        this.d = repo;
        this.e = listener;
        this.f = spec;
    }

    /**
     * Hands the data to the listener unless the registration was dropped.
     */
    public void fire(b_2 snapshot) {
        if (!a()) {
            e.b.b(snapshot);
        }
    }

    /**
     * Drops the registration (and its listing in b) and hands the error to the listener, once.
     */
    public void cancel(c_2 error) {
        if (zombied.compareAndSet(false, true)) {
            if (b != null) {
                b.remove(this);
            }
            e.b.a(error);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof r0)) {
            return false;
        }
        r0 registration = (r0) other;
        return registration.e.b.equals(e.b) && registration.d == d && registration.f.equals(f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(e.b, f);
    }
}
