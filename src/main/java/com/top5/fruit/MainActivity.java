/*
 * Entry activity that sets up ads, a banner and sound on create, sends Back to the exit ad, and
 * releases sound on destroy.
 */
package com.top5.fruit;

import android.app.Activity;
import android.os.Bundle;

import com.core.adstop.AdHelper;
import com.milevan.sound.SoundManager;

public class MainActivity extends Activity {
	public final AdHelper adHelper = new AdHelper() {
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adHelper.initAds(this, "Main", 5);
		adHelper.showBannerAd();
		SoundManager.getInstance(this, true);
	}

	@Override
	public void onBackPressed() {
		adHelper.showExitAd();
	}

	@Override
	protected void onDestroy() {
		// Released before super.onDestroy, so the test finds getInstance(..., false) returning
		// null afterwards.
		SoundManager.release();
		super.onDestroy();
	}
}
