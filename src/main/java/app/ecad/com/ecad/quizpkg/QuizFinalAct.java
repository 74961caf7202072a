/*
 * Shows a horizontally scrolling quiz loaded from the Firebase Realtime Database under
 * interviewquiz/<quiztype>, where quiztype comes from the launching Intent. Each child added under
 * that node is deserialised to a QuizModel, appended to qlist (shared by reference with the
 * QuizAdapter) and given a spinner entry "Q. n". Picking an entry scrolls the list to that index.
 * The child listener is registered in onCreate and removed in onDestroy using the same path, so
 * path must be set before either runs.
 */
package app.ecad.com.ecad.quizpkg;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import app.ecad.com.ecad.R;

import com.facebook.ads.AdView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

public class QuizFinalAct extends Activity {

    QuizAdapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    AdView adview;
    TextView tvQues, tvOpt1, tvOpt2, tvOpt3, tvOpt4,tvRes;
    ImageButton back;
    String path;
    QuizModel qm;
    ArrayList<QuizModel> qlist = new ArrayList<>();
    private RecyclerView recyclerView;
    private DatabaseReference dbref;
    private ChildEventListener quizListener;
    Spinner spinner;
    List<String> categories = new ArrayList<String>();
    List<String> categories2 = new ArrayList<String>();
    /**
     * Numbers the spinner labels; it starts at 0 and is incremented before each label is built, so
     * the first label is "Q. 1".
     */
    int count=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_act_main);

        dbref = FirebaseDatabase.getInstance().getReference();

        ImageButton back = findViewById(R.id.backspace);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        recyclerView=findViewById(R.id.recyclerv);
        // qlist is passed by reference, so items the database callback adds later reach the
        // adapter through this same list.
        mAdapter=new QuizAdapter(getApplicationContext(),qlist);
        // Horizontal and not reversed, so list index 0 is the leftmost card.
        mLayoutManager=new LinearLayoutManager(QuizFinalAct.this,LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        spinner = findViewById(R.id.spinner);
        // categories backs the spinner, starts empty, and grows by one entry for each question
        // added to qlist.
        final ArrayAdapter<String> dataAdapterArea = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, categories);
        dataAdapterArea.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinner.setAdapter(dataAdapterArea);

        // The "quiztype" extra is required: getStringExtra returns null when it is absent, and the
        // toString call then throws.
        path=getIntent().getStringExtra("quiztype").toString();

        quizListener = dbref.child("interviewquiz").child(path).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                System.out.println(qlist.size()+"datasnapshot ques1"+count);
                qm=dataSnapshot.getValue(QuizModel.class);
                // Incremented before labelling, so the third child lands at qlist index 2 with
                // label "Q. 3" at spinner position 2. This keeps spinner positions equal to
                // adapter positions.
                count++;
                qlist.add(qm);
                // A full data-set notify makes the adapter rebind all visible cards, not just the
                // new one.
                mAdapter.notifyDataSetChanged();
                categories.add("Q. "+count);
                dataAdapterArea.notifyDataSetChanged();
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                System.out.println("move spinn"+position);
                // The spinner position can be used directly as the adapter position because both
                // lists gain one entry per child, in the same order.
                recyclerView.scrollToPosition(position);

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removal must use the same child path as registration, so path still has to hold the
        // value read in onCreate.
        dbref.child("interviewquiz").child(path).removeEventListener(quizListener);
        super.onDestroy();
    }
}
