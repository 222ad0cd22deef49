/*
 * Turns plotting, gridding and conversion requests into shell command lines run through
 * CommandRunner, with files passed through the workspace and the configured output folder.
 * isCached hashes a key and stores it in currentHashedKey, and getCachedData or
 * getCachedDataImages then read that stored hash, so those reads must directly follow a hit from
 * isCached. The by-reference methods download their input from a URL, reuse the by-value method,
 * and return a URL or path instead of content. Gridding, contouring and trust values bypass the
 * cache.
 */
package gmt.services.OSInterface;

import gmt.GMTToolkit;
import gmt.services.RemoteGMT;
import gmt.trust.TrustValue;
import gmt.util.CommandRunner;
import gmt.util.FileUtils;
import gmt.util.GetURLContents;

import gravityMapScenario.gravityDataset.Dataset;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Hashtable;

/********
* Runs the GMT and ghostscript tools for plotting, gridding and conversions,
* caching results by the MD5 hash of the input.
*/
public class GMTInterface implements RemoteGMT
{
	/**
	 * Remote results are written under the base path but returned as baseURL plus the bare file
	 * name, so these two settings need to name the same location.
	 */
	private String baseURL = GetURLContents.getOutputGMTArtifactsBaseURL();
	private String remoteModeBaseFilePath = FileUtils.getOutputGMTArtifactsBasePath();
	private static final String localModeBaseFilePath = FileUtils.getWorkspaceDir();
	/**
	 * Folder that receives PNG, PDF and by-reference PostScript output; the remote flag chooses
	 * it.
	 */
	String baseFilePath;
	String plotter;
	String xyz2ImageScript;
	String xyz2ImageTrustScript;
	String ghostscript;
	/**
	 * Hash of the key last passed to isCached; the getCached methods read it instead of taking a
	 * key.
	 */
	String currentHashedKey;
	/**
	 * Maps the hex MD5 of an input key to a String result, or to a String[] for the trust images.
	 */
	Hashtable cachedResults;
	boolean isRemote;
	
	public GMTInterface(boolean unix, boolean remote)
	{
		// Each command name keeps a trailing space because arguments are added by plain
		// concatenation, as in "gs " + "-dSAFER ...".
		if(unix)
		{
			cachedResults = new Hashtable();
			plotter = "plotter.sh ";
			xyz2ImageScript = "xyz2image.sh ";
			xyz2ImageTrustScript = "xyz2image_trust.sh ";
			ghostscript = "gs ";
		}
		else
		{
			cachedResults = new Hashtable();
			plotter = "plotter.bat ";
			xyz2ImageScript = "xyz2image.bat ";
			xyz2ImageTrustScript = "xyz2image_trust.bat ";
			ghostscript = "gswin32c ";
		}
		
		// Remote mode makes the conversions return URLs under baseURL; local mode returns file
		// system paths under the workspace.
		if(remote)
		{
			isRemote = true;
			baseFilePath = remoteModeBaseFilePath;
		}
		else
		{
			isRemote = false;
			baseFilePath = localModeBaseFilePath;
		}
	}
	
	public String getNearneighborGriddedData( String data, double x, double y )
	{
		if ( data == null )
			return null;
		 	
		System.out.println( "getting nearneighbor grid" );		
		return new GMTGriddedData().gridNearneighbor( data, x, y );
	}
	
	public String getContouredData( String data )
	{
		return new GMTContourMap().generatePS( data );
	}
	
	public String getMinCurvatureGriddedData( String data, double gridSpacing )
	{
		return new GMTGriddedData().grid( data, gridSpacing );
	}		

