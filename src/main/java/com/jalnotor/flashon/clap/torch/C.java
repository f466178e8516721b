package com.jalnotor.flashon.clap.torch;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows playButton after a delay. Tapping it shows an interstitial and opens TorchMainActivity with
 * flag 0.
 */
public class C extends Activity {

	private SeekBar brightbar;
	private int brightness;
	private Window window;
	private ContentResolver cResolver;
	private ImageButton playButton;
	TextView txtPerc;

	private InterstitialAd interstitial;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.maina);

		playButton = (ImageButton) findViewById(R.id.a);


		// Show the play button after a delay of three seconds
		Handler myHandler = new Handler();
		Runnable runnableforadd = new Runnable() {
			@Override
			public void run() {
				showPlayButton();
			}

			private void showPlayButton() {
				playButton.setVisibility(View.VISIBLE);
			}
		};
		// 3000 ms delay. The Handler is not cleared, so the runnable still fires if the activity
		// is gone by then.
		myHandler.postDelayed(runnableforadd, 3000);
	}

	public void playA(View v) {
		// The interstitial loads asynchronously while TorchMainActivity is already being started, so
		// it may appear over the next screen.
		admobInterstitial();

		Intent i = new Intent(getApplicationContext(), TorchMainActivity.class);
		Bundle b = new Bundle();
		b.putInt("flag", 0);
		i.putExtras(b);
		startActivity(i);

	}

	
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
	
	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(), TorchMainActivity.class);
		Bundle b = new Bundle();
		b.putInt("flag", 0);
		i.putExtras(b);
		startActivity(i);
		super.onBackPressed();
	}
}
