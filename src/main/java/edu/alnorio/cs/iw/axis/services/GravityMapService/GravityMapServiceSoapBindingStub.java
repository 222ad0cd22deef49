/*
 * Sends each GravityMap method as a SOAP RPC call through one private invoke helper. The helper
 * makes a new Call per request, aimed at cachedEndpoint and named in this stub's namespace.
 * Doubles are boxed into the argument array, and each reply is cast to String.
 */
package edu.alnorio.cs.iw.axis.services.GravityMapService;

/**
 * Axis client stub for the GravityMapService port. Each operation is sent as the RPC call of the
 * same name to the stub's current endpoint.
 */
public class GravityMapServiceSoapBindingStub
    extends org.apache.axis.client.Stub
    implements GravityMap {

  private static final java.lang.String NAMESPACE =
      "http://services.example:8080/axis/services/GravityMapService";

  public GravityMapServiceSoapBindingStub(java.net.URL endpointURL,
                                          javax.xml.rpc.Service service) throws
      org.apache.axis.AxisFault {
    super.cachedEndpoint = endpointURL;
    super.service = service;
  }

  /**
   * A RemoteException from the call itself passes through unchanged.
   */
  private java.lang.Object invoke(java.lang.String operation,
                                  java.lang.Object[] arguments) throws
      java.rmi.RemoteException {
    try {
      javax.xml.rpc.Call call = service.createCall();
      call.setTargetEndpointAddress(cachedEndpoint.toString());
      call.setOperationName(new javax.xml.namespace.QName(NAMESPACE, operation));
      return call.invoke(arguments);
    }
    catch (javax.xml.rpc.ServiceException e) {
      // Only a failure to create the Call is wrapped, so that it fits the RemoteException throws
      // clause.
      throw org.apache.axis.AxisFault.makeFault(e);
    }
  }

  public String getNearneighborGriddedData( String arg0 , double arg1 ,
      double arg2) throws java.rmi.RemoteException {
    return (String) invoke("getNearneighborGriddedData", new java.lang.Object[] {
        arg0, new java.lang.Double(arg1), new java.lang.Double(arg2)});
  }

  /**
   * The four bounds are sent in the order given, so the server's parameter order decides which is
   * which.
   */
  public String getGravityData( double arg0 , double arg1 , double arg2 ,
                                double arg3) throws java.rmi.RemoteException {
    return (String) invoke("getGravityData", new java.lang.Object[] {
        new java.lang.Double(arg0), new java.lang.Double(arg1),
        new java.lang.Double(arg2), new java.lang.Double(arg3)});
  }

  public String getGriddedData( String arg0 , double arg1 , double arg2) throws
      java.rmi.RemoteException {
    return (String) invoke("getGriddedData", new java.lang.Object[] {
        arg0, new java.lang.Double(arg1), new java.lang.Double(arg2)});
  }

  public String getContourMapPS( String arg0) throws java.rmi.RemoteException {
    return (String) invoke("getContourMapPS", new java.lang.Object[] {arg0});
  }
}
