/*
 * Declares the operations the GMT toolkit offers to remote callers through Java RMI: plotting,
 * gridding, contouring, PostScript and PDF conversion, and trust values. Every method declares
 * RemoteException, as RMI requires for methods of a Remote interface. GMTInterface and
 * GMTWebService implement them without that clause, which Java allows.
 */
package gmt.services;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemoteGMT extends Remote
{
	public abstract String getPlotPS( String data ) throws RemoteException;
	
	/**
	 * By-reference variants take a URL as data and download the input before processing.
	 */
	public abstract String getPlotPSByReference( String data ) throws RemoteException;
	
	public abstract String esriGrd2GrdImagePS(String grid) throws RemoteException;
	
	public abstract String esriGrd2GrdImagePSByReference(String grid) throws RemoteException;
	
	public abstract String [] esriGrd2GrdImagePS_trust(String grid) throws RemoteException;
	
	public abstract String ps2PNG(String data) throws RemoteException;
			
	public abstract String ps2PNGByReference(String data) throws RemoteException;
		
	public abstract String pdf2PNG(byte [] data) throws RemoteException;
	
	public abstract String pdf2PNGByReference(String data) throws RemoteException;	
	
	public abstract String ps2PDF(String data) throws RemoteException;	
	
	public abstract String ps2PDFByReference(String data) throws RemoteException;	
	
	public abstract String getNearneighborGriddedData( String data, double x, double y )  throws RemoteException;
	
	public abstract String getMinCurvatureGriddedData( String data, double gridSpacing )  throws RemoteException;
	
	public abstract String getContouredData( String data ) throws RemoteException;
	
	public abstract double getTrustValue(String grid) throws RemoteException;

	public abstract double [] getTrustValues(String [] grids) throws RemoteException;


}
