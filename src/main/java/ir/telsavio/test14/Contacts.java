/*
 * Contacts screen whose buttons open one of six Address images, a website or a store collection
 * link, or close the screen. The network-dependent buttons first check for a connected mobile or
 * Wi-Fi link and show a short toast either way before anything is launched.
 */
package ir.telsavio.test14;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

public class Contacts extends Activity {

	/**
	 * True when either the mobile or the Wi-Fi network reports CONNECTED; getNetworkInfo returns
	 * null when the device lacks that network type, hence the null checks.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED)
				|| (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED));
	}

	/**
	 * Fires the VIEW intent only when connected; otherwise it shows a toast and launches nothing.
	 */
	public void openBazaar() {

		if (isNetworkAvailable()) {
			Toast.makeText(Contacts.this,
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
	}

	/**
	 * Passes i as the "Code" extra that Address maps to its image; for example button3 gives 3 and
	 * so the third address drawable.
	 */
	public void openAddress(int i) {
		Intent in = new Intent(this, Address.class);
		in.putExtra("Code", i);
		startActivityForResult(in, 1);
	}

	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.button1:
			openAddress(1);
			break;
		case R.id.button2:
			openAddress(2);
			break;
		case R.id.button3:
			openAddress(3);
			break;
		case R.id.button4:
			openAddress(4);
			break;
		case R.id.button5:
			openAddress(5);
			break;
		case R.id.button6:
			openAddress(6);
			break;
		// Same connectivity check as openBazaar, but opens the web address in whatever app handles
		// http VIEW intents.
		case R.id.button7:
			if (isNetworkAvailable()) {
				Toast.makeText(Contacts.this,
						"\u0686\u0646\u062f" +
								" " +
								"\u0644\u062d\u0638\u0647" +
								" " +
								"\u0635\u0628\u0631" +
								" " +
								"\u0646\u0645\u0627\u06cc\u06cc\u062f",
						Toast.LENGTH_SHORT).show();
				Intent open = new Intent(Intent.ACTION_VIEW);
				open.setData(Uri.parse("http://publisher.example/"));
				startActivity(open);
			} else {
				Toast.makeText(
						getApplicationContext(),
						"\u062f\u0633\u062a\u06af\u0627\u0647" +
								" " +
								"\u0628\u0647" +
								" " +
								"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a" +
								" " +
								"\u0645\u062a\u0635\u0644" +
								" " +
								"\u0646\u06cc\u0633\u062a",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.button8:
			openBazaar();
			break;
		// Closes this screen and returns to whichever screen opened it.
		case R.id.button9:
			finish();
			break;

		// Clicks from any other view are ignored.
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.contacts);
	}

}
