/*
 * Checks on the Robolectric host that each AdHelper call puts its ad in front of the user. The
 * banner test inspects the layout and the main looper's scheduled tasks. The other test counts log
 * lines per network tag, since each network writes one line when it shows an ad. Ad loads finish
 * through tasks posted on the main looper, so each test idles the looper before it asserts.
 */
package com.jalnotor.flashon.clap.torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {
	private final Activity activity = Robolectric.setupActivity(Activity.class);

	/**
	 * Runs every main-looper task due within one second: AdView.loadAd reports to its listener
	 * after 1000 ms, and the interstitial and RevMob callbacks are posted with no delay.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void bannerIsAddedToTheLayoutAndLoadsAgainOnEachLoad() {
		FrameLayout layout = new FrameLayout(activity);
		AdHelper.showBannerAds(activity, layout);
		assertTrue(layout.getChildAt(0) instanceof AdView);
		// getNextScheduledTaskTime is Duration.ZERO when nothing is queued, so a non-zero value
		// means a banner load is pending. It must hold again after the first load's task has run,
		// which shows that a finished load leads to another one.
		for (int load = 0; load < 2; load++) {
			assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
			idle();
		}
	}

	@Test
	public void eachHelperShowsItsAd() {
		AdHelper.AdMobInterstitial1(activity);
		AdHelper.showStartApp(activity);
		AdHelper.showmm(activity);
		AdHelper.showRevmob(activity);
		idle();
		// InterstitialAd.show logs only once its posted load task has set loaded, so this line
		// exists only after the idle call.
		assertEquals("interstitial shown: ca-app-pub-0000000000000000/0000000000",
				ShadowLog.getLogsForTag("AdMob").get(0).msg);
		// Exactly one line per tag: a StartAppAd that is shown twice without a new loadAd logs
		// only once.
		for (String network : new String[] {"StartApp", "MobMatrix", "RevMob"}) {
			assertEquals(network, 1, ShadowLog.getLogsForTag(network).size());
		}
	}

	@Test(expected = ClassCastException.class)
	public void revmobNeedsAnActivity() {
		// The application context is not an Activity, so the helper's cast of it to one throws.
		AdHelper.showRevmob(RuntimeEnvironment.getApplication());
	}
}
