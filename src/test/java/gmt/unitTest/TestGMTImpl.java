package gmt.unitTest;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * test different functionalities of GMTImpl.java
 *
 */
public class TestGMTImpl extends TestCase { 

    /**
     * JUnit 3 style constructor; the name selects which test method runs.
     */
    public TestGMTImpl(String name) {
        super(name);
    }

    //Test methods below

    public void testConstructor1() {
        //TODO test creation of a GMTImpl object
    }
    
    /**
     * The test methods below have no body, so they always pass and check nothing yet.
     */
    public void testGetTrustValueGriddedDataset() {
        //TODO test trust observing system get generated.
    }
    
    public void testGetPlotPS() {
        //TODO test basemap project gets generated.
    }

    public void testPs2PNG() {
        //TODO test basemap project is converted into PNG format
    }

    public void testPs2PDF() {
        //TODO test basemap project is converted into PDF format
    }
    
    public void testEsriGrd2grdImagePS() {
        //TODO test basemap01.bat file is generated based on given grd file.
    }
    
    public void testEsriGrd2grdImagePS_trust() {
        //TODO test basemap01.bat file is generated based on given grd file with trustworthiness values
    }
    
    /**
     * Starts the testing procedure.
     *
     * @param args the command line  arguments.
     */    
    public static void main(String[] args) {
        // Runs every public test method of this class from the command line.
        TestRunner.run(TestGMTImpl.class);
    }

}
