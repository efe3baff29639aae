/*
 * Manages ads and an exit confirmation for one activity: a top-centered banner in an overlay
 * container, an interstitial, a popup task and a "More" link. initAds must run first, since it
 * sets the activity, remote config, preference keys and container, queues a banner load when
 * online, and starts an interstitial load. showPopup chooses the popup task or the interstitial
 * from the "popup_type" remote value, and showExitAd shows a loaded interstitial or falls back to
 * the exit dialog. The static exit flags and click counter are shared by every helper instance.
 */
package com.core.adstop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public abstract class AdHelper {



	private final String developerUrl = "https://play.google.com/store/apps/developer?id=";
	/**
	 * Static, so arming is shared by all helpers; showExitDialog clears it, so the dialog appears
	 * at most once until something sets it true again.
	 */
	static boolean exitDialogArmed = true;
	
	

	private String countKey = "_count";
	private String activeKey = "_active";

	// Prefrence Vars.
	static boolean exitEnabled = true;
	static boolean popupEnabled = true;
	String popupType = "1";
	private int threshold = 5;

	/**
	 * Reset to zero each time the exit dialog is shown.
	 */
	private static int exitClicks = 0;
	/**
	 * Built once per helper with its own activity, then reused on later calls.
	 */
	private AlertDialog.Builder exitDialog = null;

	RemoteConfig config;
	FrameLayout bannerContainer;
	FrameLayout.LayoutParams bannerParams;
	InterstitialAd interstitial;

	/**
	 * In popup type "2", a false value skips exactly one popup and is then set back to true.
	 */
	boolean popupReady = true;

	/**
	 * showExitAd sets this and showPopup clears it, recording whether the latest interstitial
	 * request came from exiting.
	 */
	boolean exitAdRequested = false;
	boolean bannerShown=false;

	Activity activity;

	public AdHelper() {

	}

	/**
	 * Replaces any earlier interstitial; loading runs asynchronously, so isLoaded checked right
	 * after this call may be false.
	 */
	final void loadInterstitial() {
		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest request = new AdRequest.Builder().build();
		interstitial.loadAd(request);
		interstitial.setAdListener(new AdLoadListener(this));

	}

	

	// Shows the exit confirmation once per arming; the builder is created lazily and reused.
	private void showExitDialog(Activity activity) {
		if (exitDialogArmed) {
			exitClicks = 0;

			exitDialogArmed = false;
			if (exitDialog == null) {
				exitDialog = new AlertDialog.Builder(activity);
				exitDialog.setTitle("Confirm");
				exitDialog.setMessage("You sure you want to exit?");

				exitDialog.setPositiveButton("Exit", new ExitConfirmListener(this));
				exitDialog.setNeutralButton("Cancel", new ExitCancelListener(this));
				exitDialog.setNegativeButton("More", new ExitMoreListener(this));
				exitDialog.setCancelable(false);
				exitDialog.show();
			} else
				exitDialog.show();

		}

	}

	public final void initAds(Activity activity, String adId, int threshold) {
		
		AdConfig.adId = adId;
		this.threshold = threshold;
		// Keys come from the lower-cased ad id, e.g. "MyApp" gives "myapp_count" and
		// "myapp_active".
		countKey = AdConfig.adId.toLowerCase() + "_count";
		activeKey = AdConfig.adId.toLowerCase() + "_active";
		this.activity = activity;

		config = new RemoteConfig(activity);

		bannerContainer = new FrameLayout(this.activity);
		FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		bannerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		// Both values default to "2" when the remote config lacks them.
		String ad = config.getString("banner_type", "2");
		popupType = config.getString("popup_type", "2");
		// "3" picks one of the two banner types at random
		if (ad.equals("3")) {
			if (new Random().nextInt(2) == 1) {
				ad = "2";
			} else
				ad = "1";
		}
		// The banner load is queued on the UI thread only if a network is available at init time.
		if (NetworkUtil.isNetworkAvailable(activity)) {
			activity.runOnUiThread(new BannerLoadTask(this, activity));
		}

		
		ad.equals("2");
		
		// The container fills the content area, and banners placed in it use bannerParams.
		this.activity.addContentView(bannerContainer, containerParams);
		
		loadInterstitial();

	}

	public final void showBannerAd() {
		activity.runOnUiThread(new BannerShowTask(this));
	}

	
	public final void openMoreApps() {
		// Falls back to the developer page URL when "more_key" is unset.
		String url=config.getString("more_key", developerUrl+"Example Developer");
		
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		activity.startActivity(intent);
	}

	

	

	public final void showPopup() {
		exitAdRequested = false;
		// Read from config on every call rather than from the popupType field cached at init.
		String type = config.getString("popup_type", "2");
		if (type.equals("2")) {
			if(popupReady)
			activity.runOnUiThread(new PopupTask(this));
			else
				popupReady=true;

		} else if (type.equals("1")) {
			if (interstitial!=null &&
					interstitial.isLoaded()) {
				interstitial.show();
			} else if(interstitial==null){
				loadInterstitial();
				if (interstitial!=null && interstitial.isLoaded()) {
					interstitial.show();
				} 
			}
		}

	}



	
	public final void showExitAd() {
		exitAdRequested = true;
		if (
				interstitial!=null && 
				interstitial.isLoaded()) {
			{
				interstitial.show();
			}
		} else
		{
			// The dialog opens first; then the current interstitial is requested again and, if
			// still unloaded, replaced by a fresh one.
			showExitDialog(activity);
			AdRequest request = new AdRequest.Builder().build();
			interstitial.loadAd(request);
			if (!interstitial.isLoaded()) {
				loadInterstitial();

				if (interstitial!=null&&interstitial.isLoaded()) {
					interstitial.show();
				}

			} if (interstitial.isLoaded())
			{
				interstitial.show();
			}
		}

	}
}
