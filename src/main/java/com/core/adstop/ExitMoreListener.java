/*
 * Exit-dialog button that re-arms the dialog like its parent, then asks the helper to open more
 * apps.
 */
package com.core.adstop;

import android.content.DialogInterface;

class ExitMoreListener extends ExitCancelListener {
	ExitMoreListener(AdHelper helper) {
		super(helper);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		super.onClick(dialog, which);
		helper.openMoreApps();
	}
}
