/*
 * The Jobs tab: inflates its layout and makes the tvJobs entry start JobsAct with an explicit
 * intent; the jobs page itself is loaded in JobsAct, not in this fragment.
 */
package app.ecad.com.ecad.jobspkg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ecad.com.ecad.R;

/**
 * The Jobs tab: one entry that opens the jobs page.
 */
public class JobsFragment extends Fragment {

    public static JobsFragment newInstance() {
        return new JobsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_jobs, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wired in onViewCreated because the entry only exists once onCreateView has returned the
        // inflated layout.
        view.findViewById(R.id.tvJobs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), JobsAct.class));
            }
        });
    }
}
