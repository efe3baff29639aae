package com.core.adstop;

import android.content.DialogInterface;

/** Re-arms the exit dialog; the other exit buttons do this too. */
class ExitCancelListener implements DialogInterface.OnClickListener {
	final AdHelper helper;

	ExitCancelListener(AdHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AdHelper.exitDialogArmed = true;
	}
}
