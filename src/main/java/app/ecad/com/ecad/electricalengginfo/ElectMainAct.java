/*
 * Lists twenty electrical-engineering topic titles in a vertical RecyclerView under an AdMob
 * banner. The adapter is attached while the list is still empty. The titles are then added to that
 * same list, and notifyDataSetChanged makes them appear. Tapping a title opens ElectFinalAct,
 * which finds its page by matching the title text.
 */
package app.ecad.com.ecad.electricalengginfo;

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

public class ElectMainAct extends Activity{
    RecyclerView rv;
    ElectAdapter rvAdapter;
    List<ElectModel> electList;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses a layout that holds the list view rvMech, the banner adView and the backspace
        // button.
        setContentView(R.layout.mech_main_act);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a banner with default settings and no targeting options.
        mAdView.loadAd(adRequest);

        ImageButton back=findViewById(R.id.backspace);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ElectMainAct.this.finish();
            }
        });
        electList=new ArrayList<ElectModel>();
        rv=findViewById(R.id.rvMech);
        LinearLayoutManager llm=new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        // The adapter keeps this exact list instance, so the items added below reach it without
        // being passed in again.
        rvAdapter=new ElectAdapter(electList,this);
        rv.setAdapter(rvAdapter);

        // Each title here must equal a case in ElectFinalAct exactly, or tapping it opens a blank
        // page. The twenty entries take indices 0 to 19 in the order they are added.
        ElectModel cm = new ElectModel("What is electrical engineering?");
        electList.add(cm);
        ElectModel cm1 = new ElectModel("Voltage, Current and Resistance.");
        electList.add(cm1);
        ElectModel cm2 = new ElectModel("Voltage or Electric Potential Difference.");
        electList.add(cm2);
        ElectModel cm3 = new ElectModel("OHMs Law.");
        electList.add(cm3);
        ElectModel cm4 = new ElectModel("Coulomb's Law.");
        electList.add(cm4);
        ElectModel cm5 = new ElectModel("Thevnin's Theorem.");
        electList.add(cm5);
        ElectModel cm6 = new ElectModel("Norton's Theroem.");
        electList.add(cm6);
        ElectModel cm7 = new ElectModel("Kirchoff Current Law and Kirchoff Voltage Law.");
        electList.add(cm7);
        ElectModel cm8 = new ElectModel("Voltage Source and Current Source.");
        electList.add(cm8);
        ElectModel cm9 = new ElectModel("Source transformation of Circuits.");
        electList.add(cm9);
        ElectModel cm10 = new ElectModel("Conductors and Insulators.");
        electList.add(cm10);
        ElectModel cm11 = new ElectModel("Nodal and loop analysis.");
        electList.add(cm11);
        ElectModel cm12 = new ElectModel("Star-Delta transformation");
        electList.add(cm12);
        ElectModel cm13 = new ElectModel("Transformer.");
        electList.add(cm13);
        ElectModel cm14 = new ElectModel("Ampere's Circuit Law");
        electList.add(cm14);
        ElectModel cm15 = new ElectModel("Alternating Current Electricity.");
        electList.add(cm15);
        ElectModel cm16 = new ElectModel("DC Motor");
        electList.add(cm16);
        ElectModel cm17 = new ElectModel("Reluctance Motor.");
        electList.add(cm17);
        ElectModel cm18 = new ElectModel("Synchronous Motor.");
        electList.add(cm18);
        ElectModel cm19 = new ElectModel("Career, Salary and Education information.");
        electList.add(cm19);



        // The items were added after setAdapter, so the adapter has to be told its data changed
        // before it draws them.
        rvAdapter.notifyDataSetChanged();
    }
}
