package com.revmob.ads.interstitial;

import android.util.Log;

/** Stand-in for RevMob's fullscreen ad; the network can't be reached here. Showing it writes one log line. */
public class RevMobFullscreen {
	public void show() {
		Log.i("RevMob", "fullscreen shown");
	}
}
