/*
 * Computes the net face area and volume of a wall after subtracting openings. Seven inputs give
 * wall length, thickness, floor height, slab thickness and the length, width and count of
 * identical openings; each must pass the validator before the button leads to getWall. A unit
 * spinner stores its text in unit, which getWall appends to both results. Failures are logged and
 * reported in one toast.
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

public class WallCalcAct extends Activity {
    TextView tvAr;
    TextView tvVol;
    Button btnCalc;
    /**
     * Unit name from the spinner; used only as label text, with no conversion of the inputs.
     */
    private String unit;

    EditText edLen;
    EditText edThick;
    EditText edFloorHeight;
    EditText edSlabthick;
    EditText edDedLen;
    EditText edDedWidth;
    /**
     * Number of openings; it multiplies the single opening area dlen x dwidth.
     */
    EditText edDedCutout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calc_wall_act);

        final Validator validator = new Validator();

        ImageButton back=this.findViewById(R.id.backspace);
        back.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                finish();
            }
        });

        edLen=findViewById(R.id.editWallLen);
        edThick=findViewById(R.id.editWallThickness);
        edFloorHeight=findViewById(R.id.editWallFloorHeight);
        edSlabthick=findViewById(R.id.editWallSlabThick);
        edDedLen=findViewById(R.id.editWallLengthDeduction);
        edDedWidth=findViewById(R.id.editWallWidthDeduction);
        edDedCutout=findViewById(R.id.editWallNumCutsDeduction);

       // All seven fields are required, so a wall without openings still needs 0 entered in the
       // three deduction fields.
       validator.add(Rule.with(edLen).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.add(Rule.with(edThick).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.add(Rule.with(edFloorHeight).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.add(Rule.with(edSlabthick).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.add(Rule.with(edDedLen).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.add(Rule.with(edDedWidth).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.add(Rule.with(edDedCutout).required().minLength(1).regex("[0-9]+(\\.[0-9][0-9]?)?"));
        validator.setErrorHandler(new DefaultErrorHandler());


        tvAr=findViewById(R.id.tvWallArea);
        tvVol=findViewById(R.id.tvWallVol);


        btnCalc=findViewById(R.id.calcWall);
        btnCalc.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // The validator answers through the listener set near the end of onCreate.
                validator.validate();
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
                        // Stores the item text, one of metre, centimeter or feet.
                        unit=parent.getItemAtPosition(position).toString();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });
        validator.setValidatorListener(new ValidationListener() {
            @Override
            public void onValid() {
                getWall(unit);
            }

            @Override
            public void onInValid(List<ValidationError> errors) {
                // Each failing field's messages are joined one per line for the toast.
                StringBuilder ern=new StringBuilder();
                for(ValidationError error:errors){
                    Log.w("SteelAct", "Name:" + getResources().getResourceName(error.view().getId()));
                    for (String key:error.errorMessages().keySet()){

                        Log.e("SteelAct", error.errorMessages().get(key));
                        ern.append(error.errorMessages().get(key)).append("\n");
                    }



                }
                Toast.makeText(WallCalcAct.this,"Please check inputs and try again \n" + ern.toString(),Toast.LENGTH_LONG).show();

            }
        });
    }

    private void getWall(String units) {
        // Parsing relies on validation having passed; there is no other guard here.
        float len=Float.parseFloat(edLen.getText().toString());
        float thick=Float.parseFloat(edThick.getText().toString());
        float floorh=Float.parseFloat(edFloorHeight.getText().toString());
        float slabth=Float.parseFloat(edSlabthick.getText().toString());
        float dlen=Float.parseFloat(edDedLen.getText().toString());
        float dwidth=Float.parseFloat(edDedWidth.getText().toString());
        float dcut=Float.parseFloat(edDedCutout.getText().toString());

        // Wall height is floor height minus slab thickness; openings are deducted
        float ar=(len*(floorh-slabth))-(dlen*dwidth*dcut);
        // Volume uses the same clear height and deducts each opening through the full wall
        // thickness. Example: length 5, thickness 0.23, floor height 3, slab 0.15 and one 1 x 2
        // opening give height 2.85, area 14.25 - 2 = 12.25 and volume 3.2775 - 0.46 = 2.8175.
        // Openings larger than the wall make both values negative, since nothing clamps them.
        float vol=(len*thick*(floorh-slabth))-(dlen*dwidth*dcut*thick);

        tvAr.setText("Area: "+String.valueOf(ar)+ units +" square");
        // Both results carry the unit name straight after the number, followed by " square" or "
        // cube" as plain text.
        tvVol.setText("Volume: "+String.valueOf(vol)+ units +" cube");


    }
    @Override
    public void onBackPressed() {
        // Closes the screen the same way the back image button does.
        finish();

    }
}
