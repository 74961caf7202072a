/*
 * Lists 21 civil engineering topic titles in a RecyclerView, with a banner ad and a back button
 * that finishes the activity. The list is created empty, handed to CivilAdapter, then filled, and
 * the adapter is told to refresh. Tapping a row opens CivilFinalAct for that title.
 */
package app.ecad.com.ecad.civilengginfo;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import app.ecad.com.ecad.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class CivilMainAct extends Activity {
    RecyclerView rv;
    CivilAdapter rvAdapter;
    List<CivilModel> civilList;
    /**
     * Banner ad view from the layout; it is loaded once, in onCreate.
     */
    AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.civil_main_act);
        ImageButton back=findViewById(R.id.backspace);
        back.setOnClickListener(new ImageButton.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // Each override only calls its superclass method, so this listener adds no handling of its
        // own.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }
        });
        // The adapter holds this same list object, so the items added below reach it without
        // building a new adapter.
        civilList = new ArrayList<>();


        rv = findViewById(R.id.rvCivil);
        // Vertical list layout, one title per row.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        rvAdapter = new CivilAdapter(civilList,this);
        rv.setAdapter(rvAdapter);

        // Titles are shown in insertion order, from cm down to cm20. Each title also serves as the
        // lookup key in CivilFinalAct's switch, so its text must match a case label there exactly,
        // and CivilAdapter needs it to be non-empty for the badge letter.
        CivilModel cm=new CivilModel("What is Civil engineering?");
        civilList.add(cm);
        CivilModel cm1=new CivilModel("List of IS codes for civil engineers");
        civilList.add(cm1);
        CivilModel cm2=new CivilModel("Low cost housing");
        civilList.add(cm2);
        CivilModel cm3=new CivilModel("Low cost construction methods");
        civilList.add(cm3);
        CivilModel cm4=new CivilModel("Units of measurements for civil engineering works");
        civilList.add(cm4);

        CivilModel cm5=new CivilModel("Basic requirements of a Building");
        civilList.add(cm5);
        CivilModel cm6=new CivilModel("Basic Principles of of planning.");
        civilList.add(cm6);

        CivilModel cm7=new CivilModel("Fire resistant building requirements");
        civilList.add(cm7);
        CivilModel cm8=new CivilModel("Earthquake resistant design techiniques");
        civilList.add(cm8);
        CivilModel cm9=new CivilModel("Cyclone resistant construction");
        civilList.add(cm9);

        CivilModel cm10=new CivilModel("Methods of Damp proofing in buildings");
        civilList.add(cm10);
        CivilModel cm11=new CivilModel("Various Lab tests");
        civilList.add(cm11);
        CivilModel cm12=new CivilModel("Lab Test Procedure");
        civilList.add(cm12);

        CivilModel cm13=new CivilModel("Brick");
        civilList.add(cm13);
        CivilModel cm14=new CivilModel("Cement");
        civilList.add(cm14);

        CivilModel cm15=new CivilModel("Sand");
        civilList.add(cm15);

        CivilModel cm16=new CivilModel("Concrete");
        civilList.add(cm16);

        CivilModel cm17=new CivilModel("Stone");
        civilList.add(cm17);

        CivilModel cm18=new CivilModel("Wood");
        civilList.add(cm18);
        CivilModel cm19=new CivilModel("Total Station");
        civilList.add(cm19);
        CivilModel cm20=new CivilModel("Civil Engineering Career,Salary and Education");
        civilList.add(cm20);
        // Tells the adapter that the list it already holds has changed since it was attached at
        // setAdapter, so the RecyclerView rebinds its rows from the filled list.
        rvAdapter.notifyDataSetChanged();

    }
}
