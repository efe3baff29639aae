/*
 * Holds an ad id in a single static field shared across the package.
 */
package com.core.adstop;

class AdConfig {
	static String adId;
}
