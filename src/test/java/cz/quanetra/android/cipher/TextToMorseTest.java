package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextToMorseTest {

	@Test
	public void givesTheCodeInBothTables() {
		LayoutTextToMorse screen = start(LayoutTextToMorse.class);
		menu(screen, R.id.example);
		assertEquals(".... . .-.. .-.. --- / .-- --- .-. .-.. -..", text(screen, R.id.box_output_text));
		type(screen, R.id.box_input_text, "chata");
		assertEquals("-.-. .... .- - .-", text(screen, R.id.box_output_text));
		click(screen, R.id.radio_czech);
		assertEquals("---- .- - .-", text(screen, R.id.box_output_text));
	}
}
