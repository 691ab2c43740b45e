// Stand-in for the realtime database client's data snapshot: a node read as JSON, held as plain
// Java objects (Map for an object, List for an array, String, Number, Boolean, or null). Its
// children come in key order; getValue(type) fills a new instance of type from an object node,
// through its setters (setName for "name") or else its public fields.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {
    public final Object value;

    public DataSnapshot(Object json) {
        this.value = plain(json);
    }

    /**
     * The children of an object node, sorted by key; other nodes have none.
     */
    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        // Lists yield no children here, while the real client gives array elements as children
        // keyed 0, 1 and so on.
        if (value instanceof Map) {
            // TreeMap sorts keys as strings, so "10" comes before "2"; the real client puts
            // integer keys first, in numeric order.
            for (Object child : new TreeMap<>((Map<String, Object>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        return convertToCustomClass(value, type);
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

    @SuppressWarnings("unchecked")
    public static <T> T convertToCustomClass(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (!(value instanceof Map)) {
            return (T) convert(value, type);
        }
        try {
            // getConstructor needs a public no-argument constructor; the real mapper also accepts
            // a private one.
            T object = type.getConstructor().newInstance();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                String key = entry.getKey();
                Method setter = findSetter(type, "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
                if (setter != null) {
                    setter.invoke(object, convert(entry.getValue(), setter.getParameterTypes()[0]));
                    continue;
                }
                try {
                    Field field = type.getField(key);
                    field.set(object, convert(entry.getValue(), field.getType()));
                } catch (NoSuchFieldException ignored) {
                    // a key with neither setter nor field is left out
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not map a value onto " + type.getName() + ": " + e);
        }
    }

    public static Method findSetter(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 1) {
                return method;
            }
        }
        return null;
    }

    /**
     * Numbers become the wanted number type, maps become objects; other values must already fit.
     */
    public static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Integer.class || type == int.class) {
                return number.intValue();
            }
            if (type == Long.class || type == long.class) {
                return number.longValue();
            }
            if (type == Double.class || type == double.class) {
                return number.doubleValue();
            }
            if (type == Float.class || type == float.class) {
                return number.floatValue();
            }
        }
        if (value instanceof Map && !Map.class.isAssignableFrom(type)) {
            return convertToCustomClass(value, type);
        }
        if (value != null && !type.isPrimitive() && !type.isInstance(value)) {
            throw new DatabaseException("Can't convert a " + value.getClass().getName() + " to " + type.getName());
        }
        return value;
    }
}
