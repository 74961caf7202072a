/*
 * Exercises the engineering calculators one screen at a time: each test starts a calculator, picks
 * spinner positions, types inputs, presses the compute button and checks the result lines or the
 * input-error toast. The private helpers work as a chain. choose and fill set the inputs. shows
 * pulls the first decimal number out of a result line, compares it within 1e-4 and checks its
 * unit. refuses expects the shared input-error toast. Steps within a test run in order on one
 * activity, so later steps build on the fields and spinner positions that earlier steps left.
 */
package app.ecad.com.ecad.enggcalcpkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import app.ecad.com.ecad.AppTest;
import app.ecad.com.ecad.R;

import org.junit.Test;

public class CalculatorTest extends AppTest {

    /**
     * Moves a spinner to a position and then calls idle, so that whatever the selection queues on
     * the main thread has run before the test reads or clicks anything; the concrete test relies
     * on this when it reads the ratio fields right after choosing a grade.
     */
    private static void choose(Activity a, int spinner, int position) {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
        idle();
    }

    /** Types each value into the field of the same index. */
    private static void fill(Activity a, int[] fields, String... values) {
        // Walks the fields, so values must have at least as many entries as fields: extra values
        // are ignored and too few throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i++) {
            type(a, fields[i], values[i]);
        }
    }

    /** The number a result line shows, and that the unit chosen follows it. */
    private static void shows(Activity a, int id, double expected, String unit) {
        String shown = text(a, id);
        // The pattern takes the first run of digits, a point, then digits, E or minus. A
        // scientific form such as 8.88E-3 is therefore read whole, a whole number only matches
        // when shown with a point (60 as 60.0), and a leading minus sign is not captured.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[0-9]+\\.[0-9E-]+").matcher(shown);
        assertTrue(shown, m.find());
        assertEquals(shown, expected, Double.parseDouble(m.group()), 1e-4);
        // The unit check is a plain substring test, so it passes wherever the unit text appears in
        // the line.
        assertTrue(shown, shown.contains(unit));
    }

    /**
     * Only the start of the toast is compared, so any text after the shared message is not
     * checked.
     */
    private static void refuses(Activity a, int button) {
        click(a, button);
        assertTrue(toast(), toast().startsWith("Please check inputs and try again"));
    }

    @Test
    public void menuOpensTheSixCalculators() {
        CalcMainAct menu = start(CalcMainAct.class);
        int[] buttons = {R.id.beamcalc, R.id.columncalc, R.id.concretecalc, R.id.slabcalc, R.id.steelcalc, R.id.wallcalc};
        Class<?>[] calculators = {BeamsCalcAct.class, ColumnCalcAct.class, ConcreteMixCalcAct.class,
                SlabCalcAct.class, SteelCalcAct.class, WallCalcAct.class};
        // Buttons and calculator classes are paired by index, so both arrays must keep the same
        // order; the intent started by each click must name the matching activity class.
        for (int i = 0; i < buttons.length; i++) {
            click(menu, buttons[i]);
            assertEquals(calculators[i].getName(), next(menu).getComponent().getClassName());
        }
    }

    @Test
    public void beamAreaAndVolumeForEachShape() {
        BeamsCalcAct b = start(BeamsCalcAct.class);
        int[] fields = {R.id.editWidth, R.id.editDepth, R.id.editLength, R.id.editNumbofBeams};
        fill(b, fields, "0.3", "0.5", "4", "2");
        // No shape is chosen yet (spinner at position 0), so the calculator must ask for one
        // instead of computing.
        click(b, R.id.btngetBeam);
        assertEquals("Please choose type of Beam", toast());

        choose(b, R.id.spinner, 1);
        click(b, R.id.btngetBeam);
        // The expected figures match 2×(0.3+0.5)×4×2 = 12.8 for the surface and 0.3×0.5×4×2 = 1.2
        // for the volume.
        shows(b, R.id.tvBeamArea, 12.8, "metre square");
        shows(b, R.id.tvBeamVol, 1.2, "metre cube");
        // Clearing depth, which this shape needs, must make the same button refuse.
        type(b, R.id.editDepth, "");
        refuses(b, R.id.btngetBeam);

        choose(b, R.id.spinner, 2);
        // This shape is given no depth; the expected 3.768 = 2×3.14×0.2×3 and 0.3768 = 3.14×0.2²×3
        // treat width as a radius and π as 3.14.
        fill(b, fields, "0.2", "", "3", "1");
        click(b, R.id.btngetBeam);
        shows(b, R.id.tvBeamArea, 3.768, "metre square");
        shows(b, R.id.tvBeamVol, 0.3768, "metre cube");

        // A value written with no digit before the point must be refused.
        type(b, R.id.editWidth, ".5");
        refuses(b, R.id.btngetBeam);
    }

    @Test
    public void columnAreaAndVolumeForEachShape() {
        ColumnCalcAct c = start(ColumnCalcAct.class);
        int[] fields = {R.id.editWidth, R.id.editHeight, R.id.editLength, R.id.editNumbofColumns};
        choose(c, R.id.spinner, 1);
        fill(c, fields, "0.3", "3", "0.4", "4");
        click(c, R.id.btngetColumn);
        // 16.8 = 2×(0.3+0.4)×3×4 and 1.44 = 0.3×0.4×3×4, so width and length form the section and
        // height the run.
        shows(c, R.id.tvColumnArea, 16.8, "metre square");
        shows(c, R.id.tvColumnVol, 1.44, "metre cube");
        type(c, R.id.editHeight, "");
        refuses(c, R.id.btngetColumn);

        choose(c, R.id.spinner, 2);
        // With height empty, the expected 9.42 = 2×3.14×0.25×2×3 and 1.1775 = 3.14×0.25²×2×3 take
        // width as the radius and length as the height.
        fill(c, fields, "0.25", "", "2", "3");
        click(c, R.id.btngetColumn);
        shows(c, R.id.tvColumnArea, 9.42, "metre square");
        shows(c, R.id.tvColumnVol, 1.1775, "metre cube");

        // Clearing only the count must still be refused while the other inputs stay valid.
        type(c, R.id.editNumbofColumns, "");
        refuses(c, R.id.btngetColumn);
    }

    @Test
    public void concreteMixSplitsTheDryVolumeByTheGradeRatio() {
        ConcreteMixCalcAct c = start(ConcreteMixCalcAct.class);
        // Position 4 must fill the sand and aggregate parts with 1.5 and 3.0, a 1 : 1.5 : 3 mix of
        // 5.5 parts.
        choose(c, R.id.spinner, 4);
        assertEquals("1.5", text(c, R.id.editSandConc));
        assertEquals("3.0", text(c, R.id.editAggrConc));
        choose(c, R.id.spinnerunits, 1);
        type(c, R.id.editQuantConc, "1");
        click(c, R.id.btngetConc);
        // The three figures fit a dry volume of 1.57 for 1 wet unit split over 5.5 parts: 1.57/5.5
        // ≈ 0.28545, then ×1.5 ≈ 0.42818 and ×3 ≈ 0.85636.
        shows(c, R.id.tvCementConc, 0.28545, "feet cube");
        shows(c, R.id.tvSandConc, 0.42818, "feet cube");
        shows(c, R.id.tvAggregateConc, 0.85636, "feet cube");

        // A quantity with three decimal places must be refused.
        type(c, R.id.editQuantConc, "1.234");
        refuses(c, R.id.btngetConc);
    }

    @Test
    public void slabAreaAndVolume() {
        SlabCalcAct s = start(SlabCalcAct.class);
        // Unit position 2 must label the results in feet; 4×3 = 12 and 12×0.15 = 1.8.
        choose(s, R.id.spinnerunits, 2);
        fill(s, new int[]{R.id.editslabLength, R.id.editslabWidth, R.id.editslabThickness}, "4", "3", "0.15");
        click(s, R.id.btngetSlab);
        shows(s, R.id.tvSlabArea, 12.0, "feet square");
        shows(s, R.id.tvSlabVol, 1.8, "feet cube");

        // A negative thickness must be refused.
        type(s, R.id.editslabThickness, "-1");
        refuses(s, R.id.btngetSlab);
    }

    @Test
    public void steelWeightUsesTheBarSizeChosen() {
        SteelCalcAct s = start(SteelCalcAct.class);
        // Bar size position 5 must give 0.888 kg per metre; 10 bars of 6 m make 60 m, and 60×0.888
        // = 53.28 kg.
        choose(s, R.id.spinner, 5);
        fill(s, new int[]{R.id.editSteelNumbars, R.id.editSteelCutlen}, "10", "6");
        click(s, R.id.calcSteel);
        shows(s, R.id.tvSteelUnitWeight, 0.888, "kg/metre");
        shows(s, R.id.tvSteelTotalLeng, 60, "metre");
        shows(s, R.id.tvSteelWeight, 53.28, "kg");

        // With centimetres chosen and the same 6 m written as 600, the unit weight scales by 1/100
        // to 0.00888, while the total stays 10×600×0.00888 = 53.28 kg.
        choose(s, R.id.spinnerunits, 1);
        type(s, R.id.editSteelCutlen, "600");
        click(s, R.id.calcSteel);
        shows(s, R.id.tvSteelUnitWeight, 0.00888, "kg/centimeter");
        shows(s, R.id.tvSteelWeight, 53.28, "kg");

        // Text that is not a number must be refused.
        type(s, R.id.editSteelCutlen, "six");
        refuses(s, R.id.calcSteel);
    }

    @Test
    public void wallDeductsSlabAndOpenings() {
        WallCalcAct w = start(WallCalcAct.class);
        fill(w, new int[]{R.id.editWallLen, R.id.editWallThickness, R.id.editWallFloorHeight, R.id.editWallSlabThick,
                R.id.editWallLengthDeduction, R.id.editWallWidthDeduction, R.id.editWallNumCutsDeduction},
                "5", "0.23", "3", "0.15", "1", "2", "1");
        // The figures fit 12.25 = 5×(3−0.15) − 1×2×1: the slab thickness comes off the floor
        // height and the opening's length × width is taken off once per cut. The volume is
        // 12.25×0.23 = 2.8175.
        click(w, R.id.calcWall);
        shows(w, R.id.tvWallArea, 12.25, "metre square");
        shows(w, R.id.tvWallVol, 2.8175, "metre cube");

        // With the number of openings cleared, the wall must be refused rather than computed
        // without a deduction.
        type(w, R.id.editWallNumCutsDeduction, "");
        refuses(w, R.id.calcWall);
    }
}
