/*
 * Robolectric tests for screens that use the Firebase database, the local notifications table and
 * LoadAds: each writes fixtures through db(path) or NotifDbHelper, starts the screen with
 * AppTest.start, drives it by typing and clicking, and checks texts, toasts, stored data or web
 * view addresses. AppTest's shared setup runs before each test.
 */
package app.ecad.com.ecad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import app.ecad.com.ecad.contactuspkg.ContactAct;
import app.ecad.com.ecad.dictionarypkg.DictionaryMainAct;
import app.ecad.com.ecad.jobspkg.JobsAct;
import app.ecad.com.ecad.notifications.NotifDbHelper;
import app.ecad.com.ecad.notifications.NotificationMainAct;
import app.ecad.com.ecad.quizpkg.QuizFinalAct;
import app.ecad.com.ecad.quizpkg.QuizMiddleAct;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/** The jobs that read or write the database, the notifications table and the ads. */
public class DataTest extends AppTest {

    private static DatabaseReference db(String path) {
        return FirebaseDatabase.getInstance().getReference().child(path);
    }

    /**
     * The keys match QuizModel's fields so the quiz screen can map each node onto it; right is
     * stored as the option's text, not as a letter or index.
     */
    private static Map<String, Object> question(String q, String a, String b, String c, String d, String right) {
        Map<String, Object> m = new HashMap<>();
        m.put("question", q);
        m.put("option1", a);
        m.put("option2", b);
        m.put("option3", c);
        m.put("option4", d);
        m.put("correctOpt", right);
        return m;
    }

    /** Row i of the list, made and bound by its adapter as the list does. */
    private static RecyclerView.ViewHolder row(Activity a, int list, int i) {
        // Creating and binding through the adapter gives a holder for any position without laying
        // out or scrolling the list, so rows off screen can be checked too.
        RecyclerView rv = a.findViewById(list);
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(h, i);
        return h;
    }

