/*
 * Activity form of the notification list: it sets the notification_mainact layout, counts rows
 * through NotifDbHelper, attaches an adapter over an empty list and, when rows exist, fills that
 * list from a cursor over every stored notification.
 */
package app.ecad.com.ecad.notifications;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.ecad.com.ecad.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationMainAct extends Activity {


    RecyclerView rv;
    NotifDbHelper ndb;
    List<NotifModel> notifList;
    NotifRvAdapter rvAdapter ;
    NotifModel nm ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_mainact);


        // The helper gets the application context and keeps it in a field, so it holds no
        // reference to this activity.
        ndb = new NotifDbHelper(getApplicationContext());

        int rowCount = ndb.numberOfRows();
        System.out.println("i value"+ rowCount);
        ArrayList<NotifModel> resultList = new ArrayList<NotifModel>();
        rv = findViewById(R.id.rvNotif);
        LinearLayoutManager llm = new LinearLayoutManager(this);

        rv.setLayoutManager(llm);
        rvAdapter = new NotifRvAdapter(resultList,this);
        rv.setAdapter(rvAdapter);
        // With zero rows the query is skipped and the list stays empty on screen.
        if (rowCount > 0){
            Cursor c= ndb.getAllData();

            while (c.moveToNext()) {
                 nm = new NotifModel();

                // These literals must match NOTIF_COLUMN_TITLE and NOTIF_COLUMN_TIMESTAMP; a
                // mismatch makes getColumnIndex return -1.
                nm.setTitle(c.getString(c.getColumnIndex("title")));
                nm.setTimestamp(c.getString(c.getColumnIndex("timestamp")));
                System.out.println(c.getString(c.getColumnIndex("title"))+"from while c.movetonext");
                resultList.add(nm);
                rvAdapter.notifyDataSetChanged();
            }
            // Closes the cursor after the last row; the helper's connection stays open.
            c.close();
        }



    }
}
