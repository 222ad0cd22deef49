package gmt.util;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

/**
 * File helpers for the GMT workspace (GMTSERVICES_HOME) and the output folder (OUTPUT_BASEPATH).
 * Text is read and written as ISO-8859-1, so that the 8-bit characters of PostScript pass unchanged.
 * Failures print their stack trace and return null.
 */
public class FileUtils {

	private static final String LOG_FILE = "gmtservices.log";

	/**
	 * The workspace that holds the scripts and the temporary files; null when unset.
	 */
	public static String getWorkspaceDir() {
		// When this is null, makeFullPath gives just the name, so the file is resolved against the
		// working directory.
		return System.getenv(EnvironmentVariableChecker.GMTSERVICES_HOME);
	}

	/**
	 * Where PNG, PDF and by-reference results are written; null when unset.
	 */
	public static String getOutputGMTArtifactsBasePath() {
		return System.getenv(EnvironmentVariableChecker.OUTPUT_BASEPATH);
	}

	public static String makeFullPath(String dir, String name) {
		return new File(dir, name).getPath();
	}

	public static String writeTextFile(String text, String dir, String name) {
		// Characters above 255 turn into '?'. Null text gives null data, so the write fails and
		// null comes back.
		return writeBinaryFile(text == null ? null : text.getBytes(StandardCharsets.ISO_8859_1), dir, name);
	}

	/**
	 * Makes the folder when it is missing and returns the file's full path.
	 */
	public static String writeBinaryFile(byte[] data, String dir, String name) {
		try{
			// The result is ignored; if the folder cannot be made, the write below fails and null
			// is returned.
			new File(dir).mkdirs();
			String path = makeFullPath(dir, name);
			// An existing file of that name is overwritten.
			Files.write(new File(path).toPath(), data);
			return path;
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

	public static String readTextFile(String path) {
		try{
			return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.ISO_8859_1);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

	public static void deleteFile(String path) {
		// The result is ignored, so a missing file is no error.
		new File(path).delete();
	}

	/**
	 * A fresh name part for temporary files.
	 */
	public static String getRandomString() {
		return UUID.randomUUID().toString();
	}

	public static String getNameFromPath(String path) {
		return new File(path).getName();
	}

	/**
	 * The name less its extension: "abc.dat" gives "abc".
	 */
	public static String getNameFromFilename(String name) {
		int dot = name.lastIndexOf('.');
		// dot > 0 keeps ".owl" whole; "a.b.c" gives "a.b".
		return dot > 0 ? name.substring(0, dot) : name;
	}

	/**
	 * Appends to the log file in the workspace; the caller closes it.
	 */
	public static FileOutputStream getLoggingStream() {
		try{
			// Opened in append mode, so the log grows across runs.
			return new FileOutputStream(makeFullPath(getWorkspaceDir(), LOG_FILE), true);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

}
