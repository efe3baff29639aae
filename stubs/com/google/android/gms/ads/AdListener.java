// Stand-in for Google Mobile Ads, an ad service.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {}
}
