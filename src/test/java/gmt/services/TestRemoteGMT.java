/*
 * Runs the toolkit's RMI mode against RemoteGMTImpl, bound through its own main in a registry
 * created in this JVM.
 */
package gmt.services;

import gmt.GMTToolkit;
import gmt.GMTToolkit.ConnectionType;
import gmt.unitTest.TestGMTImpl;

import gravityMapScenario.gravityDataset.Dataset;

import java.rmi.registry.LocateRegistry;

import junit.framework.TestCase;

/**
 * RemoteGMTImpl bound in a registry on this machine, reached through GMTToolkit(RMIService).
 */
public class TestRemoteGMT extends TestCase {

    public void testToolkitOverRMI() throws Exception {
        // This fails if port 1099 is already taken, for example by a second run in the same JVM.
        LocateRegistry.createRegistry(1099);
        RemoteGMTImpl.main(new String[0]);

        // This points the client at the registry created above.
        RemoteGMTImpl.HOST_NAME = "//localhost:1099/GMTToolkit";
        GMTToolkit toolkit = new GMTToolkit(ConnectionType.RMIService);
        TestGMTImpl.assertPostScript(toolkit.getPlotPS(new Dataset(TestGMTImpl.stations(), true)));
    }
}