    private static String rowText(RecyclerView.ViewHolder h, int id) {
        return ((TextView) h.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void dictionaryShowsTheMeaningOrSaysWhatIsWrong() {
        Map<String, Object> meaning = new HashMap<>();
        meaning.put("m", "unit of electrical resistance");
        db("enggdictionary").child("ohm").setValue(meaning);
        DictionaryMainAct d = start(DictionaryMainAct.class);

        click(d, R.id.btngetWord);
        assertEquals("Please enter a word to search", toast());

        type(d, R.id.editQuery, "ohm");
        click(d, R.id.btngetWord);
        // The meaning is shown as the word, a colon and the value stored under m.
        assertEquals("ohm: unit of electrical resistance", text(d, R.id.dictmean));

        type(d, R.id.editQuery, "flux capacitor");
        click(d, R.id.btngetWord);
        assertEquals("there is no such word as flux capacitor. Pls try again.", toast());

        // A query containing dots must get the same not-found toast as an absent word.
        type(d, R.id.editQuery, "a.c. motor");
        click(d, R.id.btngetWord);
        assertEquals("there is no such word as a.c. motor. Pls try again.", toast());
    }

    @Test
    public void quizChecksTheAnswerAndTheSpinnerJumps() {
        db("interviewquiz/civil/q1").setValue(question("Unit of stress?", "Pascal", "Newton", "Joule", "Watt", "Pascal"));
        db("interviewquiz/civil/q2").setValue(question("Slump test measures?", "Strength", "Workability", "Density", "Colour", "Workability"));
        db("interviewquiz/civil/q3").setValue(question("Value of pi?", "3", "3.14", "2.71", "4", "3.14"));
        QuizMiddleAct m = start(QuizMiddleAct.class);
        click(m, R.id.btnquizCivil);
        Intent in = next(m);
        assertEquals("civil", in.getStringExtra("quiztype"));
        QuizFinalAct q = start(in, QuizFinalAct.class);

        // Position 1 is the second question, so the card shows q2, and option B is labelled "B. "
        // followed by option2.
        RecyclerView.ViewHolder card = row(q, R.id.recyclerv, 1);
        assertEquals("Slump test measures?", rowText(card, R.id.tvQuesquiz));
        assertEquals("B. Workability", rowText(card, R.id.tvOptBquiz));
        // A wrong tap names the right option by its text, taken from correctOpt.
        click(card.itemView.findViewById(R.id.tvOptAquiz));
        assertEquals("Wrong, the correct option is Workability.", rowText(card, R.id.tvResultquiz));
        click(card.itemView.findViewById(R.id.tvOptBquiz));
        assertEquals("Correct!", rowText(card, R.id.tvResultquiz));
        ((RecyclerView) q.findViewById(R.id.recyclerv)).getAdapter().bindViewHolder(card, 2);
        assertEquals(View.GONE, card.itemView.findViewById(R.id.tvResultquiz).getVisibility());
        click(card.itemView.findViewById(R.id.tvOptBquiz));
        assertEquals("Correct!", rowText(card, R.id.tvResultquiz));
        assertEquals(View.VISIBLE, card.itemView.findViewById(R.id.tvResultquiz).getVisibility());

        android.widget.Spinner spinner = (android.widget.Spinner) q.findViewById(R.id.spinner);
        // Spinner entries are "Q. " plus the 1-based question number, so entry 1 reads "Q. 2".
        assertEquals("Q. 2", spinner.getItemAtPosition(1));
        spinner.setSelection(1);
        idle();
        RecyclerView rv = q.findViewById(R.id.recyclerv);
        // Picking a spinner entry scrolls the list so that question becomes the first visible
        // card.
        assertEquals(1, ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void contactStoresTheQueryAndClearsTheForm() {
        ContactAct c = start(ContactAct.class);
        type(c, R.id.editname, "Ravi");
        type(c, R.id.editemail, "ravi@ecad.example");
        type(c, R.id.editsubject, "Courses");
        type(c, R.id.editmsg, "When does the next batch start?");
        // The send button has no id, so it is found by its text.
        click(withText(c.getWindow().getDecorView(), "Send"));

        Map<?, ?> queries = (Map<?, ?>) read("contactqueries");
        assertEquals(1, queries.size());
        String key = (String) queries.keySet().iterator().next();
        // Each query key must be eight digits, an underscore, six digits, an underscore and a
        // non-empty rest; on failure the message prints the key.
        assertTrue(key, key.matches("[0-9]{8}_[0-9]{6}_.+"));
        Map<?, ?> query = (Map<?, ?>) queries.get(key);
        assertEquals("Ravi", query.get("name"));
        assertEquals("ravi@ecad.example", query.get("email"));
        assertEquals("Courses", query.get("subject"));
        assertEquals("When does the next batch start?", query.get("message"));
        assertEquals("", text(c, R.id.editname) + text(c, R.id.editmsg));
        assertEquals("Successfully saved your query. Thanks :)", toast());

        type(c, R.id.editname, "Meena");
        click(withText(c.getWindow().getDecorView(), "Send"));
        // A second send, with only the name typed again, must add a new key rather than overwrite
        // the first.
        assertEquals(2, ((Map<?, ?>) read("contactqueries")).size());
    }

    @Test
    public void jobsLoadsTheStoredLinkAndFollowsChanges() {
        db("jobslink").setValue("http://jobs.training.example/latest");
        JobsAct j = start(JobsAct.class);
        // The page shown is the address stored at jobslink when the screen starts.
        assertEquals("http://jobs.training.example/latest", page(j, R.id.webview1));
        db("jobslink").setValue("http://jobs.training.example/december");
        idle();
        // The screen keeps listening, so a new stored value reloads the web view without
        // restarting the activity.
        assertEquals("http://jobs.training.example/december", page(j, R.id.webview1));

        ActivityController<JobsAct> left = Robolectric.buildActivity(JobsAct.class).setup();
        idle();
        // After destroy the screen must stop listening: the later value is written, but that
        // activity still shows the address it had before.
        left.pause().stop().destroy();
        db("jobslink").setValue("http://jobs.training.example/january");
        idle();
        assertEquals("http://jobs.training.example/december", page(left.get(), R.id.webview1));
    }

    @Test
    public void notificationTableStoresCountsListsAndEmpties() {
        NotifDbHelper n = new NotifDbHelper(RuntimeEnvironment.getApplication());
        // createTable comes first so the table exists on the fresh emulated database; a new table
        // starts with no rows.
        n.createTable();
        assertEquals(0, n.numberOfRows());
        assertTrue(n.insertintoNotifTable("Exam", "10:00"));
        n.insertintoNotifTable("Result", "11:00");
        assertEquals(2, n.numberOfRows());
        Cursor c = n.getAllData();
        assertTrue(c.moveToNext());
        // Values come back with one space on each side of what was inserted, so "Exam" reads as "
        // Exam ".
        assertEquals(" Exam ", c.getString(c.getColumnIndex("title")));
        assertEquals(" 10:00 ", c.getString(c.getColumnIndex("timestamp")));
        c.close();
        n.emptyNotifTable();
        assertEquals(0, n.numberOfRows());
    }

    @Test
    public void notificationsListRowsAndDraggingDropsOne() {
        NotifDbHelper n = new NotifDbHelper(RuntimeEnvironment.getApplication());
        n.createTable();
        n.insertintoNotifTable("Exam", "10:00");
        // Raw SQL stores the empty title exactly, without the padding insertintoNotifTable adds.
        n.getWritableDatabase().execSQL("INSERT INTO notiftable (title, timestamp) VALUES ('', '11:00')");
        NotificationMainAct a = start(NotificationMainAct.class);
        RecyclerView rv = a.findViewById(R.id.rvNotif);
        assertEquals(2, rv.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = row(a, R.id.rvNotif, 0);
        assertEquals(" Exam ", rowText(first, R.id.notiftitle));
        assertEquals(" 10:00 ", rowText(first, R.id.tstamp));
        // The row with an empty title is shown as "notification".
        assertEquals("notification", rowText(row(a, R.id.rvNotif, 1), R.id.notiftitle));

        // A drag-started event on a row's title is enough to remove that row: the list count drops
        // from two to one.
        first.itemView.findViewById(R.id.notiftitle).dispatchDragEvent(DragEvent.obtain(
                DragEvent.ACTION_DRAG_STARTED, 0, 0, 0, 0, 0, null, null, null, null, null, false));
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void adsHashTheDeviceIdAndAskForAnInterstitial() {
        // md5 must return the lowercase hex digest; both inputs are checked against fixed expected
        // values.
        assertEquals("5d41402abc4b2a76b9719d911017c592", LoadAds.md5("hello"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", LoadAds.md5(""));
        // No assertion follows: the test passes if requesting an interstitial on the emulated
        // device does not throw, which relies on the ANDROID_ID AppTest sets.
        LoadAds.loadInterstitialAds(RuntimeEnvironment.getApplication(), "interstitial-placeholder");
    }
}
