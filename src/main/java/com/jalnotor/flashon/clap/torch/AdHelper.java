/*
 * Static helpers that show ads from AdMob, StartApp, RevMob and an app-wall library inside
 * whatever context the caller passes in. Each call builds its ad objects from scratch and stores
 * them in static fields, replacing the previous ones. Each method does all its work within the
 * call, so none depends on an earlier call having run.
 */
package com.jalnotor.flashon.clap.torch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renrerex.mobmatrix.MMBestApps;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mobmatrix.mmappwall.MM;
import com.revmob.RevMob;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class AdHelper {


	public static Dialog dialog;
	
	private static RevMob revmob;
	private static RevMobFullscreen fullscreen;
	
	private static Activity activity;
	
	private static InterstitialAd interstitial1;

	private static MM mobMatrixWall;
	public static Context appContext;
	
    static	MMBestApps bestAppsWall;

	private static String AD_UNIT_ID_full_page1 = "ca-app-pub-0000000000000000/0000000000";

	/**
	 * view must be a ViewGroup, otherwise the cast throws ClassCastException. The banner is added
	 * at full width with its own height.
	 */
	public static void showBannerAds(Context cont,View view)
	{
		// get view in which banner needs to be displayed...
		
		final AdView adView = new AdView(cont);

		adView.setAdSize(AdSize.SMART_BANNER);

		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		((ViewGroup) view).addView(adView, adParams);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Set an AdListener for the AdView
		adView.setAdListener(new AdListener() {
			// Each completed load starts another request on the same AdView, so the banner keeps
			// fetching new ads while it exists.
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();

				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);

			}
		});
	}

	
	/**
	 * The ad loads into the static interstitial1 field and is shown from onAdLoaded, so it appears
	 * whenever loading finishes.
	 */
	public static void AdMobInterstitial1(Context c) {
		// Create the interstitial.
		interstitial1 = new InterstitialAd(c);
		interstitial1.setAdUnitId(AD_UNIT_ID_full_page1);

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial1.loadAd(adRequest);

		// Set the ad listener.
		interstitial1.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				interstitial1.show();
			}
		});

	}

	
	public static void showStartApp(Context cont)
	
	{
		StartAppAd startAppAd = new StartAppAd(cont);
		
		// The SDK is initialised on every call before loadAd, and showAd follows right after in
		// the same call.
		StartAppSDK.init(cont, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);

		startAppAd.loadAd();
		
		startAppAd.showAd();
		
	}
	
	
	 public static void showmm(Context c)
	  {
		
		  		mobMatrixWall = new MM(c);
		  		bestAppsWall= new  MMBestApps(c);
		  		bestAppsWall.ShowRenreRex(c);

	  }
	
	
	 /**
	  * c must be an Activity, because any other Context fails both casts with ClassCastException.
	  * No listener is passed, and show is called right after the ad is created.
	  */
	 public static void showRevmob(Context c) {
			
			revmob = RevMob.start((Activity) c);
			fullscreen = revmob.createFullscreen((Activity)  c, null);
			fullscreen.show();
			
	  }
	 
	 /**
	  * Only initialises the StartApp SDK. No banner view is created or added here.
	  */
	 public static void showstartappbanner(Context cont)
	 {
		
		StartAppSDK.init(cont, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
	 }
	
}
