// Stand-in for the database client's object mapper: b(value, type) fills a new instance of type
// from a child's map, through its setters (setName for "name") or else its public fields.
package c.d.c.j.y.y0.m;

import c.d.c.j.d_2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class a_2 {

    @SuppressWarnings("unchecked")
    public static <T> T b(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (!(value instanceof Map)) {
            return (T) convert(value, type);
        }
        try {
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
            throw new d_2("Could not map a value onto " + type.getName() + ": " + e);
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
            return b(value, type);
        }
        if (value != null && !type.isPrimitive() && !type.isInstance(value)) {
            throw new d_2("Can't convert a " + value.getClass().getName() + " to " + type.getName());
        }
        return value;
    }
}
