/*
 * Checks the app's screens through their views on the Robolectric host. Each test builds one
 * activity and acts on it with clicks, touches, Back or lifecycle steps. It then asserts
 * backgrounds, visibility, media playback, the wake lock and the next activity started. Ad calls
 * are counted as log lines per network tag, and idle runs main-looper tasks such as ad loads and
 * delayed reveals before the checks.
 */
package com.jalnotor.flashon.clap.torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Before
	public void giveMediaInfo() {
		// Runs before each test, so every MediaPlayer source a screen sets gets empty media info
		// and can prepare.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	private static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/**
	 * One line per ad that the network showed.
	 */
	private static int logLines(String network) {
		return ShadowLog.getLogsForTag(network).size();
	}

	private static int background(View view) {
		// The shadow records the drawable resource the background came from, so tests compare
		// R.drawable ids rather than pixels.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private static void assertOpensTorchWithFlag0(Activity from) {
		// getNextStartedActivity consumes the intent it returns, so successive checks see
		// successive starts.
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(TorchMainActivity.class.getName(), started.getComponent().getClassName());
		// The flag extra must be the Integer 0; a Long or String 0 would not be equal.
		assertEquals(Integer.valueOf(0), started.getExtras().get("flag"));
	}

	private static void assertOpens(Activity from, Class<?> screen) {
		assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void introStepsSetBackgroundsButtonsAndAds() {
		ActivityScreens screens = Robolectric.setupActivity(ActivityScreens.class);
		View play = screens.findViewById(R.id.screens_play_id);
		View next = screens.findViewById(R.id.btn_next_home_screen_id);
		View previous = screens.findViewById(R.id.btn_prev_home_screen_id);
		assertEquals(R.drawable.splashs, background(play));
		assertEquals(View.INVISIBLE, previous.getVisibility());

		next.performClick();
		// The interstitial's load task must run on the looper before show can log, hence the idle.
		idle(1);
		assertEquals(R.drawable.p1, background(play));
		assertEquals(View.VISIBLE, previous.getVisibility());
		assertEquals(1, logLines("AdMob"));

		next.performClick();
		assertEquals(R.drawable.pb, background(play));
		// StartAppAd.showAd logs only after an earlier loadAd, so the first StartApp show on this
		// step writes nothing.
		assertEquals("showAd comes before the first loadAd", 0, logLines("StartApp"));

		next.performClick();
		// The fourth screen is the last one, so next is hidden.
		assertEquals(View.INVISIBLE, next.getVisibility());

		previous.performClick();
		assertEquals(R.drawable.pb, background(play));
		previous.performClick();
		idle(1);
		assertEquals(R.drawable.p1, background(play));
		// Returning to p1 shows a second interstitial. By this point a loadAd has run, so one
		// StartApp show has logged.
		assertEquals(2, logLines("AdMob"));
		assertEquals(1, logLines("StartApp"));

		previous.performClick();
		assertEquals(R.drawable.splashs, background(play));
		assertEquals(View.INVISIBLE, previous.getVisibility());
		assertEquals(View.VISIBLE, next.getVisibility());

		// Back from the intro opens the torch screen with flag 0 and finishes the intro.
		screens.onBackPressed();
		assertOpensTorchWithFlag0(screens);
		assertTrue(screens.isFinishing());
	}

	@Test
	public void torchScreenAnimatesAndItsTogglesOpenTheScreens() {
		TorchMainActivity torch = Robolectric.setupActivity(TorchMainActivity.class);
		// The police background animation is already running right after setup.
		assertTrue(((AnimationDrawable) torch.findViewById(R.id.policescreen).getBackground()).isRunning());

		torch.findViewById(R.id.a).performClick();
		// The player is read by its field name through reflection.
		assertTrue(ReflectionHelpers.<MediaPlayer>getField(torch, "mediaPlayer").isPlaying());
		// After a is clicked, each of the four toggles b to e is visible and has a scale animation
		// attached.
		for (int id : new int[] {R.id.b, R.id.c, R.id.d, R.id.e}) {
			View toggle = torch.findViewById(id);
			assertEquals(View.VISIBLE, toggle.getVisibility());
			assertTrue(toggle.getAnimation() instanceof android.view.animation.ScaleAnimation);
		}

		torch.findViewById(R.id.b).performClick();
		assertOpens(torch, ColorScreenActivity.class);
		torch.findViewById(R.id.c).performClick();
		assertOpens(torch, C.class);
		torch.findViewById(R.id.d).performClick();
		assertOpens(torch, D.class);
		torch.onBackPressed();
		// Back from the torch screen starts the torch screen again.
		assertOpens(torch, TorchMainActivity.class);
	}

	@Test
	public void colourScreenTouchSetsOneOfItsColours() {
		ColorScreenActivity colours = Robolectric.setupActivity(ColorScreenActivity.class);
		assertEquals("Touch To Change Screen Color..", ShadowToast.getTextOfLatestToast());
		View layout = colours.findViewById(R.id.LayoutTouch);
		// The layout has no background until it is touched.
		assertNull(layout.getBackground());

		long now = SystemClock.uptimeMillis();
		// A single down event at (5, 5) is enough to change the colour.
		layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		// The check accepts any of these eleven colours rather than one fixed value.
		List<Integer> choices = Arrays.asList(Color.RED, Color.GREEN, Color.YELLOW, Color.BLUE, Color.GRAY,
				Color.TRANSPARENT, Color.WHITE, Color.CYAN, Color.DKGRAY, Color.LTGRAY, Color.MAGENTA);
		assertTrue(choices.contains(((ColorDrawable) layout.getBackground()).getColor()));

		colours.onBackPressed();
		assertOpensTorchWithFlag0(colours);
	}

	@Test
	public void sirenPlaysLoudAndHoldsTheScreenUntilBack() {
		D siren = Robolectric.setupActivity(D.class);
		AudioManager audio = (AudioManager) siren.getSystemService(Context.AUDIO_SERVICE);
		assertTrue(siren.mediaPlayer.isPlaying());
		assertTrue(siren.mediaPlayer.isLooping());
		// Playback forces the music stream to its maximum volume.
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		assertTrue(((AnimationDrawable) siren.findViewById(R.id.policescreen).getBackground()).isRunning());

		siren.onBackPressed();
		// Back stops the player and releases the wake lock before it opens the torch screen.
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(siren.mediaPlayer).getState());
		assertFalse(lock.isHeld());
		assertOpensTorchWithFlag0(siren);
	}

	@Test
	public void sirenLeftWithoutBackStopsUntilResumedAndReleasesItsPlayer() {
		ActivityController<D> controller = Robolectric.buildActivity(D.class).setup();
		D siren = controller.get();
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		// Leaving the screen through pause and stop alone also releases the lock and halts
		// playback.
		controller.pause().stop();
		assertFalse(lock.isHeld());
		assertFalse(siren.mediaPlayer.isPlaying());

		// Coming back re-acquires the same lock and resumes the sound.
		controller.restart().resume();
		assertTrue(lock.isHeld());
		assertTrue(siren.mediaPlayer.isPlaying());

		controller.pause().stop().destroy();
		// END is the player's state after release, so destroy frees the player.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(siren.mediaPlayer).getState());
	}

	@Test
	public void menuPlayAppearsAfterThreeSecondsAndOpensTheTorch() {
		C menu = Robolectric.setupActivity(C.class);
		View play = menu.findViewById(R.id.a);
		assertEquals(View.INVISIBLE, play.getVisibility());
		// Three seconds of idle time run the delayed reveal of the play button.
		idle(3);
		assertEquals(View.VISIBLE, play.getVisibility());

		play.performClick();
		assertOpensTorchWithFlag0(menu);
		// The interstitial's load task must run before its one AdMob line appears.
		idle(1);
		assertEquals(1, logLines("AdMob"));

		menu.onBackPressed();
		assertOpensTorchWithFlag0(menu);
	}
}
