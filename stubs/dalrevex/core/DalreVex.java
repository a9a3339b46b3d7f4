// Stand-in for the DalreVex SDK: it logs each call with what it was handed.
package dalrevex.core;

import android.app.Activity;
import android.util.Log;

public class DalreVex {
	private static final DalreVex sDalreVex = new DalreVex();

	public static DalreVex sharedDalreVex() {
		return sDalreVex;
	}

	public void Init(Activity act, String appkey, String secretkey) {
		Log.i("DalreVex", "Init " + appkey + " " + secretkey);
	}

	public void onEvent(String function, String args, String callback) {
		Log.i("DalreVex", "onEvent " + function + " " + args + " " + callback);
	}

	public void onDestroy() {
		Log.i("DalreVex", "onDestroy");
	}

	public void onKeyDown() {
		Log.i("DalreVex", "onKeyDown");
	}
}
