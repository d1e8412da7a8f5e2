package ir.telsavio.test14;

class ProgressRunnable implements Runnable {
	final Result result;

	ProgressRunnable(Result result) {
		this.result = result;
	}

	/**
	 * Sleeps 100 ms, then bumps its Result's counter, so a score of 70 takes about 7 seconds.
	 */
	private int nextProgress() {
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return ++result.progressCounter;
	}

	@Override
	public void run() {

		// Counts up to the score, updating the UI on each step
		while (result.progress < result.maxProgress) {
			result.progress = nextProgress();
			result.handler.post(new ProgressUiUpdate(this));
		}

		result.handler.post(new FinishUiUpdate(this));
	}
}
