/*
 * Shows a banner ad and seven buttons, each of which opens WebVCertis with a "certification" extra
 * naming the chosen topic. The msoffice, mstech, adobe and autodesk buttons first call
 * LoadAds.loadInterstitialAds, which loads and shows a full-screen ad alongside the new screen.
 * The back image button finishes the activity.
 */
package app.ecad.com.ecad.certificationpkg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import app.ecad.com.ecad.LoadAds;
import app.ecad.com.ecad.R;
import app.ecad.com.ecad.webviews.WebVCertis;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CertificationMiddleAct extends Activity {
    Button msoffice, mstech, adobe, autodesk, redhat, ic3, training;
    /**
     * Banner ad view from the layout; it is loaded once, in onCreate.
     */
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.certification_middle_act);
        mAdView = findViewById(R.id.adView);
        // A default request with no extra options; the banner loads asynchronously while the
        // buttons are wired up below.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        msoffice = findViewById(R.id.msofficeCerti);
        msoffice.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The ad object is given the application context rather than this activity, and
                // its ad unit id comes from the interstitial_full_screen string resource; a new ad
                // is requested on every click.
                LoadAds.loadInterstitialAds(getApplicationContext(), getString(R.string.interstitial_full_screen));


                Intent in = new Intent(CertificationMiddleAct.this, WebVCertis.class);
                // WebVCertis receives the topic under the key "certification"; the buttons differ
                // only in this value and in whether they request an interstitial first.
                in.putExtra("certification", "msoffice");
                startActivity(in);
            }
        });

        mstech = findViewById(R.id.mstechCerti);
        mstech.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadAds.loadInterstitialAds(getApplicationContext(), getString(R.string.interstitial_full_screen));


                Intent in = new Intent(CertificationMiddleAct.this, WebVCertis.class);
                in.putExtra("certification", "mstech");
                startActivity(in);
            }
        });

        adobe = findViewById(R.id.adobeCerti);
        adobe.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadAds.loadInterstitialAds(getApplicationContext(), getString(R.string.interstitial_full_screen));


                Intent in = new Intent(CertificationMiddleAct.this, WebVCertis.class);
                in.putExtra("certification", "adobe");
                startActivity(in);
            }
        });
        autodesk = findViewById(R.id.autodeskCerti);
        autodesk.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadAds.loadInterstitialAds(getApplicationContext(), getString(R.string.interstitial_full_screen));


                Intent in = new Intent(CertificationMiddleAct.this, WebVCertis.class);
                in.putExtra("certification", "autodesk");
                startActivity(in);
            }
        });
        ic3 = findViewById(R.id.icCerti);
        ic3.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Unlike the four buttons above, ic3, redhat and training start WebVCertis without
                // requesting an interstitial.
                Intent in = new Intent(CertificationMiddleAct.this, WebVCertis.class);
                in.putExtra("certification", "ic3");
                startActivity(in);
            }
        });
        redhat = findViewById(R.id.redhatCerti);
        redhat.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent in = new Intent(CertificationMiddleAct.this, WebVCertis.class);
                in.putExtra("certification", "redhat");
                startActivity(in);
            }
        });

        training = findViewById(R.id.trainingprogCerti);
        training.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent in = new Intent(CertificationMiddleAct.this, WebVCertis.class);
                in.putExtra("certification", "training");
                startActivity(in);
            }
        });

        ImageButton back = findViewById(R.id.backspace);
        back.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whichever screen started this one.
                finish();
            }
        });

    }
}
