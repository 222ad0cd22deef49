package gravitymap;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Stand-in for the outside gravity map service, which is not part of this project. It serves
 * getGravityData, the only operation that GravityMapServiceProxy calls, from the small file of
 * gravity stations in stubs/; stubs/gravitymap.wsdd deploys it as GravityMapService.
 */
public class GravityMapStandIn {

    private static final String STATIONS = "stubs/gravity-stations.txt";

    /**
     * The header line, then the stations (lon lat anomaly) inside the bounds.
     */
    public String getGravityData(double lonMin, double lonMax, double latMin, double latMax) throws Exception {
        List<String> lines = Files.readAllLines(Paths.get(STATIONS));
        StringBuilder data = new StringBuilder(lines.get(0)).append('\n');
        for (String line : lines.subList(1, lines.size())) {
            String[] fields = line.trim().split("\\s+");
            double lon = Double.parseDouble(fields[0]);
            double lat = Double.parseDouble(fields[1]);
            if (lon >= lonMin && lon <= lonMax && lat >= latMin && lat <= latMax)
                data.append(line).append('\n');
        }
        return data.toString();
    }
}