	public String getPlotPS( String data )	
	{
		if ( data == null )
			return null;
			 	
		System.out.println( "getting plot ps" );
		if(isCached( data ))
			return getCachedData();
				
		// Columns 0, 1 and 2 are used both for the value ranges that set the plot region and for
		// the ascii given to the plotter script.
		Dataset d = new Dataset( data, true );
		int [] cols = {0,1,2};
		String [][] ranges = d.getSelectRanges( cols );
		String currentDir = FileUtils.getWorkspaceDir();
		d.disableHeader();
		String xyzData = d.backToAscii( cols );	
		
		System.out.println(xyzData.length() + ": XYZ ascii length");
		
		String xyzFile = FileUtils.writeTextFile( xyzData, currentDir, "temp_" + FileUtils.getRandomString() );
		String psFile = FileUtils.makeFullPath( currentDir, FileUtils.getRandomString() + ".ps" );

		String cmdLine = plotter + xyzFile + " " + psFile + " " + GMTToolkit.rangesToRegion( ranges );
		CommandRunner.run( cmdLine );
		String ps = FileUtils.readTextFile( psFile );
		FileUtils.deleteFile( psFile );
		// The cache key is the raw input text, not the extracted xyz, so the same dataset text
		// sent to this instance again is served from the cache.
		cacheData( data, ps );
		return ps;
	}
	
