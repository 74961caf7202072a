/*
 * Robolectric tests of the dashboard: each starts DashboardAct, moves the pager to one tab, acts
 * on that tab's page and checks the tab titles, the activity each home entry starts, the pages the
 * mock entries load, the stored notifications shown and the demo page. Tab indexes follow the
 * order in which DashboardAct adds its PagerItems.
 */
package app.ecad.com.ecad.dashpkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import app.ecad.com.ecad.AppTest;
import app.ecad.com.ecad.LogoutAct;
import app.ecad.com.ecad.R;
import app.ecad.com.ecad.certificationpkg.CertificationMiddleAct;
import app.ecad.com.ecad.contactuspkg.ContactAct;
import app.ecad.com.ecad.dictionarypkg.DictionaryMainAct;
import app.ecad.com.ecad.enggbasicspkg.EngineeringBasicsMainAct;
import app.ecad.com.ecad.enggcalcpkg.CalcMainAct;
import app.ecad.com.ecad.homepkg.CoursesAct;
import app.ecad.com.ecad.homepkg.FormulaeMiddleAct;
import app.ecad.com.ecad.homepkg.UpdateAct;
import app.ecad.com.ecad.jobspkg.JobsAct;
import app.ecad.com.ecad.notifications.NotifDbHelper;
import app.ecad.com.ecad.quizpkg.QuizMiddleAct;
import app.ecad.com.ecad.webviews.WebVMock;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DashboardTest extends AppTest {

    /**
     * setCurrentItem with smoothScroll false switches at once, and idle() lets the pager create
     * the tab's fragment before the test looks up its views.
     */
    private static DashboardAct onTab(int tab) {
        DashboardAct d = start(DashboardAct.class);
        ((ViewPager) d.findViewById(R.id.viewpager)).setCurrentItem(tab, false);
        idle();
        return d;
    }

    @Test
    public void tabsAreTitledFromPagerItems() {
        ViewPager pager = start(DashboardAct.class).findViewById(R.id.viewpager);
        String[] titles = {"Home", "Mock tests", "Jobs", "Notifications", "Demo video"};
        // The count and titles both come from the list DashboardAct builds, so adding a tab there
        // means adding its title here.
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
        }
    }

    @Test
    public void homeMenuOpensEachSection() {
        DashboardAct d = onTab(0);
        int[] entries = {R.id.tvCourses, R.id.tvFormulae, R.id.tvCalculators, R.id.tvEnggBasics,
                R.id.tvDictionary, R.id.tvQuiz, R.id.tvCertifications, R.id.tvContact,
                R.id.tvUpdate, R.id.tvLogout};
        Class<?>[] screens = {CoursesAct.class, FormulaeMiddleAct.class, CalcMainAct.class,
                EngineeringBasicsMainAct.class, DictionaryMainAct.class, QuizMiddleAct.class,
                CertificationMiddleAct.class, ContactAct.class, UpdateAct.class, LogoutAct.class};
        // Each click is checked right away, so entries and screens must stay in the same order as
        // HomeFragment's arrays.
        for (int i = 0; i < entries.length; i++) {
            click(d, entries[i]);
            assertEquals(screens[i].getName(), next(d).getComponent().getClassName());
        }
    }

    @Test
    public void mockTestsOpenTheirPages() {
        DashboardAct d = onTab(1);
        int[] entries = {R.id.tvUpscCivilmock, R.id.tvUpscMechmock, R.id.tvWbpscCivilmock,
                R.id.tvWbpscMechmock, R.id.tvGateCivilmock, R.id.tvGateMechmock};
        // keys[i] is the extra the i-th entry must send, and WebVMock must load the base address
        // followed by it.
        String[] keys = {"sscivil", "sscmech", "wbpscivil", "wbpscmech", "gatecivil", "gatemech"};
        opensPages(d, entries, "mockname", keys, WebVMock.class, "http://www.training.example/index.php/mocktest/");
    }

    @Test
    public void jobsTabOpensTheJobsPage() {
        DashboardAct d = onTab(2);
        click(d, R.id.tvJobs);
        assertEquals(JobsAct.class.getName(), next(d).getComponent().getClassName());
    }

    @Test
    public void notificationsTabListsStoredNotifications() {
        NotifDbHelper db = new NotifDbHelper(RuntimeEnvironment.getApplication());
        // The row is stored before the tab opens, so the list reads it when its page is first
        // created.
        db.createTable();
        db.insertintoNotifTable("Exam dates out", "16-12-2026");
        DashboardAct d = onTab(3);
        RecyclerView rv = d.findViewById(R.id.rvNotif);
        assertEquals(1, rv.getAdapter().getItemCount());
        // contains, not equals, because stored values come back padded with spaces.
        assertTrue(text(d, R.id.notiftitle).contains("Exam dates out"));
    }

    @Test
    public void demoVideoTabShowsTheDemoPage() {
        // Tab 4 needs no click; the fragment loads its address as soon as its view is made.
        assertEquals("http://www.training.example/index.php/demo-video/", page(onTab(4), R.id.webviewdemo));
    }
}
