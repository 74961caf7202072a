// Stand-in for the Firebase Auth sign-in service. Not the real client.
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
