// Stand-in for the database client's event manager: the registrations, listed by registration.
package c.d.c.j.y;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class v0 {
    public static final v0 b = new v0();

    public final Map<j_2, List<j_2>> a = new HashMap<>();

    /**
     * Drops a registration: it fires no more, and leaves every list (and the lists it empties).
     */
    public void remove(j_2 registration) {
        registration.zombied.set(true);
        synchronized (a) {
            Iterator<List<j_2>> lists = a.values().iterator();
            while (lists.hasNext()) {
                List<j_2> list = lists.next();
                list.remove(registration);
                if (list.isEmpty()) {
                    lists.remove();
                }
            }
        }
    }
}
