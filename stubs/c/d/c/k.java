// Stand-in for the Firebase app's component container: a(type) returns the registered instance.
package c.d.c;

import java.util.HashMap;
import java.util.Map;

public class k {
    public final Map<Class<?>, Object> components = new HashMap<>();

    public <T> T a(Class<T> type) {
        return type.cast(components.get(type));
    }
}
