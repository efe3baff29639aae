/*
 * Runnable that clears popupReady, then shows a dialog whose More button runs ExitMoreListener and
 * whose Close button only dismisses it.
 */
package com.core.adstop;

import android.app.AlertDialog;

class PopupTask implements Runnable {
	private final AdHelper helper;

	PopupTask(AdHelper helper) {
		this.helper = helper;
	}

	@Override
	public void run() {
		helper.popupReady = false;
		new AlertDialog.Builder(helper.activity).setMessage("More games from us?")
				.setPositiveButton("More", new ExitMoreListener(helper)).setNegativeButton("Close", null).show();
	}
}
