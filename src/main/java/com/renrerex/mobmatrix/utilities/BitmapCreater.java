package com.renrerex.mobmatrix.utilities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Turns the Base64 image data of the app wall's pictures into bitmaps.
 */
public class BitmapCreater {

	/** Decodes the Base64 image and scales it to width by height pixels. */
	public static Bitmap ChangeToBitmap(String encoded, int width, int height) {
		byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
		// decodeByteArray gives null when the bytes are not an image, and the scaling below then
		// fails.
		Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		// width and height must both be above zero, or createScaledBitmap throws.
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}
}
