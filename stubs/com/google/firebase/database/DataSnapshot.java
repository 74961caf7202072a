// Stand-in for the Firebase Realtime Database client: the value at one path when it was read.
// Not the real client.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /** A String, Long, Double or Boolean, or a Map for a node; null where nothing is stored. */
    public Object getValue() {
        return value;
    }

    /** A new object of the class, each field filled from the node's key of the same name. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null || valueType.isInstance(value)) {
            return valueType.cast(value);
        }
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Field f;
                try {
                    f = valueType.getDeclaredField((String) e.getKey());
                } catch (NoSuchFieldException absent) {
                    continue;
                }
                f.setAccessible(true);
                f.set(object, f.getType() == String.class ? String.valueOf(e.getValue()) : e.getValue());
            }
            return object;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Can't convert " + value + " to " + valueType.getName(), e);
        }
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
