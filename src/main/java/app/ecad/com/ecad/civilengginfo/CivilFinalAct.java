/*
 * Displays one civil engineering article, chosen by the title passed in the "titlecivil" extra.
 * The title is matched against fixed labels, and the matching string resource is loaded into a
 * WebView as HTML. A title that matches no label leaves the WebView empty. The back button
 * finishes the activity.
 */
package app.ecad.com.ecad.civilengginfo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import app.ecad.com.ecad.R;

public class CivilFinalAct extends Activity {
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity must be started with extras that hold "titlecivil", as CivilAdapter does; a
        // missing bundle makes this line throw a NullPointerException, and a null title makes the
        // switch below throw one.
        title = getIntent().getExtras().getString("titlecivil");

        setContentView(R.layout.webvenggbasics);
        WebView wv=findViewById(R.id.webview1);
        wv.setVerticalScrollBarEnabled(false);


        // Each case label must equal a title added in CivilMainAct character for character,
        // including spelling, spacing and the trailing period in one label; for example, "Brick"
        // selects R.string.brickcivil. Adding a topic needs a new title there and a new case here.
        switch (title) {
            case "Civil Engineering Career,Salary and Education":
                // loadData renders the resource text itself as the page, using the given MIME type
                // and encoding, so these strings are shown as HTML content rather than opened as
                // URLs.
                wv.loadData(getString(R.string.salarycivil), "text/html; charset=utf-8", "utf-8");
                break;
            case "Total Station":
                wv.loadData(getString(R.string.totalstationcivil), "text/html; charset=utf-8", "utf-8");
                break;
            case "Wood":

                wv.loadData(getString(R.string.woodcivil), "text/html; charset=utf-8", "utf-8");
                break;
            case "Stone":
                wv.loadData(getString(R.string.stonecivil), "text/html; charset=utf-8", "utf-8");
                break;
            case "Concrete":

                wv.loadData(getString(R.string.concretecivil), "text/html; charset=utf-8", "utf-8");
                break;
            case "Sand":

                wv.loadData(getString(R.string.sandcivil), "text/html; charset=utf-8", "utf-8");
                break;
            case "Cement":

                wv.loadData(getString(R.string.cementcivil), "text/html; charset=utf-8", "utf-8");
                break;
            case "Brick":

                wv.loadData(getString(R.string.brickcivil), "text/html; charset=utf-8", "utf-8");
                break;
            case "Lab Test Procedure":

                wv.loadData(getString(R.string.labtestcivil), "text/html; charset=utf-8", "utf-8");
                break;
            case "Various Lab tests":

                wv.loadData(getString(R.string.labtestscivil), "text/html; charset=utf-8", "utf-8");
                break;
            case "Methods of Damp proofing in buildings":

                wv.loadData(getString(R.string.dampingproofcivil), "text/html; charset=utf-8", "utf-8");
                break;
            case "Cyclone resistant construction":

                wv.loadData(getString(R.string.cyclonecivil), "text/html; charset=utf-8", "utf-8");
                break;
            case "Earthquake resistant design techiniques":

                wv.loadData(getString(R.string.earthquakecivil), "text/html; charset=utf-8", "utf-8");
                break;
            case "Fire resistant building requirements":

                wv.loadData(getString(R.string.fireproofcivil), "text/html; charset=utf-8", "utf-8");
                break;
            case "Basic Principles of of planning.":

                wv.loadData(getString(R.string.principalofplanningcivil), "text/html; charset=utf-8", "utf-8");
                break;
            case "Basic requirements of a Building":

                wv.loadData(getString(R.string.basicreqmbuildingcivil), "text/html; charset=utf-8", "utf-8");
                break;
            case "Units of measurements for civil engineering works":

                wv.loadData(getString(R.string.unitsofmeasurementcivil), "text/html; charset=utf-8", "utf-8");
                break;
            case "Low cost construction methods":

                wv.loadData(getString(R.string.lowcostconstructionmethod), "text/html; charset=utf-8", "utf-8");
                break;
            case "Low cost housing":

                wv.loadData(getString(R.string.lowcosthousing), "text/html; charset=utf-8", "utf-8");
                break;
            case "List of IS codes for civil engineers":

                wv.loadData(getString(R.string.iscodescivil), "text/html; charset=utf-8", "utf-8");
                break;
            case "What is Civil engineering?":

                wv.loadData(getString(R.string.civilwhat1), "text/html; charset=utf-8", "utf-8");
                // With no default branch, a title that matches none of these labels loads nothing
                // and leaves the page blank.
                break;

        }



        // Reached for every title, matched or not, so the back button is wired up even when no
        // article loads.
        ImageButton back = findViewById(R.id.backspace);
        back.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
