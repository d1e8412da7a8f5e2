/*
 * Shows the help layout in a window without a title bar.
 */
package ir.telsavio.test14;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Opened by Tests on top of the quiz; it tells how the quiz works. Back closes it.
 */
public class Help extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, which would otherwise fix the window's features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.help);
	}

}
