package com.revmob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.revmob.ads.interstitial.RevMobFullscreen;

/**
 * Stand-in for RevMob's session; the network can't be reached here. The session start and an ad's
 * arrival are told to the listener later on the main looper.
 */
public class RevMob {
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static RevMob start(Activity activity) {
		return new RevMob();
	}

	public static RevMob startWithListener(Activity activity, RevMobAdsListener listener) {
		mainHandler.post(listener::onRevMobSessionIsStarted);
		return new RevMob();
	}

	public RevMobFullscreen createFullscreen(Activity activity, RevMobAdsListener listener) {
		if (listener != null) {
			mainHandler.post(listener::onRevMobAdReceived);
		}
		return new RevMobFullscreen();
	}
}
