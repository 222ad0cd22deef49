/*
 * Client-side facade over GMT operations. The constructor picks one of three back ends (RMI
 * lookup, web service proxy or local GMTInterface) and stores it in a static RemoteGMT field that
 * every instance wrapper calls through. Each wrapper forwards its arguments unchanged, prints any
 * back-end exception and returns null, or 0 for a single trust value. Static helpers parse and
 * reformat ESRI ASCII grid text and build region and color-range strings from a ranges table,
 * without using the back end.
 */
package gmt;

import gmt.services.OSInterface.GMTInterface;
import gmt.services.RemoteGMT;
import gmt.services.RemoteGMTImpl;
import gmt.services.client.GMTWebServiceProxy;

import gravityMapScenario.gravityDataset.Dataset;

import java.io.BufferedReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;

import javax.swing.JOptionPane;

public class GMTToolkit{

        String plotter;
        String xyz2ImageScript;
        String xyz2ImageTrustScript;
        String ghostscript;

        /**
         * Static, so every GMTToolkit instance shares it; constructing a toolkit with another
         * ConnectionType replaces the back end for all existing instances too.
         */
        static RemoteGMT gmtInterface;

        public enum ConnectionType{RMIService,WebService,Application}

        /**
         * A null ct matches no branch and leaves the shared back end unchanged.
         */
        public GMTToolkit(ConnectionType ct){
            if(ct == ConnectionType.RMIService)
                setRMIToolkit();
            else if(ct == ConnectionType.Application)
                setLocalToolkit();
            else if(ct == ConnectionType.WebService)
                setWebServiceToolkit();
        }

        private void setWebServiceToolkit(){
                gmtInterface = new GMTWebServiceProxy();
        }

        private void setLocalToolkit(){
             gmtInterface = new GMTInterface(false,false);
        }

      /**
       * Returns early whenever any back end is already set, even a web or local one, so asking for
       * RMI afterwards has no effect. If the lookup fails, the error is shown in a dialog and
       * gmtInterface stays null. Later wrapper calls then hit NullPointerException inside their
       * try and return null.
       */
      private void setRMIToolkit() {
          if (gmtInterface != null)
              return;
          if (System.getSecurityManager() == null) {
              System.setSecurityManager(new RMISecurityManager());
          }

          try {
              gmtInterface = (RemoteGMT) Naming.lookup(RemoteGMTImpl.HOST_NAME);
              System.out.println("remote toolkit successfully loaded...");
          }
          catch (Exception e) {
              e.printStackTrace();
              JOptionPane.showMessageDialog(null,e.getMessage());
          }
      }

        /**
         * Trims each line, ends the first six lines with \n and every later line with \r. A
         * seven-line input therefore gets six \n endings and one \r. A null str throws from
         * StringReader inside the try, so it returns null.
         */
        public static String unix2win(String str) {
           try{
               StringWriter stringWriter = new StringWriter();
               StringReader stringReader = new StringReader(str);
               BufferedReader bufReader =
                   new BufferedReader(stringReader);
               int count = 0;
               String nextLine = null;
               while ( (nextLine = bufReader.readLine()) != null) {
                   if (count < 6) {
                       stringWriter.
                           write(nextLine.trim() + "\n");
                   }
                   else {
                       stringWriter.
                           write(nextLine.trim() + "\r");
                   }
                   count++;
               }
               return stringWriter.toString();
           }catch(Exception e){
               e.printStackTrace();
           }
           return null;
        }

        /**
         * The loop body runs once, for i = 0, so the result is
         * ranges[0][0]/ranges[0][1]/ranges[1][0]/ranges[1][1]. For example,
         * {{"-110","-107"},{"32","35"}} gives "-110/-107/32/35". Rows past index 1 are ignored,
         * and fewer than two rows throws ArrayIndexOutOfBoundsException.
         */
        public static String rangesToRegion(String[][] ranges) {
            String region = "";
            for (int i = 0; i < 1; i++)
                region = region + ranges[i][0] + "/" + ranges[i][1] +
                    "/";
            return region + ranges[1][0] + "/" +
                ranges[1][1];
        }

        /**
         * Turns an ESRI ASCII grid into one "x y z" line per cell, row by row; any exception makes
         * it print the error and return null.
         */
        public static String esriGrid2xyz(String grid) {

           BufferedReader reader = new BufferedReader(new StringReader(grid));
           StringWriter writer = new StringWriter();
           try{
           int cols;
           int rows;
           float xll;
           float yll;
           float cellSize;
           float noDataValue;

           // Each of the six header lines must hold its value as the second space-separated token.
           // Two spaces between key and value leave that token empty, the parse fails and the
           // method returns null.
           cols = Integer.parseInt(reader.readLine().trim().split(" ")[1]);
           rows = Integer.parseInt(reader.readLine().trim().split(" ")[1]);
           xll = Float.parseFloat(reader.readLine().trim().split(" ")[1]);
           yll = Float.parseFloat(reader.readLine().trim().split(" ")[1]);
           cellSize = Float.parseFloat(reader.readLine().trim().split(" ")[1]);
           noDataValue = Float.parseFloat(reader.readLine().trim().split(" ")[1]);

           String[] line = null;
           String[] xRefs = new String[cols];
           String[] yRefs = new String[rows];

           // x values are cell centres: with xll 0 and cell size 1, columns 0 and 1 get 0.5 and
           // 1.5.
           for (int x = 0; x < cols; x++)
               xRefs[x] = new Double(xll + (0.5 * cellSize) + x * cellSize).toString();
          // y counts down from the top row: with yll 0, cell size 1 and two rows, row 0 gets 1.5
          // and row 1 gets 0.5. The first data line therefore carries the highest y.
          for (int y = 0; y < rows; y++)
             yRefs[y] = new Double(yll - (0.5 * cellSize) + (rows - y) *
                                   cellSize).toString();

          for(int i=0;i<rows;i++)
              for(int j=0;j<cols;j++){
                  // A new data line is read only at the start of each row. A row with fewer than
                  // cols tokens throws, and the whole conversion returns null.
                  if(j==0)
                    line = reader.readLine().trim().split(" ");
                  String current = line[j];
                  // Cells exactly equal to the header's no-data value are written as NaN.
                  if(Float.parseFloat(current)==noDataValue)
                      current="NaN";
                  writer.write(xRefs[j]+" "+yRefs[i] +
                      " "+current+"\n");}

           String results = writer.toString();

           reader.close();
           writer.close();
           return results;

           }catch(Exception e){
               e.printStackTrace();
           }
           return null;
        }

