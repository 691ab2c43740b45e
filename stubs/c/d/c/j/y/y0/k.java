// Stand-in for the database client's utilities: e parses a database URL, d asserts.
package c.d.c.j.y.y0;

import c.d.c.j.y.l;

import java.net.URI;

public class k {

    public static f_2 e(String url) {
        URI uri = URI.create(url);
        l path = l.f;
        String rawPath = uri.getPath();
        if (rawPath != null) {
            for (String segment : rawPath.split("/")) {
                if (!segment.isEmpty()) {
                    path = path.child(segment);
                }
            }
        }
        return new f_2(uri.getScheme() + "://" + uri.getAuthority(), path);
    }

    public static void d(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
