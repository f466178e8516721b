package com.revmob;

/** Stand-in for RevMob's ad listener; the network can't be reached here. */
public interface RevMobAdsListener {
	void onRevMobSessionIsStarted();

	void onRevMobAdReceived();
}
