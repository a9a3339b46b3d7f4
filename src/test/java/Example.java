/*
 * Robolectric run of both adapters, printing results and log output. The pay adapter gets two
 * points, then pays one configured point and one unknown point. The other adapter is started and
 * given two Execute commands. The main looper is then drained, and the run ends with key-down and
 * destroy.
 */
import android.app.Activity;
import android.os.Looper;
import com.quarovo.pay.UnicomPayAdapter;
import dalrevex.export.DalreVexAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Sends android.util.Log output to the console, so the SDK stubs' log lines appear.
		ShadowLog.stream = System.out;
		UnicomPayAdapter pay = new UnicomPayAdapter();
		pay.Init(activity, (sdkName, money, status, msg) -> System.out.println(sdkName + " " + money + " " + status + " " + msg),
				new UnicomPayAdapter.UnicomPayInfoArgs("gold", "6", "001"),
				new UnicomPayAdapter.UnicomPayInfoArgs("gems", "12", "002"));
		System.out.println("Pay gold: " + pay.Pay("gold"));
		System.out.println("Pay unknown: " + pay.Pay("unknown"));
		DalreVexAdapter dalreVex = new DalreVexAdapter();
		dalreVex.Start(activity, "appkey", "secretkey");
		dalreVex.Execute("login", "{}", "onLogin");
		dalreVex.Execute("share", "{}", "onShare");
		// DalreVexAdapterTest shows that Execute's event reaches the SDK only after the main
		// looper is idled.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		dalreVex.onKeyDown();
		dalreVex.onDestroy();
	}
}
