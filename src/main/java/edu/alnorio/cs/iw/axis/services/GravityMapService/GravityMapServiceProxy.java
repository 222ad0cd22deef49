/*
 * Provides a static helper that obtains a GravityMap stub from a fresh locator, and a main that
 * requests gravity data for fixed bounds and writes the result to a text file.
 */
package edu.alnorio.cs.iw.axis.services.GravityMapService;

import gmt.util.FileUtils;

public class GravityMapServiceProxy {

  public GravityMapServiceProxy() {

  }

  /**
   * Returns null both when the locator throws and when its AxisFault path itself yields null.
   */
  public static GravityMap getProxy(){
      GravityMap stub = null;
      try{
          stub =
          (new GravityMapServiceLocator()).getGravityMapService();
      }catch(Exception e){
          e.printStackTrace();
          return null;
      }
      return stub;
  }

  public static void main(String[] args){

     GravityMap stub = getProxy();
     String gravityData = null;

     System.out.println("calling gravity service...");

     try{
          // A null stub makes this call throw NullPointerException, which the catch prints;
          // gravityData then stays null for the write below.
          gravityData = stub.getGravityData( -110, -107, 32, 35);
     }catch(Exception e){
         e.printStackTrace();
     }

     System.out.println("writing dataset...");

      FileUtils.writeTextFile(gravityData,
                                  "C:/Documents and Settings/demo/My Documents",
                                  "gravity-dataset.txt");

     System.out.println("success...");


  }
}
