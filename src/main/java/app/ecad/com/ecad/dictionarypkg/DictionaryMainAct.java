/*
 * Looks up a typed word as a child key under "enggdictionary" in the Firebase Realtime Database
 * and shows the text of its meaning. Empty input and words with characters the database refuses in
 * keys are rejected with a toast before any query runs. Each search is a one-time read, and both
 * the on-screen back button and the system back key finish the activity.
 */
package app.ecad.com.ecad.dictionarypkg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import app.ecad.com.ecad.R;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class DictionaryMainAct extends Activity {
    EditText query;
    TextView dictmean;
    /**
     * Root database reference, set once in onCreate and reused for every search.
     */
    private DatabaseReference dbref;
    Button search;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dict_main_act);
        ImageButton back=findViewById(R.id.backspace);
        query=findViewById(R.id.editQuery);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DictionaryMainAct.this.finish();
            }
        });


        dbref= FirebaseDatabase.getInstance().getReference();
        dictmean=findViewById(R.id.dictmean);
        search=findViewById(R.id.btngetWord);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String q=query.getText().toString();
                // matches("") is true only for a zero-length string, so input made only of spaces
                // still goes on to be queried.
                if(q.matches("")){
                    Toast.makeText(getBaseContext(),"Please enter a word to search",Toast.LENGTH_SHORT).show();
                }
                // The database takes no key with . # $ [ or ], so no such word can be stored.
                else if(q.matches(".*[.#$\\[\\]].*")){
                    Toast.makeText(getBaseContext(), "there is no such word as " + q + ". Pls try again.", Toast.LENGTH_SHORT).show();
                }
                else {
                    // The word is used exactly as typed, so the lookup is case-sensitive. A
                    // single-value listener reads once and detaches, so later changes to the entry
                    // do not refresh the screen.
                    dbref.child("enggdictionary").child(q).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            if (dataSnapshot.exists()) {
                                System.out.println(dbref.child("enggdictionary").child(q).toString());
                                System.out.println(dataSnapshot.toString());
                                // keep only the text between the first '=' and the following '}'
                                String meaning=dataSnapshot.getValue().toString();
                                // The stored value must be an object whose string form has an '='
                                // and then a '}'. For example, "{meaning=Flow of charge}" becomes
                                // "Flow of charge}" after this line and "Flow of charge" after the
                                // next.
                                meaning=meaning.substring(meaning.indexOf("=")+1);
                                meaning=meaning.substring(0,meaning.indexOf("}"));
                                dictmean.setText(q+": "+meaning);
                            } else {
                                Toast.makeText(getBaseContext(), "there is no such word as " + q + ". Pls try again.", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            // Called when the read is refused or fails, so the user is told to
                            // retry rather than that the word is missing.
                            Toast.makeText(getBaseContext(), "Unable to search now. Pls try again.", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Matches the on-screen back button by just finishing this activity.
        finish();
    }
}
