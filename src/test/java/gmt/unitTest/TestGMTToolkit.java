/*
 * Tests the toolkit's static grid helpers (cell centres, cell spacing and colour ranges) with
 * known inputs and checks what they return on bad input. It then runs the local Application mode
 * end to end.
 */
package gmt.unitTest;

import gmt.GMTToolkit;
import gmt.GMTToolkit.ConnectionType;

import gravityMapScenario.gravityDataset.Dataset;

import junit.framework.TestCase;

/**
 * GMTToolkit's static helpers, and the toolkit in its local Application mode.
 */
public class TestGMTToolkit extends TestCase {

    public void testEsriGrid2xyzGivesCellCentres() {
        // Rows come out from the top down, and x steps one cell width at a time, from -109.5 to
        // -107.5.
        assertEquals("-109.5 33.5 0.5\n-108.5 33.5 1\n-107.5 33.5 NaN\n"
            + "-109.5 32.5 0.25\n-108.5 32.5 0.75\n-107.5 32.5 0.5\n",
            GMTToolkit.esriGrid2xyz(TestGMTImpl.TRUST_GRID));
        assertEquals(1.0f, GMTToolkit.getCellSpacing(TestGMTImpl.TRUST_GRID));
    }

    public void testBadGrid() {
        assertNull(GMTToolkit.esriGrid2xyz("ncols three\n"));
        // -1 marks a grid whose cell size cannot be read.
        assertEquals(-1.0f, GMTToolkit.getCellSpacing("ncols 3\n"));
    }

    /**
     * Only the third range, the anomaly span, varies: 99 gives step 5, 299 gives 10, 499 gives 20
     * and 500 gives 50.
     */
    public void testGetColorRangeSteps() {
        String[] spans = {"99", "299", "499", "500"};
        String[] steps = {"5", "10", "20", "50"};
        for (int i = 0; i < spans.length; i++) {
            String[][] ranges = {{"-110", "-107"}, {"32", "35"}, {"0", spans[i]}};
            assertEquals("0.0/" + spans[i] + ".0/" + steps[i], GMTToolkit.getColorRange(ranges));
        }
    }

    public void testApplicationMode() throws Exception {
        GMTToolkit toolkit = new GMTToolkit(ConnectionType.Application);
        TestGMTImpl.assertPostScript(toolkit.getContouredData(TestGMTImpl.grid()));

        // a dataset of fewer than 11 records is not plotted
        StringBuilder ten = new StringBuilder("lon lat anomaly\n");
        // Ten records with longitudes from -110 to about -109.1, all at latitude 33.
        for (int i = 0; i < 10; i++)
            ten.append(-110 + 0.1 * i).append(" 33 -150\n");
        assertNull(toolkit.getPlotPS(new Dataset(ten.toString(), true)));
    }
}
