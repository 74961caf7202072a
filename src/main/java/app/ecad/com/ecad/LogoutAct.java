/*
 * Shows a logout button that signs the user out of Firebase when pressed, marks the stored session
 * as ended, and returns to the login screen.
 */
package app.ecad.com.ecad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.ecad.com.ecad.registerpkg.LoginAct;

import com.google.firebase.auth.FirebaseAuth;

public class LogoutAct extends Activity {
    Button btnlogout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_logout);
        btnlogout=findViewById(R.id.btnlogout);
        btnlogout.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
                Toast.makeText(LogoutAct.this, "Logging out", Toast.LENGTH_SHORT).show();

                FirebaseAuth.getInstance().signOut();
                // The session flag is stored as the string "false", not as a boolean, so readers
                // of "loginSession" must compare text; commit writes synchronously, so the flag is
                // saved before LoginAct starts.
                PreferenceManager.getDefaultSharedPreferences(LogoutAct.this)
                        .edit()
                        .putString("loginSession", "false")
                        .commit();
                startActivity(new Intent(LogoutAct.this, LoginAct.class));
                // Finishing removes this screen, so Back from the login screen does not return
                // here.
                finish();

            }
        });
    }
}
