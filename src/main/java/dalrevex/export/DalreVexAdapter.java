/*
 * Wraps the shared DalreVex instance as a module named dalrevex. Start initialises it, while
 * Execute and Send pack the function name, args and callback into a String array and post it to a
 * Handler, which later calls onEvent on that handler's thread. Destroy and key events go straight
 * to the same instance.
 */
package dalrevex.export;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import dalrevex.core.DalreVex;
import koomarket.export.Module;

public class DalreVexAdapter extends Module {
	private static final int MSGCHID = 1;
	// Forwards queued calls to DalreVex on the handler's thread
	private Handler mHandler = new Handler(){

		@Override
		public void handleMessage(Message msg){
			switch(msg.what){
			case MSGCHID:
				// Indices follow the order Send fills them: 0 is the function name, 1 the args, 2
				// the callback.
				String [] obj = (String[]) msg.obj;
				DalreVex.sharedDalreVex().onEvent(obj[0], obj[1], obj[2]);
				break;
			default:
				break;
			}
		}
	};
	
	public DalreVexAdapter(){
		super(null, "dalrevex");
	}

	public void Send(String funcName, String args, String callback) {
		String [] obj = new String [3];
		obj[0] = funcName;
		obj[1] = args;
		obj[2] = callback;
		// obtainMessage takes a pooled Message already targeted at mHandler.
		Message msg = mHandler.obtainMessage();
		msg.obj = obj;
		msg.what = MSGCHID;
		mHandler.sendMessage(msg);
	}
	
	public void Start(Activity act, String appkey_id, String secretkey_id) {
		DalreVex.sharedDalreVex().Init(act, appkey_id, secretkey_id);
	}
	
	@Override
	public String Execute(String function, String args, String callback) {
		// Only queues the call, so the result is always empty and DalreVex runs later.
		this.Send(function, args, callback);
		return "";
	}
	
	@Override
	public String GetModuleName() {
		return "dalrevex";
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.v("TAG", "destory adapter");
		DalreVex.sharedDalreVex().onDestroy();
	}

	public void onKeyDown(){
		DalreVex.sharedDalreVex().onKeyDown();
	}
}
