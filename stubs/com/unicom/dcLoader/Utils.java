// Stand-in for China Unicom's billing SDK: it answers every payment unpaid.
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

/**
 * Its pay calls the listener straight away with flag 2 and "unpaid", and its resume and pause
 * methods only log.
 */
public class Utils {
	protected static Utils sInstances = new Utils();

	public static Utils getInstances() {
		return sInstances;
	}

	public void pay(Context context, String payId, UnipayPayResultListener listener) {
		listener.PayResult(payId, 2, 0, "unpaid");
	}

	public void onResume(Context context) {
		Log.v("Utils", "onResume");
	}

	public void onPause(Context context) {
		Log.v("Utils", "onPause");
	}

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}
}
