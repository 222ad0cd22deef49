/*
 * Remote interface of the gravity map service; each of its four methods declares RemoteException.
 * GravityMapServiceLocator returns a SOAP stub typed as this interface, and GravityMapServiceProxy
 * calls getGravityData on it.
 */
package edu.alnorio.cs.iw.axis.services.GravityMapService;

/**
 * Remote interface of the gravity map web service.
 */
public interface GravityMap
    extends java.rmi.Remote {
  public String getNearneighborGriddedData( String arg0 , double arg1 ,
      double arg2) throws java.rmi.RemoteException;

  public String getGravityData( double arg0 , double arg1 , double arg2 ,
                                double arg3) throws java.rmi.RemoteException;

  public String getGriddedData( String arg0 , double arg1 , double arg2) throws
      java.
      rmi.RemoteException;

  public String getContourMapPS( String arg0) throws java.rmi.RemoteException;
}
