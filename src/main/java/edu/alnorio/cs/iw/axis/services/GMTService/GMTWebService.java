/*
 * Declares the remote operations of the GMT web service as a java.rmi.Remote interface, so every
 * call can fail with RemoteException. GMTWebServiceServiceLocator in this package returns a SOAP
 * binding stub typed as this interface. By name, the operations cover gridding, PostScript
 * plotting, conversion among PS, PDF and PNG, contouring and trust values.
 */
package edu.alnorio.cs.iw.axis.services.GMTService;

/**
 * Remote interface exposed by the GMT web service.
 */

public interface GMTWebService extends java.rmi.Remote {
    public double getTrustValue(String arg0) throws java.rmi.RemoteException;
    public String getNearneighborGriddedData(String arg0, double arg1, double arg2) throws java.rmi.RemoteException;
    public String pdf2PNG(byte[] arg0) throws java.rmi.RemoteException;
    /**
     * The ByReference variants take a String where pdf2PNG takes a byte array, and otherwise have
     * the same signature as their plain counterparts.
     */
    public String pdf2PNGByReference(String arg0) throws java.rmi.RemoteException;
    public String getPlotPS(String arg0) throws java.rmi.RemoteException;
    public String getPlotPSByReference(String arg0) throws java.rmi.RemoteException;
    public String ps2PNG(String arg0) throws java.rmi.RemoteException;
    public String ps2PNGByReference(String arg0) throws java.rmi.RemoteException;
    public String ps2PDF(String arg0) throws java.rmi.RemoteException;
    public String ps2PDFByReference(String arg0) throws java.rmi.RemoteException;
    public String esriGrd2GrdImagePS(String arg0) throws java.rmi.RemoteException;
    public String esriGrd2GrdImagePSByReference(String arg0) throws java.rmi.RemoteException;
    public String[] esriGrd2GrdImagePS_trust(String arg0) throws java.rmi.RemoteException;
    public double[] getTrustValues(String[] arg0) throws java.rmi.RemoteException;
    public String getContouredData(String arg0) throws java.rmi.RemoteException;
    public String getMinCurvatureGriddedData(String arg0,double arg1) throws java.rmi.RemoteException;

}
