/*
 * Tests the sign-up, log-in and log-out flows against the in-memory Firebase Auth stub and the
 * loginSession value in default shared preferences. Helpers open the sign-up or log-in screen,
 * type every field and press the button, leaving the test to read the toast and the next started
 * intent. A stored session of "true" makes the log-in screen forward to the dashboard; a
 * successful log-in writes that value and log-out turns it to "false". Each test uses an email of
 * its own, because the stub keeps accounts in one static instance and a reused address could meet
 * an account that exists already.
 */
package app.ecad.com.ecad.registerpkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import app.ecad.com.ecad.AppTest;
import app.ecad.com.ecad.LogoutAct;
import app.ecad.com.ecad.MyApplication;
import app.ecad.com.ecad.R;
import app.ecad.com.ecad.dashpkg.DashboardAct;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

public class AccountTest extends AppTest {

    /**
     * Null means no session was ever written; log-out writes "false" rather than removing the key.
     */
    private static String session() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("loginSession", null);
    }

    /**
     * The name is fixed and the other four fields come from the caller; the sign-up button is
     * pressed before returning.
     */
    private static SignupAct fillSignup(String email, String mob, String pass, String confirm) {
        SignupAct s = start(SignupAct.class);
        type(s, R.id.name, "Asha");
        type(s, R.id.email, email);
        type(s, R.id.mob, mob);
        type(s, R.id.pass, pass);
        type(s, R.id.cnfpass, confirm);
        click(s, R.id.btnsingup);
        return s;
    }

    private static LoginAct login(String email, String pass) {
        LoginAct l = start(LoginAct.class);
        type(l, R.id.loginemail, email);
        type(l, R.id.loginpass, pass);
        click(l, R.id.btnlogin);
        return l;
    }

    @Test
    public void startShowsLoginUnlessASessionIsSaved() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // The package's launcher entry must be the log-in screen.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("app.ecad.com.ecad");
        assertEquals(LoginAct.class.getName(), launch.getComponent().getClassName());
        LoginAct shown = start(LoginAct.class);
        // With no saved session, the log-in screen must stay put and start nothing.
        assertNull(next(shown));
        assertEquals("Log in", text(shown, R.id.btnlogin));

        // commit writes synchronously, so the next log-in screen can read the session as it is
        // created.
        PreferenceManager.getDefaultSharedPreferences(shown).edit().putString("loginSession", "true").commit();
        LoginAct again = start(LoginAct.class);
        assertEquals(DashboardAct.class.getName(), next(again).getComponent().getClassName());
        // The screen must also finish, so Back does not return to it.
        assertTrue(again.isFinishing());
    }

    @Test
    public void signupStoresTheUserAndReturnsToLogin() {
        SignupAct s = fillSignup("new@ecad.example", "9876543210", "secret1", "secret1");
        assertEquals("Successfully Registered. Login in to continue.", toast());
        assertEquals(LoginAct.class.getName(), next(s).getComponent().getClassName());

        // The users node is read as a map of records. Any one matching record is enough, and that
        // record must not hold the password.
        Map<?, ?> users = (Map<?, ?>) read("users");
        boolean stored = false;
        for (Object user : users.values()) {
            Map<?, ?> u = (Map<?, ?>) user;
            stored |= "new@ecad.example".equals(u.get("email")) && "9876543210".equals(u.get("mob"))
                    && !u.containsKey("pass") && "Asha".equals(u.get("uname"));
        }
        assertTrue(stored);
    }

    @Test
    public void signupRefusesBadInputMismatchAndATakenEmail() {
        SignupAct s = fillSignup("not-an-email", "98765", "secret1", "secret1");
        // The malformed email and the five-digit number must be caught before any account is made.
        assertTrue(toast().startsWith("Please check inputs and try again"));
        assertNull(next(s));

        s = fillSignup("pair@ecad.example", "9876543210", "secret1", "secret2");
        assertEquals("Please make sure the passwords match and try again", toast());
        assertNull(next(s));

        next(fillSignup("taken@ecad.example", "9876543210", "secret1", "secret1")); // takes the email
        // The stub's create call fails for an email it already holds, and that failure must
        // surface as the register-failure toast.
        s = fillSignup("taken@ecad.example", "9876543210", "secret1", "secret1");
        assertEquals("Unable to register, please try again.", toast());
        assertNull(next(s));
    }

    @Test
    public void signupSendsASignedInUserToTheDashboard() {
        // The stub's create call does not sign in, so the test signs in explicitly; a signed-in
        // user must send the sign-up screen straight on to the dashboard.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("in@ecad.example", "secret1");
        FirebaseAuth.getInstance().signInWithEmailAndPassword("in@ecad.example", "secret1");
        SignupAct s = start(SignupAct.class);
        assertEquals(DashboardAct.class.getName(), next(s).getComponent().getClassName());
    }

    @Test
    public void loginSavesTheSessionAndOpensTheDashboard() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("user@ecad.example", "secret1");

        // The stub fails sign-in on a wrong password, and no session may be saved in that case.
        LoginAct wrong = login("user@ecad.example", "wrong-pass");
        assertEquals("Unable to log in, please check your email and password.", toast());
        assertNull(next(wrong));
        assertNull(session());

        LoginAct l = login("user@ecad.example", "secret1");
        assertEquals("true", session());
        assertEquals(DashboardAct.class.getName(), next(l).getComponent().getClassName());
    }

    @Test
    public void loginOffersSignup() {
        LoginAct l = start(LoginAct.class);
        click(l, R.id.btnsignuppage);
        assertEquals(SignupAct.class.getName(), next(l).getComponent().getClassName());
    }

    @Test
    public void logoutSignsOutAndReturnsToLogin() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("out@ecad.example", "secret1");
        // Signs in through the log-in screen, so the stub has a current user and the session is
        // "true" before log-out.
        login("out@ecad.example", "secret1");
        Activity out = start(LogoutAct.class);
        click(out, R.id.btnlogout);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // Log-out stores "false" rather than removing the value.
        assertEquals("false", session());
        assertEquals(LoginAct.class.getName(), next(out).getComponent().getClassName());
        assertTrue(out.isFinishing());
    }
}
