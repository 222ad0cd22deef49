package gmt.unitTest;

import gmt.GMTToolkit;
import gmt.services.OSInterface.GMTInterface;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;

/**
 * The GMTInterface operations that TestGMTImpl leaves out, run as the services run them.
 */
public class TestGMTOperations extends TestCase {

    GMTInterface gmt = new GMTInterface(true, true);

    /**
     * Every line of the grid read back holds a number, or NaN for an empty cell; returns how many
     * cells hold numbers.
     */
    private static int cellsWithData(String grid) {
        // esriGrid2xyz gives null for a grid it cannot read.
        String xyz = GMTToolkit.esriGrid2xyz(grid);
        assertNotNull(grid, xyz);
        int count = 0;
        for (String line : xyz.split("\n")) {
            // Empty cells come back as the text NaN, which parseDouble accepts.
            if (!Double.isNaN(Double.parseDouble(line.split(" ")[2])))
                count++;
        }
        return count;
    }

    public void testGriddings() throws Exception {
        String curvature = TestGMTImpl.grid();
        assertTrue(curvature, curvature.startsWith("ncols 20\nnrows 22\n"));
        // Minimum curvature fills every cell: 20 * 22 = 440.
        assertEquals(20 * 22, cellsWithData(curvature));

        String nearest = gmt.getNearneighborGriddedData(TestGMTImpl.xyz(), 0.5, 0.5);
        // Spacing 0.5 gives an 11 by 11 grid.
        assertTrue(nearest, nearest.startsWith("ncols 11\nnrows 11\n"));
        // nodes with stations in all four quadrants around them hold data, the others are empty
        int cells = cellsWithData(nearest);
        // Nearest-neighbour leaves some of the 121 cells empty, yet more than 20 must hold data.
        assertTrue(String.valueOf(cells), cells > 20 && cells < 11 * 11);
    }

    public void testContourMap() throws Exception {
        String ps = gmt.getContouredData(TestGMTImpl.grid());
        TestGMTImpl.assertPostScript(ps);
        assertTrue(ps.contains("gmt grdcontour"));
    }

    public void testPdf2PNG() throws Exception {
        File pdf = TestGMTImpl.output(gmt.ps2PDF(gmt.getPlotPS(TestGMTImpl.stations())));
        String png = gmt.pdf2PNG(Files.readAllBytes(pdf.toPath()));
        TestGMTImpl.assertFileStartsWith(TestGMTImpl.output(png), "\u0089PNG");
    }

    public void testGetPlotPSByReference() throws Exception {
        String url = gmt.getPlotPSByReference(new File("stubs/gravity-stations.txt").toURI().toString());
        String ps = new String(Files.readAllBytes(TestGMTImpl.output(url).toPath()), "ISO-8859-1");
        // Gridding by reference must give exactly the same PostScript as passing the text.
        assertEquals(gmt.getPlotPS(TestGMTImpl.stations()), ps);
        TestGMTImpl.assertPostScript(ps);
    }

    public void testCacheAnswersSameInput() throws Exception {
        String ps = gmt.getPlotPS(TestGMTImpl.stations());
        // The same input must give the same URL twice.
        assertEquals(gmt.ps2PNG(ps), gmt.ps2PNG(ps));
        String grid = TestGMTImpl.grid();
        gmt.esriGrd2GrdImagePS(grid);
        // assertSame needs the very same array back, so the second call must be answered from the
        // cache.
        assertSame(gmt.esriGrd2GrdImagePS_trust(grid), gmt.esriGrd2GrdImagePS_trust(grid));
    }
}
