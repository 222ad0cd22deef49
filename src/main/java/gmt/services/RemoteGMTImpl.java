/*
 * Publishes the toolkit over Java RMI. main checks the environment, installs a security manager if
 * none is set, then exports one RemoteGMTImpl and binds it under the name GMTToolkit. Every remote
 * call goes to a single GMTInterface kept for the object's lifetime, so its result cache carries
 * over from call to call.
 */
package gmt.services;

import gmt.services.OSInterface.GMTInterface;
import gmt.util.EnvironmentVariableChecker;

import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class RemoteGMTImpl extends UnicastRemoteObject implements RemoteGMT
{
	private static final String NAME = "GMTToolkit";
	public static String HOST_NAME = "//203.0.113.52:1099" + "/" + NAME;
	/**
	 * Shared by all incoming calls; built with unix command names and remote-mode output paths, so
	 * the conversions return URLs.
	 */
	GMTInterface builder = new GMTInterface( true, true );

	public RemoteGMTImpl() throws RemoteException
	{
        // UnicastRemoteObject exports this object on port 1097, its own port for calls, apart from
        // the registry that holds the name.
        super(1097);
	}

	public String getContouredData( String data )
	{
		return builder.getContouredData( data );
	}
	
	public String getMinCurvatureGriddedData( String data, double gridSpacing )
	{
		return builder.getMinCurvatureGriddedData( data, gridSpacing );
	}
	
	public String getNearneighborGriddedData( String data, double x, double y )
	{
		return builder.getNearneighborGriddedData( data, x, y );
	}
	
	public String getPlotPS(String data)
	{
		return builder.getPlotPS( data );
	}
	
	public String getPlotPSByReference(String data)
	{
		return builder.getPlotPSByReference( data );
	}
	
	public String ps2PNG(String data)
	{
		return builder.ps2PNG( data );
	}
	
	public String ps2PNGByReference(String data)
	{
		return builder.ps2PNGByReference( data );
	}
	
	public String ps2PDF(String data)
	{
		return builder.ps2PDF( data );
	}
	
	public String ps2PDFByReference(String data)
	{
		return builder.ps2PDFByReference( data );
	}

	public String esriGrd2GrdImagePS(String grid)
	{
		return builder.esriGrd2GrdImagePS( grid );
	}
	
	public String esriGrd2GrdImagePSByReference(String grid)
	{
		return builder.esriGrd2GrdImagePSByReference( grid );
	}
	
	public String [] esriGrd2GrdImagePS_trust(String grid)
	{
		return builder.esriGrd2GrdImagePS_trust( grid );
	}
	
	public double getTrustValue(String grid) throws RemoteException
	{
		return builder.getTrustValue( grid );
	}
	
	public double [] getTrustValues(String [] grids) throws RemoteException
	{
		return builder.getTrustValues( grids );
	}
	

	public String pdf2PNG( byte [] data ) throws RemoteException
	{
		return builder.pdf2PNG( data );
	}
	
	public String pdf2PNGByReference(String data) throws RemoteException
	{
		return builder.pdf2PNGByReference( data );
	}	
	
	 public static void main( String[] args )
	 {
	 		// Missing environment settings end the process with exit code 1 before anything is
	 		// exported.
	 		if( ! EnvironmentVariableChecker.allOK() )
			{
				System.out.println("ending in error...");
				System.exit( 1 ) ;
			}			
	        if ( System.getSecurityManager() == null )
	        {
	            // A security manager set by the launcher is kept; one is installed only when none
	            // exists.
	            System.setSecurityManager( new RMISecurityManager() );
	        }

	        try
	        {        	
	            RemoteGMTImpl obj = new RemoteGMTImpl();
	            // rebind replaces any existing entry under this name in the local default
	            // registry; failures are only printed.
	            Naming.rebind( NAME, obj );
	            System.out.println( "GMT Toolkit RMI service bound..." );
	        }
	        catch ( Exception e )
	        {
	            System.err.println( "GMT RMI service exception: " +  e.getMessage());
	            e.printStackTrace();
	        }
	 }	
}
