/*
 * Runs after an interstitial closes: calls showExitAd when an exit ad was requested, else
 * loadInterstitial.
 */
package com.core.adstop;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener {
	private final AdHelper helper;

	AdLoadListener(AdHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onAdClosed() {
		if (helper.exitAdRequested)
			helper.showExitAd();
		else
			helper.loadInterstitial();
	}
}
