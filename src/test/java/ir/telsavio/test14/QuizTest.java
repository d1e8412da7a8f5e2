/*
 * Robolectric tests of the quiz. Creating Tests immediately starts Help, whose content view shows
 * the help string. Ten answers move through ten distinct questions, and then Tests finishes and
 * starts Result with the score in the Code extra.
 */
package ir.telsavio.test14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	@Test
	public void helpOpensOnTopOfTheQuizAndBackClosesIt() {
		Tests tests = Robolectric.buildActivity(Tests.class).setup().get();
		Intent intent = shadowOf(tests).getNextStartedActivity();
		assertEquals(Help.class.getName(), intent.getComponent().getClassName());
		Help help = Robolectric.buildActivity(Help.class, intent).setup().get();
		TextView text = (TextView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(help.getString(R.string.help), text.getText().toString());
		help.onBackPressed();
		assertTrue(help.isFinishing());
	}

	@Test
	public void tenAnswersLeadToResultWithTheScore() {
		Tests tests = Robolectric.buildActivity(Tests.class).setup().get();
		// Consumes the Help intent started on create, so the later getNextStartedActivity returns
		// the Result intent.
		shadowOf(tests).getNextStartedActivity();
		TextView number = (TextView) tests.findViewById(R.id.text_number);
		TextView title = (TextView) tests.findViewById(R.id.text_title);
		for (int i = 1; i <= 10; i++) {
			assertEquals(i + " of 10", number.getText().toString());
			String question = title.getText().toString();
			// Button1 for the first seven questions and button2 for the last three must together
			// give the 70 checked in the Code extra below.
			tests.findViewById(i <= 7 ? R.id.button1 : R.id.button2).performClick();
			// The last answer leaves the quiz, so there is no next question to compare.
			if (i < 10) {
				assertNotEquals(question, title.getText().toString());
			}
		}
		assertTrue(tests.isFinishing());
		Intent result = shadowOf(tests).getNextStartedActivity();
		assertEquals(Result.class.getName(), result.getComponent().getClassName());
		assertEquals(70, result.getIntExtra("Code", -1));
	}
}
