/*
 * Wraps the JAX-RPC stub for the remote GMT web service so that callers can use either the
 * generated interface or RemoteGMT. The stub is fetched through the service locator, and every
 * forwarding method looks it up again while it is still null. The shared state is the stub plus
 * `_endpoint`, and the two are kept in step. An endpoint given at construction or through
 * `setEndpoint` is written onto the stub. When no endpoint is given, the stub's own default
 * address is copied into `_endpoint`.
 */
package gmt.services.client;

import gmt.services.RemoteGMT;

public class GMTWebServiceProxy implements edu.alnorio.cs.iw.axis.services.GMTService.GMTWebService, RemoteGMT {

	/**
	 * Holds the endpoint address. It stays null until a caller supplies one or a successful lookup
	 * copies the stub's default back.
	 */
	private String _endpoint = null;
	/**
	 * This is the stub that every service method delegates to; it stays null while the locator
	 * lookup keeps failing.
	 */
	private edu.alnorio.cs.iw.axis.services.GMTService.GMTWebService gMTWebService = null;
	
	public GMTWebServiceProxy() {
		_initGMTWebServiceProxy();
	}
	
	public GMTWebServiceProxy(String endpoint) {
		// The endpoint is stored before the lookup so that `_initGMTWebServiceProxy` writes it
		// onto the new stub rather than replacing it with the default address.
		_endpoint = endpoint;
		_initGMTWebServiceProxy();
	}
	
	/**
	 * A ServiceException is printed here, leaving gMTWebService null; a later call then retries
	 * the lookup and, if it fails again, throws a NullPointerException.
	 */
	private void _initGMTWebServiceProxy() {
		try {
			gMTWebService = (new edu.alnorio.cs.iw.axis.services.GMTService.GMTWebServiceServiceLocator()).getGMTService();
			if (gMTWebService != null) {
				// A non-null endpoint wins over the stub's default; otherwise the default is read
				// back, so `getEndpoint` reports the address that calls actually go to.
				if (_endpoint != null)
					((javax.xml.rpc.Stub)gMTWebService)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
				else
					_endpoint = (String)((javax.xml.rpc.Stub)gMTWebService)._getProperty("javax.xml.rpc.service.endpoint.address");
			}
			
		}
		catch (javax.xml.rpc.ServiceException serviceException) {
			serviceException.printStackTrace();
		}
	}
	
	public String getEndpoint() {
		return _endpoint;
	}
	
	public void setEndpoint(String endpoint) {
		_endpoint = endpoint;
		// While the stub is missing, only the field changes; the next lazy lookup still applies
		// it, because `_endpoint` is then non-null.
		if (gMTWebService != null)
			((javax.xml.rpc.Stub)gMTWebService)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
		
	}
	
	public edu.alnorio.cs.iw.axis.services.GMTService.GMTWebService getGMTWebService() {
		// This can still return null if the repeated lookup fails.
		if (gMTWebService == null)
			_initGMTWebServiceProxy();
		return gMTWebService;
	}
	
	public double getTrustValue(String grid) throws java.rmi.RemoteException{
		// Each service method follows this same pattern: retry the lookup if needed, then forward
		// the arguments unchanged, so any RemoteException from the stub reaches the caller as is.
		if (gMTWebService == null)
			_initGMTWebServiceProxy();
		return gMTWebService.getTrustValue(grid);
	}
	
	public String getNearneighborGriddedData(String xyzRawData, double cellXSpacing, double cellYSpacing) throws java.rmi.RemoteException{
		if (gMTWebService == null)
			_initGMTWebServiceProxy();
		return gMTWebService.getNearneighborGriddedData(xyzRawData, cellXSpacing, cellYSpacing);
	}
	
	public String pdf2PNG(byte[] pdfinbytes) throws java.rmi.RemoteException{
		if (gMTWebService == null)
			_initGMTWebServiceProxy();
		return gMTWebService.pdf2PNG(pdfinbytes);
	}
	
	public String pdf2PNGByReference(String pdfURL) throws java.rmi.RemoteException{
		if (gMTWebService == null)
			_initGMTWebServiceProxy();
		return gMTWebService.pdf2PNGByReference(pdfURL);
	}
	
	public String getPlotPS(String xyz) throws java.rmi.RemoteException{
		if (gMTWebService == null)
			_initGMTWebServiceProxy();
		return gMTWebService.getPlotPS(xyz);
	}
	
	public java.lang.String getPlotPSByReference(java.lang.String xyzURL) throws java.rmi.RemoteException {
		if (gMTWebService == null)
			_initGMTWebServiceProxy();
		return gMTWebService.getPlotPSByReference(xyzURL);
	}
	
	public String ps2PNG(String psMap) throws java.rmi.RemoteException{
		if (gMTWebService == null)
			_initGMTWebServiceProxy();
		return gMTWebService.ps2PNG(psMap);
	}
	
	public String ps2PNGByReference(String psurl) throws java.rmi.RemoteException{
		if (gMTWebService == null)
			_initGMTWebServiceProxy();
		return gMTWebService.ps2PNGByReference(psurl);
	}
	
	
	public String ps2PDF(String psMap) throws java.rmi.RemoteException{
		if (gMTWebService == null)
			_initGMTWebServiceProxy();
		return gMTWebService.ps2PDF(psMap);
	}
	
	public String ps2PDFByReference(String psurl) throws java.rmi.RemoteException{
		if (gMTWebService == null)
			_initGMTWebServiceProxy();
		return gMTWebService.ps2PDFByReference(psurl);
	}
	
	public String esriGrd2GrdImagePS(String esriGrid) throws java.rmi.RemoteException{
		if (gMTWebService == null)
			_initGMTWebServiceProxy();
		return gMTWebService.esriGrd2GrdImagePS(esriGrid);
	}
	
	public String esriGrd2GrdImagePSByReference(String esriGridURL) throws java.rmi.RemoteException{
		if (gMTWebService == null)
			_initGMTWebServiceProxy();
		return gMTWebService.esriGrd2GrdImagePSByReference(esriGridURL);
	}
	
	public java.lang.String[] esriGrd2GrdImagePS_trust(java.lang.String esriGrid) throws java.rmi.RemoteException {
		if (gMTWebService == null)
			_initGMTWebServiceProxy();
		// The array comes straight from the remote call; this proxy neither checks nor copies it.
		return gMTWebService.esriGrd2GrdImagePS_trust(esriGrid);
	}
	
	public double[] getTrustValues(String[] grids) throws java.rmi.RemoteException {
		if (gMTWebService == null)
			_initGMTWebServiceProxy();
		// The whole batch goes out in one remote call, and the result array is returned as
		// received.
		return gMTWebService.getTrustValues(grids);
	}
	
	public String getContouredData(String esriGrid) throws java.rmi.RemoteException {
		if (gMTWebService == null)
			_initGMTWebServiceProxy();
		return gMTWebService.getContouredData(esriGrid);
	}
	
	public String getMinCurvatureGriddedData(String xyzRawData, double gridSpacing) throws java.rmi.RemoteException {
		if (gMTWebService == null)
			_initGMTWebServiceProxy();
		return gMTWebService.getMinCurvatureGriddedData(xyzRawData, gridSpacing);
	}
	

	

	
}
