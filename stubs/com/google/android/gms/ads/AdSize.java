// Stand-in for Google Mobile Ads' AdSize (not served here): only the size that the app names.
package com.google.android.gms.ads;

public final class AdSize {

	/**
	 * This BANNER carries no width or height, unlike the real one, which is 320 by 50 dp.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
