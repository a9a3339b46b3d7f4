/*
 * Drives the pay adapter against the stub billing SDK and checks the strings passed to
 * PayCallBack. The default stub answers each payment at once with flag 2. The Billing subclass
 * instead holds each listener, so a test can fire results itself. Flag 1 is reported as status 1
 * with a success message, flags 2 and 3 as status 0 with a failure and a cancellation message.
 * Each result carries the money of its own point. An unknown point returns false and reports
 * nothing.
 */
package com.quarovo.pay;

import static org.junit.Assert.*;

import android.content.Context;
import com.unicom.dcLoader.Utils;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnicomPayAdapterTest {
	private final List<String> results = new ArrayList<>();
	private final UnicomPayAdapter adapter = new UnicomPayAdapter();

	/** Billing replacement that holds each listener. */
	static class Billing extends Utils {
		final List<UnipayPayResultListener> listeners = new ArrayList<>();

		Billing() {
			// Constructing it installs it as the shared Utils, so payments made afterwards are
			// recorded here instead of answered.
			sInstances = this;
		}

		static void remove() {
			// The shared instance is static and outlives a test, so it is reset to a plain stub
			// that answers unpaid.
			sInstances = new Utils();
		}

		@Override
		public void pay(Context context, String payId, UnipayPayResultListener listener) {
			// The listener is only stored, so the test decides when each result arrives and with
			// which flag.
			listeners.add(listener);
		}
	}

	@Before
	public void init() {
		// Every test starts with p1 at 6 and p2 at 12.
		adapter.Init(RuntimeEnvironment.getApplication(),
			(sdkName, money, status, msg) -> results.add(sdkName + " " + money + " " + status + " " + msg),
			new UnicomPayAdapter.UnicomPayInfoArgs("p1", "6", "001"),
			new UnicomPayAdapter.UnicomPayInfoArgs("p2", "12", "002"));
	}

	@After
	public void removeBilling() {
		Billing.remove();
	}

	@Test
	public void payReachesPayCallBackAndUnknownPointStartsNothing() {
		// p2 gets the stub's immediate flag 2 answer. p9 was never configured, so it returns false
		// and adds no result.
		assertTrue(adapter.Pay("p2"));
		assertFalse(adapter.Pay("p9"));
		assertEquals(List.of("ChinaUnicom 12 0 支付失败"), results);
	}

	@Test
	public void eachResultReportsItsOwnPointAndFlag() {
		// Billing is created before paying, so these payments are held. p9 adds no listener,
		// leaving two.
		List<Utils.UnipayPayResultListener> listeners = new Billing().listeners;
		adapter.Pay("p1");
		adapter.Pay("p2");
		adapter.Pay("p9");
		// Flag 1 on p1's listener gives money 6 with status 1. Flag 3 on p2's gives money 12 with
		// status 0.
		listeners.get(0).PayResult("", 1, 0, "");
		listeners.get(1).PayResult("", 3, 0, "");
		assertEquals(List.of("ChinaUnicom 6 1 支付成功", "ChinaUnicom 12 0 取消支付"), results);
	}

	@Test
	public void resumeAndPauseReachBilling() {
		adapter.onResume();
		adapter.onPause();
		// The stub logs under tag Utils, so the log order shows that both calls were forwarded in
		// order.
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Utils");
		assertEquals("onResume", logs.get(0).msg);
		assertEquals("onPause", logs.get(1).msg);
	}
}
