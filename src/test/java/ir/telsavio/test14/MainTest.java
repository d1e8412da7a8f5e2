/*
 * Robolectric tests of the launcher screen, plus shared helpers that the other test classes use.
 * setNetwork and clickLink fake connectivity through the shadowed ConnectivityManager, so link
 * buttons can be checked both online and offline. launch resolves the launcher activity from the
 * package manager, so it also checks that Main is the app's entry point. The tests cover the
 * labelled buttons, navigation to Tests and Contacts, the store link and the exit confirmation
 * dialog.
 */
package ir.telsavio.test14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/** Sets mobile and Wi-Fi state; null stands for a device that lacks that network. */
	static void setNetwork(NetworkInfo.State mobile, NetworkInfo.State wifi) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Each info is marked available with subtype 0, so only the given state decides
		// connectivity, and null removes that network type entirely.
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile == null ? null
				: ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_MOBILE, 0, true, mobile));
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi == null ? null
				: ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, wifi));
	}

	/** Clicks a link button online or offline; returns the intent it started, or null when only a toast shows. */
	static Intent clickLink(Activity activity, int id, boolean online) {
		NetworkInfo.State state = online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
		// Both networks get the same state, so the outcome doesn't depend on which one the code
		// under test queries.
		setNetwork(state, state);
		int toasts = ShadowToast.shownToastCount();
		activity.findViewById(id).performClick();
		// Every click, online or not, must show exactly one toast; offline the toast is the only
		// effect, so the intent returned below is null.
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		return shadowOf(activity).getNextStartedActivity();
	}

	static Main launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("ir.telsavio.test14");
		// The launcher component's class is loaded by name, and the cast below fails unless the
		// manifest's launcher activity is Main.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return (Main) Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void launcherOpensMainWithFourLabelledButtons() throws Exception {
		Main main = launch();
		for (int id : new int[] { R.id.button1, R.id.button2, R.id.button3, R.id.button4 }) {
			// Only non-empty text is checked, so the wording of the labels can change freely.
			assertFalse(((Button) main.findViewById(id)).getText().toString().isEmpty());
		}
	}

	@Test
	public void buttonsOpenQuizAndContacts() throws Exception {
		Main main = launch();
		main.findViewById(R.id.button1).performClick();
		assertEquals(Tests.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.button2).performClick();
		assertEquals(Contacts.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void storeOpensBazaarOnlyWhenOnline() throws Exception {
		Main main = launch();
		assertNull(clickLink(main, R.id.button3, false));
		// Wi-Fi alone, on a device without mobile data, counts as online.
		setNetwork(null, NetworkInfo.State.CONNECTED);
		main.findViewById(R.id.button3).performClick();
		Intent open = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("bazaar", open.getData().getScheme());
	}

	@Test
	public void backAndExitAskBeforeClosing() throws Exception {
		Main main = launch();
		// A raw back key-down is dispatched rather than calling onBackPressed, so the activity's
		// key handling is exercised too.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Do you Want to Exit?", shadowOf(dialog).getTitle());
		assertEquals(R.drawable.ic_launcher, shadowOf(dialog).getIconId());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The dialog's button handler posts the dismissal to the main looper, so the looper must
		// be idled before isShowing reflects it.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		main.findViewById(R.id.button4).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}
}
