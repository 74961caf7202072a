/*
 * Supplies the dashboard pager with one fragment per PagerItems entry, picking the fragment class
 * from the entry's type and the tab title from its title. mItems starts null, so setItems must be
 * called before the pager asks for a count, an item or a title. Because it extends
 * FragmentStatePagerAdapter, fragments that go off screen can be destroyed and are recreated
 * through getItem.
 */
package app.ecad.com.ecad.dashpkg;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import app.ecad.com.ecad.homepkg.HomeFragment;
import app.ecad.com.ecad.jobspkg.JobsFragment;
import app.ecad.com.ecad.mockpkg.MocksFragment;
import app.ecad.com.ecad.notifications.NotificationFragment;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<PagerItems> mItems;
    Context mContext;


    public TabPagerAdapter(FragmentManager fm,Context context) {
        super(fm);
        mContext=context;
    }

    @Override
    public Fragment getItem(int position) {
        // A type with no case here leaves frag null, and that null is returned.
        Fragment frag=null;
        switch (mItems.get(position).getType()) {
            case Home:
                frag = HomeFragment.newInstance();
                break;
            case MockTests:
                frag = MocksFragment.newInstance();
                break;
            case Jobs:
                frag = JobsFragment.newInstance();
                break;
            case Notifications:
                frag = NotificationFragment.newInstance();
                break;
            case DemoVideo:
                // DemoVidFragmentMid lives in this package, so it has no import.
                frag = DemoVidFragmentMid.newInstance();
                break;
            default:
                break;
        }
        return frag;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    public void setItems(ArrayList<PagerItems> items) {
        // The list is stored by reference, so later changes to it are seen by getCount and
        // getItem.
        this.mItems = items;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mItems.get(position).getTitle();
    }
}
