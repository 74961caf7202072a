/*
 * Shows one electrical-engineering topic page from an HTML string resource in a WebView. The topic
 * title arrives in the "titlelect" extra set by ElectAdapter. The first switch maps that title to
 * an index from 0 to 19, and the second maps the index to its string resource. Titles must match
 * the ones ElectMainAct lists character for character, including spelling, case and trailing
 * periods. A title that matches nothing leaves the index at -1, so nothing is loaded and the page
 * stays blank.
 */
package app.ecad.com.ecad.electricalengginfo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import app.ecad.com.ecad.R;

public class ElectFinalAct extends Activity{
    String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity must be started with extras containing "titlelect". Switching on a null
        // String throws a NullPointerException.
        title=getIntent().getExtras().getString("titlelect");
        setContentView(R.layout.webvenggbasics);
        WebView view=findViewById(R.id.webview1);
        // Only the scrollbar is hidden, and the page still scrolls.
        view.setVerticalScrollBarEnabled(false);
        // -1 matches no case in the second switch, so it stands for "unknown title".
        int what =-1;
        // String cases compare with equals, so the match is exact and case-sensitive.
        switch(title)
        {
            case "What is electrical engineering?":
                what=0;
                break;
            case "Voltage, Current and Resistance.":
                what=1;
                break;
            case "Voltage or Electric Potential Difference.":
                what=2;
                break;
            // For example, the title "OHMs Law." sets index 3, and case 3 below loads
            // R.string.ohmslaw.
            case "OHMs Law.":
                what=3;
                break;
            case "Coulomb's Law.":
                what=4;
                break;
            case "Thevnin's Theorem.":
                what=5;
                break;
            case "Norton's Theroem.":
                what=6;
                break;
            case "Kirchoff Current Law and Kirchoff Voltage Law.":
                what=7;
                break;
            case "Voltage Source and Current Source.":
                what=8;
                break;
            case "Source transformation of Circuits.":
                what=9;
                break;
            case "Conductors and Insulators.":
                what=10;
                break;
            case "Nodal and loop analysis.":
                what=11;
                break;
            case "Star-Delta transformation":
                what=12;
                break;
            case "Transformer.":
                what=13;
                break;
            case "Ampere's Circuit Law":
                what=14;
                break;
            case "Alternating Current Electricity.":
                what=15;
                break;
            case "DC Motor":
                what=16;
                break;
            case "Reluctance Motor.":
                what=17;
                break;
            case "Synchronous Motor.":
                what=18;
                break;
            case "Career, Salary and Education information.":
                what=19;
                break;
        }
        // The index order follows the order in which ElectMainAct adds its topics.
        switch(what)
        {
            case 0:
                // Each resource is rendered as HTML text with UTF-8 encoding.
                view.loadData(getString(R.string.whatiselectengg),"text/html; charset=utf-8", "utf-8");
                break;
            case 1:
                view.loadData(getString(R.string.voltagecurrent),"text/html; charset=utf-8", "utf-8");
                break;
            case 2:
                view.loadData(getString(R.string.voltagediff),"text/html; charset=utf-8", "utf-8");
                break;
            case 3:
                view.loadData(getString(R.string.ohmslaw),"text/html; charset=utf-8", "utf-8");
                break;
            case 4:
                view.loadData(getString(R.string.coulombslaw),"text/html; charset=utf-8", "utf-8");
                break;
            case 5:
                view.loadData(getString(R.string.thevninelect),"text/html; charset=utf-8", "utf-8");
                break;
            case 6:
                view.loadData(getString(R.string.nortonsthm),"text/html; charset=utf-8", "utf-8");
                break;
            case 7:
                view.loadData(getString(R.string.kirchoffthm),"text/html; charset=utf-8", "utf-8");
                break;
            case 8:
                view.loadData(getString(R.string.voltagesource),"text/html; charset=utf-8", "utf-8");
                break;
            case 9:
                view.loadData(getString(R.string.sourcetranform),"text/html; charset=utf-8", "utf-8");
                break;
            case 10:
                view.loadData(getString(R.string.conductorsandinsulators),"text/html; charset=utf-8", "utf-8");
                break;
            case 11:
                view.loadData(getString(R.string.nodalandloop),"text/html; charset=utf-8", "utf-8");
                break;
            case 12:
                view.loadData(getString(R.string.stardeltatransform),"text/html; charset=utf-8", "utf-8");
                break;
            case 13:
                view.loadData(getString(R.string.transformers),"text/html; charset=utf-8", "utf-8");
                break;
            case 14:
                view.loadData(getString(R.string.amperecircut),"text/html; charset=utf-8", "utf-8");
                break;
            case 15:
                view.loadData(getString(R.string.alternatingcurrent),"text/html; charset=utf-8", "utf-8");
                break;
            case 16:
                view.loadData(getString(R.string.directcurr),"text/html; charset=utf-8", "utf-8");
                break;
            case 17:
                view.loadData(getString(R.string.reluctancemotor),"text/html; charset=utf-8", "utf-8");
                break;
            case 18:
                view.loadData(getString(R.string.synchoronousmotors),"text/html; charset=utf-8", "utf-8");
                break;
            case 19:
                view.loadData(getString(R.string.salaryelect),"text/html; charset=utf-8", "utf-8");
                break;
        }

        ImageButton back=findViewById(R.id.backspace);
        // Finishing returns to the topic list that started this activity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ElectFinalAct.this.finish();
            }
        });
    }
}
