package com.jalnotor.flashon.clap.torch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.widget.TextView;

public class D extends Activity {

	PowerManager.WakeLock wakeLock;
	MediaPlayer mediaPlayer;
	TextView img;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lightpol);

		// Prevent Device from sleeping
		PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
		// SCREEN_DIM_WAKE_LOCK keeps the screen on, at least dimmed, while this screen is in front.
		wakeLock = powerManager.newWakeLock(
		PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
		wakeLock.acquire();
		
		// Play the siren looped at maximum music volume
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.police);
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		// This forces the music stream to its maximum, and the volume is not restored on exit.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
		mediaPlayer.setLooping(true);
	      mediaPlayer.start();
			
	      img = (TextView) findViewById(R.id.policescreen);
				img.setBackgroundResource(R.drawable.images);
				// The background must be an AnimationDrawable for this cast to work.
				AnimationDrawable startAnimation = (AnimationDrawable) img
						.getBackground();
				startAnimation.start();
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(), TorchMainActivity.class);
		Bundle b = new Bundle();
		b.putInt("flag", 0);
		i.putExtras(b);
		startActivity(i);
		// Stops playback and releases the wake lock on back. Leaving the activity any other way
		// pauses both in onPause until onResume.
		mediaPlayer.stop();
		if (wakeLock.isHeld()) {
			wakeLock.release();
		}
		super.onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
		if (wakeLock.isHeld()) {
			wakeLock.release();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!wakeLock.isHeld()) {
			wakeLock.acquire();
			mediaPlayer.start();
		}
	}

	@Override
	protected void onDestroy() {
		mediaPlayer.release();
		super.onDestroy();
	}

}
