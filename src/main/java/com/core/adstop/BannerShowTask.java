/*
 * Reveals the banner container that BannerLoadTask left hidden, and records this in bannerShown.
 */
package com.core.adstop;

import android.view.View;

class BannerShowTask implements Runnable {
	private final AdHelper helper;

	BannerShowTask(AdHelper helper) {
		this.helper = helper;
	}

	@Override
	public void run() {
		helper.bannerContainer.setVisibility(View.VISIBLE);
		helper.bannerShown = true;
	}
}
