/*
 * Computes a slab's plan area and volume from length, width and thickness typed in one unit.
 * onCreate binds the three inputs and two result labels, registers a numeric rule per input, and
 * records the unit picked in the spinner. The calculate button only triggers validation. The
 * listener then calls getSlab when all inputs pass, or logs and toasts the error messages when any
 * fail.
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

public class SlabCalcAct extends Activity {
    TextView tvAr;
    TextView tvVol;
    Button btnCalc;
    /**
     * Last unit name chosen; getSlab appends it to the labels and never scales the numbers by it.
     */
    private String unit;
    EditText edLength;
    EditText edWidth;
    EditText edThick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calc_slab_act);

        final Validator validator = new Validator();

        ImageButton back = this.findViewById(R.id.backspace);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        edWidth = findViewById(R.id.editslabWidth);
        edLength = findViewById(R.id.editslabLength);
        edThick = findViewById(R.id.editslabThickness);

        // Accepts whole numbers or up to two decimals, with no sign; getSlab parses without its
        // own checks, so these rules must pass first.
        validator.add(Rule.with(edWidth).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.add(Rule.with(edLength).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.add(Rule.with(edThick).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));

        validator.setErrorHandler(new DefaultErrorHandler());

        tvAr = findViewById(R.id.tvSlabArea);
        tvVol = findViewById(R.id.tvSlabVol);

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
                        // Keeps the display text of the chosen item, one of metre, centimeter or
                        // feet.
                        unit = parent.getItemAtPosition(position).toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });

        btnCalc = findViewById(R.id.btngetSlab);
        btnCalc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The result comes through the listener set just below rather than as a return
                // value.
                validator.validate();
            }
        });
        validator.setValidatorListener(new ValidationListener() {
            @Override
            public void onValid() {
                getSlab(unit);
            }

            @Override
            public void onInValid(List<ValidationError> errors) {
                // Every message of every failing field is joined, one per line, for the toast.
                StringBuilder er = new StringBuilder();
                for (ValidationError error : errors) {
                    Log.w("SlabAct", "Name:" + getResources().getResourceName(error.view().getId()));
                    for (String key : error.errorMessages().keySet()) {
                        Log.e("SlabAct", error.errorMessages().get(key));
                        er.append(error.errorMessages().get(key)).append("\n");
                    }


                }
                Toast.makeText(SlabCalcAct.this, "Please check inputs and try again \n" + er.toString(), Toast.LENGTH_LONG).show();

            }
        });


    }

    /**
     * All three inputs are taken as being in the same unit; mixing units, such as thickness in
     * centimetres with length in metres, gives a wrong volume.
     */
    private void getSlab(String units) {
        float len = Float.parseFloat(edLength.getText().toString());
        float wid = Float.parseFloat(edWidth.getText().toString());
        float thick = Float.parseFloat(edThick.getText().toString());

        float ar = len * wid;
        // Example: 4 x 3 x 0.15 gives area 12.0 and a volume of about 1.8, as float rounding may
        // show extra digits. A zero in any input makes the volume 0.
        float vol = len * wid * thick;


        tvAr.setText("Area: " + String.valueOf(ar) + units + " square");
        tvVol.setText("Volume: " + String.valueOf(vol) + units + " cube");
    }

    @Override
    public void onBackPressed() {
        // Closes the screen the same way the back image button does.
        finish();

    }
}
