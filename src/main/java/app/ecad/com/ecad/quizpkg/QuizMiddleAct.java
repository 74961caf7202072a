/*
 * Menu screen with a Google banner ad and three buttons. Each button opens QuizFinalAct with a
 * "quiztype" extra of "civil", "mech" or "gate", and that value selects the database node the quiz
 * is read from. Before starting the quiz, each button calls loadInterstitialAd to fetch a Facebook
 * Audience Network interstitial, which shows itself once loaded. The quiz activity starts straight
 * away and does not wait for the ad.
 */
package app.ecad.com.ecad.quizpkg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import app.ecad.com.ecad.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class QuizMiddleAct extends Activity
{
    Button civilQuiz,mechQuiz,gateQuiz;
    AdView mAdView;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_middle_act);

        //Ads -- From google
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The banner loads asynchronously with a default request and does not block the buttons
        // set up below.
        mAdView.loadAd(adRequest);

        civilQuiz = findViewById(R.id.btnquizCivil);
        mechQuiz = findViewById(R.id.btnquizMech);
        gateQuiz=findViewById(R.id.btnquizGate);
        ImageButton back = findViewById(R.id.backspace);
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });


        civilQuiz.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //Display ad from facebook audience network
                loadInterstitialAd();
                Intent in=new Intent(QuizMiddleAct.this,QuizFinalAct.class);
                // "civil" must match a child key under interviewquiz, because QuizFinalAct uses it
                // as the read path; the same holds for "mech" and "gate".
                in.putExtra("quiztype","civil");
                startActivity(in);
            }
        });

        mechQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Display ad from facebook audience network
                loadInterstitialAd();

                Intent in=new Intent(QuizMiddleAct.this,QuizFinalAct.class);
                in.putExtra("quiztype","mech");
                startActivity(in);
            }
        });

        gateQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Display ad from facebook audience network
                loadInterstitialAd();
                Intent in=new Intent(QuizMiddleAct.this,QuizFinalAct.class);
                in.putExtra("quiztype","gate");
                startActivity(in);
            }
        });
    }

    /**
     * Creates a fresh InterstitialAd on every call and stores it in the field, so the listener
     * shows the ad from the latest request. Load errors go to an empty callback, and the caller
     * carries on either way.
     */
    private void loadInterstitialAd()
    {
        interstitialAd = new InterstitialAd(this, getString(R.string.facebookinterstitialad));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Showing from onAdLoaded means the ad appears whenever loading finishes, which
                // may be after QuizFinalAct has already started.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }
}
