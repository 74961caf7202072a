package app.ecad.com.ecad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the app's tests share: starting screens, clicking and typing, and reading what shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void device() {
        // A real device always has an ANDROID_ID, which LoadAds needs; the emulated one gets one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "test-device");
        FirebaseAuth.getInstance().signOut();
        idle();
    }

    protected static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            in.putExtra(extras[i], extras[i + 1]);
        }
        return start(in, screen);
    }

    /** Starts the screen an earlier screen asked for, with the intent it built. */
    protected static <T extends Activity> T start(Intent in, Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, in).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View v) {
        v.performClick();
        idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The screen started last since the previous call, or null. */
    protected static Intent next(Activity a) {
        Intent last = shadowOf(a).getNextStartedActivity();
        while (shadowOf(a).getNextStartedActivity() != null) {
            // older ones are dropped
        }
        return last;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view that shows this text, e.g. a button whose only handler is a layout onClick. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Entry i of the screen opens the page screen with keys[i] in the extra, and that screen
     * loads base + keys[i]. The screen may be an activity or the activity holding a fragment.
     */
    protected static void opensPages(Activity screen, int[] entries, String extra, String[] keys,
                                     Class<? extends Activity> pages, String base) {
        for (int i = 0; i < entries.length; i++) {
            click(screen, entries[i]);
            Intent in = next(screen);
            assertEquals(pages.getName(), in.getComponent().getClassName());
            assertEquals(keys[i], in.getStringExtra(extra));
            assertEquals(base + keys[i], page(start(in, pages), R.id.webview1));
        }
    }

    /** What the database holds at the path, as the app's own listeners are handed it. */
    protected static Object read(String path) {
        final Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference().child(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                value[0] = dataSnapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        idle();
        return value[0];
    }

    /** What a web view shows: the address it loaded, or the HTML it was given. */
    protected static String page(Activity a, int id) {
        WebView wv = a.findViewById(id);
        String url = shadowOf(wv).getLastLoadedUrl();
        return url != null ? url : shadowOf(wv).getLastLoadData().data;
    }
}
