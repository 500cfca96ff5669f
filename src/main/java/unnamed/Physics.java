/*
 * Computes a damping exponent once as log(0.78)/log(0.9), about 2.36, and a weight proportional to
 * the product of two frequencies.
 */
package unnamed;

public final class Physics
{
	public static final float dampingExponent ;

	static
	{
		dampingExponent =
			(float)(Math.log(0.78) / Math.log(0.9)) ;
	}

	public static final float getDampingExponent ()
	{
		return dampingExponent ;
	}

	public static final float computeWeight (float minFreq, float maxFreq)
	{
		return weightOf(minFreq, maxFreq) ;
	}
	private static final float weightOf (float minFreq, float maxFreq)
	{
		// This equals minFreq * maxFreq * 61774.048.
		return maxFreq * 386.0878f * 160.0f * minFreq ;
	}
}
