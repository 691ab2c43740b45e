// Stand-in for the database client's indexed node: the node (c_4) and its children in key order.
package c.d.c.j.a0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class i implements Iterable<m> {
    public final n c_4;

    public i(n node) {
        this.c_4 = node;
    }

    /**
     * The children of an object node, sorted by key; other nodes have none.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Iterator<m> iterator() {
        List<m> children = new ArrayList<>();
        if (c_4.value instanceof Map) {
            Map<String, Object> map = new TreeMap<>((Map<String, Object>) c_4.value);
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                children.add(new m(entry.getKey(), new n(entry.getValue())));
            }
        }
        return children.iterator();
    }
}
