/*
 * Turns xyz point text into the text of a grid file. It writes the points to a randomly named .dat
 * file in the workspace, runs a shell gridding script on that file and reads back the .grd output.
 * grid passes a grid spacing to one script, and gridNearneighbor passes x and y to the
 * near-neighbour script. The private helpers delete the input after the script runs, and the
 * public methods delete the output once it is read. Any exception is printed and turns into a null
 * result.
 */
package gmt.services.OSInterface;

import gmt.util.CommandRunner;
import gmt.util.FileUtils;

public class GMTGriddedData
{
	private static final String WORKSPACE = FileUtils.getWorkspaceDir() + "/";
	private static final String SCRIPT_GRAVITY = "gridGravityNAD83.sh";
	private static final String SCRIPT_GRAVITY_NN = "gridGravityNAD83NN.sh";

	public GMTGriddedData()
	{
	}

	public String grid(String xyzData, double gridSpacing)
	{
		try
		{
			String randomName = FileUtils.getRandomString() + ".dat";
			String xyzFile = FileUtils.writeTextFile( xyzData, WORKSPACE, randomName );
			String gridFile = gridData( xyzFile, gridSpacing );
		
			String grid = FileUtils.readTextFile( gridFile );			
			FileUtils.deleteFile( gridFile );
			return grid;
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			return null;
		}
	}
	
	public String gridNearneighbor( String xyzData, double x, double y )
	{
		try
		{
			String randomName = FileUtils.getRandomString() + ".dat";
			String xyzFile = FileUtils.writeTextFile( xyzData, WORKSPACE, randomName );
			String gridFile = gridDataNearneighbor( xyzFile, x, y );
		
			String grid = FileUtils.readTextFile( gridFile );			
			FileUtils.deleteFile( gridFile );
			return grid;
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			return null;
		}
	}		
	
	private String gridData(String filename, double gridSpacing)
	{
		String shortName = FileUtils.getNameFromPath( filename );
		String name = FileUtils.getNameFromFilename( shortName );
		String outputFile = WORKSPACE + name + ".grd";
		
		// This script is run by its full workspace path, while the near-neighbour script below is
		// given by bare name.
		String scriptPath = WORKSPACE+SCRIPT_GRAVITY;
		String commandLine = scriptPath + " " + filename + " " + outputFile + " " + gridSpacing;
		CommandRunner.run( commandLine );
		
		FileUtils.deleteFile( filename );
		return outputFile;
	}
	
	private String gridDataNearneighbor(String filename, double x, double y)
	{
		String shortName = FileUtils.getNameFromPath( filename );
		String name = FileUtils.getNameFromFilename( shortName );
		String outputFile = WORKSPACE + name + ".grd";
		
		String commandLine = SCRIPT_GRAVITY_NN + " " + filename + " " + outputFile + " "+x+" "+y;
		CommandRunner.run( commandLine );
		
		FileUtils.deleteFile( filename );
		return outputFile;
	}	
}
