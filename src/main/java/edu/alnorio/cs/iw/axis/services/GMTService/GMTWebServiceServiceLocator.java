/*
 * Axis client-side locator that builds GMTServiceSoapBindingStub instances for its single port,
 * named GMTService. The endpoint address and the port name given to stubs are mutable instance
 * fields that are read each time a stub is built. Setters must therefore run before getGMTService
 * or getPort for a change to reach the returned stub. getPort and setEndpointAddress dispatch on
 * the interface or the port name, and getPorts builds a one-element set of port QNames on first
 * use.
 */
package edu.alnorio.cs.iw.axis.services.GMTService;

public class GMTWebServiceServiceLocator extends org.apache.axis.client.Service implements GMTWebServiceService {

    public GMTWebServiceServiceLocator() {
    }


    /**
     * Passes the Axis engine configuration to the base Service; the address and port-name fields
     * still start at their initial values.
     */
    public GMTWebServiceServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    /**
     * The base Service loads the WSDL for sName, but getGMTService still connects to the
     * hard-coded address field.
     */
    public GMTWebServiceServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for GMTService
    private java.lang.String GMTService_address = "http://services.example:8080/axis/services/GMTService";

    public java.lang.String getGMTServiceAddress() {
        return GMTService_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String GMTServiceWSDDServiceName = "GMTService";

    public java.lang.String getGMTServiceWSDDServiceName() {
        return GMTServiceWSDDServiceName;
    }

    public void setGMTServiceWSDDServiceName(java.lang.String name) {
        GMTServiceWSDDServiceName = name;
    }

    /**
     * Parses the current address field into a URL. A malformed address becomes a ServiceException
     * wrapping the MalformedURLException, and no stub is created.
     */
    public GMTWebService getGMTService() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(GMTService_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getGMTService(endpoint);
    }

    /**
     * The stub receives this locator as its service and the current WSDD service name as its port
     * name. If the stub constructor throws AxisFault, this returns null instead of throwing, so
     * callers must check for null.
     */
    public GMTWebService getGMTService(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            GMTServiceSoapBindingStub _stub = new GMTServiceSoapBindingStub(portAddress, this);
            _stub.setPortName(getGMTServiceWSDDServiceName());
            return _stub;
        }
        catch(org.apache.axis.AxisFault e)
        {
        	return null;
        }    
        
    }

    /**
     * Changes only the field that later getGMTService and getPort calls read; setEndpointAddress
     * routes here for the matching port name.
     */
    public void setGMTServiceEndpointAddress(java.lang.String address) {
        GMTService_address = address;
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // Accepts GMTWebService or any subinterface of it. A null class throws inside the try,
            // as does a malformed address, and both are rethrown as ServiceException. Any other
            // interface falls through to the no-stub exception.
            if (GMTWebService.class.isAssignableFrom(serviceEndpointInterface)) {
                GMTServiceSoapBindingStub _stub = new GMTServiceSoapBindingStub(new java.net.URL(GMTService_address), this);
                _stub.setPortName(getGMTServiceWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // A null port name falls back to the interface lookup. The name GMTService ignores the
        // interface argument and may return null through getGMTService. Any other name still needs
        // a GMTWebService-compatible interface, and the stub's port name is then replaced by the
        // given QName.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        if ("GMTService".equals(inputPortName)) {
            return getGMTService();
        }
        else  {
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://services.example:8080/axis/services/GMTService", "GMTWebServiceService");
    }

    /**
     * Filled on the first getPorts call and reused afterwards.
     */
    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://services.example:8080/axis/services/GMTService", "GMTService"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        
// Exact, case-sensitive match; any other name, null included, throws ServiceException.
if ("GMTService".equals(portName)) {
            setGMTServiceEndpointAddress(address);
        }
        else
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // Only the local part is compared, so the namespace is ignored; a null QName throws
        // NullPointerException here.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
