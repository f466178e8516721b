package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for StartApp's interstitial; the network can't be reached here. showAd shows only an ad
 * that an earlier loadAd loaded, as one log line.
 */
public class StartAppAd {
	private boolean loaded;

	public StartAppAd(Context context) {
	}

	public void loadAd() {
		// Loads at once, unlike the real loadAd, which finishes later.
		loaded = true;
	}

	public void showAd() {
		if (loaded) {
			loaded = false;
			Log.i("StartApp", "ad shown: " + StartAppSDK.appId);
		}
	}
}
