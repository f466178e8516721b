package com.mobmatrix.mmappwall;

import android.content.Context;

/** Stand-in for MobMatrix's app wall; the network can't be reached here. */
public class MM {
	public MM(Context context) {
	}
}
