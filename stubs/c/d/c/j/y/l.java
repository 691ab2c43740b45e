// Stand-in for the database client's path: its segments; f is the root.
package c.d.c.j.y;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class l {
    public static final l f = new l(Collections.emptyList());

    public final List<String> segments;

    public l(List<String> segments) {
        this.segments = segments;
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public l child(String name) {
        List<String> child = new ArrayList<>(segments);
        child.add(name);
        return new l(child);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l && segments.equals(((l) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    /**
     * "/" for the root, else "/a/b".
     */
    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
