/*
 * Works out the total length and weight of a batch of reinforcing bars of one size. onCreate wires
 * two numeric inputs, a bar-size spinner whose position is stored in selected, and a unit spinner
 * whose text is stored in unit. The calculate button runs the validator, and its listener either
 * calls getSteel or shows the collected error messages. getSteel looks up the size's weight per
 * metre and scales it to the chosen unit. It then multiplies that by number of bars times cut
 * length and writes three labels.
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

public class SteelCalcAct extends Activity {
    Button calc;
    TextView tvUnitw;
    TextView tvTotalLen;
    TextView tvWeight;
    EditText edNum;
    EditText edCutlen;

    /**
     * Position of the chosen bar size, used by getSteel as the index into unitWeights; it starts
     * at 0, the 5T entry, until a selection arrives.
     */
    int selected;
    /**
     * Text of the chosen length unit; getSteel compares it to "centimeter" and "feet" to pick a
     * factor.
     */
    private String unit;
    /**
     * unitWeights and barSizes are parallel. unitWeights[i] is the unit weight used for size
     * barSizes[i], so both must keep the same order and the same length of 15.
     */
    double[] unitWeights= {0.154,0.222,0.302,0.395,0.617,0.888,1.209,1.579,1.998,2.467,2.985,3.855,4.836,6.316,9.868};
    String[] barSizes= {"5T","6T","7T","8T","10T","12T","14T","16T","18T","20T","22T","25T","28T","32T","40T"};






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calc_steel_act);
        ImageButton back=this.findViewById(R.id.backspace);
        back.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                finish();
            }
        });
        final Validator validator = new Validator();

        edNum=findViewById(R.id.editSteelNumbars);
        edCutlen=findViewById(R.id.editSteelCutlen);

        // Digits with up to two decimals are accepted for both the bar count and the cut length,
        // so a fractional count like 2.5 also passes.
        validator.add(Rule.with(edNum).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.add(Rule.with(edCutlen).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.setErrorHandler(new DefaultErrorHandler());


        tvUnitw=findViewById(R.id.tvSteelUnitWeight);
        tvTotalLen=findViewById(R.id.tvSteelTotalLeng);
        tvWeight=findViewById(R.id.tvSteelWeight);

        Spinner spinner = findViewById(R.id.spinner);

        final List<String> categories = new ArrayList<String>();
        // The spinner position is used directly as an index into unitWeights.
        for (int i = 0; i < barSizes.length; i++) {

            categories.add(barSizes[i]);
        }
        ArrayAdapter<String> dataAdapterArea = new ArrayAdapter<String>(this, R.layout.spinner_item, categories);
        dataAdapterArea.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinner.setAdapter(dataAdapterArea);
        spinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, final View view,
                                               int position, long id) {
                        // Only the index is stored; nothing is computed until the button is
                        // pressed.
                        selected=position;


                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });

        Spinner spinnerunit = findViewById(R.id.spinnerunits);

        final List<String> units = new ArrayList<String>();

        units.add("metre");
        units.add("centimeter");
        units.add("feet");
        ArrayAdapter<String> dataAdapterunit = new ArrayAdapter<String>(this, R.layout.spinner_item, units);
        dataAdapterunit.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinnerunit.setAdapter(dataAdapterunit);
        spinnerunit
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, final View view,
                                               int position, long id) {
                       unit=parent.getItemAtPosition(position).toString();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });

        calc=findViewById(R.id.calcSteel);
        calc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The outcome is delivered to the listener registered below.
                validator.validate();
            }
        });

        validator.setValidatorListener(new ValidationListener() {
            @Override
            public void onValid() {
                getSteel(unit);
            }

            @Override
            public void onInValid(List<ValidationError> errors) {
                // Joins every message from every failing field, one per line.
                StringBuilder ern=new StringBuilder();
                for(ValidationError error:errors){
                    Log.w("SteelAct", "Name:" + getResources().getResourceName(error.view().getId()));
                    for (String key:error.errorMessages().keySet()){

                        Log.e("SteelAct", error.errorMessages().get(key));
                        ern.append(error.errorMessages().get(key)).append("\n");
                    }



                }
                Toast.makeText(SteelCalcAct.this,"Please check inputs and try again \n" + ern.toString(),Toast.LENGTH_LONG).show();
            }
        });


    }

    private void getSteel(String unitv) {
        // Assumes both fields passed validation; parsing is not guarded here.
        float numbars=Float.parseFloat(edNum.getText().toString());
        float cutlen=Float.parseFloat(edCutlen.getText().toString());
        // unitWeights holds kg per metre; it is turned into kg per the chosen unit of length.
        double unitw=unitWeights[selected]*("centimeter".equals(unitv) ? 0.01 : "feet".equals(unitv) ? 0.3048 : 1);

        // The factor is 0.01 for centimeter, 0.3048 for feet and 1 for anything else, including
        // metre and a null unit. Example 12T: 0.888 kg/m becomes 0.00888 kg/cm or about 0.2707
        // kg/ft.
        tvUnitw.setText("Unit weight: "+String.valueOf(unitw)+"kg/"+ unitv);
        float totlen=numbars*cutlen;
        // Example: 10 bars of 6 feet at 12T give totlen 60 and weight 60 x 0.2707, about 16.24 kg;
        // the weight stays in kilograms because the factor already matches the length unit.
        float weight=(float)(totlen*unitw);

        tvTotalLen.setText("Total Length: "+String.valueOf(totlen)+unitv);
        tvWeight.setText("Total Weight: "+String.valueOf(weight)+" kg");


    }
    @Override
    public void onBackPressed() {
        // Closes the screen the same way the back image button does.
        finish();

    }
}