        /**
         *
         * @param ranges
         * @return String
         */
        public static String getRegion(String[][] ranges) {
            String region = "";
            for (int i = 0; i < 1; i++)
                 region = region + ranges[i][0] + "/" + ranges[i][1] +
                    "/";
            return region + ranges[1][0] + "/" +
                ranges[1][1];
         }

         /**
          * Only ranges[2] is read. The step grows with the spread between z_min and z_max: below
          * 100 gives 5, below 300 gives 10, below 500 gives 20, and anything else gives 50. For
          * example, "0" and "250" yield "0.0/250.0/10", because floats print with a decimal point.
          */
         public static String getColorRange(String[][] ranges) {
             int delta_z = 0;
             float z_min = 0;
             float z_max = 0;

             z_min = Float.
                 parseFloat(ranges[2][0]);
             z_max = Float.
                 parseFloat(ranges[2][1]);

             if (Math.abs(z_min - z_max) < 100) {
                 delta_z = 5;

             }
             else if (Math.abs(z_min - z_max) < 300) {
                 delta_z = 10;

             }
             else if (Math.abs(z_min - z_max) < 500) {
                 delta_z = 20;

             }
             else {
                 delta_z = 50;

             }

             //format color range information
             return z_min + "/" + z_max + "/" + delta_z;
         }

           /**
            * Datasets with fewer than 11 records are treated as not renderable.
            */
           private static boolean isRenderable(Dataset currentDataSet){
               if(currentDataSet.getNumRecords() >= 11)
                 return true;

               return false;
           }

     /**
      * Skips four header lines and returns the value on the fifth, the line esriGrid2xyz reads as
      * cell size. Any read or parse failure gives -1.
      */
     public static float getCellSpacing(String esriGrid){

         BufferedReader reader = new BufferedReader(new StringReader(esriGrid));

         try{
            reader.readLine();
            reader.readLine();
            reader.readLine();
            reader.readLine();
            return Float.parseFloat(reader.readLine().trim().split(" ")[1]);
         }catch(Exception e){
             e.printStackTrace();
         }

         return -1;
     }

        /**
         * Returns 0 when the call throws, including when no back end was ever set.
         */
        public double getTrustValue(String grid){
            try{
                return gmtInterface.getTrustValue(grid);
            }catch(Exception e){
                e.printStackTrace();
            }
            return 0;
        }

        public double[] getTrustValues(String[] grids){
               try{
                   return gmtInterface.getTrustValues(grids);
               }catch(Exception e){
                   e.printStackTrace();
               }
               return null;
        }

        public String getNearneighborGriddedData(String xyzRawData,double cellXSpacing,double cellYSpacing){
            try{
                return gmtInterface.getNearneighborGriddedData(xyzRawData,cellXSpacing,cellYSpacing);
             }catch(Exception e){
                 e.printStackTrace();
             }
             return null;
        }

        public String getMinCurvatureGriddedData(String xyzRawData,double gridSpacing){
               try{
                   return gmtInterface.getMinCurvatureGriddedData(xyzRawData,gridSpacing);
                }catch(Exception e){
                    e.printStackTrace();
                }
                return null;
        }

        public String getContouredData(String esriGrid){

            try{
                return gmtInterface.getContouredData(esriGrid);
            }catch(Exception e){
                e.printStackTrace();
            }

            return null;
        }

        /**
         * backToAscii runs before the size check, so it executes even for datasets that then
         * return null. A dataset with fewer than 11 records never reaches the back end.
         */
        public String getPlotPS(Dataset currentDataSet){

            String xyz = currentDataSet.backToAscii();

            if(!isRenderable(currentDataSet)){
                System.out.println("is not renderable");
                return null;
            }

            System.out.println("is renderable");
            try{
               return gmtInterface.getPlotPS(xyz);

            }catch(Exception e){
                e.printStackTrace();
            }

            return null;
        }

        public String ps2PNG(String psMap){
              try{
                  return gmtInterface.ps2PNG(psMap);
              }catch(Exception e){
                 e.printStackTrace();
              }

             return null;
       }

        public String pdf2PNG(byte[] pdfMap){
            try{
                 return gmtInterface.pdf2PNG(pdfMap);
            }catch(Exception e){
               e.printStackTrace();
            }
           return null;
        }

       public String ps2PDF(String psMap){
               try{
                   return gmtInterface.ps2PDF(psMap);
               }catch(Exception e){
                  e.printStackTrace();
               }

              return null;
       }

       public String esriGrd2grdImagePS(String esriGrid){
           try{
               return gmtInterface.esriGrd2GrdImagePS(esriGrid);
           }catch(Exception e){
               e.printStackTrace();
           }
           return null;
       }

       public String[] esriGrd2grdImagePS_trust(String esriGrid){
             try{
                 return gmtInterface.esriGrd2GrdImagePS_trust(esriGrid);
             }catch(Exception e){
                 e.printStackTrace();
             }
            return null;
     }


}
