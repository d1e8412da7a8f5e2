/*
 * Handles the exit dialog's positive button by finishing the Main activity it was built with.
 */
package ir.telsavio.test14;

import android.content.DialogInterface;

class ExitOnClickListener implements DialogInterface.OnClickListener {
	final Main main;

	ExitOnClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		main.finish();
	}
}
