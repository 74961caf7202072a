/*
 * Launch screen: if the default shared preferences hold "true" under loginSession it forwards to
 * DashboardAct at once; otherwise it shows the form, sends email and password to FirebaseAuth when
 * the login button is tapped, and on success writes that flag and opens the dashboard. The sign-up
 * button only opens SignupAct.
 */
package app.ecad.com.ecad.registerpkg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import app.ecad.com.ecad.R;
import app.ecad.com.ecad.dashpkg.DashboardAct;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * The launcher: signs in with email and password and opens the dashboard. A session saved as
 * "true" under "loginSession" goes straight to the dashboard.
 */
public class LoginAct extends Activity {
    EditText etEmail, etPass;
    Button btnlogin, btnsignup;
    private FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key reads as "false", so a fresh install always shows the form; only the exact
        // string "true" skips it.
        if (PreferenceManager.getDefaultSharedPreferences(this).getString("loginSession", "false").equals("true")) {
            startActivity(new Intent(LoginAct.this, DashboardAct.class));
            finish();
            // finish() does not end onCreate, so the return keeps the layout and listeners from
            // being set up on a closing activity.
            return;
        }
        setContentView(R.layout.login_act);
        mAuth = FirebaseAuth.getInstance();

        etEmail = findViewById(R.id.loginemail);
        etPass = findViewById(R.id.loginpass);
        btnlogin = findViewById(R.id.btnlogin);
        btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login(etEmail.getText().toString(), etPass.getText().toString());
            }
        });

        btnsignup = findViewById(R.id.btnsignuppage);
        btnsignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginAct.this, SignupAct.class));
            }
        });
    }

    private void login(String email, String pass) {
        // Sign-in runs asynchronously; the listener is tied to this activity, so the library drops
        // it when the activity stops and a late result does not reach a stopped screen.
        mAuth.signInWithEmailAndPassword(email, pass)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (!task.isSuccessful()) {
                            Toast.makeText(LoginAct.this, "Unable to log in, please check your email and password.",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // commit() writes synchronously, so the flag is stored before the
                        // dashboard starts and a relaunch goes straight through.
                        PreferenceManager.getDefaultSharedPreferences(LoginAct.this)
                                .edit()
                                .putString("loginSession", "true")
                                .commit();
                        startActivity(new Intent(LoginAct.this, DashboardAct.class));
                        finish();
                    }
                });
    }
}
