/*
 * Lists twenty mechanical engineering topics in a RecyclerView under a banner ad, with a back
 * button that closes the screen. onCreate makes an empty list, wraps it in a MechAdapter, and
 * attaches the adapter. It then adds the titles and calls notifyDataSetChanged so the attached
 * adapter shows them. Tapping a row makes the adapter open MechFinalAct with that row's title.
 */
package app.ecad.com.ecad.mechenggpkg;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import app.ecad.com.ecad.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class MechMainAct extends Activity {
    /**
     * The adapter holds this same list object, so items added here are what it displays.
     */
    List<MechModel> mechList;
    RecyclerView rv;
    MechAdapter rvAdapter;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mech_main_act);
        ImageButton back=findViewById(R.id.backspace);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdView=findViewById(R.id.adView);
        // A default request with no extra targeting; loadAd fetches it in the background, so the
        // banner can appear after the list.
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        MechModel cm;
        mechList = new ArrayList<>();
        rv = findViewById(R.id.rvMech);
        // With no orientation given, LinearLayoutManager lays rows out vertically.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        // Passing the activity itself as the context lets the adapter start MechFinalAct from its
        // click handler.
        rvAdapter = new MechAdapter(mechList, this);
        rv.setAdapter(rvAdapter);


        // Each title text also serves as the lookup key in MechFinalAct's switch. Rewording a
        // title here without the same change there makes its page load nothing.
        cm = new MechModel("What is Mechanical engineering?");
        mechList.add(cm);
        cm = new MechModel("What is thermodynamics system?");
        mechList.add(cm);
        cm = new MechModel("Types of mechanical forces and loads.");
        mechList.add(cm);
        cm = new MechModel("Air cooling system in reciprocating engineer.");
        mechList.add(cm);
        cm = new MechModel("Internal combustion Engines.");
        mechList.add(cm);
        cm = new MechModel("Methods of inspection of Casting.");
        mechList.add(cm);
        cm = new MechModel("Basics of thermodynamics.");
        mechList.add(cm);
        cm = new MechModel("Heat treatment processes.");
        mechList.add(cm);
        cm = new MechModel("Kennedy, Varignons and Lami's Theorem.");
        mechList.add(cm);
        cm = new MechModel("Fluid mechanics and its properties.");
        mechList.add(cm);
        cm = new MechModel("Heat Exchangers and Introduction and Classifications.");
        mechList.add(cm);
        cm = new MechModel("Bernoulli's Equation and Euler's Equation.");
        mechList.add(cm);
        cm = new MechModel("Notes on pressure.");
        mechList.add(cm);
        cm = new MechModel("Thermodynamics Test for IC engine.");
        mechList.add(cm);
        cm = new MechModel("Fluid Mechanics and How it relates to Mechanical Engineering.");
        mechList.add(cm);
        cm = new MechModel("Event, Activity and Critical Path.");
        mechList.add(cm);
        cm = new MechModel("Machine Design.");
        mechList.add(cm);
        cm = new MechModel("Hydraulic Engineering.");
        mechList.add(cm);
        cm = new MechModel("Career, salary and Education Information.");
        mechList.add(cm);
        cm = new MechModel("List of Mechanical Engineering Software.");
        // The last of the twenty titles, added in the same order as MechFinalAct's indices 0 to
        // 19; lookup still goes by text, not by position.
        mechList.add(cm);

        // The adapter was attached while the list was empty, so this call tells it that the whole
        // data set changed and it should reread the list and its size.
        rvAdapter.notifyDataSetChanged();
    }
}
