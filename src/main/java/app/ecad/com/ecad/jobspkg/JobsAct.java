/*
 * Shows a web page in a WebView whose address is read from the "jobslink" node of the Firebase
 * Realtime Database. onCreate registers a value listener on that node and keeps it in
 * jobsListener. Each time a value arrives, the listener sets up the WebView and loads the stored
 * string. onDestroy removes that same listener object. MyBrowser keeps followed links inside the
 * WebView, and the back button closes the screen.
 */
package app.ecad.com.ecad.jobspkg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import app.ecad.com.ecad.R;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class JobsAct extends Activity{
    ImageButton back;
    private WebView wv1;
    String cour, url;
    private DatabaseReference dbref;
    /**
     * Holds the exact object that addValueEventListener returned, because removeEventListener
     * needs that same object to detach it.
     */
    private ValueEventListener jobsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webvjobs);
        dbref = FirebaseDatabase.getInstance().getReference();


        dbref = FirebaseDatabase.getInstance().getReference();
        // addValueEventListener delivers the current value of "jobslink" and again on every later
        // change until onDestroy removes it, so the page reloads whenever the stored link is
        // edited. The value's string form is used directly as the URL.
        jobsListener = dbref.child("jobslink").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                System.out.println("datasnap"+dataSnapshot.getValue().toString());
                // The view lookup and settings run again on every delivery, so each change to the
                // link reapplies the same configuration before loading.
                wv1 = findViewById(R.id.webview1);
                wv1.setWebViewClient(new MyBrowser());

                url = dataSnapshot.getValue().toString();
                wv1.getSettings().setLoadsImagesAutomatically(true);
                // Script and DOM storage support let pages that depend on JavaScript or
                // localStorage work inside the view.
                wv1.getSettings().setJavaScriptEnabled(true);
                wv1.getSettings().setDomStorageEnabled(true);
                wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                wv1.loadUrl(url);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });



        back=findViewById(R.id.backspace);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaching here stops later database changes from calling loadUrl on the view of an
        // activity that has been destroyed.
        dbref.child("jobslink").removeEventListener(jobsListener);
        super.onDestroy();
    }
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Loading the URL in the same view and returning true keeps navigation in this WebView
            // instead of handing the link to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
