/*
 * Handles the exit dialog's negative button by doing nothing, so the dialog just dismisses.
 */
package ir.telsavio.test14;

import android.content.DialogInterface;

class CancelOnClickListener implements DialogInterface.OnClickListener {
	final Main main;

	CancelOnClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
