/*
 * Works out the surface area and volume of a number of rectangular or circular beams. onCreate
 * registers validator rules for width, length and count, and fills a unit spinner whose label is
 * only appended to the output and a shape spinner that shows or hides the depth field. The
 * calculate button runs the validator; onValid calls getBeams, which parses the fields, applies
 * the chosen shape's formula and writes both results, while onInValid collects the error messages
 * into one toast.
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
import java.util.Set;

import org.blankapp.validation.Rule;
import org.blankapp.validation.ValidationError;
import org.blankapp.validation.ValidationListener;
import org.blankapp.validation.Validator;
import org.blankapp.validation.handlers.DefaultErrorHandler;

public class BeamsCalcAct extends Activity {
    EditText editWidthBeam, editDepthBeam, editLengthBeam, editNoofBeams;
    Button getBeams;
    TextView tvAreaBeam, tvVolBeam;
    /**
     * The first, prompt entry of the shape spinner matches neither shape, so while it is selected
     * getBeams only asks the user to pick one.
     */
    String itembeam; //to store beam type--Rect or circle
    /**
     * Label from the unit spinner; it changes no numbers and is joined to the result text as it
     * stands.
     */
    String unit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calc_beam_act);

        ImageButton back = findViewById(R.id.backspace);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Validator validator = new Validator();

        editWidthBeam = findViewById(R.id.editWidth);
        editDepthBeam = findViewById(R.id.editDepth);  //For cicular it wont be visible
        editLengthBeam = findViewById(R.id.editLength);
        editNoofBeams = findViewById(R.id.editNumbofBeams);

        // Accepts digits with an optional point and one or two decimals: 12, 3.5 and 3.25 pass,
        // while .5, 3., 3.125 and negatives fail, so the later Float.parseFloat calls get a
        // parsable non-negative number; a count of 0 passes and gives zero results.
        validator.add(Rule.with(editWidthBeam).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.add(Rule.with(editLengthBeam).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.add(Rule.with(editNoofBeams).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.setErrorHandler(new DefaultErrorHandler());

        tvAreaBeam = findViewById(R.id.tvBeamArea);
        tvVolBeam = findViewById(R.id.tvBeamVol);
        getBeams = findViewById(R.id.btngetBeam);
        getBeams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validator.validate();
            }
        });

        validator.setValidatorListener(new ValidationListener() {
            @Override
            public void onValid() {
                getBeams(unit);
            }

            @Override
            public void onInValid(List<ValidationError> list) {

                // An error can carry several messages keyed by rule; all are logged with the
                // failing view's resource name and stacked one per line under a fixed heading in a
                // single long toast.
                StringBuilder sb = new StringBuilder();
                for (ValidationError error : list) {
                    Log.w("concAct", "Name:" + getResources().getResourceName(error.view().getId()));

                    Set<String> keySet = error.errorMessages().keySet();
                    for (String key : keySet) {
                        Log.e("concAct", error.errorMessages().get(key));
                        sb.append(error.errorMessages().get(key)).append("\n");
                    }
                }
                Toast.makeText(BeamsCalcAct.this, "Please check inputs and try again \n" + sb.toString(),
                        Toast.LENGTH_LONG).show();

            }
        });

        //Find spinner object
        Spinner spinnerunit = findViewById(R.id.spinnerunits);

        List<String> units = new ArrayList<String>();
        units.add("metre");
        units.add("centimeter");
        units.add("feet");

        //Create adapter
        ArrayAdapter<String> dataAdapterunit = new ArrayAdapter<String>(this, R.layout.spinner_item, units);

        dataAdapterunit.setDropDownViewResource
                (android.R.layout.simple_list_item_1);

        spinnerunit.setAdapter(dataAdapterunit); //Set adapter to spinner

        spinnerunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Only records the label; results already shown keep the old unit until the button
                // is pressed again.
                unit = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //Find spinner object
        final Spinner spinner = findViewById(R.id.spinner);

        List<String> categories = new ArrayList<String>();
        categories.add("Choose type of Column by clicking here.");
        categories.add("Rectangular");
        categories.add("Circular");

        //Create adapter
        ArrayAdapter<String> dataAdapterArea = new ArrayAdapter<String>(this, R.layout.spinner_item, categories);

        dataAdapterArea.setDropDownViewResource
                (android.R.layout.simple_list_item_1);

        spinner.setAdapter(dataAdapterArea); //Set adapter to spinner

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clears old results so figures computed for the previous shape are not left
                // beside the new choice.
                tvAreaBeam.setText("");
                tvVolBeam.setText("");
                itembeam = parent.getItemAtPosition(position).toString();
                if (itembeam.matches("Rectangular")) {
                    System.out.println("Rectangular");

                    editDepthBeam.setVisibility(View.VISIBLE);
                } else if (itembeam.matches("Circular")) {
                    System.out.println("circular");

                    // GONE also frees the layout space; a circle needs no depth, since its width
                    // field is read as the radius.
                    editDepthBeam.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }

    /**
     * Called only after validation passed, so width, length and count parse; the unit parameter
     * shadows the field but receives its value.
     */
    private void getBeams(String unit) {
        if (itembeam.matches("Rectangular")) { //if beam is rectangular
            // Depth has no validator rule, as a circular beam hides it, so it is checked here.
            if (!editDepthBeam.getText().toString().matches("[0-9]+(\\.[0-9][0-9]?)?")) {
                Toast.makeText(BeamsCalcAct.this, "Please check inputs and try again", Toast.LENGTH_LONG).show();
                return;
            }
            float width = Float.parseFloat(editWidthBeam.getText().toString());
            float depth = Float.parseFloat(editDepthBeam.getText().toString());
            float length = Float.parseFloat(editLengthBeam.getText().toString());
            float numbeam = Float.parseFloat(editNoofBeams.getText().toString());

            // Lateral surface, the section's perimeter times length, with the two end faces left
            // out; width 0.3, depth 0.5, length 4 and count 2 give 2 × 0.8 × 4 × 2 = 12.8 area and
            // 0.3 × 0.5 × 4 × 2 = 1.2 volume, both subject to float rounding.
            float areaBeam = 2 * (width + depth) * length * numbeam;
            float volBeam = width * depth * length * numbeam;

            tvAreaBeam.setText("Area: " + String.valueOf(areaBeam) + unit + " square");
            tvVolBeam.setText("Volume: " + String.valueOf(volBeam) + unit + " cube");

        } else if (itembeam.matches("Circular")) {
            float radius = Float.parseFloat(editWidthBeam.getText().toString());
            float numbeam = Float.parseFloat(editNoofBeams.getText().toString());
            float length = Float.parseFloat(editLengthBeam.getText().toString());

            // 6.28 and 3.14 approximate 2π and π, giving curved side area 2πrL and volume πr²L per
            // beam; radius 0.2, length 3 and count 1 give about 3.77 and 0.38.
            float areaBeam = (float) (6.28 * length * radius * numbeam);
            float volBeam = (float) (3.14 * length * radius * radius * numbeam);

            tvAreaBeam.setText("Area: " + String.valueOf(areaBeam) + unit + " square");
            tvVolBeam.setText("Volume: " + String.valueOf(volBeam) + unit + " cube");
        } else {
            // Reached while the prompt entry is still selected.
            Toast.makeText(BeamsCalcAct.this, "Please choose type of Beam",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
