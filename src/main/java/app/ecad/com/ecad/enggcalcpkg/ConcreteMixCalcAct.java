/*
 * Turns a concrete grade, its cement:sand:aggregate ratio and a wet volume into the dry volume of
 * each ingredient. onCreate wires the views. Picking a grade copies that grade's ratio into three
 * editable fields, and picking a unit stores its name in unit. The calculate button runs the
 * validator. Only when every field passes does the validator's listener call calculateVal, which
 * reads the four fields and writes three result labels; otherwise the error messages are logged
 * and shown in a toast.
 */
package app.ecad.com.ecad.enggcalcpkg;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.ecad.com.ecad.R;

import java.util.ArrayList;
import java.util.List;

import org.blankapp.validation.Rule;
import org.blankapp.validation.ValidationError;
import org.blankapp.validation.ValidationListener;
import org.blankapp.validation.Validator;
import org.blankapp.validation.handlers.DefaultErrorHandler;

public class ConcreteMixCalcAct extends Activity {
    Button calc;
    int selected;
    EditText edQuant;
    EditText edCem;
    EditText edSand;
    EditText edAggr;
    TextView tvSand;
    TextView tvCement;
    TextView tvAggr;
    /**
     * Name last picked in the units spinner; calculateVal only appends it to the result text, so
     * no value is converted between metre and feet.
     */
    private String unit;


    /**
     * These four arrays are parallel. Index i in grades names the grade whose
     * cement:sand:aggregate parts sit at index i in arrCem, arrSand and arrAggr.
     */
    String[] grades = {"M5", "M7.5", "M10", "M15", "M20", "M25"};
    double[] arrSand = {5.0, 4.0, 3.0, 2.0, 1.5, 1.0};
    double[] arrAggr = {10.0, 8.0, 6.0, 4.0, 3.0, 2.0};
    /**
     * Cement is 1.0 for every grade, so each ratio reads as one part cement; M20 at index 4 gives
     * 1 : 1.5 : 3.
     */
    double[] arrCem = {1.0, 1.0, 1.0, 1.0, 1.0, 1.0};


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.calc_concrete_act);

        // Holds the four field rules added below; its listener, set at the end of onCreate,
        // decides whether a click leads to a calculation.
        final Validator validator = new Validator();
        ImageButton back = this.findViewById(R.id.backspace);
        back.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                finish();
            }
        });




        edQuant=findViewById(R.id.editQuantConc);
        edCem=findViewById(R.id.editCementConc);
        edSand=findViewById(R.id.editSandConc);
        edAggr=findViewById(R.id.editAggrConc);
        tvSand=findViewById(R.id.tvSandConc);
        tvCement=findViewById(R.id.tvCementConc);
        tvAggr=findViewById(R.id.tvAggregateConc);

        Spinner spinner = findViewById(R.id.spinner);

        final List<String> categories = new ArrayList<String>();
        // Spinner positions are used directly as indices into the parallel arrays.
        for (int i = 0; i < grades.length; i++) {

            categories.add(grades[i]);
        }
        ArrayAdapter<String> dataAdapterArea = new ArrayAdapter<String>(this, R.layout.spinner_item, categories);
        dataAdapterArea.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinner.setAdapter(dataAdapterArea);
        spinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, final View view,
                                               int position, long id) {
                        selected = position;
                        // Selecting a grade overwrites all three ratio fields, so any ratio the
                        // user typed by hand is replaced.
                        edCem.setText(String.valueOf(arrCem[position]));
                        edSand.setText(String.valueOf(arrSand[position]));
                        edAggr.setText(String.valueOf(arrAggr[position]));

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });





        Spinner spinnerunit = findViewById(R.id.spinnerunits);

        final List<String> units = new ArrayList<String>();

        units.add("metre");
        units.add("feet");
        ArrayAdapter<String> dataAdapterunit = new ArrayAdapter<String>(this, R.layout.spinner_item, units);
        dataAdapterunit.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinnerunit.setAdapter(dataAdapterunit);
        spinnerunit
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, final View view,
                                               int position, long id) {
                        // Stores the shown text itself, so calculateVal receives exactly "metre"
                        // or "feet".
                        unit = parent.getItemAtPosition(position).toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });



        // Each field must match digits with an optional one- or two-digit decimal part, such as 12
        // or 12.5; calculateVal relies on these rules having passed, since it parses each field
        // without catching NumberFormatException.
        validator.add(Rule.with(edQuant).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.add(Rule.with(edCem).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.add(Rule.with(edSand).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.add(Rule.with(edAggr).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.setErrorHandler(new DefaultErrorHandler());

        calc=findViewById(R.id.btngetConc);
        calc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Runs every rule; the outcome arrives through the listener below, as onValid or
                // onInValid, not as a return value used here.
                validator.validate();



            }
        });  validator.setValidatorListener(new ValidationListener() {
            @Override
            public void onValid() {
                calculateVal(unit);
            }

            @Override
            public void onInValid(List<ValidationError> errors) {
                // Builds one message line per failed rule across all failing fields, and logs each
                // field's resource name alongside.
                StringBuilder er=new StringBuilder();
                for(ValidationError error:errors){
                    Log.w("concAct", "Name:" + getResources().getResourceName(error.view().getId()));
                    for (String key:error.errorMessages().keySet()){

                        Log.e("concAct", error.errorMessages().get(key));
                        er.append(error.errorMessages().get(key)).append("\n");
                    }




                }
                // One long toast lists every collected message under a fixed heading.
                Toast.makeText(ConcreteMixCalcAct.this,"Please check inputs and try again \n" + er.toString(),Toast.LENGTH_LONG).show();

            }
        });
    }

    public void calculateVal(String units){
        // Parsing assumes the validator has already accepted all four fields; called any other
        // way, text that is not a number would throw here.
        float quant=Float.parseFloat(edQuant.getText().toString());
        float cem=Float.parseFloat(edCem.getText().toString());
        float sand=Float.parseFloat(edSand.getText().toString());
        float aggr=Float.parseFloat(edAggr.getText().toString());

        // Dry volume (1.57 x quantity) split by the mix ratio
        float cement=(float)((1.57*quant*cem)/(sand+cem+aggr));
        // Each share is quant x 1.57 x part / total parts, so the three results always add up to
        // 1.57 x quant. Example M20, quant 10: total parts 5.5, cement 15.7/5.5 = 2.85, sand
        // 23.55/5.5 = 4.28, aggregate 47.1/5.5 = 8.56. If all three ratio fields are 0 the sum is
        // 0 and each result becomes NaN.
        float san=(float)((quant*1.57*sand)/(cem+sand+aggr));
        float ag=(float)((quant*1.57*aggr)/(cem+sand+aggr));

        tvSand.setText("Sand: "+String.valueOf(san)+units+" cube");
        // The cement share goes to tvCement; each value is followed directly by the unit name,
        // with no space between number and unit.
        tvCement.setText("Concrete: "+String.valueOf(cement)+units+" cube");
        tvAggr.setText("Aggregate: "+String.valueOf(ag)+units+" cube");
    }

    @Override
    public void onBackPressed() {
        // Closes the screen the same way the back image button does.
        finish();

    }
}
