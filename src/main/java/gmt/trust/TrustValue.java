package gmt.trust;

import gmt.GMTToolkit;

/********
 * Trust value of a gridded dataset: the mean of the cells of an ESRI ASCII grid of trust values
 * that hold data.
 */
public class TrustValue
{
	/**
	 * Returns 0 when the grid cannot be read or holds no data.
	 */
	public double getTrustValue( String grid )
	{
		String xyz = grid == null ? null : GMTToolkit.esriGrid2xyz( grid );
		if ( xyz == null )
			return 0;

		double sum = 0;
		int count = 0;
		for ( String line : xyz.split( "\n" ) )
		{
			// The third field is the value. Blank lines and NaN cells count for nothing;
			// TRUST_GRID gives (0.5+1+0.25+0.75+0.5)/5 = 0.6.
			double value = line.length() == 0 ? Double.NaN : Double.parseDouble( line.split( " " )[2] );
			if ( !Double.isNaN( value ) )
			{
				sum += value;
				count++;
			}
		}
		// Returns 0 rather than the NaN of 0/0.
		return count == 0 ? 0 : sum / count;
	}
}
