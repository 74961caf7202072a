/*
 * Fragment form of the formulae menu. It inflates formulae_middleact and makes each of five text
 * views start WebVFormulae with its own "formulaename" string extra. onCreateView only inflates
 * the layout. Click listeners are attached in onViewCreated, which the framework calls next with
 * the same root view. Two factory methods create instances, and one of them attaches an arguments
 * Bundle. The code shown does not read the arguments or the userid and token fields.
 */
package app.ecad.com.ecad.homepkg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.ecad.com.ecad.R;
import app.ecad.com.ecad.webviews.WebVFormulae;

public class FormulaeFragment extends Fragment {

    /**
     * Public static key strings for a user id and a token. They are not final, so any code can
     * reassign them.
     */
    public static String USERID_STRING = "Userid_string";
    public static String TOKEN_STRING = "Token_string";
    /**
     * Stores the inflated root view, which onCreateView also returns. After that, the framework
     * passes this same view to onViewCreated.
     */
    private View myFragmentView;
    RecyclerView rv;
    Button btnlogout;
    String token,userid;


    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay empty. Pass any data through newInstance(Bundle) instead.
     */
    public FormulaeFragment() {
        // Required empty public constructor
    }
    /**
     * Creates a fragment with no arguments, so getArguments() returns null for it.
     */
    public static FormulaeFragment newInstance() {

        return new FormulaeFragment();
    }
    /**
     * The Bundle set through setArguments is kept by the framework and restored when the fragment
     * is recreated. Data put in fields is lost on recreation.
     */
    public static FormulaeFragment newInstance(Bundle args) {
        FormulaeFragment fragment = new FormulaeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Handles the Fragment Design
         myFragmentView = inflater.inflate(R.layout.formulae_middleact, container, false);


        return myFragmentView;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvEngFor,tvEngMaths,tvMatMech,tvMatStrn,tvSteelStr;


        tvEngFor = view.findViewById(R.id.tvEnggForm);
        tvEngMaths = view.findViewById(R.id.tvEnMa);
        tvMatMech = view.findViewById(R.id.tvMaMech);
        tvMatStrn = view.findViewById(R.id.tvMaStr);
        tvSteelStr = view.findViewById(R.id.tvSteelStr);

        tvMatMech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(getContext(), WebVFormulae.class);
                // These key and value strings match the ones used by FormulaeMiddleAct and
                // FormularActivity, so each view sends WebVFormulae the same extra whichever
                // screen hosts it.
                String formulaename = "mechanicsmat";
                in.putExtra("formulaename",formulaename);
                startActivity(in);
            }
        });

        tvSteelStr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(getContext(), WebVFormulae.class);
                String formulaename = "steelstruc";
                in.putExtra("formulaename",formulaename);
                startActivity(in);
            }
        });

        tvEngFor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(getContext(), WebVFormulae.class);
                String formulaename = "enggformulae";
                in.putExtra("formulaename",formulaename);
                startActivity(in);
            }
        });
        tvEngMaths.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(getContext(), WebVFormulae.class);
                String formulaename = "enggmaths";
                in.putExtra("formulaename",formulaename);
                startActivity(in);
            }
        });
        tvMatStrn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize an intent
                Intent in = new Intent(getContext(), WebVFormulae.class);
                String formulaename = "materialstrength";
                in.putExtra("formulaename",formulaename);
                startActivity(in);
            }
        });
    }
}
