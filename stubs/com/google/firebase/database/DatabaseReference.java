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

    /** A path of one or more keys, separated by '/'. */
    public DatabaseReference child(String pathString) {
        String sub = pathString.replaceAll("^/+|/+$", "");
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

    @Override
    public String toString() {
        return "memory://database/" + path;
    }
}
