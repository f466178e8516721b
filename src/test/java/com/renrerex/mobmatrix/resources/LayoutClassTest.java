/*
 * Checks that LayoutClass sizes its views by screen height. For each height bucket the test sets
 * Robolectric qualifiers, builds a fresh activity and reads the layout params and background
 * bitmaps of the views LayoutClass creates.
 */
package com.renrerex.mobmatrix.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutClassTest {

	@Test
	public void sizesFollowTheScreenHeightBucket() {
		// screen height, app strip and picture height, image strip width and height
		int[][] buckets = {{800, 100, 90, 90}, {1024, 120, 120, 120}, {1025, 160, 140, 156}};
		for (int[] bucket : buckets) {
			RuntimeEnvironment.setQualifiers("w480dp-h" + bucket[0] + "dp-mdpi");
			Activity activity = Robolectric.setupActivity(Activity.class);
			LayoutClass views = new LayoutClass();
			LinearLayout root = views.layout(activity);
			assertEquals(LinearLayout.VERTICAL, root.getOrientation());

			assertEquals(bucket[1], views.layout_appstrip(activity).getLayoutParams().height);
			// The best strip stays 120 px tall in every bucket.
			assertEquals(120, views.layout_Beststrip(activity).getLayoutParams().height);
			TextView proceed = views.TopTextVIew(activity);
			for (TextView picture : new TextView[] {proceed, views.BestTextVIew(activity)}) {
				Bitmap bitmap = ((BitmapDrawable) picture.getBackground()).getBitmap();
				// Both picture backgrounds are as wide as the 480 px screen and as tall as the app
				// strip.
				assertEquals(480, bitmap.getWidth());
				assertEquals(bucket[1], bitmap.getHeight());
			}
			// The proceed picture carries an alpha (fade) animation.
			assertTrue(proceed.getAnimation() instanceof AlphaAnimation);
			LinearLayout.LayoutParams image = (LinearLayout.LayoutParams) views.image_strip(activity).getLayoutParams();
			assertEquals(bucket[2], image.width);
			assertEquals(bucket[3], image.height);
		}
	}
}
