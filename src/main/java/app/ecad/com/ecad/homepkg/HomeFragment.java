/*
 * The Home tab's menu: once the layout is inflated, each of ten menu views gets a click handler
 * that starts one activity, paired by position across two parallel arrays.
 */
package app.ecad.com.ecad.homepkg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ecad.com.ecad.LogoutAct;
import app.ecad.com.ecad.R;
import app.ecad.com.ecad.certificationpkg.CertificationMiddleAct;
import app.ecad.com.ecad.contactuspkg.ContactAct;
import app.ecad.com.ecad.dictionarypkg.DictionaryMainAct;
import app.ecad.com.ecad.enggbasicspkg.EngineeringBasicsMainAct;
import app.ecad.com.ecad.enggcalcpkg.CalcMainAct;
import app.ecad.com.ecad.quizpkg.QuizMiddleAct;

/**
 * The Home tab: a menu whose entries each open one section of the app.
 */
public class HomeFragment extends Fragment {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_home, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Entry i opens screen i.
        int[] entries = {R.id.tvCourses, R.id.tvFormulae, R.id.tvCalculators, R.id.tvEnggBasics,
                R.id.tvDictionary, R.id.tvQuiz, R.id.tvCertifications, R.id.tvContact,
                R.id.tvUpdate, R.id.tvLogout};
        // Must keep the same length and order as entries: the loop runs over entries.length, so a
        // shorter array throws ArrayIndexOutOfBoundsException and a swapped pair opens the wrong
        // screen; DashboardTest.homeMenuOpensEachSection checks the same pairing.
        Class<?>[] screens = {CoursesAct.class, FormulaeMiddleAct.class, CalcMainAct.class,
                EngineeringBasicsMainAct.class, DictionaryMainAct.class, QuizMiddleAct.class,
                CertificationMiddleAct.class, ContactAct.class, UpdateAct.class, LogoutAct.class};
        for (int i = 0; i < entries.length; i++) {
            // Copied into a final local so each anonymous listener keeps its own class; the loop
            // counter itself cannot be captured.
            final Class<?> screen = screens[i];
            view.findViewById(entries[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent's context is read when the tap happens, not when the listener is
                    // made.
                    startActivity(new Intent(getContext(), screen));
                }
            });
        }
    }
}
