/*
 * Shows one built-in HTML page, chosen by the topic title passed in the "titlemech" intent extra.
 * The first switch turns the exact title text into an index from 0 to 19, or -1 for any other
 * text. The second switch loads the string resource for that index into the WebView through
 * loadData. The two switches must stay in step with each other and with the titles that
 * MechMainAct creates. The back button finishes the activity.
 */
package app.ecad.com.ecad.mechenggpkg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import app.ecad.com.ecad.R;

public class MechFinalAct extends Activity {
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MechAdapter supplies this extra. If it were absent, title would be null and the string
        // switch below would throw NullPointerException.
        Bundle extras = getIntent().getExtras();
        title = extras.getString("titlemech");
        setContentView(R.layout.webvenggbasics);

        WebView wv1=findViewById(R.id.webview1);
        // Only the scrollbar is hidden; the content can still be scrolled.
        wv1.setVerticalScrollBarEnabled(false);
        int ret = 0;
        // A switch on a String compares with equals, so matching is exact and case-sensitive. For
        // example, "Machine Design." maps to 16, but "Machine design." or a title without its
        // final period falls to default.
        switch (title) {

            case "What is Mechanical engineering?":
                ret = 0;
                break;

            case "What is thermodynamics system?":
                ret = 1;
                break;

            case "Types of mechanical forces and loads.":
                ret = 2;
                break;
            case "Air cooling system in reciprocating engineer.":
                ret = 3;
                break;
            case "Internal combustion Engines.":
                ret = 4;
                break;
            case "Methods of inspection of Casting.":
                ret = 5;
                break;
            case "Basics of thermodynamics.":
                ret = 6;
                break;
            case "Heat treatment processes.":
                ret = 7;
                break;
            case "Kennedy, Varignons and Lami's Theorem.":
                ret = 8;
                break;
            case "Fluid mechanics and its properties.":
                ret = 9;
                break;
            case "Heat Exchangers and Introduction and Classifications.":
                ret = 10;
                break;
            case "Bernoulli's Equation and Euler's Equation.":
                ret = 11;
                break;
            case "Notes on pressure.":
                ret = 12;
                break;
            case "Thermodynamics Test for IC engine.":
                ret = 13;
                break;
            case "Fluid Mechanics and How it relates to Mechanical Engineering.":
                ret = 14;
                break;
            case "Event, Activity and Critical Path.":
                ret = 15;
                break;
            case "Machine Design.":
                ret = 16;
                break;
            case "Hydraulic Engineering.":
                ret = 17;
                break;
            case "Career, salary and Education Information.":
                ret = 18;
                break;

            case "List of Mechanical Engineering Software.":
                ret = 19;
                break;
            default:
                // unknown title: nothing is loaded
                ret = -1;
                break;
        }
            // Each index here must name the same topic as in the first switch. For example, "Notes
            // on pressure." becomes 12, and case 12 loads R.string.pressurenotes. An index of -1
            // matches no case, so nothing is loaded.
            switch (ret) {

            case 0:

                // The page body comes from a string resource as HTML. The MIME type declares UTF-8
                // so that characters outside ASCII in the text are decoded correctly.
                wv1.loadData(getString(R.string.whatismech), "text/html; charset=utf-8", "utf-8");

                break;
            case 1:

                wv1.loadData(getString(R.string.thermodynamics), "text/html; charset=utf-8", "utf-8");
                break;
            case 2:

                wv1.loadData(getString(R.string.mechanicalforces), "text/html; charset=utf-8", "utf-8");
                break;
            case 3:

                wv1.loadData(getString(R.string.aircooling), "text/html; charset=utf-8", "utf-8");
                break;
            case 4:

                wv1.loadData(getString(R.string.internalcombustion), "text/html; charset=utf-8", "utf-8");
                break;
            case 5:

                wv1.loadData(getString(R.string.inspectionofcasting), "text/html; charset=utf-8", "utf-8");
                break;
            case 6:

                wv1.loadData(getString(R.string.basicsthermo), "text/html; charset=utf-8", "utf-8");
                break;
            case 7:

                wv1.loadData(getString(R.string.heattreathemnt), "text/html; charset=utf-8", "utf-8");
                break;
            case 8:

                // Index 8 is reached only from the title "Kennedy, Varignons and Lami's Theorem.",
                // whose apostrophe and comma must match the list text exactly.
                wv1.loadData(getString(R.string.kennedyvarignon), "text/html; charset=utf-8", "utf-8");
                break;
            case 9:

                wv1.loadData(getString(R.string.fluidmech), "text/html; charset=utf-8", "utf-8");
                break;
            case 10:

                wv1.loadData(getString(R.string.heatexchangers), "text/html; charset=utf-8", "utf-8");
                break;
            case 11:

                wv1.loadData(getString(R.string.bernoullis), "text/html; charset=utf-8", "utf-8");
                break;
            case 12:

                wv1.loadData(getString(R.string.pressurenotes), "text/html; charset=utf-8", "utf-8");
                break;
            case 13:

                // Index 13 comes from "Thermodynamics Test for IC engine.", which is distinct from
                // the title for index 1 and the title for index 6, although all three mention
                // thermodynamics.
                wv1.loadData(getString(R.string.thermodynamicsforicengine), "text/html; charset=utf-8", "utf-8");
                break;
            case 14:

                wv1.loadData(getString(R.string.fluidmechengg), "text/html; charset=utf-8", "utf-8");
                break;
            case 15:

                wv1.loadData(getString(R.string.eventactivity), "text/html; charset=utf-8", "utf-8");
                break;
            case 16:

                wv1.loadData(getString(R.string.machinedesign), "text/html; charset=utf-8", "utf-8");
                break;
            case 17:

                wv1.loadData(getString(R.string.hydraullicengg), "text/html; charset=utf-8", "utf-8");
                break;
            case 18:

                wv1.loadData(getString(R.string.careermech), "text/html; charset=utf-8", "utf-8");
                break;

            case 19:

                // Index 19 is the last one and matches the twentieth title that MechMainAct adds.
                // A new topic needs a new case in both switches and a matching string resource.
                wv1.loadData(getString(R.string.softwaremech), "text/html; charset=utf-8", "utf-8");
                break;
        }
        // The back button only finishes this activity, which returns to the topic list below it in
        // the task.
        ImageButton back=findViewById(R.id.backspace);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }
}
