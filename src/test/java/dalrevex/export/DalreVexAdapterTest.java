/*
 * Checks that Start hands its keys to the SDK at once. Execute returns an empty string, and its
 * event reaches the SDK only after the main looper runs. Key-down and destroy then follow in call
 * order. The stub SDK logs each call under tag DalreVex, and those messages serve as the call
 * record.
 */
package dalrevex.export;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DalreVexAdapterTest {
	private static List<String> calls() {
		// Returns the logged messages in the order they were written.
		return ShadowLog.getLogsForTag("DalreVex").stream().map(log -> log.msg).collect(Collectors.toList());
	}

	@Test
	public void callsReachDalreVexAndExecuteWaitsForTheLooper() {
		DalreVexAdapter adapter = new DalreVexAdapter();
		adapter.Start(Robolectric.buildActivity(Activity.class).get(), "key", "secret");
		assertEquals("", adapter.Execute("share", "{}", "onShare"));
		// Only Init is recorded so far, showing that Execute's event waits on the main looper.
		assertEquals(List.of("Init key secret"), calls());
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		adapter.onKeyDown();
		adapter.onDestroy();
		assertEquals(List.of("Init key secret", "onEvent share {} onShare", "onKeyDown", "onDestroy"), calls());
	}
}
