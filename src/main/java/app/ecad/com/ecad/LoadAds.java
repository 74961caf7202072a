/*
 * Hashes strings to lowercase hex MD5 and requests a full-screen interstitial ad that shows itself
 * from its own load callback. loadInterstitialAds builds a fresh ad object on every call, hashes
 * the device's ANDROID_ID through md5, attaches a listener that logs lifecycle events, then starts
 * the load. No state is kept between calls.
 */
package app.ecad.com.ecad;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LoadAds {


    /**
     * Returns the 32-character hex digest of the string's bytes, encoded with the platform default
     * charset, or an empty string if the MD5 algorithm is unavailable.
     */
    public static final String md5(final String s) {
        final String MD5 = "MD5";
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance(MD5);
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF turns the signed byte into 0..255, so byte -1 gives "ff"
                // instead of the sign-extended "ffffffff"; byte 10 gives "a", which the loop below
                // pads to "0a" so each byte takes exactly two characters.
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            Log.e("Error ", e.toString());
        }
        return "";
    }


    public static void loadInterstitialAds(Context context, String admobid) {
        final InterstitialAd interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(admobid);
        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // Upper-case hex form of the hashed ANDROID_ID.
        String deviceId = md5(android_id).toUpperCase();

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.i("ad closed", "ad closed.......");
                Log.i("TestingADLoad", "InterstialAdClosed");

            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.i("TestingADLoad", "InterstialAd=>FailedToLoad");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                // Showing from this callback waits until the ad has arrived, and the isLoaded
                // check keeps show from running on an ad that is not ready.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    Log.i("ad Loaded", "ad Loaded.......");
                }
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                Log.i("ad opened", "ad opened.......");
                super.onAdOpened();
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.show();
    }
}
