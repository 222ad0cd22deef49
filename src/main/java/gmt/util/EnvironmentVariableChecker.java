/*
 * Reports whether the workspace directory, the output base path and the output base URL are all
 * configured, and prints the name of each setting that is missing.
 */
package gmt.util;

public class EnvironmentVariableChecker {

	public static final String OUTPUT_BASEPATH = "OUTPUT_BASEPATH";
	
	public static final String OUTPUT_BASEURL = "OUTPUT_BASEURL";
	
	public static final String GMTSERVICES_HOME = "GMTSERVICES_HOME";

	public static boolean allOK(){
		// All three checks always run, so a single call lists every missing setting instead of
		// stopping at the first.
		boolean isok =true;
		if (FileUtils.getWorkspaceDir() == null){
			System.out.println("Require Variable: "+GMTSERVICES_HOME);
			isok = false;
		}

		if (FileUtils.getOutputGMTArtifactsBasePath() == null){
			System.out.println("Require Variable: "+OUTPUT_BASEPATH);
			isok = false;
		}	 

		if (GetURLContents.getOutputGMTArtifactsBaseURL() == null){
			System.out.println("Require Variable: "+OUTPUT_BASEURL);
			isok = false;
		}
		return isok;
	}

}
