// Stand-in for the Firebase Realtime Database client: a small in-memory database for one process,
// in place of the Firebase server. Not the real client.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Keeps the whole tree in this process only, so nothing is saved or shared between devices, unlike
 * the real client, which syncs through the server.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /** The whole tree: a node is a map of children; a leaf is a String, Long, Double or Boolean. */
    private Object root;
    private final List<Object[]> valueListeners = new ArrayList<>();
    private final List<Object[]> childListeners = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    synchronized void addValueListener(final String path, final ValueEventListener listener) {
        valueListeners.add(new Object[]{path, listener});
        deliverValue(path, listener);
    }

    synchronized void addChildListener(final String path, final ChildEventListener listener) {
        childListeners.add(new Object[]{path, listener});
        deliverChildren(path, listener, new HashSet<String>());
    }

    synchronized void removeListener(String path, Object listener) {
        for (List<Object[]> listeners : Arrays.asList(valueListeners, childListeners)) {
            for (Iterator<Object[]> it = listeners.iterator(); it.hasNext(); ) {
                Object[] l = it.next();
                if (l[0].equals(path) && l[1] == listener) {
                    it.remove();
                }
            }
        }
    }

    synchronized void write(String path, Object value) {
        Object converted = convert(value);
        List<Set<String>> before = new ArrayList<>();
        for (Object[] l : childListeners) {
            before.add(childKeys((String) l[0]));
        }
        root = put(root, segments(path), 0, converted);
        for (int i = 0; i < childListeners.size(); i++) {
            Object[] l = childListeners.get(i);
            deliverChildren((String) l[0], (ChildEventListener) l[1], before.get(i));
        }
        for (Object[] l : valueListeners) {
            String at = (String) l[0];
            if (related(at, path)) {
                deliverValue(at, (ValueEventListener) l[1]);
            }
        }
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String key : segments(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    void deliverValue(String path, final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(key(path), read(path));
        post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    /**
     * Only onChildAdded is ever posted, for keys missing from known; the real client also calls
     * onChildChanged, onChildRemoved and onChildMoved, which this stub never does.
     */
    private void deliverChildren(String path, final ChildEventListener listener, Set<String> known) {
        Object node = read(path);
        if (!(node instanceof Map)) {
            return;
        }
        String previous = null;
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            final String key = (String) e.getKey();
            if (!known.contains(key)) {
                final DataSnapshot snapshot = new DataSnapshot(key, e.getValue());
                final String before = previous;
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onChildAdded(snapshot, before);
                    }
                });
            }
            previous = key;
        }
    }

    private Set<String> childKeys(String path) {
        Object node = read(path);
        Set<String> keys = new HashSet<>();
        if (node instanceof Map) {
            for (Object k : ((Map<?, ?>) node).keySet()) {
                keys.add((String) k);
            }
        }
        return keys;
    }

    /** Callbacks run on the main looper, as the real client's do. */
    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A listener hears a write at, under or above its own path. */
    private static boolean related(String a, String b) {
        return a.equals(b) || a.isEmpty() || b.isEmpty() || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    static String[] segments(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    static String key(String path) {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) {
            return value;
        }
        // Children sort by plain string order here, so "10" comes before "2"; the real client puts
        // keys that parse as 32-bit integers first, in numeric order, which changes the
        // previous-child name onChildAdded gets.
        Map<String, Object> map = node instanceof Map
                ? (Map<String, Object>) node : new TreeMap<String, Object>();
        Object child = put(map.get(keys[i]), keys, i + 1, value);
        if (child == null) {
            map.remove(keys[i]);
        } else {
            map.put(keys[i], child);
        }
        return map.isEmpty() ? null : map;
    }

    /** Turns what setValue is given into the tree's own types; an object becomes the map of its fields. */
    private static Object convert(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        Map<String, Object> map = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = convert(e.getValue());
                if (v != null) {
                    map.put(String.valueOf(e.getKey()), v);
                }
            }
        } else {
            // Reads every non-static declared field, private ones too, and ignores getters; the
            // real client maps only public fields and public getters.
            for (Field f : value.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object v = convert(f.get(value));
                    if (v != null) {
                        map.put(f.getName(), v);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = new TreeMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            map.put((String) e.getKey(), copy(e.getValue()));
        }
        return map;
    }
}
