/*
 * Robolectric tests of the Result screen, which counts its progress bar and percentage up to the
 * score from the Code extra on a background thread. awaitCount polls the finished flag while
 * idling the main looper, so that the posted updates run. Close does nothing while counting. After
 * counting, one button opens Contacts, one opens the store and one closes the screen.
 */
package ir.telsavio.test14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

	private static ActivityController<Result> start(int score) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Result.class).putExtra("Code", score);
		return Robolectric.buildActivity(Result.class, intent).setup();
	}

	/** Lets ProgressRunnable's thread post its updates and runs them on the main looper. */
	private static void awaitCount(Result result) throws InterruptedException {
		// 400 rounds of 50 ms allow about 20 s, enough for a full count at the 100 ms per step
		// noted below.
		for (int i = 0; i < 400 && !result.finished; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(result.finished);
	}

	@Test
	public void countsUpToTheScoreThenOpensContacts() throws Exception {
		Result result = start(70).get();
		result.findViewById(R.id.button3).performClick();
		// Close is tapped before counting ends and must be ignored.
		assertFalse(result.isFinishing());

		awaitCount(result);
		assertEquals(70, ((ProgressBar) result.findViewById(R.id.progressBar)).getProgress());
		assertEquals("70 %", ((TextView) result.findViewById(R.id.textView1)).getText().toString());

		result.findViewById(R.id.button1).performClick();
		assertTrue(result.isFinishing());
		assertEquals(Contacts.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void recreatedScreenCountsEveryStepToTheScore() throws Exception {
		ActivityController<Result> controller = start(20);
		// Lets the first instance's thread advance some steps before recreate, so the timing below
		// shows the new screen counting all 20 steps itself rather than reusing old progress.
		Thread.sleep(500);
		long start = System.currentTimeMillis();
		Result result = controller.recreate().get();
		awaitCount(result);
		// 20 steps of at least 100 ms each, while the first screen's thread still counts its own
		assertTrue(System.currentTimeMillis() - start >= 2000);
		assertEquals("20 %", ((TextView) result.findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void zeroScoreUnlocksStoreAndCloseAtOnce() throws Exception {
		Result result = start(0).get();
		awaitCount(result);
		assertEquals("0 %", ((TextView) result.findViewById(R.id.textView1)).getText().toString());
		// With score 0 the count ends at once, and the store link then follows the usual
		// online-only rule.
		assertNull(MainTest.clickLink(result, R.id.button2, false));
		assertEquals("bazaar", MainTest.clickLink(result, R.id.button2, true).getData().getScheme());
		result.findViewById(R.id.button3).performClick();
		assertTrue(result.isFinishing());
	}
}
