// Stand-in for the database client's node: a value parsed from JSON as plain Java objects
// (Map for an object, List for an array, String, Number, Boolean, or null).
package c.d.c.j.a0;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class n {
    public final Object value;

    public n(Object value) {
        this.value = plain(value);
    }

    public Object getValue() {
        return value;
    }

    /**
     * Turns org.json values into maps, lists and plain values; plain values pass through.
     */
    public static Object plain(Object json) {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, plain(object.opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int index = 0; index < array.length(); index++) {
                list.add(plain(array.opt(index)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
