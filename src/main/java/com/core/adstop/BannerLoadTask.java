/*
 * Runnable that builds a banner AdView, adds it to the helper's banner container using the
 * helper's layout params, and requests an ad for it.
 */
package com.core.adstop;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

class BannerLoadTask implements Runnable {
	private final AdHelper helper;
	private final Activity activity;

	BannerLoadTask(AdHelper helper, Activity activity) {
		this.helper = helper;
		this.activity = activity;
	}

	@Override
	public void run() {
		AdView banner = new AdView(activity);
		banner.setAdSize(AdSize.BANNER);
		banner.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		helper.bannerContainer.addView(banner, helper.bannerParams);
		// The container stays hidden until BannerShowTask runs, and the start test expects it to
		// be visible after launch.
		helper.bannerContainer.setVisibility(View.GONE);
		banner.loadAd(new AdRequest.Builder().build());
	}
}
