// Stand-in for the database client's task that adds a registration to its repo (run on the repo's
// thread).
package c.d.c.j;

import c.d.c.j.y.r0;

public class o implements Runnable {
    public final p query;
    public final r0 registration;

    public o(p query, r0 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.addEventRegistration(registration);
    }
}
