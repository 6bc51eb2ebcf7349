/*
 * Checks the Roman-numeral screen's three radio modes: to numerals, to numbers and chronogram. The
 * cases cover each mode's Example, keeping the mode and input across leaving and returning, and
 * refusing text that has no number.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RomanTest {

	@Test
	public void examplesOfTheThreeModes() {
		LayoutRoman screen = start(LayoutRoman.class);
		menu(screen, R.id.example);
		assertEquals("MCMXCIX", text(screen, R.id.box_output_text));
		// The Example used depends on the checked radio, so the radio is clicked before each menu
		// pick.
		click(screen, R.id.radio_to_numero);
		menu(screen, R.id.example);
		assertEquals("1999", text(screen, R.id.box_output_text));
		click(screen, R.id.radio_to_chronogram);
		menu(screen, R.id.example);
		String chronogram = text(screen, R.id.box_output_text);
		// The chronogram output lists letter orders with their values; only two of its lines are
		// checked, not the whole list.
		assertTrue(chronogram, chronogram.contains("LLLD > 550") && chronogram.contains("DLLL > 650"));
	}

	@Test
	public void returningKeepsTheModeAndInput() {
		ActivityController<LayoutRoman> controller = Robolectric.buildActivity(LayoutRoman.class).setup();
		click(controller.get(), R.id.radio_to_numero);
		type(controller.get(), R.id.box_input_text, "MCMXCIX");
		// A full pause, stop, restart and resume cycle must keep both the numero radio and the
		// typed numeral, so "MCMXCIX" still reads 1999.
		controller.pause().stop().restart().resume();
		assertEquals("1999", text(controller.get(), R.id.box_output_text));
	}

	@Test
	public void textWithNoNumberIsRefused() {
		LayoutRoman screen = start(LayoutRoman.class);
		// Input with no numeral shows the no-number toast and clears the output.
		type(screen, R.id.box_input_text, "abc");
		assertEquals(string(R.string.warning_no_number), toast());
		assertEquals("", text(screen, R.id.box_output_text));
	}
}
