/*
 * Builds the dashboard's five tabs as a list of PagerItems, each a title and a page type, hands
 * that list to a TabPagerAdapter and puts the adapter on the view pager, so the list's order is
 * the tab order.
 */
package app.ecad.com.ecad.dashpkg;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import app.ecad.com.ecad.R;

import java.util.ArrayList;

/**
 * The tabbed dashboard: one page per PagerItems entry, titled on the tab strip.
 */
public class DashboardAct extends AppCompatActivity {
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_act);

        // Position in this list is the tab index: Home is 0 and Demo video is 4, the indexes
        // DashboardTest switches to.
        ArrayList<PagerItems> items = new ArrayList<>();
        items.add(new PagerItems("Home", PagerItems.Type.Home));
        items.add(new PagerItems("Mock tests", PagerItems.Type.MockTests));
        items.add(new PagerItems("Jobs", PagerItems.Type.Jobs));
        items.add(new PagerItems("Notifications", PagerItems.Type.Notifications));
        items.add(new PagerItems("Demo video", PagerItems.Type.DemoVideo));

        // The items are set before setAdapter, so the pager gets an adapter that already holds its
        // pages.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), this);
        adapter.setItems(items);
        pager = findViewById(R.id.viewpager);
        pager.setAdapter(adapter);
    }
}
