/*
 * Keeps a context, a result callback and pay points keyed by point id. The public Init stores all
 * three and only then calls the subclass Init, so subclasses can read them there.
 */
package koomarket.core.pay;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class PayBase {
	protected Context mContext;
	protected PayCallBack mPayCallBack;
	protected Map<String, PayInfoArgs> mPayArgsMap = new HashMap<>();

	public Boolean Init(Context context, PayCallBack payCallBack, PayInfoArgs... payArgs) {
		mContext = context;
		mPayCallBack = payCallBack;
		for (PayInfoArgs args : payArgs) {
			// When two arguments share a pointid, the later one replaces the earlier.
			mPayArgsMap.put(args.pointid, args);
		}
		return Init();
	}

	public abstract Boolean Pay(String pointid);

	protected abstract Boolean Init();

	public void onResume() {
	}

	public void onPause() {
	}
}
