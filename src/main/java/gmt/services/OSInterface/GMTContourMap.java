/*
 * Contours a grid given as text. It writes the grid to a randomly named .grd file in the
 * workspace, runs the contourGrid.sh script on it and returns the PostScript text, or null when
 * any step throws.
 */
package gmt.services.OSInterface;

import gmt.util.CommandRunner;
import gmt.util.FileUtils;

public class GMTContourMap
{
	public static final String WORKSPACE = FileUtils.getWorkspaceDir() + "/";

	private static final String SCRIPT_CONTOUR = "contourGrid.sh";

	public GMTContourMap()
	{
	}

	public String generatePS(String grid)
	{
		try
		{
			String randomName = FileUtils.getRandomString() + ".grd";
			String gridFile = FileUtils.writeTextFile( grid, WORKSPACE, randomName );
			String psFile = contourPS( gridFile );
		
			String ps = FileUtils.readTextFile( psFile );			
			FileUtils.deleteFile( psFile );
			return ps;
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			return null;
		}
	}
	
	private String contourPS(String filename)
	{
		String shortName = FileUtils.getNameFromPath( filename );
		String name = FileUtils.getNameFromFilename( shortName );
		String outputFile = WORKSPACE + name + ".ps";
				
		// The three trailing arguments are the same on every call.
		String commandLine = SCRIPT_CONTOUR + " " + filename + " " + outputFile + " 15 30 7i";
		
		System.out.println(commandLine);
		CommandRunner.run( commandLine );
		return outputFile;
	}	
}
