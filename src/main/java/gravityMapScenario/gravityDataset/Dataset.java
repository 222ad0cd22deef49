package gravityMapScenario.gravityDataset;

import java.util.ArrayList;
import java.util.List;

/**
 * Records parsed from text, one a line, fields split on white space. With a header, the first
 * line holds the column names; it is written back by backToAscii until disableHeader is called.
 */
public class Dataset
{
	private String [] header;
	private List<String []> records = new ArrayList<String []>();
	private boolean headerEnabled;

	public Dataset( String text, boolean hasHeader )
	{
		// Accepts CRLF, CR or LF line endings. Blank lines are skipped, so they never become the
		// header or a record.
		for ( String line : text.split( "\r\n|\r|\n" ) )
		{
			line = line.trim();
			if ( line.length() == 0 )
				continue;
			String [] fields = line.split( "\\s+" );
			// Only the first non-blank line becomes the header, and only when hasHeader is set.
			if ( hasHeader && header == null )
				header = fields;
			else
				records.add( fields );
		}
		// False when no header was read, so backToAscii never appends a null header.
		headerEnabled = header != null;
	}

	public int getNumRecords()
	{
		return records.size();
	}

	/**
	 * For each listed column, its smallest and largest value as written in the data. Fields that
	 * are not numbers, NaN among them, are left out.
	 */
	public String [][] getSelectRanges( int [] cols )
	{
		// A column with no numeric field keeps null at both ends.
		String [][] ranges = new String[cols.length][2];
		for ( int i = 0; i < cols.length; i++ )
		{
			double min = Double.POSITIVE_INFINITY;
			double max = Double.NEGATIVE_INFINITY;
			for ( String [] record : records )
			{
				double value;
				try
				{
					value = Double.parseDouble( record[cols[i]] );
				}
				catch ( Exception e )
				{
					// A record too short for the column throws here too and is skipped.
					continue;
				}
				if ( value < min )
				{
					min = value;
					// Keeps the text as written, so "1.50" stays "1.50" rather than becoming
					// "1.5".
					ranges[i][0] = record[cols[i]];
				}
				if ( value > max )
				{
					max = value;
					ranges[i][1] = record[cols[i]];
				}
			}
		}
		return ranges;
	}

	public void disableHeader()
	{
		// This cannot be undone; the header is kept but no longer written.
		headerEnabled = false;
	}

	public String backToAscii()
	{
		return backToAscii( null );
	}

	/**
	 * The records as text, fields one space apart; only the listed columns when cols is given.
	 */
	public String backToAscii( int [] cols )
	{
		StringBuilder text = new StringBuilder();
		if ( headerEnabled )
			appendLine( text, header, cols );
		for ( String [] record : records )
			appendLine( text, record, cols );
		return text.toString();
	}

	private static void appendLine( StringBuilder text, String [] fields, int [] cols )
	{
		// cols picks fields in its own order: {2,0} on "a b c" gives "c a". A short line throws.
		int count = cols == null ? fields.length : cols.length;
		for ( int i = 0; i < count; i++ )
		{
			if ( i > 0 )
				text.append( ' ' );
			text.append( fields[cols == null ? i : cols[i]] );
		}
		// Every line ends in '\n', the last one included.
		text.append( '\n' );
	}
}
