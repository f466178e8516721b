/*
 * Steps through a short series of full-screen background images using next and previous buttons,
 * and shows interstitial ads from AdMob, StartApp and RevMob at some of the steps. The current
 * position is kept in screenIndex. Each click handler first changes screenIndex and wraps it into
 * 0..4, then sets the background, button visibility and ad calls for that index. onCreate starts
 * the RevMob session and initialises StartApp, so both are ready before the first tap. Pressing
 * back opens TorchMainActivity with flag 0 and closes this screen.
 */
package com.jalnotor.flashon.clap.torch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class ActivityScreens extends Activity {

	
	
	Button btn_prev_screen;
	Button btn_next_screen;
	Button btn_home;
	
	
	
	private InterstitialAd interstitial;
	
	/**
	 * Current step, from 0 to 4. Step 0 is the splashs image that onCreate shows, and both click
	 * handlers read and update this value.
	 */
	int screenIndex=0;
	RelativeLayout rel_play;
	private AlphaAnimation buttonClickeffect;

	// Revmob_Initialization

	private RevMob revmob;
	private RevMobFullscreen fullscreen;

	/**
	 * When the RevMob session starts, loadFullscreen creates a new fullscreen ad that replaces the
	 * one built in onCreate, so fullscreen always holds the most recent one.
	 */
	RevMobAdsListener revmobListener = new RevMobAdsListener() {
		private boolean adIsLoaded;

		@Override
		public void onRevMobSessionIsStarted() {
			loadFullscreen();

		}

		@Override
		public void onRevMobAdReceived() {
			adIsLoaded = true;
		}

	};

	public void loadFullscreen() {

		fullscreen = revmob.createFullscreen(this, revmobListener);
	}

	// StartApp Initialization

	private StartAppAd startAppAd = new StartAppAd(this);

	/** Called when the activity is first created. */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_screens);
		
		// StartApp is initialised here, before any tap can reach the showAd calls in the click
		// handlers.
		StartAppSDK.init(this, "YOUR_STARTAPP_SCREENS_APP_ID", true);

		// Revmob Initialization
		 revmob = RevMob.startWithListener(this, revmobListener);
		 fullscreen = revmob.createFullscreen(this, revmobListener);
		
		rel_play=(RelativeLayout)findViewById(R.id.screens_play_id);

		
        btn_next_screen=(Button)findViewById(R.id.btn_next_home_screen_id);
        btn_prev_screen=(Button)findViewById(R.id.btn_prev_home_screen_id);
        // One fade, from full alpha to 0.2, is shared by both buttons as tap feedback.
        buttonClickeffect = new AlphaAnimation(1F, 0.2F);
        rel_play.setBackgroundResource(R.drawable.splashs);
        // Step 0 has no previous step, so the previous button starts hidden.
        btn_prev_screen.setVisibility(View.INVISIBLE);
        btn_next_screen.setOnClickListener(new View.OnClickListener() {
			
			@Override
			@SuppressLint("NewApi")
			public void onClick(View btn_next_clicked) {
				btn_next_clicked.startAnimation(buttonClickeffect);
				// Worked example from step 0: three taps give 1 (p1, previous button shown, AdMob
				// interstitial), then 2 (pb, StartApp ad), then 3. At step 3 next is hidden, and
				// the background stays pb because this handler sets no image for 3.
				screenIndex++;	
				 if(screenIndex >4){
					    screenIndex= 0;
					}
				 if(screenIndex ==0 ){
					    
					    rel_play.setBackgroundResource(R.drawable.splashs);
					}
					 else if(screenIndex ==1 ){
						 btn_prev_screen.setVisibility(View.VISIBLE);
						 rel_play.setBackgroundResource(R.drawable.p1);
						 admobInterstitial();
					}
					
					 else if(screenIndex ==2 ){
						    rel_play.setBackgroundResource(R.drawable.pb);
							// showAd runs first, then loadAd requests an ad for the next showAd
							// call.
							startAppAd.showAd();
							startAppAd.loadAd();
						}
					 else if(screenIndex ==3 ){
						 // Once next is hidden at step 3, this button cannot move past 3.
						 btn_next_screen.setVisibility(View.INVISIBLE);
						 btn_prev_screen.setVisibility(View.VISIBLE); 
						}
				 
				
			}
		});
        
        btn_prev_screen.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View prev_screen_clicked) {
				prev_screen_clicked.startAnimation(buttonClickeffect);
				screenIndex--;	
				 if(screenIndex < 0){
					    screenIndex= 4;
					}
				 // The previous handler sets the same background for each index as the next handler.
				 if(screenIndex ==0 ){
					    // Returning to 0 hides previous again and brings back the next button that
					    // step 3 hid.
					    btn_prev_screen.setVisibility(View.INVISIBLE);
					    btn_next_screen.setVisibility(View.VISIBLE);
					    rel_play.setBackgroundResource(R.drawable.splashs);
					}
					 else if(screenIndex ==1 ){
					    // Stepping back onto 1 fires both an AdMob interstitial and a StartApp ad.
					    // Stepping back onto 3 fires only the AdMob one.
					    admobInterstitial();
					    rel_play.setBackgroundResource(R.drawable.p1);
					    
            			startAppAd.showAd();
            			startAppAd.loadAd();
						}
					
					 else if(screenIndex ==2 ){
						 rel_play.setBackgroundResource(R.drawable.pb);
						}
					
					 else if(screenIndex ==3 ){
						 rel_play.setBackgroundResource(R.drawable.pb);
						 admobInterstitial();
						}
				 

			}
		});
		
	}

	

	
	
	
	
	 @Override
	 public void onBackPressed() {
	  // Starts TorchMainActivity with flag 0 before the default back handling. finish() is then
	  // called again after super.onBackPressed().
	  Intent i = new Intent(getApplicationContext(), TorchMainActivity.class);
	  Bundle b = new Bundle();
	  b.putInt("flag", 0);
	  i.putExtras(b);
	  startActivity(i);
	  super.onBackPressed();
	  finish();
	 }
	

	/**
	 * Each call creates a new InterstitialAd, which replaces the one in the interstitial field.
	 * Its listener shows the ad as soon as it loads, without checking which step is on screen at
	 * that moment.
	 */
	private void admobInterstitial() {
		// Create the interstitial.
    	interstitial = new InterstitialAd(this);
    	interstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial));
  
		// Create ad request.
    	AdRequest adRequest = new AdRequest.Builder().build();
    	
		// Begin loading your interstitial.
    	interstitial.loadAd(adRequest);
			
		// Set the ad listener.
    	interstitial.setAdListener(new AdListener() {
      		
    		@Override
    		public void onAdLoaded() {
        		super.onAdLoaded();
        		interstitial.show();
      		}
      	});
	}
	
/**
 * Same load-then-show flow as admobInterstitial, but it uses the admob_interstitiala ad unit
 * string.
 */
private void admobInterstitiala() {
		// Create the interstitial.
    	interstitial = new InterstitialAd(this);
    	interstitial.setAdUnitId(getResources().getString(R.string.admob_interstitiala));
  
		// Create ad request.
    	AdRequest adRequest = new AdRequest.Builder().build();
    	
		// Begin loading your interstitial.
    	interstitial.loadAd(adRequest);
			
		// Set the ad listener.
    	interstitial.setAdListener(new AdListener() {
      		
    		@Override
    		public void onAdLoaded() {
        		super.onAdLoaded();
        		interstitial.show();
      		}
      	});
	}
	
}
