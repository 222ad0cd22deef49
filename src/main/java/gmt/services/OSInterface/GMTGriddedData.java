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

	public String grid(String xyzFile, double gridSpacing)
	{
		try
		{
			String randomName = FileUtils.getRandomString() + ".dat";
			String name = FileUtils.writeTextFile( xyzFile, WORKSPACE, randomName );
			String audxFile = gridData( name, gridSpacing );
		
			String audx = FileUtils.readTextFile( audxFile );			
			FileUtils.deleteFile( audxFile );
			return audx;
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			return null;
		}
	}
	
	public String gridNearneighbor( String xyzFile, double x, double y )
	{
		try
		{
			String randomName = FileUtils.getRandomString() + ".dat";
			String name = FileUtils.writeTextFile( xyzFile, WORKSPACE, randomName );
			String audxFile = gridDataNearneighbor( name, x, y );
		
			String audx = FileUtils.readTextFile( audxFile );			
			FileUtils.deleteFile( audxFile );
			return audx;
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
