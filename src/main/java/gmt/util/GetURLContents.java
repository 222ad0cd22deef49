package gmt.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Reads what a URL (http: or file:) holds. Failures are thrown to the caller.
 */
public class GetURLContents {

	/**
	 * The URL under which OUTPUT_BASEPATH is published; null when unset.
	 */
	public static String getOutputGMTArtifactsBaseURL() {
		return System.getenv(EnvironmentVariableChecker.OUTPUT_BASEURL);
	}

	public static String downloadText(String url) throws Exception {
		// ISO-8859-1 maps each byte to one character, so any byte content survives the conversion.
		return new String(downloadFile(url), StandardCharsets.ISO_8859_1);
	}

	public static byte[] downloadFile(String url) throws Exception {
		// Opened outside try: if opening fails, there is no stream to close.
		InputStream in = new URL(url).openStream();
		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while((n = in.read(buffer)) != -1)
				out.write(buffer, 0, n);
			return out.toByteArray();
		}finally{
			// The stream is closed even when reading fails.
			in.close();
		}
	}

}
