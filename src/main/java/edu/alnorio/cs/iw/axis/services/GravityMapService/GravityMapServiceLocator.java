/*
 * Axis locator that creates GravityMapServiceSoapBindingStub objects for its one port,
 * GravityMapService. Two mutable fields, the endpoint address and the WSDD port name, are read
 * when each stub is built, so they must be set before a stub is requested. getPort resolves a stub
 * by interface or by port QName, and setEndpointAddress accepts only that port's local name.
 * getPorts builds its port set on the first call.
 */
package edu.alnorio.cs.iw.axis.services.GravityMapService;

public class GravityMapServiceLocator
    extends org.apache.axis.client.Service
    implements GravityMapService {

  public GravityMapServiceLocator() {
  }

  /**
   * Hands the engine configuration to the Axis base Service; the address and port-name fields keep
   * their initial values.
   */
  public GravityMapServiceLocator(org.apache.axis.EngineConfiguration config) {
    super(config);
  }

  /**
   * The base Service reads the WSDL at wsdlLoc for sName, but getGravityMapService() still uses
   * the hard-coded address field.
   */
  public GravityMapServiceLocator(java.lang.String wsdlLoc,
                                  javax.xml.namespace.QName sName) throws
      javax.xml.rpc.ServiceException {
    super(wsdlLoc, sName);
  }

  // Use to get a proxy class for GravityMapService
  private java.lang.String GravityMapService_address =
      "http://services.example:8080/axis/services/GravityMapService";

  public java.lang.String getGravityMapServiceAddress() {
    return GravityMapService_address;
  }

  // The WSDD service name defaults to the port name.
  private java.lang.String GravityMapServiceWSDDServiceName = "GravityMapService";

  public java.lang.String getGravityMapServiceWSDDServiceName() {
    return GravityMapServiceWSDDServiceName;
  }

  public void setGravityMapServiceWSDDServiceName(java.lang.String name) {
    GravityMapServiceWSDDServiceName = name;
  }

  /**
   * Converts the stored address to a URL first, so a malformed address surfaces as
   * ServiceException before any stub exists.
   */
  public GravityMap getGravityMapService() throws
      javax.xml.rpc.ServiceException {
    java.net.URL endpoint;
    try {
      endpoint = new java.net.URL(GravityMapService_address);
    }
    catch (java.net.MalformedURLException e) {
      throw new javax.xml.rpc.ServiceException(e);
    }
    return getGravityMapService(endpoint);
  }

  /**
   * Returns null rather than throwing when the stub constructor raises AxisFault. Because of this,
   * getPort(QName, Class) with the GravityMapService name can also return null.
   */
  public GravityMap getGravityMapService(java.net.URL portAddress) throws
      javax.xml.rpc.ServiceException {
    try {
      GravityMapServiceSoapBindingStub _stub = new
          GravityMapServiceSoapBindingStub(portAddress, this);
      _stub.setPortName(getGravityMapServiceWSDDServiceName());
      return _stub;
    }
    catch (org.apache.axis.AxisFault e){
        return null;
    }
  }

  /**
   * Read by later getGravityMapService() and getPort calls; setEndpointAddress routes here for the
   * matching port name.
   */
  public void setGravityMapServiceEndpointAddress(java.lang.String address) {
    GravityMapService_address = address;
  }

  /**
   * For the given interface, get the stub implementation.
   * If this service has no port for the given interface,
   * then ServiceException is thrown.
   */
  public java.rmi.Remote getPort(Class serviceEndpointInterface) throws
      javax.xml.rpc.ServiceException {
    try {
      // isAssignableFrom accepts GravityMap or any subinterface. A null class throws inside the
      // try and is rethrown as ServiceException, and so is a malformed address.
      if (GravityMap.class.isAssignableFrom(serviceEndpointInterface)) {
        GravityMapServiceSoapBindingStub _stub = new
            GravityMapServiceSoapBindingStub(new
                                             java.net.
                                             URL(GravityMapService_address),
                                             this);
        _stub.setPortName(getGravityMapServiceWSDDServiceName());
        return _stub;
      }
    }
    catch (java.lang.Throwable t) {
      throw new javax.xml.rpc.ServiceException(t);
    }
    throw new javax.xml.rpc.ServiceException(
        "There is no stub implementation for the interface:  " +
        (serviceEndpointInterface == null ? "null" :
         serviceEndpointInterface.getName()));
  }

  /**
   * For the given interface, get the stub implementation.
   * If this service has no port for the given interface,
   * then ServiceException is thrown.
   */
  public java.rmi.Remote getPort(javax.xml.namespace.QName portName,
                                 Class serviceEndpointInterface) throws
      javax.xml.rpc.ServiceException {
    // Dispatch rules: a null port name uses the interface lookup, and the GravityMapService name
    // ignores the interface. Any other name needs a GravityMap-compatible interface, and the stub
    // then takes that QName as its port name.
    if (portName == null) {
      return getPort(serviceEndpointInterface);
    }
    java.lang.String inputPortName = portName.getLocalPart();
    if ("GravityMapService".equals(inputPortName)) {
      return getGravityMapService();
    }
    else {
      java.rmi.Remote _stub = getPort(serviceEndpointInterface);
      ( (org.apache.axis.client.Stub) _stub).setPortName(portName);
      return _stub;
    }
  }

  public javax.xml.namespace.QName getServiceName() {
    return new javax.xml.namespace.QName(
        "http://services.example:8080/axis/services/GravityMapService",
        "GravityMapService");
  }

  /**
   * Built once by getPorts and reused afterwards; it holds a single QName.
   */
  private java.util.HashSet ports = null;

  public java.util.Iterator getPorts() {
    if (ports == null) {
      ports = new java.util.HashSet();
      ports.add(new javax.xml.namespace.QName(
          "http://services.example:8080/axis/services/GravityMapService",
          "GravityMapService"));
    }
    return ports.iterator();
  }

  /**
   * Set the endpoint address for the specified port name.
   */
  public void setEndpointAddress(java.lang.String portName,
                                 java.lang.String address) throws
      javax.xml.rpc.ServiceException {

    // Exact, case-sensitive match on the name; anything else, null included, throws
    // ServiceException.
    if ("GravityMapService".equals(portName)) {
      setGravityMapServiceEndpointAddress(address);
    }
    else { // Unknown Port Name
      throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" +
                                               portName);
    }
  }

  /**
   * Set the endpoint address for the specified port name.
   */
  public void setEndpointAddress(javax.xml.namespace.QName portName,
                                 java.lang.String address) throws
      javax.xml.rpc.ServiceException {
    // Only the local part is compared, so the namespace of portName is ignored; a null QName
    // throws NullPointerException.
    setEndpointAddress(portName.getLocalPart(), address);
  }

}
