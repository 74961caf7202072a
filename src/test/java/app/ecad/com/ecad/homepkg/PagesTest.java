/*
 * Checks that the app's listing screens lead to their detail pages. Course, formulae and
 * certification entries must start a web view screen carrying a key and an address under one
 * example site. The engineering-basics menu must open its three topic lists, and each topic list
 * must hold a fixed number of rows whose taps open an HTML page. Entry ids, keys and expected
 * classes are given as parallel arrays matched by position. The formulae links are checked on two
 * activities and on a bare FragmentActivity hosting the formulae fragment, so the same links must
 * work in all three.
 */
package app.ecad.com.ecad.homepkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.ecad.com.ecad.AppTest;
import app.ecad.com.ecad.R;
import app.ecad.com.ecad.certificationpkg.CertificationMiddleAct;
import app.ecad.com.ecad.civilengginfo.CivilFinalAct;
import app.ecad.com.ecad.civilengginfo.CivilMainAct;
import app.ecad.com.ecad.electricalengginfo.ElectFinalAct;
import app.ecad.com.ecad.electricalengginfo.ElectMainAct;
import app.ecad.com.ecad.enggbasicspkg.EngineeringBasicsMainAct;
import app.ecad.com.ecad.mechenggpkg.MechFinalAct;
import app.ecad.com.ecad.mechenggpkg.MechMainAct;
import app.ecad.com.ecad.webviews.WebVCertis;
import app.ecad.com.ecad.webviews.WebVCourses;
import app.ecad.com.ecad.webviews.WebVFormulae;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PagesTest extends AppTest {

    /**
     * Every expected address is built as this base plus a section path.
     */
    private static final String SITE = "http://www.training.example/index.php/";

    @Test
    public void coursesOpenTheirPages() {
        int[] entries = {R.id.textViewArchi, R.id.tvStructure, R.id.tvMechanical, R.id.tvInfra,
                R.id.tvElectrical, R.id.tvInteriorDesign, R.id.tvProjectMgmt, R.id.tvEnglishComm};
        // Keys pair with the entries above by position, so the two arrays must keep the same
        // length and order.
        String[] keys = {"Architechture", "Structure", "Mechanical", "Infrastructure", "Electrical",
                "InteriorD", "Project", "English"};
        opensPages(start(CoursesAct.class), entries, "coursename", keys, WebVCourses.class, SITE + "courses/");
    }

    @Test
    public void formulaeScreensOpenTheirPages() {
        int[] entries = {R.id.tvEnggForm, R.id.tvEnMa, R.id.tvMaMech, R.id.tvMaStr, R.id.tvSteelStr};
        String[] keys = {"enggformulae", "enggmaths", "mechanicsmat", "materialstrength", "steelstruc"};
        // A plain FragmentActivity hosts the fragment so its links are checked outside the two
        // formulae activities; commitNow adds it synchronously, so its views exist before
        // opensPages looks up the entries.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FormulaeFragment.newInstance()).commitNow();
        Activity[] screens = {start(FormulaeMiddleAct.class), start(FormularActivity.class), host};
        for (Activity screen : screens) {
            opensPages(screen, entries, "formulaename", keys, WebVFormulae.class, SITE + "formulae/");
        }
    }

    @Test
    public void certificationsOpenTheirPages() {
        int[] entries = {R.id.msofficeCerti, R.id.mstechCerti, R.id.adobeCerti, R.id.autodeskCerti,
                R.id.icCerti, R.id.redhatCerti, R.id.trainingprogCerti};
        String[] keys = {"msoffice", "mstech", "adobe", "autodesk", "ic3", "redhat", "training"};
        opensPages(start(CertificationMiddleAct.class), entries, "certification", keys, WebVCertis.class,
                SITE + "certification/");
    }

    @Test
    public void engineeringBasicsOpensTheThreeLists() {
        EngineeringBasicsMainAct e = start(EngineeringBasicsMainAct.class);
        String[] buttons = {"Civil engineering", "Mechanical engineering", "Electrical engineering"};
        Class<?>[] lists = {CivilMainAct.class, MechMainAct.class, ElectMainAct.class};
        for (int i = 0; i < buttons.length; i++) {
            // Buttons are found by their visible text in the window's view tree rather than by id.
            click(withText(e.getWindow().getDecorView(), buttons[i]));
            assertEquals(lists[i].getName(), next(e).getComponent().getClassName());
        }
        // Back must finish the screen rather than start another.
        click(withText(e.getWindow().getDecorView(), "Back"));
        assertTrue(e.isFinishing());
    }

    /** Each row shows a title with its letter badge, and a tap shows that topic's page. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void everyTopicHasAPage(Activity list, int rvId, int topics, String extra,
                                           Class<? extends Activity> pages) {
        RecyclerView rv = list.findViewById(rvId);
        RecyclerView.Adapter adapter = rv.getAdapter();
        assertEquals(topics, adapter.getItemCount());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a freshly created and bound holder, so every row is checked
            // whether or not it would be laid out on screen; view type 0 is used for all rows.
            RecyclerView.ViewHolder row = adapter.createViewHolder(rv, 0);
            adapter.bindViewHolder(row, i);
            String title = ((TextView) row.itemView.findViewById(R.id.merchantname)).getText().toString();
            click(row.itemView);
            Intent in = next(list);
            // The tap must pass the row's displayed title as the named extra.
            assertEquals(title, in.getStringExtra(extra));
            // That intent is started as the target page screen, whose web view content must begin
            // with an h2 tag.
            String page = page(start(in, pages), R.id.webview1);
            assertTrue(title, page != null && page.startsWith("<h2>"));
        }
    }

    @Test
    public void civilTopicsShowTheirPages() {
        everyTopicHasAPage(start(CivilMainAct.class), R.id.rvCivil, 21, "titlecivil", CivilFinalAct.class);
        // A title passed directly, without going through the list, must also appear in the page
        // content.
        assertTrue(page(start(CivilFinalAct.class, "titlecivil", "Cyclone resistant construction"), R.id.webview1)
                .contains("Cyclone resistant construction"));
    }

    @Test
    public void mechanicalTopicsShowTheirPages() {
        everyTopicHasAPage(start(MechMainAct.class), R.id.rvMech, 20, "titlemech", MechFinalAct.class);
        assertTrue(page(start(MechFinalAct.class, "titlemech", "Fluid Mechanics and How it relates to Mechanical Engineering."),
                R.id.webview1).contains("relates to Mechanical Engineering"));
    }

    @Test
    public void electricalTopicsShowTheirPages() {
        // The electrical list is read from the view with id rvMech and must hold 20 rows, like the
        // mechanical one.
        everyTopicHasAPage(start(ElectMainAct.class), R.id.rvMech, 20, "titlelect", ElectFinalAct.class);
    }

    @Test
    public void updateSaysTheAppIsUpToDate() {
        assertNotNull(withText(start(UpdateAct.class).getWindow().getDecorView(), "Your app is up to date."));
    }
}
