package gmt.util;

import java.io.FileOutputStream;

/**
 * Runs an external command and copies its standard output into the logging stream.
 */
public class CommandRunner {

	public static void run(String command) {

		System.out.println("running commmand...");

		System.out.println(command);

		try{
			Runtime rt = Runtime.getRuntime();	 	 
			Process proc = rt.exec(command);

			// any error message?
			StreamGobbler errorGobbler = new StreamGobbler(proc.getErrorStream(), "ERROR");            
			// Opened before the gobblers start because the output gobbler writes into it.
			FileOutputStream outputStream = FileUtils.getLoggingStream();

			// any output?
			StreamGobbler outputGobbler =  new StreamGobbler(proc.getInputStream(), "OUTPUT", outputStream);

			// kick them off
			errorGobbler.start();
			outputGobbler.start();

			// Waiting for the process alone is not enough; the output thread may still be writing.
			// The error gobbler is never joined.
			proc.waitFor();	        
			// let the output gobbler finish writing before the stream is closed
			outputGobbler.join();
			outputStream.flush();
			outputStream.close();

		}catch (Exception e) {
			e.printStackTrace();
		}
	}



}
