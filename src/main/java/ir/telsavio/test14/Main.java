/*
 * Home screen that sends clicks to the quiz, the contacts screen or a store link, and puts leaving
 * the app behind a yes/no dialog. Both the fourth button and the back key call showDialog(0), and
 * onCreateDialog builds that dialog, whose listeners either finish this activity or do nothing.
 */
package ir.telsavio.test14;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

public class Main extends Activity {

	/**
	 * Connected means mobile or Wi-Fi reports CONNECTED; either NetworkInfo can be null on devices
	 * without that radio.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED)
				|| (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);
	}

	public void onClick(View view) {
		Intent intent;

		switch (view.getId()) {

		case R.id.button1:
			intent = new Intent(this, Tests.class);
			startActivity(intent);
			break;
		case R.id.button2:
			intent = new Intent(this, Contacts.class);
			startActivity(intent);
			break;
		case R.id.button3:
			// Without a connection only a toast is shown and no intent is sent.
			if (isNetworkAvailable()) {
				Toast.makeText(Main.this,
						"\u0686\u0646\u062f \u0644\u062d\u0638\u0647 " +
								"\u0635\u0628\u0631 " +
								"\u0646\u0645\u0627\u06cc\u06cc\u062f",
						Toast.LENGTH_SHORT).show();
				Intent open = new Intent(Intent.ACTION_VIEW);
				open.setData(Uri
						.parse("bazaar://collection?slug=by_author&aid=sample-publisher"));
				startActivity(open);
			} else {
				Toast.makeText(
						getApplicationContext(),
						"\u062f\u0633\u062a\u06af\u0627\u0647 " +
								"\u0634\u0645\u0627 " +
								"\u0628\u0647 " +
								"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a " +
								"\u0645\u062a\u0635\u0644 " +
								"\u0646\u06cc\u0633\u062a",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.button4:
			// The managed-dialog API calls onCreateDialog once for id 0 and reuses that dialog on
			// later calls.
			showDialog(0);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog dialog = null;
		switch (id) {
		case 0:
			dialog = new AlertDialog.Builder(this)
					.setIcon(R.drawable.ic_launcher)
					.setTitle("Do you Want to Exit?")
					.setPositiveButton("Yes", new ExitOnClickListener(this))
					.setNegativeButton("No", new CancelOnClickListener(this))
					.create();
			break;
		}
		return dialog;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Ask for confirmation instead of leaving right away
			showDialog(0);
			handled = true;
			break;
		}
		// Returning true for back keeps super from running its default, which would finish the
		// activity; other keys fall through to super.
		return handled || super.onKeyDown(keyCode, event);
	}
}
