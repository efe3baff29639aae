/*
 * Exit-dialog button that re-arms the dialog through its parent listener, then finishes the
 * helper's activity.
 */
package com.core.adstop;

import android.content.DialogInterface;

class ExitConfirmListener extends ExitCancelListener {
	ExitConfirmListener(AdHelper helper) {
		super(helper);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		super.onClick(dialog, which);
		helper.activity.finish();
	}
}
