/*
 * Runs a ten-question yes/no quiz, adding 10 points for each first-button answer, then hands the
 * score to Result.
 */
package ir.telsavio.test14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class Tests extends Activity {

	Button firstButton, secondButton;
	TextView titleView, numberView;

	String button1Text, button2Text;

	String[] questions;

	/**
	 * index is the current question and total is fixed at 10, so score ends between 0 and 100.
	 */
	int index, score, total;

	public void showNext() {

		// After the tenth answer index equals total and the quiz ends; seven first-button answers
		// give a score of 70.
		if (index < total) {
			numberView.setText(String.valueOf(index + 1) + " of " + total);
			titleView.setText(questions[index]);
		} else {
			finish();
			openResult(score);
		}
	}

	public void openResult(int i) {
		Intent in = new Intent(this, Result.class);
		in.putExtra("Code", i);
		startActivityForResult(in, 1);
	}

	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.button1:
			score += 10;
			index++;
			break;
		case R.id.button2:
			index++;
			break;
		}

		// Clicks from other views leave index unchanged and show the same question again.
		showNext();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tests);

		total = 10;

		score = 0;
		index = 0;

		// Needs at least total entries, since showNext reads up to questions[9].
		questions = getResources().getStringArray(R.array.str);

		button1Text = getResources().getString(R.string.btn1);
		button2Text = getResources().getString(R.string.btn2);

		firstButton = (Button) findViewById(R.id.button1);
		secondButton = (Button) findViewById(R.id.button2);
		numberView = (TextView) findViewById(R.id.text_number);
		titleView = (TextView) findViewById(R.id.text_title);

		numberView.setText("1 of " + total);
		titleView.setText(questions[0]);
		
		// Help opens on top of the first question.
		Intent in = new Intent(this, Help.class);
		startActivity(in);
		
	}
}
