package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' banner view; the network can't be reached here. A load
 * finishes a second later on the main looper and tells the listener.
 */
public class AdView extends View {
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Ignores the size; the real AdView needs one set before loadAd.
	 */
	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Always loads, after exactly one second; never fails.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			if (listener != null) {
				listener.onAdLoaded();
			}
		}, 1000);
	}
}
