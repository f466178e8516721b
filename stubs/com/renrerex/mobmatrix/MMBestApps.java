package com.renrerex.mobmatrix;

import android.content.Context;
import android.util.Log;

/** Stand-in for MobMatrix's best-apps wall; the network can't be reached here. Showing it writes one log line. */
public class MMBestApps {
	public MMBestApps(Context context) {
	}

	public void ShowRenreRex(Context context) {
		Log.i("MobMatrix", "best apps wall shown");
	}
}
