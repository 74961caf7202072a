/*
 * Shows a mock-test menu of six text views, where a tap on any one first calls
 * LoadAds.loadInterstitialAds with the interstitial_full_screen string resource and then starts
 * the WebVMock activity with a per-view "mockname" extra. onCreateView inflates the frag_mocktest
 * layout. onViewCreated looks up each view and attaches its click handler, so the six fields stay
 * null until the view exists. The handlers share nothing except the fragment's own activity and
 * context.
 */
package app.ecad.com.ecad.mockpkg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ecad.com.ecad.LoadAds;
import app.ecad.com.ecad.R;
import app.ecad.com.ecad.webviews.WebVMock;

public class MocksFragment extends Fragment {

    /**
     * Holds the root returned by onCreateView; onViewCreated works from its view parameter instead
     * of this field.
     */
    private View myFragmentView;
    /**
     * One field per menu entry, each assigned in onViewCreated; an id missing from frag_mocktest
     * makes findViewById return null and the following setOnClickListener throw.
     */
    TextView   tvUpscCivil,
            tvUpscMech,
            tvWbpscCivil,
            tvWbpscMech,
            tvGateCivil,
            tvGateMech;

    /**
     * A fragment made this way has no arguments, so getArguments() returns null for it.
     */
    public static MocksFragment newInstance() {
        return new MocksFragment();
    }

    /**
     * The bundle is kept by the framework and restored if the fragment is recreated; nothing in
     * this class reads it.
     */
    public static MocksFragment newInstance(Bundle args) {
        MocksFragment fragment = new MocksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still lets the root's layout params resolve.
        myFragmentView = inflater.inflate(R.layout.frag_mocktest, container, false);
         return myFragmentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvUpscCivil = view.findViewById(R.id.tvUpscCivilmock);
        tvUpscCivil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler runs the ad call before startActivity, so the call is made while
                // this fragment's activity is still in front.
                LoadAds.loadInterstitialAds(getActivity(), getString(R.string.interstitial_full_screen));
                // getContext() is the hosting activity here, so the intent needs no new-task flag
                // to be started from it.
                Intent in = new Intent(getContext(), WebVMock.class);
                // This string is the only thing that tells the six handlers apart.
                in.putExtra("mockname", "sscivil");
                startActivity(in);
            }
        });
        tvUpscMech = view.findViewById(R.id.tvUpscMechmock);
        tvUpscMech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadAds.loadInterstitialAds(getActivity(), getString(R.string.interstitial_full_screen));
                Intent in = new Intent(getContext(), WebVMock.class);
                // Same three steps as the first handler; only the view and the extra value differ,
                // here "sscmech".
                in.putExtra("mockname", "sscmech");
                startActivity(in);
            }
        });

        tvWbpscCivil = view.findViewById(R.id.tvWbpscCivilmock);
        tvWbpscCivil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadAds.loadInterstitialAds(getActivity(), getString(R.string.interstitial_full_screen));
                Intent in = new Intent(getContext(), WebVMock.class);
                in.putExtra("mockname", "wbpscivil");
                startActivity(in);
            }
        });

        tvWbpscMech = view.findViewById(R.id.tvWbpscMechmock);
        tvWbpscMech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadAds.loadInterstitialAds(getActivity(), getString(R.string.interstitial_full_screen));
                Intent in = new Intent(getContext(), WebVMock.class);
                in.putExtra("mockname", "wbpscmech");
                startActivity(in);
            }
        });

        tvGateCivil = view.findViewById(R.id.tvGateCivilmock);
        tvGateCivil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadAds.loadInterstitialAds(getActivity(), getString(R.string.interstitial_full_screen));
                Intent in = new Intent(getContext(), WebVMock.class);
                in.putExtra("mockname", "gatecivil");
                startActivity(in);
            }
        });

        tvGateMech = view.findViewById(R.id.tvGateMechmock);
        tvGateMech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadAds.loadInterstitialAds(getActivity(),getString(R.string.interstitial_full_screen));
                Intent in = new Intent(getContext(), WebVMock.class);
                in.putExtra("mockname", "gatemech");
                startActivity(in);
            }
        });
    }
}
