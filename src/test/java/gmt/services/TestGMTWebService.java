/*
 * Starts Axis's own server on port 8080 from deploy.wsdd before each test and stops it afterwards.
 * The tests send plotting, conversion, gridding and trust calls across the wire and check what
 * comes back.
 */
package gmt.services;

import gmt.GMTToolkit;
import gmt.GMTToolkit.ConnectionType;
import gmt.services.client.GMTWebServiceProxy;
import gmt.unitTest.TestGMTImpl;

import gravityMapScenario.gravityDataset.Dataset;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import junit.framework.TestCase;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * GMTService deployed from deploy.wsdd on Axis's own server, reached through
 * GMTToolkit(WebService) at the locator's fixed address (stubs/hosts points it here).
 */
public class TestGMTWebService extends TestCase {

    private SimpleAxisServer server;

    protected void setUp() throws Exception {
        server = new SimpleAxisServer();
        server.setMyConfig(new FileProvider("deploy.wsdd"));
        // Each test binds 8080 anew, which works only because tearDown has stopped the previous
        // server.
        server.setServerSocket(new ServerSocket(8080));
        server.start(true);
    }

    protected void tearDown() {
        server.stop();
    }

    public void testCallsCrossTheWire() throws Exception {
        GMTToolkit toolkit = new GMTToolkit(ConnectionType.WebService);

        String plot = toolkit.getPlotPS(new Dataset(TestGMTImpl.stations(), true));
        TestGMTImpl.assertPostScript(plot);

        File pdf = TestGMTImpl.output(toolkit.ps2PDF(plot));
        // The returned PDF name is resolved to a local file, read back and sent as raw bytes.
        String png = toolkit.pdf2PNG(Files.readAllBytes(pdf.toPath()));
        // These four characters open every PNG file's signature.
        TestGMTImpl.assertFileStartsWith(TestGMTImpl.output(png), "\u0089PNG");

        String grid = toolkit.getMinCurvatureGriddedData(TestGMTImpl.xyz(), 0.25);
        // Two results come back; only the second is checked as PostScript.
        String[] images = toolkit.esriGrd2grdImagePS_trust(grid);
        assertEquals(2, images.length);
        TestGMTImpl.assertPostScript(images[1]);

        // The trust value is the mean of the cells that hold data, 0.5, 1, 0.25, 0.75 and 0.5 with
        // the NaN cell left out, which gives 3 / 5 = 0.6.
        assertEquals(0.6, toolkit.getTrustValue(TestGMTImpl.TRUST_GRID), 1e-9);
        double[] trusts = toolkit.getTrustValues(new String[]{TestGMTImpl.TRUST_GRID, "not a grid"});
        assertEquals(2, trusts.length);
        assertEquals(0.6, trusts[0], 1e-9);
        // A string that is not a grid gives 0, whether it fails to parse or holds no data.
        assertEquals(0.0, trusts[1], 0.0);
    }

    public void testByReferenceCallsTheirOwnOperations() throws Exception {
        String ps = new File("stubs/gravity-stations.txt").toURI().toString();
        // The argument is a file: URI of the stations file; the reply names where the PostScript
        // was written.
        String url = new GMTWebServiceProxy().getPlotPSByReference(ps);
        TestGMTImpl.assertPostScript(new String(Files.readAllBytes(TestGMTImpl.output(url).toPath()), "ISO-8859-1"));
    }
}
