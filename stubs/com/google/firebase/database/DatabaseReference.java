// Stand-in for the Firebase Realtime Database client: a reference to one path of the in-memory
// database in FirebaseDatabase. Not the real client.
package com.google.firebase.database;

public class DatabaseReference {

    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    /** A path of one or more keys, separated by '/'; as on the server, no key may hold . # $ [ or ]. */
    public DatabaseReference child(String pathString) {
        String sub = pathString.replaceAll("^/+|/+$", "");
        if (sub.matches(".*[.#$\\[\\]].*")) {
            throw new DatabaseException("Invalid Firebase Database path: " + pathString);
        }
        return new DatabaseReference(db, path.isEmpty() ? sub : path + "/" + sub);
    }

    /** Stores the value at this path; null removes it. */
    public void setValue(Object value) {
        db.write(path, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.addValueListener(path, listener);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        db.addChildListener(path, listener);
        return listener;
    }

    /** Hands the listener the value once, and keeps no hold of it. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.deliverValue(path, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        db.removeListener(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        db.removeListener(path, listener);
    }

    @Override
    public String toString() {
        return "memory://database/" + path;
    }
}
