/*
 * Animates the quiz score. onCreate reads the score as a target and starts a background
 * ProgressRunnable that counts up to it, posting each step and a final update through handler to
 * the UI thread. Buttons stay inert until that final update sets finished; after that they open
 * contacts, a store link, or close the screen.
 */
package ir.telsavio.test14;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

public class Result extends Activity {

	/**
	 * Written by the counting thread and read by the posted UI updates; the loop stops once it
	 * reaches maxProgress.
	 */
	int progress = 0;
	ProgressBar progressBar;
	/**
	 * Each Result counts with its own. onCreate resets it to 0 before each count.
	 */
	int progressCounter;
	TextView percentText;
	/**
	 * Created during construction on the main thread, so posted runnables run there, where views
	 * may be touched.
	 */
	Handler handler = new Handler();
	/**
	 * The score from Tests, 0 to 100 in steps of 10; with 0 the loop never runs and only the
	 * finishing update is posted.
	 */
	int maxProgress;
	Boolean finished;

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED)
				|| (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED));
	}

	public void openBazaar() {

		if (isNetworkAvailable()) {
			Toast.makeText(
					Result.this,
					"\u0686\u0646\u062f\u0644\u062d\u0638\u0647" +
							" " +
							"\u0635\u0628\u0631" +
							" " +
							"\u06a9\u0646\u06cc\u062f...",
					Toast.LENGTH_SHORT).show();
			Intent open = new Intent(Intent.ACTION_VIEW);
			open.setData(Uri
					.parse("bazaar://collection?slug=by_author&aid=sample-publisher"));
			startActivity(open);
		} else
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
							"\u0646\u06cc\u0633\u062a.",
					Toast.LENGTH_SHORT).show();
	}

	public void onClick(View view) {
		// Buttons only react once the progress animation has finished
		if (finished) {
			switch (view.getId()) {

			case R.id.button1:
				// Closes this screen before opening Contacts, so going back from Contacts skips
				// the result.
				finish();
				Intent in = new Intent(this, Contacts.class);
				startActivity(in);
				break;
			case R.id.button2:
				openBazaar();
				break;
			case R.id.button3:
				finish();
				break;

			default:
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.result);

		// Must be set before the thread starts so that clicks before the count ends are ignored.
		finished = false;
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		percentText = (TextView) findViewById(R.id.textView1);

		maxProgress = getIntent().getIntExtra("Code", 0);
		progressBar.setProgress(0);
		progressCounter = 0;

		Runnable runnable = new ProgressRunnable(this);
		new Thread(runnable).start();
	}

}