	public String getPlotPSByReference( String data )
	{
		if ( data == null )
			return null;
			 	
		System.out.println( "getting plot ps" );
		
		String text = null;		
		try
		{
			text  = GetURLContents.downloadText( data );
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
		
		// getPlotPS returns text, so the result is written to a new "_plot.ps" file in
		// baseFilePath, and baseURL plus that name is returned whether or not remote mode is on.
		String ps = getPlotPS( text );
		String filename = FileUtils.getRandomString() + "_plot.ps";
		FileUtils.writeTextFile( ps, baseFilePath, filename );		
		return baseURL+filename;
	}	

	public String ps2PNGByReference(String data)
	{
		if ( data == null )
			return null;
			
		System.out.println("getting PNG from ps");
		
		String text = null;		
		try
		{
			text  = GetURLContents.downloadText( data );
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
		// ps2PNG already returns a path or URL, so its result is passed back without writing
		// another file.
		return ps2PNG( text );
	}
	
	/**
	 * Generate PNG 
	 */
	public String ps2PNG(String data)
	{
		System.out.println( "getting png file..." );
	
		if ( data == null )
			return null;
			
		if(isCached( data ))
			return getCachedData();
			
		if ( data == null )
			System.out.println( "ps file is null..." );
			
		// The PostScript goes to the workspace, while the PNG is written straight into
		// baseFilePath so the returned path or URL points at it.
		String psFile = FileUtils.writeTextFile( data, FileUtils.getWorkspaceDir(), FileUtils.getRandomString() + ".ps" );		
		String pngName = FileUtils.getRandomString() + ".png";
		String pngPath = FileUtils.makeFullPath( baseFilePath, pngName );
		// -dBATCH and -dNOPAUSE make Ghostscript run without prompts and exit; png16m writes
		// 24-bit colour, and GraphicsAlphaBits=4 antialiases the graphics.
		String png_cmdLine = ghostscript + "-dSAFER -dBATCH -dNOPAUSE -sDEVICE=png16m -dGraphicsAlphaBits=4 -sOutputFile=" + pngPath + " " + psFile;
		CommandRunner.run( png_cmdLine );		
	
		String pngFile = pngPath; //local path in local mode
		
		// For a pngName of "k3.png", remote mode returns baseURL + "k3.png", while local mode
		// returns the full path inside baseFilePath.
		if ( isRemote )
			pngFile = baseURL + pngName;
			
		cacheData( data, pngFile );
		return pngFile;	
	}
	
	public String pdf2PNGByReference(String data)
	{
		if ( data == null )
			return null;
			
		System.out.println("getting PNG from pdf");
		
		byte [] b = null;		
		try
		{
			b  = GetURLContents.downloadFile( data );
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
		return pdf2PNG( b );
	}
	
	public String pdf2PNG(byte [] data)
	{
		System.out.println( "getting png file..." );
	
		if ( data == null )
		{
			System.out.println("pdf file is null");
			return null;
		}	
		
		// ISO-8859-1 maps each byte to exactly one char, so arbitrary PDF bytes become a string
		// key without loss and use the same cache as text inputs.
		if(isCached( new String( data, StandardCharsets.ISO_8859_1 ) )) //kinda a hack
			return getCachedData();
						
		String pdfFile = FileUtils.writeBinaryFile( data, FileUtils.getWorkspaceDir(), FileUtils.getRandomString() + ".pdf" );		
		String pngName = FileUtils.getRandomString() + ".png";
		String pngPath = FileUtils.makeFullPath( baseFilePath, pngName );
		String png_cmdLine = ghostscript + "-dSAFER -dBATCH -dNOPAUSE -sDEVICE=png16m -dGraphicsAlphaBits=4 -sOutputFile=" + pngPath + " " + pdfFile;
		CommandRunner.run( png_cmdLine );		
	
		String pngFile = pngPath; //local path in local mode
		
		if ( isRemote )
			pngFile = baseURL + pngName;
			
		cacheData( new String( data, StandardCharsets.ISO_8859_1 ), pngFile );
		return pngFile;
	}
	
	public String ps2PDFByReference(String data)
	{
		if ( data == null )
			return null;
			
		System.out.println( "getting plot PDF from ps" );
		
		String text = null;		
		try
		{
			text  = GetURLContents.downloadText( data );
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
		
		return ps2PDF( text );
	}	
	
	public String ps2PDF(String data)
	{
		System.out.println( "getting pdf file..." );
			
		if ( data == null )
			return null;
			
		// The ".pdf" suffix keeps a PDF result apart from the PNG that ps2PNG caches for the same
		// PostScript; input "X" is stored under MD5("X.pdf").
		if(isCached( data + ".pdf" ))
			return getCachedData();
			
		String psFile = FileUtils.writeTextFile( data, FileUtils.getWorkspaceDir(), FileUtils.getRandomString() + ".ps" );		
		String pdfName = FileUtils.getRandomString() + ".pdf";
		String pdfPath = FileUtils.makeFullPath( baseFilePath, pdfName );
		// pdfwrite produces the PDF, and -q suppresses Ghostscript's startup messages.
		String pdf_cmdLine = ghostscript + "-dNOPAUSE -sOutputFile=" + pdfPath + " -q -dBATCH -sDEVICE=pdfwrite " + psFile;
		CommandRunner.run( pdf_cmdLine );		
	
		String pdfFile = pdfPath; //local path in local mode
		
		if ( isRemote )
			pdfFile = baseURL + pdfName;
			
		cacheData( data + ".pdf", pdfFile );
		return pdfFile;	
	}

	public String esriGrd2GrdImagePSByReference(String data)
	{
		if ( data == null )
			return null;

		System.out.println("getting gridded image from esri grid");

		String text = null;
		try
		{
			text  = GetURLContents.downloadText( data );
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}

		String ps = esriGrd2GrdImagePS( text );
		String filename = FileUtils.getRandomString() + "_plot.ps";
		FileUtils.writeTextFile( ps, baseFilePath, filename );
		return baseURL + filename;
	}		
	
	public String esriGrd2GrdImagePS(String data)
	{
		System.out.println( "getting gridimage post script..." );
		
		if ( data == null )
		{
			System.out.println( "grid is null..." );
			return null;
		}
		
		if(isCached( data ))
			return getCachedData();
	
		System.out.println( data );
						
		// The ESRI grid text is converted to xyz once, and that xyz drives the region, the colour
		// range and the script input. The cell spacing is read from the original grid text.
		String xyzData = GMTToolkit.esriGrid2xyz( data );
		String tempFile = FileUtils.writeTextFile( xyzData, FileUtils.getWorkspaceDir(), FileUtils.getRandomString() + ".xyz" );
		String [][] ranges = new Dataset( xyzData, false ).getSelectRanges( new int[]{0,1,2} );
		String gridRegion = GMTToolkit.getRegion( ranges );
		String range = GMTToolkit.getColorRange( ranges );
		float gridSpacing = GMTToolkit.getCellSpacing(data);		
		String psFile = FileUtils.makeFullPath( FileUtils.getWorkspaceDir(), FileUtils.getRandomString() + ".ps" );
		// The workspace directory is passed to the script as its last argument.
		String cmdLine = xyz2ImageScript + tempFile + " " + psFile + " " + range + " " + gridRegion + " " + gridSpacing + " " + FileUtils.getWorkspaceDir();
		System.out.println(cmdLine);		
		CommandRunner.run( cmdLine );
		FileUtils.deleteFile( tempFile );
		String ps = FileUtils.readTextFile( psFile );
		cacheData( data, ps );
		return ps;			
	}
	
	public String [] esriGrd2GrdImagePS_trust(String data)
	{
		System.out.println( "getting grid image postscript for trust..." );
		
		if ( data == null )
			System.out.println( "grid is null..." );
		// Spacing is computed before the cache check because it forms part of the key: grid text
		// "G" with spacing 0.5 is stored under MD5("G0.5").
		float gridSpacing = GMTToolkit.getCellSpacing(data);		
		String key = data+String.valueOf(gridSpacing);
		if(isCached( key ))
			return getCachedDataImages();
						
		String xyzData = GMTToolkit.esriGrid2xyz( data );
		String tempFile = FileUtils.writeTextFile( xyzData, FileUtils.getWorkspaceDir(), FileUtils.getRandomString() + ".xyz" );
		String [][] ranges = new Dataset( xyzData, false ).getSelectRanges( new int[]{0,1,2} );
		String gridRegion = GMTToolkit.getRegion( ranges );
		String range = GMTToolkit.getColorRange( ranges );		
		String psFile = FileUtils.makeFullPath( FileUtils.getWorkspaceDir(), FileUtils.getRandomString() + ".ps" );
		String cmdLine = xyz2ImageTrustScript + tempFile + " " + psFile + " " + range + " " + gridRegion + " " + gridSpacing + " " + FileUtils.getWorkspaceDir();
		System.out.println(cmdLine);
		CommandRunner.run( cmdLine );
		FileUtils.deleteFile( tempFile );
		String ps = FileUtils.readTextFile( psFile );
		// The colour scale is read from the fixed workspace file scale.ps after the script runs.
		// The result holds the image PostScript first and that scale second.
		String colorScale = FileUtils.readTextFile(FileUtils.getWorkspaceDir()+"/scale.ps");
		String [] images = new String[]{ps, colorScale};
		cacheData( key, images );
		return images;			
	}	
	
	public double getTrustValue( String grid )
	{
		return new TrustValue().getTrustValue( grid );
	}
	
	public double [] getTrustValues( String [] grids )
	{
		TrustValue tv = new TrustValue();
		// One TrustValue serves every grid; results keep input order, and an empty array gives an
		// empty result.
		double [] trusts = new double[grids.length];
		
		for(int i=0; i<grids.length; i++)
			trusts[i] = tv.getTrustValue( grids[i] );
			
		return trusts;
	}
	
	private String getHash( String data )
	{
		try
		{
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(data.getBytes());
			// BigInteger(1, ...) treats the digest as positive, and toString(16) drops leading
			// zeros, so a key can be shorter than 32 hex digits. getBytes uses the platform
			// default charset.
			return new BigInteger(1,md5.digest()).toString(16);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return null;
	}
	
	private String getCachedData()
	{
		// Reads the entry for the hash stored by the last isCached call; the cast throws
		// ClassCastException if that entry holds a String[].
		return (String)cachedResults.get( currentHashedKey );
	}
	
	private void cacheData( String key, Object data )
	{
		// Hashes the key again instead of reusing currentHashedKey, so the stored key matches what
		// isCached computes for the same text.
		String hashKey = getHash( key );
		cachedResults.put( hashKey, data);
	}
	
	private String [] getCachedDataImages()
	{
		// Counterpart of getCachedData for entries that the trust method stores as String[].
		return (String [])cachedResults.get( currentHashedKey );
	}
	
	private boolean isCached( String key )
	{
		// Storing the hash here is what lets the following getCached call find the entry.
		currentHashedKey = getHash( key );
		
		if(cachedResults.get( currentHashedKey ) != null)
			return true;		
			
		return false;
	}
}
