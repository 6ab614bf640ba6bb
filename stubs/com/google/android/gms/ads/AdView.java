// Stand-in for Google Mobile Ads' AdView (not served here): an empty view that loads and shows no
// ad, so it takes no room under wrap_content.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * This does nothing here, whereas the real AdView fetches an ad and displays it. setAdSize and
	 * setAdUnitId likewise store nothing in this stub.
	 */
	public void loadAd(AdRequest request) {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
