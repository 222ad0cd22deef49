/*
 * Serves each RemoteGMT operation as a plain endpoint. Every method passes its call to a
 * GMTInterface built with unix and remote mode switched on, and returns that object's result
 * unchanged. Each call builds a fresh GMTInterface, so the result cache inside it lasts only for
 * that one call and no cached result carries over to the next request.
 */
package gmt.services;

import gmt.services.OSInterface.GMTInterface;

/********
 * Actual implementation for web service endpoint - wrapper for GMT Interface functionality
 */
 public class GMTWebService implements RemoteGMT
 {	
	public String getNearneighborGriddedData( String data, double x, double y  )
	{
		// Near-neighbour gridding skips the GMTInterface cache and goes straight to
		// GMTGriddedData. It gives null for null input or when a step throws.
		return new GMTInterface( true, true ).getNearneighborGriddedData( data, x, y );
	}
	
	/**
	 * Takes the raw PDF bytes; the by-reference variant below takes a URL and downloads the bytes
	 * first.
	 */
	public String pdf2PNG( byte [] data ) //will have both this and the by reference version
	{
		return new GMTInterface( true, true ).pdf2PNG( data );
	}
	
	public String pdf2PNGByReference( String data )
	{
		return new GMTInterface( true, true ).pdf2PNGByReference( data );
	}
	
	public String getPlotPS(String data)
	{
		return new GMTInterface( true, true ).getPlotPS( data );
	}
	
	public String getPlotPSByReference(String data)
	{
		return new GMTInterface( true, true ).getPlotPSByReference( data );
	}
	
	public String ps2PNG(String data)
	{
		return new GMTInterface( true, true ).ps2PNG( data );
	}
	
	public String ps2PNGByReference(String data)
	{
		return new GMTInterface( true, true ).ps2PNGByReference( data );
	}
	
	public String ps2PDF(String data)
	{
		return new GMTInterface( true, true ).ps2PDF( data );
	}
	
	public String ps2PDFByReference(String data)
	{
		return new GMTInterface( true, true ).ps2PDFByReference( data );
	}


	public String esriGrd2GrdImagePS(String grid)
	{
		return new GMTInterface( true, true ).esriGrd2GrdImagePS( grid );
	}
	
	public String esriGrd2GrdImagePSByReference(String grid)
	{
		return new GMTInterface( true, true ).esriGrd2GrdImagePSByReference( grid );
	}
	
	public String [] esriGrd2GrdImagePS_trust(String grid)
	{
		return new GMTInterface( true, true ).esriGrd2GrdImagePS_trust( grid );
	}	
	
	public double getTrustValue(String grid)
	{
		return new GMTInterface( true, true ).getTrustValue( grid );
	}
	
	public double []  getTrustValues(String [] grids)
	{
		// Gives one trust value per grid, in input order; a null array throws NullPointerException
		// inside GMTInterface.
		return new GMTInterface( true, true ).getTrustValues( grids );
	}
		
	public String getContouredData( String data )
	{
		return new GMTInterface( true, true ).getContouredData( data );
	}
	
	public String getMinCurvatureGriddedData( String data, double gridSpacing )
	{
		return new GMTInterface( true, true ).getMinCurvatureGriddedData( data, gridSpacing );
	}

}
