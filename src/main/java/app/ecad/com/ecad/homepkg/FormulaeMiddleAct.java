/*
 * Activity form of the formulae menu that also shows a Facebook Audience Network banner. onCreate
 * inflates formulae_middleact, creates a 50-dp-high banner with the placement id from the
 * facebookbanner string resource, adds it to the adlayout container and requests an ad. If loading
 * fails, the whole container is hidden. It then binds five text views so that each tap starts
 * WebVFormulae with a "formulaename" extra. The back image button and the system back key both
 * call finish().
 */
package app.ecad.com.ecad.homepkg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ecad.com.ecad.R;
import app.ecad.com.ecad.webviews.WebVFormulae;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class FormulaeMiddleAct extends Activity {

    TextView tvEngFor,tvEngMaths,tvMatMech,tvMatStrn,tvSteelStr;
    ImageButton back;
    /**
     * Created in onCreate and owned by this activity. It is the only view that is added to the
     * layout in code rather than declared in XML.
     */
    com.facebook.ads.AdView adview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.formulae_middleact);
        // The banner needs the activity as its Context, the placement id read from string
        // resources, and a fixed height of 50 dp. Its width follows the container.
        adview = new com.facebook.ads.AdView(this, getString(R.string.facebookbanner),AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        final LinearLayout layout = findViewById(R.id.adlayout);

        // Add the ad view to your activity layout
        layout.addView(adview);

        // Request an ad
        adview.loadAd();

        // Set an ad listener to hide the ad container if errors occur.
        adview.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // GONE, unlike INVISIBLE, takes away the container's space, so the menu below
                // moves up instead of leaving an empty strip.
                layout.setVisibility(View.GONE);
            }

            // Nothing is done on load, so a loaded banner just stays visible in its container.
            @Override
            public void onAdLoaded(Ad ad) {

            }

            // Clicks are left to the SDK. The activity does not react to them.
            @Override
            public void onAdClicked(Ad ad) {

            }
        });
        // These are the same ids that FormulaeFragment and FormularActivity use, so this layout
        // must keep all five views for every host.
        tvEngFor = findViewById(R.id.tvEnggForm);
        tvEngMaths = findViewById(R.id.tvEnMa);
        tvMatMech = findViewById(R.id.tvMaMech);
        tvMatStrn = findViewById(R.id.tvMaStr);
        tvSteelStr = findViewById(R.id.tvSteelStr);

        tvEngFor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(FormulaeMiddleAct.this,WebVFormulae.class);
                String formulaename = "enggformulae";
                in.putExtra("formulaename",formulaename);
                startActivity(in);
            }
        });

        tvEngMaths.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(FormulaeMiddleAct.this,WebVFormulae.class);
                String formulaename = "enggmaths";
                in.putExtra("formulaename",formulaename);
                startActivity(in);
            }
        });

        tvSteelStr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(FormulaeMiddleAct.this,WebVFormulae.class);
                String formulaename = "steelstruc";
                in.putExtra("formulaename",formulaename);
                startActivity(in);
            }
        });

        tvMatMech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(FormulaeMiddleAct.this,WebVFormulae.class);
                String formulaename = "mechanicsmat";
                in.putExtra("formulaename",formulaename);
                startActivity(in);
            }
        });

        tvMatStrn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(FormulaeMiddleAct.this,WebVFormulae.class);
                String formulaename = "materialstrength";
                in.putExtra("formulaename",formulaename);
                startActivity(in);
            }
        });

        // Closes the activity directly, which is the same action as the overridden system back key
        // below.
        back = findViewById(R.id.backspace);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
    /**
     * Back does only finish(). The banner view is owned by this activity's layout and is not
     * released separately here.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
