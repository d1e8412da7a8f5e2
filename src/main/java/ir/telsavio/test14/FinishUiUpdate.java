/*
 * Posted last to the UI thread; writes the final percentage and sets finished, which unlocks
 * Result's buttons.
 */
package ir.telsavio.test14;

class FinishUiUpdate implements Runnable {
	final ProgressRunnable parent;

	FinishUiUpdate(ProgressRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		parent.result.percentText.setText(parent.result.progress + " %");
		parent.result.finished = true;
	}
}
