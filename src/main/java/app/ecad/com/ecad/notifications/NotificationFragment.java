/*
 * Shows stored notifications in a RecyclerView. When the view is created, it counts rows through
 * NotifDbHelper and attaches an adapter over an empty list. If any rows exist, it reads them all
 * through a cursor into that same list, calling notifyDataSetChanged after each one. A separate
 * method loads a Facebook interstitial ad and shows it as soon as it has loaded.
 */
package app.ecad.com.ecad.notifications;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ecad.com.ecad.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends Fragment {

    /**
     * Root from onCreateView; onViewCreated works from its view parameter instead.
     */
    private View myFragmentView;


    private String pgtitle;
    RecyclerView rv;
    NotifDbHelper ndb;
    List<NotifModel> notifList;
    NotifRvAdapter rvAdapter ;
    /**
     * Reassigned for each cursor row; a new object is made before its fields are set, so each list
     * entry is distinct.
     */
    NotifModel nm ;
    InterstitialAd interstitialAd;

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    public static NotificationFragment newInstance(Bundle args) {
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        myFragmentView =  inflater.inflate(R.layout.notification_mainact,container, false);
         return myFragmentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getContext() is non-null here because onViewCreated runs while the fragment is attached.
        ndb = new NotifDbHelper(getContext());

        // With a count of zero the cursor query is skipped, yet the RecyclerView is still set up,
        // so it shows an empty list.
        int rowCount = ndb.numberOfRows();
        System.out.println("i value"+ rowCount);
        ArrayList<NotifModel> resultList = new ArrayList<NotifModel>();
        rv = view.findViewById(R.id.rvNotif);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());

        rv.setLayoutManager(llm);
        // resultList is handed over by reference, so the rows added below reach the adapter
        // without creating a new one.
        rvAdapter = new NotifRvAdapter(resultList,getContext());
        rv.setAdapter(rvAdapter);
        if (rowCount > 0){
            Cursor c= ndb.getAllData();

            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop ends after the last row.
            while (c.moveToNext()) {
                nm = new NotifModel();

                // These names must equal NOTIF_COLUMN_TITLE and NOTIF_COLUMN_TIMESTAMP. If either
                // side is renamed, getColumnIndex returns -1 and getString fails.
                nm.setTitle(c.getString(c.getColumnIndex("title")));
                nm.setTimestamp(c.getString(c.getColumnIndex("timestamp")));
                System.out.println(c.getString(c.getColumnIndex("title"))+"from while c.movetonext");
                resultList.add(nm);
                // Called once per added row; a single call after the loop would leave the same
                // final list.
                rvAdapter.notifyDataSetChanged();
            }
            // Closes only the cursor from getAllData; the helper's database connection stays open.
            c.close();
        }



    }


    private void loadInterstitialAd() {
        // The placement id comes from the facebookinterstitialad string resource.
        interstitialAd = new InterstitialAd(getActivity(), getString(R.string.facebookinterstitialad));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {



            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Show the ad when it's loaded
                interstitialAd.show();


            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        });

// load the ad
        interstitialAd.loadAd();
    }

    }
