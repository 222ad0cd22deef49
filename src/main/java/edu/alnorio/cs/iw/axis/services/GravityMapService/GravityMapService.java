/*
 * JAX-RPC service interface that yields GravityMap stubs, either at the configured default address
 * or at a caller-supplied URL.
 */
package edu.alnorio.cs.iw.axis.services.GravityMapService;

public interface GravityMapService
    extends javax.xml.rpc.Service {
  public java.lang.String getGravityMapServiceAddress();

  public GravityMap getGravityMapService() throws
      javax.xml.rpc.ServiceException;

  public GravityMap getGravityMapService( java.net.URL portAddress) throws
      javax.xml.rpc.ServiceException;
}
