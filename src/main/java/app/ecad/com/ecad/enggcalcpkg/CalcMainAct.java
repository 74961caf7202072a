/*
 * Acts as the calculator menu: each of six buttons opens one calculator activity, and the back
 * arrow or the system back key closes the menu. The handlers are wired once in onCreate and keep
 * no state; each Intent uses this activity as context, so the calculator is pushed on top and
 * finishing it returns here.
 */
package app.ecad.com.ecad.enggcalcpkg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import app.ecad.com.ecad.R;

public class CalcMainAct extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calc_main_act);


        ImageButton back = findViewById(R.id.backspace);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each lookup must find its button in calc_main_act, or setOnClickListener throws a
        // NullPointerException when the screen opens.
        Button beam = findViewById(R.id.beamcalc);
        beam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CalcMainAct.this is needed because plain this would be the anonymous listener,
                // which is not a Context.
                startActivity(new Intent(CalcMainAct.this, BeamsCalcAct.class));
            }
        });

        Button column = findViewById(R.id.columncalc);
        column.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CalcMainAct.this, ColumnCalcAct.class));
            }
        });

        Button concrete = findViewById(R.id.concretecalc);
        concrete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CalcMainAct.this, ConcreteMixCalcAct.class));
            }
        });

        Button slab = findViewById(R.id.slabcalc);
        slab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CalcMainAct.this, SlabCalcAct.class));
            }
        });

        Button steel = findViewById(R.id.steelcalc);
        steel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CalcMainAct.this, SteelCalcAct.class));
            }
        });

        Button wall = findViewById(R.id.wallcalc);
        wall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CalcMainAct.this, WallCalcAct.class));
            }
        });

    }

    /**
     * Overridden to finish directly, the same effect as the back arrow button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
