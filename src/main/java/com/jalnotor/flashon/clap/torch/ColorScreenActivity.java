/*
 * Turns the whole screen into a color toy: every touch on the root layout picks a random entry
 * from Choices and paints the background with it. Pressing back opens TorchMainActivity with flag
 * 0 and then finishes this screen.
 */
package com.jalnotor.flashon.clap.torch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Random;

public class ColorScreenActivity extends Activity implements
		View.OnTouchListener {

	/**
	 * Eleven colors. TRANSPARENT lets whatever is behind the layout show through.
	 */
	private int[] Choices = { Color.RED, Color.GREEN, Color.YELLOW, Color.BLUE,
			Color.GRAY, Color.TRANSPARENT, Color.WHITE, Color.CYAN, Color.DKGRAY,
			Color.LTGRAY, Color.MAGENTA };
	LinearLayout rootLayout;

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pol);
		rootLayout = (LinearLayout) findViewById(R.id.LayoutTouch);	
		rootLayout.setOnTouchListener(this);
		Toast.makeText(getApplicationContext(),
				"Touch To Change Screen Color..", Toast.LENGTH_LONG).show();
	}

	private void setRegionColor(int color) {
		rootLayout.setBackgroundColor(color);
	}

	
	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		int index;
		Random RandomGenerator = new Random();
		// random generation
		index = RandomGenerator.nextInt(Choices.length);
		setRegionColor(Choices[index]);

		// Returning true consumes the event, so the listener also gets every move and up event of
		// the gesture. A single drag can therefore change the color many times.
		return true;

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
