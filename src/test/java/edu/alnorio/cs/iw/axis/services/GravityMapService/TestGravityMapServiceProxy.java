/*
 * Starts Axis's SimpleAxisServer on port 8080 with the configuration in stubs/gravitymap.wsdd. It
 * then runs the proxy's main and checks the file that main wrote.
 */
package edu.alnorio.cs.iw.axis.services.GravityMapService;

import gravityMapScenario.gravityDataset.Dataset;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;

import junit.framework.TestCase;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * GravityMapServiceProxy.main against the stand-in service of stubs/, at the locator's fixed
 * address (stubs/hosts points it here).
 */
public class TestGravityMapServiceProxy extends TestCase {

    public void testProxyWritesTheStationsInsideTheBounds() throws Exception {
        SimpleAxisServer server = new SimpleAxisServer();
        server.setMyConfig(new FileProvider("stubs/gravitymap.wsdd"));
        server.setServerSocket(new ServerSocket(8080));
        server.start(true);
        File dataset = new File("C:/Documents and Settings/demo/My Documents", "gravity-dataset.txt");
        // Deleting the file first makes the checks read only what this run wrote.
        dataset.delete();
        try {
            GravityMapServiceProxy.main(new String[0]);
        } finally {
            // Stopping in finally frees port 8080 even when main throws.
            server.stop();
        }

        List<String> lines = Files.readAllLines(dataset.toPath());
        assertEquals("lon lat anomaly", lines.get(0));
        // One header line plus 36 station records.
        assertEquals(1 + 36, lines.size());
        for (String line : lines.subList(1, lines.size())) {
            String[] fields = line.split(" ");
            double lon = Double.parseDouble(fields[0]);
            double lat = Double.parseDouble(fields[1]);
            // The line itself is the failure message, so a failing assertion names the record out
            // of bounds.
            assertTrue(line, lon >= -110 && lon <= -107 && lat >= 32 && lat <= 35);
        }
        // Parsed with a header, the same text gives 36 records, so the first line counts as column
        // names and not as a record.
        assertEquals(36, new Dataset(new String(Files.readAllBytes(dataset.toPath())), true).getNumRecords());
    }
}
