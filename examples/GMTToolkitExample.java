import gmt.GMTToolkit;
import gmt.GMTToolkit.ConnectionType;
import gmt.services.RemoteGMTImpl;

import gravityMapScenario.gravityDataset.Dataset;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A client of GMTToolkit: plots a gravity dataset, converts the plot to PDF, grids the data by
 * minimum curvature and draws the grid as an image and as contours, printing what came back.
 * Usage: GMTToolkitExample TYPE DATAFILE, TYPE a ConnectionType name, DATAFILE a header line of
 * column names and then x y z records.
 */
public class GMTToolkitExample {

    public static void main(String[] args) throws Exception {
        // A name that is not exactly a ConnectionType constant throws IllegalArgumentException; a
        // missing argument throws ArrayIndexOutOfBoundsException.
        ConnectionType type = ConnectionType.valueOf(args[0]);
        // the RMI service runs on this machine
        if (type == ConnectionType.RMIService)
            RemoteGMTImpl.HOST_NAME = "//localhost:1099/GMTToolkit";
        GMTToolkit toolkit = new GMTToolkit(type);
        // ISO-8859-1 maps every byte to one character; true takes the first non-blank line as
        // column names.
        Dataset dataset = new Dataset(new String(Files.readAllBytes(Paths.get(args[1])), "ISO-8859-1"), true);

        String plot = toolkit.getPlotPS(dataset);
        System.out.println("plot: " + size(plot) + " characters of PostScript");
        System.out.println("plot as PDF: " + toolkit.ps2PDF(plot));

        // Gridding gets x y z lines only, so the column names must not be written back.
        dataset.disableHeader();
        String grid = toolkit.getMinCurvatureGriddedData(dataset.backToAscii(), 0.25);
        // Prints the grid's first two lines, which are ncols and nrows in the grids the tests
        // check.
        System.out.println("grid: " + size(grid) + " characters, "
            + (grid == null ? "" : grid.split("\n")[0] + " " + grid.split("\n")[1]));
        System.out.println("grid image: " + size(toolkit.esriGrd2grdImagePS(grid)) + " characters of PostScript");
        System.out.println("contours: " + size(toolkit.getContouredData(grid)) + " characters of PostScript");
    }

    /**
     * A failed call that gives null prints as 0 characters instead of throwing.
     */
    private static int size(String text) {
        return text == null ? 0 : text.length();
    }
}
