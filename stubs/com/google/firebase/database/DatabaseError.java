// Stand-in for the Firebase Realtime Database client: the in-memory database never cancels a
// listener, so none is made. Not the real client.
package com.google.firebase.database;

public class DatabaseError {
}
