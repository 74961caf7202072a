/*
 * Works out the surface area and volume of a number of rectangular or circular columns. Validator
 * rules guard width, length and count, a unit spinner supplies a label for the output text, and a
 * shape spinner shows or hides the height field. Pressing the button validates; onValid calls
 * getCol, which parses the fields, picks the formula for the chosen shape and writes both results,
 * while onInValid shows the collected messages in a toast instead.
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

public class ColumnCalcAct extends Activity {
    EditText editWidthCol, editHeightCol, editLengthCol, editNoofCols;
    Button getCols;
    TextView tvAreaCol, tvVolCol;
    /**
     * The first, prompt entry of the shape spinner matches neither shape, so while it is selected
     * getCol only asks the user to pick one.
     */
    String itemcol; //to store column type--Rect or circle
    /**
     * Label from the unit spinner; it changes no numbers and is joined to the result text as it
     * stands.
     */
    String unit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calc_column_act);

        Validator validator = new Validator();

        ImageButton back = findViewById(R.id.backspace);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        editWidthCol = findViewById(R.id.editWidth);
        editHeightCol = findViewById(R.id.editHeight);  //For cicular it wont be visible
        editLengthCol = findViewById(R.id.editLength);
        editNoofCols = findViewById(R.id.editNumbofColumns);

        // Accepts whole numbers or up to two decimals, such as 7, 2.5 or 2.75; inputs like 2., .5
        // or -1 fail, so parsing these three fields later succeeds, and a count of 0 passes and
        // gives zero results.
        validator.add(Rule.with(editWidthCol).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.add(Rule.with(editLengthCol).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.add(Rule.with(editNoofCols).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.setErrorHandler(new DefaultErrorHandler());

        tvAreaCol = findViewById(R.id.tvColumnArea);
        tvVolCol = findViewById(R.id.tvColumnVol);
        getCols = findViewById(R.id.btngetColumn);
        getCols.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validator.validate();
            }
        });

        validator.setValidatorListener(new ValidationListener() {
            @Override
            public void onValid() {
                getCol(unit);
            }

            @Override
            public void onInValid(List<ValidationError> list) {
                // An error can carry several messages keyed by rule; all are logged with the
                // failing view's resource name and stacked one per line in a single long toast.
                StringBuilder sb = new StringBuilder();
                for (ValidationError error : list) {
                    Log.w("colAct", "Name:" + getResources().getResourceName(error.view().getId()));

                    Set<String> keySet = error.errorMessages().keySet();
                    for (String key : keySet) {
                        Log.e("colAct", error.errorMessages().get(key));
                        sb.append(error.errorMessages().get(key)).append("\n");
                    }
                }
                Toast.makeText(ColumnCalcAct.this, "Please check inputs and try again \n" + sb.toString(),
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
                tvAreaCol.setText("");
                tvVolCol.setText("");
                itemcol = parent.getItemAtPosition(position).toString();
                if (itemcol.matches("Rectangular")) {
                    System.out.println("Rectangular");
                    editHeightCol.setVisibility(View.VISIBLE);

                } else if (itemcol.matches("Circular")) {
                    System.out.println("circular");
                    // GONE also frees the layout space; a circle needs no separate height field,
                    // and its width field is read as the radius.
                    editHeightCol.setVisibility(View.GONE);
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
    private void getCol(String unit) {
        if (itemcol.matches("Rectangular")) {
            // Height has no validator rule, as a circular column hides it, so it is checked here.
            if (!editHeightCol.getText().toString().matches("[0-9]+(\\.[0-9][0-9]?)?")) {
                Toast.makeText(ColumnCalcAct.this, "Please check inputs and try again", Toast.LENGTH_LONG).show();
                return;
            }
            float width = Float.parseFloat(editWidthCol.getText().toString());
            float height = Float.parseFloat(editHeightCol.getText().toString());
            float length = Float.parseFloat(editLengthCol.getText().toString());
            float numcol = Float.parseFloat(editNoofCols.getText().toString());

            // Side area of a box with a width by length base and the given height, end faces left
            // out; width 0.4, length 0.4, height 3 and count 4 give 2 × 0.8 × 3 × 4 = 19.2 area
            // and 0.4 × 3 × 0.4 × 4 = 1.92 volume, subject to float rounding.
            float areaCol = 2 * (width + length) * height * numcol;
            float volCol = width * height * length * numcol;

            tvAreaCol.setText("Area: " + String.valueOf(areaCol) + unit + " square");
            tvVolCol.setText("Volume" + String.valueOf(volCol) + unit + " cube");

        } else if (itemcol.matches("Circular")) {
            float radius = Float.parseFloat(editWidthCol.getText().toString());
            // Both circular formulas only multiply height and numcol together, so which of the
            // count and length fields feeds each does not change the results.
            float height = Float.parseFloat(editNoofCols.getText().toString());
            float numcol = Float.parseFloat(editLengthCol.getText().toString());

            // 6.28 and 3.14 approximate 2π and π, giving curved side area 2πrh and volume πr²h per
            // column; radius 0.25 with the other two values 3 and 2 gives about 9.42 and 1.18.
            float areaCol = (float) (6.28 * height * radius * numcol);
            float volCol = (float) (3.14 * radius * radius * height * numcol);

            tvAreaCol.setText("Area: " + String.valueOf(areaCol) + unit + " square");
            tvVolCol.setText("Volume" + String.valueOf(volCol) + unit + " cube");
        } else {
            // Reached while the prompt entry is still selected.
            Toast.makeText(ColumnCalcAct.this, "Please choose type of column",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Overridden to finish directly, the same effect as the back arrow button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
