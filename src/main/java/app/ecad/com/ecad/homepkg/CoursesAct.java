/*
 * Shows the courses menu from the courses_act layout and turns each of eight text views into a
 * launcher for WebVCourses. Every tap builds a new Intent with one string extra under the key
 * "coursename". That extra is the only data handed to the next screen. The back image button and
 * the system back key both call finish(), which closes this screen and returns to whatever started
 * it. Nothing is kept between taps, and the fields hold only the view references looked up in
 * onCreate.
 */
package app.ecad.com.ecad.homepkg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ecad.com.ecad.R;
import app.ecad.com.ecad.webviews.WebVCourses;

public class CoursesAct extends Activity {
    /**
     * Each view is looked up once in onCreate. findViewById returns null when an id is not in
     * courses_act, and the setOnClickListener call that follows would then throw a
     * NullPointerException.
     */
    TextView tvArchi,tvStruct,tvMech,tvInfra,tvElec,tvInt,tvProject,tvEnglish;
    ImageButton back;
    /**
     * setContentView has to run before any findViewById call, because the lookups search the view
     * tree that it inflates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.courses_act);
        tvArchi = findViewById(R.id.textViewArchi);
        tvArchi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(CoursesAct.this,WebVCourses.class);
                // The string goes to the next screen exactly as written. Changing its spelling
                // changes what WebVCourses receives, so keep each value as it stands.
                String coursename = "Architechture";
                in.putExtra("coursename", coursename);
                startActivity(in);
            }
        });

        tvStruct = findViewById(R.id.tvStructure);
        tvStruct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(CoursesAct.this,WebVCourses.class);
                String coursename = "Structure";
                in.putExtra("coursename", coursename);
                startActivity(in);
            }
        });

        tvMech = findViewById(R.id.tvMechanical);
        tvMech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(CoursesAct.this,WebVCourses.class);
                String coursename = "Mechanical";
                in.putExtra("coursename", coursename);
                startActivity(in);
            }
        });


        // Each listener is independent and creates a new Intent on every click, so the order in
        // which the views are bound does not matter.
        tvInfra = findViewById(R.id.tvInfra);
        tvInfra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(CoursesAct.this,WebVCourses.class);
                String coursename = "Infrastructure";
                in.putExtra("coursename", coursename);
                startActivity(in);
            }
        });


        tvElec = findViewById(R.id.tvElectrical);
        tvElec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(CoursesAct.this,WebVCourses.class);
                String coursename = "Electrical";
                in.putExtra("coursename", coursename);
                startActivity(in);
            }
        });

        tvInt = findViewById(R.id.tvInteriorDesign);
        tvInt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(CoursesAct.this,WebVCourses.class);
                // This value is passed as written, like the others, even though it is shorter than
                // a full course word.
                String coursename = "InteriorD";
                in.putExtra("coursename", coursename);
                startActivity(in);
            }
        });

        tvProject = findViewById(R.id.tvProjectMgmt);
        tvProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(CoursesAct.this,WebVCourses.class);
                String coursename = "Project";
                in.putExtra("coursename", coursename);
                startActivity(in);
            }
        });

        tvEnglish = findViewById(R.id.tvEnglishComm);
        tvEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(CoursesAct.this,WebVCourses.class);
                String coursename = "English";
                in.putExtra("coursename", coursename);
                startActivity(in);
            }
        });



        // This starts nothing. It only closes this activity, so the screen below it in the task
        // shows again.
        back = findViewById(R.id.backspace);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
    /**
     * Handles the back key the same way as the on-screen back button: a plain finish() with
     * nothing saved or returned.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
