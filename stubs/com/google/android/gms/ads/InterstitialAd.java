package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' interstitial; the network can't be reached here. A load
 * finishes later on the main looper, and showing a loaded ad writes one log line.
 */
public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	/**
	 * Ignores the context.
	 */
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// Always loads on the next main-looper pass, with no network or failure.
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			if (listener != null) {
				listener.onAdLoaded();
			}
		});
	}

	/**
	 * Writes a log line instead of a full-screen ad; each load allows one show.
	 */
	public void show() {
		if (loaded) {
			loaded = false;
			Log.i("AdMob", "interstitial shown: " + adUnitId);
		}
	}
}
