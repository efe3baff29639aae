/*
 * Robolectric tests that drive MainActivity and check its banner, interstitial, dialogs and sound
 * through AdHelper's package-visible fields. Interstitial loads and closes finish only on a later
 * main-looper turn, so tests call idle() before checking their results. reset() re-arms the exit
 * dialog and releases sounds, because both are static and would otherwise carry over between
 * tests.
 */
package com.core.adstop;

import static android.app.AlertDialog.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.*;

import com.google.android.gms.ads.AdView;
import com.milevan.sound.SoundManager;
import com.top5.fruit.MainActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void reset() {
		AdHelper.exitDialogArmed = true;
		SoundManager.release();
	}

	/**
	 * Full setup with the package's launch intent, so create, start and resume all run.
	 */
	private MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class,
				app.getPackageManager().getLaunchIntentForPackage("com.top5.fruit")).setup().get();
	}

	/** Back on a new activity whose interstitial has not loaded: the exit dialog shows at once. */
	private MainActivity back() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
		activity.onBackPressed();
		return activity;
	}

	/**
	 * Writes to the same preferences RemoteConfig reads, and commit stores the value before the
	 * next read.
	 */
	private void config(String key, String value) {
		app.getSharedPreferences("remote_config", 0).edit().putString(key, value).commit();
	}

	private static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void idle() {
		shadowOf(getMainLooper()).idle();
	}

	private static void click(int button) {
		dialog().getButton(button).performClick();
		idle();
	}

	private static ViewGroup banner(MainActivity activity) {
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void start() {
		MainActivity activity = launch();
		assertTrue(banner(activity).getChildAt(0) instanceof AdView);
		assertEquals(View.VISIBLE, banner(activity).getVisibility());
		assertTrue(activity.adHelper.interstitial.isLoaded());
		assertNotNull(SoundManager.getInstance(activity, false));
	}

	@Test
	public void noBannerWithoutNetwork() {
		// With no active network, no AdView is added and the banner container stays empty.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertEquals(0, banner(launch()).getChildCount());
	}

	@Test
	public void popupShowsOnEveryOtherCall() {
		AdHelper helper = launch().adHelper;
		helper.showPopup();
		AlertDialog first = dialog();
		assertTrue(first.isShowing());
		// The second call shows nothing new, so the latest dialog is still the first; the third
		// call shows a fresh one.
		helper.showPopup();
		assertSame(first, dialog());
		helper.showPopup();
		assertNotSame(first, dialog());
	}

	@Test
	public void popTypeOneInterstitialOthersNothing() {
		// popup_type 1 shows the interstitial, which clears isLoaded until idle() delivers
		// onAdClosed and the reload it triggers.
		config("popup_type", "1");
		AdHelper helper = launch().adHelper;
		helper.showPopup();
		assertFalse(helper.interstitial.isLoaded());
		idle();
		assertTrue(helper.interstitial.isLoaded());
		// Any other value does nothing: the interstitial stays loaded and no dialog appears.
		config("popup_type", "9");
		helper.showPopup();
		assertTrue(helper.interstitial.isLoaded());
		assertNull(dialog());
	}

	@Test
	public void backShowsExitAdThenExitDialog() {
		MainActivity activity = launch();
		// Back first shows the loaded interstitial; the exit dialog appears only once idle()
		// delivers onAdClosed.
		activity.onBackPressed();
		assertFalse(activity.adHelper.interstitial.isLoaded());
		assertNull(dialog());
		idle();
		assertTrue(dialog().isShowing());
	}

	@Test
	public void cancelRearmsExitFinishesCurrent() {
		back();
		// The neutral button re-arms the dialog, so Back on a second activity shows it again and
		// Positive finishes that activity.
		click(BUTTON_NEUTRAL);
		MainActivity activity = back();
		click(BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreOpensDeveloperPageElseMoreKey() {
		MainActivity activity = back();
		// Negative opens the developer store page by default; once more_key is set, openMoreApps
		// opens that link instead.
		click(BUTTON_NEGATIVE);
		assertEquals("https://play.google.com/store/apps/developer?id=Example Developer",
				shadowOf(activity).getNextStartedActivity().getDataString());
		config("more_key", "market://search?q=fruit");
		activity.adHelper.openMoreApps();
		assertEquals("market://search?q=fruit", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void destroyReleasesSounds() {
		// The instance stays the same until destroy, which releases it so a later getInstance(...,
		// true) builds a new one.
		var controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		Object sounds = SoundManager.getInstance(activity, false);
		assertSame(sounds, SoundManager.getInstance(activity, true));
		controller.destroy();
		assertNull(SoundManager.getInstance(activity, false));
		assertNotSame(sounds, SoundManager.getInstance(activity, true));
	}
}
