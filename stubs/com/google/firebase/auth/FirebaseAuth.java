// Stand-in for the Firebase Auth sign-in service: accounts kept in memory for one process.
// Not the real client.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth);
    }

    private static FirebaseAuth instance;

    /** email to {password, uid} */
    private final Map<String, String[]> accounts = new HashMap<>();
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Creates the account; it does not sign in. An email that has an account already fails. */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // The real client signs a newly created user in and rejects a malformed email or a
        // password under six characters; this stub only checks that the email is free.
        if (accounts.containsKey(email)) {
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        }
        String uid = UUID.randomUUID().toString().replace("-", "");
        accounts.put(email, new String[]{password, uid});
        // The task comes back already complete, whereas the real client completes it later.
        return Tasks.forResult(result(new FirebaseUser(uid)));
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String[] account = accounts.get(email);
        if (account == null) {
            return Tasks.forException(new Exception("There is no user record corresponding to this identifier."));
        }
        if (!account[0].equals(password)) {
            return Tasks.forException(new Exception("The password is invalid."));
        }
        currentUser = new FirebaseUser(account[1]);
        notifyListeners();
        return Tasks.forResult(result(currentUser));
    }

    public synchronized void signOut() {
        currentUser = null;
        notifyListeners();
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The listener is called at once, then after each sign-in or sign-out. */
    public synchronized void addAuthStateListener(@NonNull AuthStateListener listener) {
        listeners.add(listener);
        announce(listener);
    }

    public synchronized void removeAuthStateListener(@NonNull AuthStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        for (AuthStateListener l : listeners) {
            announce(l);
        }
    }

    private void announce(final AuthStateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (FirebaseAuth.this) {
                    if (!listeners.contains(listener)) {
                        return;
                    }
                }
                listener.onAuthStateChanged(FirebaseAuth.this);
            }
        });
    }

    private static AuthResult result(final FirebaseUser user) {
        return new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        };
    }
}
