/*
 * Serves as a menu that sends the user to civil, mechanical or electrical engineering screens.
 * onCreate fills the layout and requests a banner ad, and each navigation handler asks LoadAds for
 * an interstitial before starting its target activity, so the ad request always goes out first. A
 * Facebook interstitial can also be built by loadInterstitialAd, which shows the ad as soon as it
 * has loaded.
 */
package app.ecad.com.ecad.enggbasicspkg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ecad.com.ecad.LoadAds;
import app.ecad.com.ecad.R;
import app.ecad.com.ecad.civilengginfo.CivilMainAct;
import app.ecad.com.ecad.electricalengginfo.ElectMainAct;
import app.ecad.com.ecad.mechenggpkg.MechMainAct;

import com.facebook.ads.Ad;
import com.google.android.gms.ads.AdRequest;

public class EngineeringBasicsMainAct extends Activity {
    /**
     * Held as a field so the load callback can reach it to call show.
     */
    com.facebook.ads.InterstitialAd interstitialAd;
    com.google.android.gms.ads.AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enggbasicsmainact);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Public and taking a View, the form that handlers named in a layout's onClick attribute must
     * have; civilpg, mechpg and electricalpg differ only in the activity they start.
     */
    public void civilpg(View view) {
        LoadAds.loadInterstitialAds(getApplicationContext(),
                getString(R.string.interstitial_full_screen));
        startActivity(new Intent(this, CivilMainAct.class));
    }

    public void mechpg(View view) {
        LoadAds.loadInterstitialAds(getApplicationContext(),
                getString(R.string.interstitial_full_screen));
        startActivity(new Intent(this, MechMainAct.class));
    }

    public void electricalpg(View view) {
        LoadAds.loadInterstitialAds(getApplicationContext(),
                getString(R.string.interstitial_full_screen));
        startActivity(new Intent(this, ElectMainAct.class));
    }

    public void goback(View view) {
        finish();
    }

    private void loadInterstitialAd() {
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebookinterstitialad));
        interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the interstitial the moment it is ready; if loading fails, onError does
                // nothing and no ad appears.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

}
