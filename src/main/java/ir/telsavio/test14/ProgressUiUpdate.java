/*
 * Runs on the UI thread and shows whatever progress holds when it runs, not when it was posted.
 */
package ir.telsavio.test14;

class ProgressUiUpdate implements Runnable {
	final ProgressRunnable parent;

	ProgressUiUpdate(ProgressRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		parent.result.progressBar.setProgress(parent.result.progress);
		parent.result.percentText.setText(parent.result.progress + " %");
	}
}
