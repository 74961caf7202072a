// Stand-in for the Firebase Realtime Database client: what the client throws for a path it refuses.
// Not the real client.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
