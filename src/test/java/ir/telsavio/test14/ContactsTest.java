/*
 * Robolectric tests of the Contacts screen. Each of six address buttons starts Address with a code
 * from 1 to 6, and the image shown matches that code and closes the screen on tap. Two link
 * buttons open only when online, and a ninth button finishes Contacts. Link clicks go through
 * MainTest.clickLink, which switches the shadowed network state.
 */
package ir.telsavio.test14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

	@Test
	public void addressButtonsShowTheirImageThatClosesOnTap() {
		Contacts contacts = Robolectric.buildActivity(Contacts.class).setup().get();
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6 };
		int[] images = { R.drawable.address1, R.drawable.address2, R.drawable.address3, R.drawable.address4,
				R.drawable.address5, R.drawable.address6 };
		for (int i = 0; i < 6; i++) {
			contacts.findViewById(buttons[i]).performClick();
			Intent intent = shadowOf(contacts).getNextStartedActivity();
			// The code is 1-based, so button1 at i = 0 must send 1, and the default 0 would show
			// an absent extra.
			assertEquals(i + 1, intent.getIntExtra("Code", 0));
			Address address = Robolectric.buildActivity(Address.class, intent).setup().get();
			// getCreatedFromResId gives the drawable id the background was built from, so images
			// are compared by resource id rather than by pixels.
			assertEquals(images[i], shadowOf(address.imageView.getBackground()).getCreatedFromResId());
			address.imageView.performClick();
			assertTrue(address.isFinishing());
		}
	}

	@Test
	public void websiteAndStoreOpenOnlyWhenOnlineAndBackCloses() {
		Contacts contacts = Robolectric.buildActivity(Contacts.class).setup().get();
		assertNull(MainTest.clickLink(contacts, R.id.button7, false));
		Intent web = MainTest.clickLink(contacts, R.id.button7, true);
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http", web.getData().getScheme());
		assertNull(MainTest.clickLink(contacts, R.id.button8, false));
		assertEquals("bazaar", MainTest.clickLink(contacts, R.id.button8, true).getData().getScheme());
		contacts.findViewById(R.id.button9).performClick();
		assertTrue(contacts.isFinishing());
	}
}
