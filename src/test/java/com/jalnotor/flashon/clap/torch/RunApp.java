/*
 * Drives the whole app on the Robolectric host as a scripted run. It opens the launcher activity
 * and then, for each step, acts on the front activity and calls show. show drains the main looper,
 * opens every activity that was started, drops the finishing ones and records the front screen.
 * The activities list is the only record of which screen is in front, so show must follow every
 * action to keep its last entry current.
 */
package com.jalnotor.flashon.clap.torch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app on Robolectric, its Android host, and walks the steps in -Dsteps: a view id name
 * taps that view, "back" presses Back. Prints each screen and writes its picture to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Live activities in the order they were opened: open appends, show removes finishing ones,
	 * and the last entry is the front screen.
	 */
	private final List<Activity> activities = new ArrayList<>();

	@Test
	public void run() throws Exception {
		// Sends Log output, including the ad networks' lines, to standard output next to the step
		// dumps.
		ShadowLog.stream = System.out;
		// Gives every MediaPlayer data source empty media info, so screens that play sound can
		// prepare instead of failing on an unknown source.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		show("start", 0);
		// Example: -Dsteps=" b  back " trims and splits into "b" and "back". With no property, the
		// split yields one empty string, which the loop skips.
		String[] steps = System.getProperty("steps", "").trim().split("\\s+");
		for (int n = 0; n < steps.length; n++) {
			if (steps[n].isEmpty()) {
				continue;
			}
			Activity front = activities.get(activities.size() - 1);
			if (steps[n].equals("back")) {
				front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			} else {
				// A name that is not an id in the app resolves to 0, no view is found, and tap
				// fails on the null view.
				tap(front.findViewById(app.getResources().getIdentifier(steps[n], "id", app.getPackageName())));
			}
			// Numbered from 1, because the start screen is step 0.
			show(steps[n], n + 1);
		}
	}

	/**
	 * Touches the view's centre, for example (100, 40) on a 200 by 80 view. The down and up events
	 * go through the view's own touch handling, which is where a click fires.
	 */
	private void tap(View view) {
		long now = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	private void open(Intent intent) throws Exception {
		// The intent's component names the activity class; asSubclass throws ClassCastException if
		// the class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs the activity through create, start and resume, so its window is laid out
		// before show draws it.
		activities.add(Robolectric.buildActivity(type, intent).setup().get());
	}

	/**
	 * Idles first so that posted work, including calls to startActivity and finish, has happened
	 * before the activity list is updated.
	 */
	private void show(String step, int n) throws Exception {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		// getNextStartedActivity consumes one intent per call, so the loop also opens activities
		// started during another one's setup.
		for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
			open(started);
		}
		// A finishing activity leaves the list here, so after Back the screen below it becomes the
		// front again.
		activities.removeIf(Activity::isFinishing);
		Activity front = activities.get(activities.size() - 1);
		// A second idle lets the new front screen's delayed tasks, such as views revealed later,
		// run before it is printed and drawn.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		System.out.println("== step " + n + " '" + step + "': " + front.getClass().getSimpleName());
		View decor = front.getWindow().getDecorView();
		print(decor.findViewById(android.R.id.content));
		Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(picture));
		// Example: step 2 "back" writes target/screens/2-back.png, relative to the working
		// directory.
		File file = new File("target/screens/" + n + "-" + step + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * Prints the shown view tree depth-first, in child order, as resource entry name and class. A
	 * hidden view is skipped together with its whole subtree.
	 */
	private void print(View view) {
		if (!view.isShown()) {
			return;
		}
		// The host draws with a drawing time of 0, so an ended animation would be drawn at its
		// start: a device drops it after its last frame.
		if (view.getAnimation() != null && view.getAnimation().hasEnded()) {
			view.clearAnimation();
		}
		// Skips views without an id and the content frame that print starts from.
		if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
			System.out.println("   " + app.getResources().getResourceEntryName(view.getId()) + " ("
					+ view.getClass().getSimpleName() + ")");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
