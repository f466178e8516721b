package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ad listener; the network can't be reached here. */
public class AdListener {
	/**
	 * Only onAdLoaded here; the real listener also has onAdClosed and onAdFailedToLoad.
	 */
	public void onAdLoaded() {
	}
}
