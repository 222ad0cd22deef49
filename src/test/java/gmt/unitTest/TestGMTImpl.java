/*
 * Runs JUnit 3 tests that call GMTInterface directly on the station file under stubs/. The helpers
 * turn the stations into xyz text, grid that text, and map returned URLs back to files. The tests
 * need the OUTPUT_BASEURL, OUTPUT_BASEPATH and GMTSERVICES_HOME environment variables.
 */
package gmt.unitTest;

import gmt.services.OSInterface.GMTInterface;

import gravityMapScenario.gravityDataset.Dataset;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * test different functionalities of GMTImpl.java
 *
 */
public class TestGMTImpl extends TestCase { 

    /**
     * A grid of trust values: five cells hold data, their mean is 0.6; one is empty.
     */
    public static final String TRUST_GRID = "ncols 3\nnrows 2\nxllcorner -110\nyllcorner 32\n"
        + "cellsize 1\nnodata_value -9999\n0.5 1 -9999\n0.25 0.75 0.5\n";

    public TestGMTImpl(String name) {
        super(name);
    }

    /**
     * Gravity stations shared with the stand-in in stubs/: a header line, then lon lat anomaly.
     */
    public static String stations() throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/gravity-stations.txt")));
    }

    /**
     * The stations as the gridding scripts read them: x y z lines, no header.
     */
    public static String xyz() throws Exception {
        // The header flag is true for parsing, then disabled before `backToAscii`, so the output
        // holds only data lines.
        Dataset dataset = new Dataset(stations(), true);
        dataset.disableHeader();
        return dataset.backToAscii();
    }

    public static String grid() throws Exception {
        // Applies minimum-curvature gridding at a spacing of 0.25 to produce the ESRI grid used by
        // the grdimage tests.
        return new GMTInterface(true, true).getMinCurvatureGriddedData(xyz(), 0.25);
    }

    public static void assertPostScript(String ps) {
        assertTrue(ps, ps.startsWith("%!PS-Adobe"));
        // The text is trimmed first, so a trailing newline after the end marker still passes.
        assertTrue(ps.trim().endsWith("%%EOF"));
    }

    public static File output(String url) {
        String baseURL = System.getenv("OUTPUT_BASEURL");
        assertTrue(url, url.startsWith(baseURL));
        // Strips the base URL and resolves the remainder under the base path. For example, base
        // URL B plus "x/a.png" maps to OUTPUT_BASEPATH/x/a.png.
        return new File(System.getenv("OUTPUT_BASEPATH"), url.substring(baseURL.length()));
    }

    public static void assertFileStartsWith(File file, String magic) throws Exception {
        assertTrue(file + " is missing", file.isFile());
        byte[] head = new byte[magic.length()];
        System.arraycopy(Files.readAllBytes(file.toPath()), 0, head, 0, head.length);
        assertEquals(magic, new String(head, "ISO-8859-1"));
    }

    GMTInterface gmt = new GMTInterface(true, true);

    //Test methods below

    public void testConstructor1() throws Exception {
        String ps = gmt.getPlotPS(stations());
        assertTrue(output(gmt.ps2PNG(ps)).isFile());

        // With the second flag false, the result is asserted to be a plain file path directly
        // inside GMTSERVICES_HOME rather than a URL.
        String path = new GMTInterface(true, false).ps2PNG(ps);
        assertEquals(new File(System.getenv("GMTSERVICES_HOME")), new File(path).getParentFile());
        assertTrue(new File(path).isFile());
    }
    
    public void testGetTrustValueGriddedDataset() {
        assertEquals(0.6, gmt.getTrustValue(TRUST_GRID), 1e-9);
        // Each grid is scored independently; the unparsable second entry is expected to score 0.0,
        // not to fail the batch.
        double[] trusts = gmt.getTrustValues(new String[]{TRUST_GRID, "not a grid"});
        assertEquals(0.6, trusts[0], 1e-9);
        assertEquals(0.0, trusts[1], 0.0);
    }
    
    public void testGetPlotPS() throws Exception {
        String ps = gmt.getPlotPS(stations());
        assertPostScript(ps);
        // the stations are plotted over their own region
        assertTrue(ps.contains("gmt psxy"));
        assertTrue(ps.contains("-R-111.200/-106.400/31.200/36.300"));

        // two plots drawn at once each come back over their own region
        final String part = stations().substring(0, stations().indexOf("-108.678"));
        final String[] plots = new String[1];
        Thread other = new Thread() {
            public void run() {
                plots[0] = new GMTInterface(true, true).getPlotPS(part);
            }
        };
        other.start();
        ps = new GMTInterface(true, true).getPlotPS(stations());
        other.join();
        assertTrue(ps.contains("-R-111.200/-106.400/31.200/36.300"));
        // Fails if the concurrent run picked up the full set's region, which would mean the two
        // calls shared intermediate state.
        assertFalse(plots[0].contains("-R-111.200/-106.400/31.200/36.300"));
        assertPostScript(plots[0]);
    }

    public void testPs2PNG() throws Exception {
        assertFileStartsWith(output(gmt.ps2PNG(gmt.getPlotPS(stations()))), "\u0089PNG");
    }

    public void testPs2PDF() throws Exception {
        String ps = gmt.getPlotPS(stations());
        gmt.ps2PNG(ps);
        assertFileStartsWith(output(gmt.ps2PDF(ps)), "%PDF");
    }
    
    public void testEsriGrd2grdImagePS() throws Exception {
        String ps = gmt.esriGrd2GrdImagePS(grid());
        assertPostScript(ps);
        assertTrue(ps.contains("gmt grdimage"));
        assertFileStartsWith(output(gmt.ps2PNG(ps)), "\u0089PNG");
    }
    
    public void testEsriGrd2grdImagePS_trust() throws Exception {
        String[] images = gmt.esriGrd2GrdImagePS_trust(grid());
        // Expects exactly two PostScript documents, the grid image first and its colour scale
        // second.
        assertEquals(2, images.length);
        assertTrue(images[0].contains("gmt grdimage"));
        assertTrue(images[1].contains("gmt psscale"));
        assertPostScript(images[1]);
    }
    
    /**
     * Starts the testing procedure.
     *
     * @param args the command line  arguments.
     */    
    public static void main(String[] args) {
        TestRunner.run(TestGMTImpl.class);
    }

}
