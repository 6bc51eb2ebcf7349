/*
 * Checks the ROT screens: the shift counter, how Example sets the shift, and how the shift wraps.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RotScreensTest {

	@Test
	public void rotToTextExampleDecodesWithTheResetShift() {
		LayoutRotToText screen = start(LayoutRotToText.class);
		// One increment shows 14, so the screen opens at 13. Example then resets the shift to 13
		// and the title to "ROT13 > Text".
		click(screen, R.id.button_increment);
		assertEquals("14", text(screen, R.id.rot_set));
		menu(screen, R.id.example);
		assertEquals("13", text(screen, R.id.rot_set));
		assertEquals("ROT13 > Text", screen.getTitle().toString());
		assertEquals("Hello World", text(screen, R.id.box_output_text));
	}

	@Test
	public void textToRotExampleAndShiftButtonsWrap() {
		LayoutTextToRot screen = start(LayoutTextToRot.class);
		menu(screen, R.id.example);
		assertEquals("Uryyb Jbeyq", text(screen, R.id.box_output_text));
		// Thirteen increments from 13 reach 26, which leaves the text unchanged. One more wraps to
		// 1, which moves each letter one place: "Ifmmp Xpsme".
		for (int i = 0; i < 13; i++) click(screen, R.id.button_increment);
		assertEquals("26", text(screen, R.id.rot_set));
		assertEquals("Hello World", text(screen, R.id.box_output_text));
		click(screen, R.id.button_increment);
		assertEquals("1", text(screen, R.id.rot_set));
		assertEquals("Ifmmp Xpsme", text(screen, R.id.box_output_text));
	}
}
