/*
 * Sends each GMTWebService method over SOAP RPC through one private invoke helper. The helper
 * builds a fresh Call for every request, aims it at cachedEndpoint, names the operation in this
 * stub's namespace and passes the arguments as an Object array. Primitive doubles are boxed on the
 * way out. Replies are cast back to String, unboxed from Double, or converted to arrays by Axis's
 * JavaUtils.
 */
package edu.alnorio.cs.iw.axis.services.GMTService;

/**
 * Axis client stub for the GMT port. Each operation is sent as the RPC call of the same name to the
 * stub's current endpoint, which _setProperty of the endpoint address changes.
 */
public class GMTServiceSoapBindingStub extends org.apache.axis.client.Stub implements GMTWebService {

    /**
     * Every operation name is qualified with this namespace, so the deployed service must expose
     * its operations under it.
     */
    private static final java.lang.String NAMESPACE = "http://services.example:8080/axis/services/GMTService";

    /**
     * Only stores the endpoint and the service; nothing is contacted until a method runs.
     */
    public GMTServiceSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super.cachedEndpoint = endpointURL;
        super.service = service;
    }

    private java.lang.Object invoke(java.lang.String operation, java.lang.Object[] arguments) throws java.rmi.RemoteException {
        try {
            // A new Call per request keeps no parameters or results from one operation to the
            // next.
            javax.xml.rpc.Call call = service.createCall();
            call.setTargetEndpointAddress(cachedEndpoint.toString());
            call.setOperationName(new javax.xml.namespace.QName(NAMESPACE, operation));
            // A RemoteException thrown by the call itself passes to the caller unchanged.
            return call.invoke(arguments);
        }
        catch (javax.xml.rpc.ServiceException e) {
            // Only a failure to create the Call lands here; wrapping it as an AxisFault lets it
            // leave through the RemoteException throws clause.
            throw org.apache.axis.AxisFault.makeFault(e);
        }
    }

    public double getTrustValue(String arg0) throws java.rmi.RemoteException {
        // The reply must be a Double; a null reply makes the unboxing throw NullPointerException.
        return ((java.lang.Double) invoke("getTrustValue", new java.lang.Object[] {arg0})).doubleValue();
    }

    public String getNearneighborGriddedData(String arg0, double arg1, double arg2) throws java.rmi.RemoteException {
        // The doubles are boxed because the arguments travel as an Object array.
        return (String) invoke("getNearneighborGriddedData", new java.lang.Object[] {arg0, new java.lang.Double(arg1), new java.lang.Double(arg2)});
    }

    /**
     * The bytes go as a single argument, not as text.
     */
    public String pdf2PNG(byte[] arg0) throws java.rmi.RemoteException {
        return (String) invoke("pdf2PNG", new java.lang.Object[] {arg0});
    }

    public String pdf2PNGByReference(String arg0) throws java.rmi.RemoteException {
        return (String) invoke("pdf2PNGByReference", new java.lang.Object[] {arg0});
    }

    public String getPlotPS(String arg0) throws java.rmi.RemoteException {
        return (String) invoke("getPlotPS", new java.lang.Object[] {arg0});
    }

    public String getPlotPSByReference(String arg0) throws java.rmi.RemoteException {
        return (String) invoke("getPlotPSByReference", new java.lang.Object[] {arg0});
    }

    public String ps2PNG(String arg0) throws java.rmi.RemoteException {
        return (String) invoke("ps2PNG", new java.lang.Object[] {arg0});
    }

    public String ps2PNGByReference(String arg0) throws java.rmi.RemoteException {
        return (String) invoke("ps2PNGByReference", new java.lang.Object[] {arg0});
    }

    public String ps2PDF(String arg0) throws java.rmi.RemoteException {
        return (String) invoke("ps2PDF", new java.lang.Object[] {arg0});
    }

    public String ps2PDFByReference(String arg0) throws java.rmi.RemoteException {
        return (String) invoke("ps2PDFByReference", new java.lang.Object[] {arg0});
    }

    public String esriGrd2GrdImagePS(String arg0) throws java.rmi.RemoteException {
        return (String) invoke("esriGrd2GrdImagePS", new java.lang.Object[] {arg0});
    }

    public String esriGrd2GrdImagePSByReference(String arg0) throws java.rmi.RemoteException {
        return (String) invoke("esriGrd2GrdImagePSByReference", new java.lang.Object[] {arg0});
    }

    public String[] esriGrd2GrdImagePS_trust(String arg0) throws java.rmi.RemoteException {
        // The deserialized reply need not be a String[] already. JavaUtils.convert copies it into
        // one, where a plain cast could fail with ClassCastException.
        return (String[]) org.apache.axis.utils.JavaUtils.convert(invoke("esriGrd2GrdImagePS_trust", new java.lang.Object[] {arg0}), String[].class);
    }

    public double[] getTrustValues(String[] arg0) throws java.rmi.RemoteException {
        // As above, the reply is converted into a primitive double[], for example from a Double[]
        // the deserializer built.
        return (double[]) org.apache.axis.utils.JavaUtils.convert(invoke("getTrustValues", new java.lang.Object[] {arg0}), double[].class);
    }

    public String getContouredData(String arg0) throws java.rmi.RemoteException {
        return (String) invoke("getContouredData", new java.lang.Object[] {arg0});
    }

    public String getMinCurvatureGriddedData(String arg0, double arg1) throws java.rmi.RemoteException {
        return (String) invoke("getMinCurvatureGriddedData", new java.lang.Object[] {arg0, new java.lang.Double(arg1)});
    }

}
