/*
 * Registers a new account with Firebase email/password authentication and stores the user's
 * profile in the Realtime Database. Tapping sign-up runs the validator; onValid checks that both
 * passwords match, calls signup and shows a progress dialog. The completion callback dismisses the
 * dialog; on success it also writes a UserModel under users/<uid> and moves to the login screen.
 * An auth-state listener, active between onStart and onStop, sends any signed-in user straight to
 * DashboardAct.
 */
package app.ecad.com.ecad.registerpkg;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import app.ecad.com.ecad.R;
import app.ecad.com.ecad.dashpkg.DashboardAct;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

import org.blankapp.validation.Rule;
import org.blankapp.validation.ValidationError;
import org.blankapp.validation.ValidationListener;
import org.blankapp.validation.Validator;
import org.blankapp.validation.handlers.DefaultErrorHandler;

public class SignupAct extends AppCompatActivity
{
    private static final String TAG = "SignupAct";
    Button btngotologin,btnsignup;
    EditText etName,etEmail,etMob,etPass,etConfirm;

    /**
     * Filled from the form only in onValid, just before signup is called.
     */
    String email,mob,pass,confmpass,uname;

    private DatabaseReference mDatabase;

    private FirebaseAuth mAuth;
    private FirebaseAuth.AuthStateListener mAuthListener;

    ProgressDialog pdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup_act);


        mAuth=FirebaseAuth.getInstance();

        ImageButton back = findViewById(R.id.backspace);
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        // Firebase calls this when the listener is added and again when the sign-in state changes.
        // createUserWithEmailAndPassword also signs the new user in, so this can fire during
        // registration as well as for a user who was already signed in.
        mAuthListener = new FirebaseAuth.AuthStateListener()
        {
            @Override
            public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth)
            {
                FirebaseUser user = firebaseAuth.getCurrentUser();
                if (user != null) {
                    // User is signed in
                    Log.d(TAG, "onAuthStateChanged:signed_in:" + user.getUid());
                    startActivity(new Intent(SignupAct.this, DashboardAct.class));
                    finish();

                } else {
                    // User is signed out
                    Log.d(TAG, "onAuthStateChanged:signed_out");
                }
            }
        };

        final Validator validator = new Validator();

        mDatabase= FirebaseDatabase.getInstance().getReference();

        btnsignup=findViewById(R.id.btnsingup);
        etName=findViewById(R.id.name);
        etEmail=findViewById(R.id.email);
        etMob=findViewById(R.id.mob);
        etPass=findViewById(R.id.pass);
        etConfirm=findViewById(R.id.cnfpass);

        //Validate the inputs
        validator.add(Rule.with(etEmail).required().email());
        validator.add(Rule.with(etMob).required().maxLength(10).minLength(10).regex("[0-9]+"));
        validator.add(Rule.with(etPass).required().minLength(6).maxLength(20));
        validator.add(Rule.with(etConfirm).required().minLength(6).maxLength(20));

        validator.setErrorHandler(new DefaultErrorHandler());

        validator.setValidatorListener(new ValidationListener() {
            @Override
            public void onValid() {

                email=etEmail.getText().toString();
                pass=etPass.getText().toString();
                confmpass=etConfirm.getText().toString();
                mob=etMob.getText().toString();
                uname=etName.getText().toString();

                // Matching is checked here because each validator rule sees only one field:
                // "secret1" and "secret2" both pass validation but lead to the mismatch toast.
                if(pass.equals(confmpass))
                {
                    signup(email,pass,mob,uname);

                    // The dialog is created after signup starts the request, and the completion
                    // listener dismisses pdialog, so it relies on this assignment having happened
                    // before that callback runs.
                    pdialog = ProgressDialog.show(SignupAct.this, "","Trying to register. Please wait...", true);
                }
                else
                {
                    Toast.makeText(SignupAct.this,"Please make sure the passwords match and try again",Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onInValid(List<ValidationError> errors) {
                // Gathers every message from every failing field, one per line, into a single
                // toast.
                StringBuilder sb = new StringBuilder();
                for (ValidationError error : errors) {
                    Log.w("MainActivity", "Name:" + getResources().getResourceName(error.view().getId()));

                    for (String key : error.errorMessages().keySet()) {
                        Log.e("MainActivity", error.errorMessages().get(key));

                        sb.append(error.errorMessages().get(key)).append("\n");
                    }
                }
                Toast.makeText(SignupAct.this,"Please check inputs and try again \n"+sb.toString(),Toast.LENGTH_LONG).show();
            }
        });

        btngotologin=findViewById(R.id.btnloginpage);
        btngotologin.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(getApplicationContext(),LoginAct.class));
            }
        });


        btnsignup.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // validate reports its outcome through the listener set above, calling either
                // onValid or onInValid.
                validator.validate();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so the listener acts only while the activity is
        // started.
        mAuth.addAuthStateListener(mAuthListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mAuth.removeAuthStateListener(mAuthListener);
    }

    private void signup(final String email, final String pass, final String mob, final String uname)
    {

        // The completion listener is scoped to this activity, so Firebase drops it if the activity
        // stops before the task completes.
        mAuth.createUserWithEmailAndPassword(email,pass)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>()
                {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task)
                    {
                        Log.d(TAG, "createUserWithEmail:onComplete:" + task.isSuccessful());

                        if(!task.isSuccessful())
                        {
                            pdialog.dismiss();
                            Toast.makeText(SignupAct.this, "Unable to register, please try again.",
                                    Toast.LENGTH_SHORT).show();

                        }
                        else
                        {
                            pdialog.dismiss();
                            // The new account's uid keys the profile node, so users/<uid> lines up
                            // with the auth account.
                            String key=task.getResult().getUser().getUid();

                            UserModel um = new UserModel(email,mob,uname);
                            // The database write is not awaited; the toast and navigation go ahead
                            // whatever its outcome.
                            mDatabase.child("users").child(key).setValue(um);

                            Toast.makeText(SignupAct.this, "Successfully Registered. Login in to continue.",
                                    Toast.LENGTH_SHORT).show();

                            // On success the user is sent to LoginAct to sign in, and this screen
                            // is finished.
                            startActivity(new Intent(SignupAct.this, LoginAct.class));
                            finish();
                        }
                    }
                });
    }
}
