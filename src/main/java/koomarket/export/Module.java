/*
 * Base for named modules that answer string commands through Execute. Only the name passed to the
 * constructor is stored.
 */
package koomarket.export;

import android.app.Activity;

public abstract class Module {
	private String mName;

	public Module(Activity activity, String name) {
		mName = name;
	}

	public abstract String Execute(String function, String args, String callback);

	public String GetModuleName() {
		return mName;
	}

	public void onDestroy() {
	}
}
