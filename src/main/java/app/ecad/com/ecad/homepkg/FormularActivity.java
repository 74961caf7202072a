/*
 * Plain activity copy of the formulae menu with the same layout, the same five view ids and the
 * same extra values as the fragment and FormulaeMiddleAct. It has no ad banner and does not bind
 * the backspace image button, and it does not override back. The system back key therefore uses
 * the default Activity behaviour.
 */
package app.ecad.com.ecad.homepkg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ecad.com.ecad.R;
import app.ecad.com.ecad.webviews.WebVFormulae;

public class FormularActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses formulae_middleact. The adlayout container stays empty and the backspace
        // button has no listener, because this class touches only the five text views.
        setContentView(R.layout.formulae_middleact);

        // These are local variables rather than fields because they are needed only while the
        // listeners are wired. The listeners never refer to them.
        TextView tvEngFor,tvEngMaths,tvMatMech,tvMatStrn,tvSteelStr;


        tvEngFor = findViewById(R.id.tvEnggForm);
        tvEngMaths = findViewById(R.id.tvEnMa);
        tvMatMech = findViewById(R.id.tvMaMech);
        tvMatStrn = findViewById(R.id.tvMaStr);
        tvSteelStr = findViewById(R.id.tvSteelStr);

        // The order of binding does not matter. Each listener builds its own Intent on every click
        // and shares no state with the others.
        tvMatMech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(FormularActivity.this,WebVFormulae.class);
                // This value must match the string that the other two formulae screens send for
                // the same view, so WebVFormulae receives the same extra from every entry point.
                String formulaename = "mechanicsmat";
                in.putExtra("formulaename",formulaename);
                startActivity(in);
            }
        });

        tvSteelStr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(FormularActivity.this,WebVFormulae.class);
                String formulaename = "steelstruc";
                in.putExtra("formulaename",formulaename);
                startActivity(in);
            }
        });

        tvEngFor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(FormularActivity.this,WebVFormulae.class);
                String formulaename = "enggformulae";
                in.putExtra("formulaename",formulaename);
                startActivity(in);
            }
        });
        tvEngMaths.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(FormularActivity.this,WebVFormulae.class);
                String formulaename = "enggmaths";
                in.putExtra("formulaename",formulaename);
                startActivity(in);
            }
        });
        tvMatStrn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(FormularActivity.this,WebVFormulae.class);
                String formulaename = "materialstrength";
                in.putExtra("formulaename",formulaename);
                startActivity(in);
            }
        });
    }

}
