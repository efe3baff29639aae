/*
 * Reads string settings from the private "remote_config" shared preferences, which the tests write
 * to.
 */
package com.core.adstop;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

class RemoteConfig {
	private final SharedPreferences prefs;

	RemoteConfig(Activity activity) {
		prefs = activity.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
	}

	/**
	 * Returns def when the key is absent.
	 */
	String getString(String key, String def) {
		return prefs.getString(key, def);
	}
}
