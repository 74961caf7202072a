/*
 * Shows a contact form with a banner ad above it and saves what the user types to the Firebase
 * Realtime Database. onCreate places the ad, hides its container if the ad fails, and binds the
 * four text fields. postQuery then reads those fields, so it depends on onCreate having run first.
 * It writes each value under one new child of "contactqueries", clears the form and shows a
 * thank-you toast. MyBrowser is a WebViewClient that loads any clicked link inside the same
 * WebView instead of handing it to another app.
 */
package app.ecad.com.ecad.contactuspkg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.ecad.com.ecad.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.UUID;

public class ContactAct extends Activity {

    private View myFragmentView;
    private WebView wv1;
    String url="http://www.training.example/index.php/contact/";
    ImageButton back;
    EditText name,email,subj,msg;
    AdView adview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus);
        // The banner's placement id comes from a string resource, and the ad is fixed at 50dp
        // height.
        adview=new AdView(this,getString(R.string.facebookbanner),AdSize.BANNER_HEIGHT_50);
        final LinearLayout layout=findViewById(R.id.adlayout);
        layout.addView(adview);
        adview.loadAd();
        adview.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Hiding the whole container on error leaves no empty strip where the ad would
                // have been.
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        });
        // These four fields are read and then emptied by postQuery.
        name=findViewById(R.id.editname);
        email=findViewById(R.id.editemail);
        subj=findViewById(R.id.editsubject);
        msg=findViewById(R.id.editmsg);

    }

    @Override
    protected void onDestroy() {
        // Destroying the ad before the superclass call releases the ad view's resources while the
        // activity is still valid.
        adview.destroy();
        super.onDestroy();
    }

    public void postQuery(View v) {

        // Key pattern is day, month, four-digit year, underscore, then 24-hour time to the second,
        // and a random id, so all four fields of one submission land under the same child and no
        // two submissions share one.
        SimpleDateFormat sdf=new SimpleDateFormat("ddMMyyyy_HHmmss");
        String queryKey=sdf.format(Calendar.getInstance().getTime())+"_"+UUID.randomUUID();

        // Each field is a separate setValue call, and nothing checks the input, so empty fields
        // are stored as empty strings. The toast below is shown right after the calls are issued
        // and does not wait for the database to confirm them.
        FirebaseDatabase.getInstance().getReference().child("contactqueries").child(queryKey).child("name").setValue(name.getText().toString());
        FirebaseDatabase.getInstance().getReference().child("contactqueries").child(queryKey).child("email").setValue(email.getText().toString());
        FirebaseDatabase.getInstance().getReference().child("contactqueries").child(queryKey).child("subject").setValue(subj.getText().toString());
        FirebaseDatabase.getInstance().getReference().child("contactqueries").child(queryKey).child("message").setValue(msg.getText().toString());
        // The field text has already been passed to the writes above, so clearing the form here
        // does not affect what is stored.
        name.setText("");
        email.setText("");
        subj.setText("");
        msg.setText("");
        Toast.makeText(this,"Successfully saved your query. Thanks :)",Toast.LENGTH_SHORT).show();
    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL in this view keeps navigation inside the
            // WebView.
            view.loadUrl(url);
            return true;
        }
    }
}
