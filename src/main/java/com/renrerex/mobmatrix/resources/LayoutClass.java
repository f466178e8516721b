/*
 * Builds, in code, the views for an app-strip screen: a root layout, strips, banner text views,
 * logo images, labels and a progress spinner. layout(activity) has to run first, because it
 * records the screen size. Later builders read screenHeight to choose one of three pixel sizes: up
 * to 800, 801 to 1024, and above 1024. Several methods store their context in mContext, so the
 * field holds whichever context was passed most recently.
 */
package com.renrerex.mobmatrix.resources;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renrerex.mobmatrix.utilities.BitmapCreater;

public class LayoutClass {
	/**
	 * Pixel sizes recorded by layout(). screenHeight stays 0 until then, which puts every size
	 * choice into the smallest bucket.
	 */
	int screenWidth;
	int screenHeight;
	public Context mContext;
	@SuppressLint("NewApi")
	public LinearLayout layout(Activity activity) {

		// mContext is overwritten by every layout method that takes a context, so it always holds
		// the last context passed in.
		mContext = activity;

		// getRealSize is called from API 17 upward. If the method is missing at runtime,
		// NoSuchMethodError is caught and both sizes stay at their previous values, 0 on a new
		// instance.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			Point size = new Point();
			try {

				activity.getWindowManager().getDefaultDisplay()
						.getRealSize(size);
				screenWidth = size.x;
				screenHeight = size.y;
			} catch (NoSuchMethodError e) {
				Log.i("error", "it can't work");
			}

		} else {
			// Below API 17 the metrics size is used, which excludes decor, so the same device can
			// land in a smaller bucket here.
			DisplayMetrics metrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			screenWidth = metrics.widthPixels;
			screenHeight = metrics.heightPixels;
		}
		// Built with the activity that was just stored in mContext. It fills its parent and stacks
		// children vertically.
		LinearLayout layout = new LinearLayout(mContext);
		LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(params);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(Color.parseColor("#E5E5E5"));
		return layout;
	}

	// For App Strip
	@SuppressLint("NewApi")
	public LinearLayout layout_appstrip(Context ctx) {
		mContext = ctx;
		LinearLayout layoutApp = new LinearLayout(mContext);
		Log.d("TASG", "entered layout code");
		LinearLayout.LayoutParams paramsApp;
		// Strip height depends on the screen height measured in layout()
		if (screenHeight <= 800) {
			// Heights are in raw pixels. For example, a 1280-pixel-tall screen gets a 160-pixel
			// strip, a 1024 screen gets 120, and an 800 screen gets 100.
			paramsApp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 100);
		} else if (screenHeight > 800 && screenHeight <= 1024) {
			paramsApp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 120);
		} else {
			paramsApp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 160);
		}
		paramsApp.setMargins(10, 10, 10, 10);
		layoutApp.setLayoutParams(paramsApp);
		layoutApp.setGravity(Gravity.CENTER);
		layoutApp.setOrientation(LinearLayout.VERTICAL);
		return layoutApp;

	}

	// Custom Text view For App Strip
	@SuppressLint("NewApi")
	public TextView TopTextVIew(Context mContext) {
		TextView tvTopView = new TextView(mContext);
		LinearLayout.LayoutParams paramTextView = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		paramTextView.setMargins(0, 5, 0, 5);
		tvTopView.setLayoutParams(paramTextView);
		tvTopView.setGravity(Gravity.CENTER);
		int CurrentApiVersion = android.os.Build.VERSION.SDK_INT;
		LinearLayout layoutApps = new LinearLayout(mContext);
		Log.d("TASG", "entered layout code");

		BitmapDrawable bd;
		if (screenHeight <= 800) {
			bd = new BitmapDrawable(mContext.getResources(),
					BitmapCreater.ChangeToBitmap(Pictures.Proceed, 480, 100));
		} else if (screenHeight > 800 && screenHeight <= 1024) {
			bd = new BitmapDrawable(mContext.getResources(),
					BitmapCreater.ChangeToBitmap(Pictures.Proceed, 480, 120));
		} else {
			bd = new BitmapDrawable(mContext.getResources(),
					BitmapCreater.ChangeToBitmap(Pictures.Proceed, 480, 160));
		}

		// setBackground only exists from API 16, so older devices use setBackgroundDrawable. The
		// NewApi lint suppression covers this branch.
		if (CurrentApiVersion < Build.VERSION_CODES.JELLY_BEAN) {
			tvTopView.setBackgroundDrawable(bd);
		} else {
			tvTopView.setBackground(bd);
		}

		// Endless blinking effect
		Animation ani = new AlphaAnimation(0.2f, 1.0f);
		// Alpha goes from 0.2 to 1.0 in 300 ms and back again, so one blink lasts 600 ms. It
		// starts 10 ms after startAnimation and repeats forever.
		ani.setDuration(300);
		ani.setStartOffset(10);
		ani.setRepeatMode(Animation.REVERSE);
		ani.setRepeatCount(Animation.INFINITE);
		tvTopView.startAnimation(ani);
		
		
		return tvTopView;
	}

	// For Best app strip layout
	public LinearLayout layout_Beststrip(Context beststripctx) {
		mContext = beststripctx;
		Log.d("TASG", "entered layout code");
		LinearLayout layoutBestApp = new LinearLayout(mContext);
		// Unlike layout_appstrip, this strip has a fixed height of 120 pixels on every screen
		// size.
		LinearLayout.LayoutParams paramsBestApp = new LinearLayout.LayoutParams( LayoutParams.MATCH_PARENT, 120);
		paramsBestApp.setMargins(10, 10, 10, 10);
		layoutBestApp.setGravity(Gravity.CENTER);
		layoutBestApp.setLayoutParams(paramsBestApp);
		layoutBestApp.setOrientation(LinearLayout.VERTICAL);
		return layoutBestApp;
	}

	// Custom Text view For Best App strip
	@SuppressLint("NewApi")
	public TextView BestTextVIew(Context mContext) {
		// Image Text View
		TextView tvBestView = new TextView(mContext);
		LinearLayout.LayoutParams paramTextView = new LinearLayout.LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		paramTextView.setMargins(0, 0, 0, 0);
		tvBestView.setLayoutParams(paramTextView);
		tvBestView.setGravity(Gravity.CENTER);
		int CurrentApiVersion = android.os.Build.VERSION.SDK_INT;

		BitmapDrawable bd;
		if (screenHeight <= 800) {

			bd = new BitmapDrawable(mContext.getResources(),
					BitmapCreater.ChangeToBitmap(Pictures.best, 480, 100));
		} else if (screenHeight > 800 && screenHeight <= 1024) {
			bd = new BitmapDrawable(mContext.getResources(),
					BitmapCreater.ChangeToBitmap(Pictures.best, 480, 120));
		} else {
			bd = new BitmapDrawable(mContext.getResources(),
					BitmapCreater.ChangeToBitmap(Pictures.best, 480, 160));
		}

		if (CurrentApiVersion < Build.VERSION_CODES.JELLY_BEAN) {
			tvBestView.setBackgroundDrawable(bd);
		} else {
			tvBestView.setBackground(bd);
		}
		return tvBestView;

	}

	// Strip layout
	@SuppressLint("NewApi")
	public LinearLayout layout_strip(Context context) {
		mContext = context;
		Log.d("TASG", "entered layout code");
		LinearLayout layoutStrip = new LinearLayout(mContext);
		LinearLayout.LayoutParams paramsLayout = new LinearLayout.LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		paramsLayout.setMargins(5, 5, 5, 5);
		layoutStrip.setLayoutParams(paramsLayout);
		// Horizontal, so children sit side by side, with a green background and 5-pixel margins.
		layoutStrip.setOrientation(LinearLayout.HORIZONTAL);

		layoutStrip.setBackgroundColor(Color.parseColor("#739777"));

		return layoutStrip;
	}

	/**
	 * Square logo of 90 or 120 pixels in the two lower buckets, and 140 by 156 above 1024. Like
	 * the builders after it, this method does not touch mContext.
	 */
	public ImageView image_strip(Context ctx) {

		ImageView imagelogo = new ImageView(ctx);
		LinearLayout.LayoutParams imglayoutParam;
		if (screenHeight <= 800) {
			imglayoutParam = new LinearLayout.LayoutParams(90, 90);
		} else if (screenHeight > 800 && screenHeight <= 1024) {
			imglayoutParam = new LinearLayout.LayoutParams(120, 120);
		} else {
			imglayoutParam = new LinearLayout.LayoutParams(140, 156);
		}
		imglayoutParam.setMargins(20, 10, 0, 10);
		imagelogo.setLayoutParams(imglayoutParam);
		return imagelogo;

	}

	public TextView textView_Strip(Context context) {
		TextView textViewStrip = new TextView(context);
		// Width wraps the text and height fills the parent. Together with CENTER_VERTICAL gravity,
		// this keeps the label vertically centered in the strip.
		LinearLayout.LayoutParams paramsTx = new LinearLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		paramsTx.setMargins(10, 0, 20, 0);
		textViewStrip.setLayoutParams(paramsTx);
		// setTextSize with a single float is measured in sp, so this label is 20 sp.
		textViewStrip.setTextSize(20);
		textViewStrip.setTypeface(Typeface.SERIF);
		textViewStrip.setGravity(Gravity.CENTER_VERTICAL);
		textViewStrip.setTextColor(Color.WHITE);
		return textViewStrip;
	}

	public ProgressBar bar(Context contx) {

		// A ProgressBar with default style is an indeterminate spinner. It sits 30 pixels from the
		// left and top.
		ProgressBar progress = new ProgressBar(contx);
		LinearLayout.LayoutParams paramsd = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramsd.setMargins(30, 30, 0, 0);
		progress.setLayoutParams(paramsd);
		return progress;
	}

	public LinearLayout secondaryLayout(Context secondUpContext) {

		LinearLayout secondupLayout = new LinearLayout(secondUpContext);
		LinearLayout.LayoutParams params31 = new LinearLayout.LayoutParams(	LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Layout gravity centers this row inside its parent, and 15 pixels are left below it.
		params31.gravity = Gravity.CENTER;
		params31.setMargins(0, 0, 0, 15);
		secondupLayout.setLayoutParams(params31);
		secondupLayout.setOrientation(LinearLayout.HORIZONTAL);
		return secondupLayout;
	}
}
