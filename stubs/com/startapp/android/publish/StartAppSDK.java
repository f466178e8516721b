package com.startapp.android.publish;

import android.content.Context;

/** Stand-in for StartApp's SDK set-up; the network can't be reached here. It keeps the app id for the ad log lines. */
public class StartAppSDK {
	static String appId;

	public static void init(Context context, String appId, boolean returnAds) {
		StartAppSDK.appId = appId;
	}

	public static void init(Context context, String developerId, String appId, boolean returnAds) {
		StartAppSDK.appId = appId;
	}
}
