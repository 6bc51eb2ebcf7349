/*
 * Checks that each Mathias Sandorf screen turns its Example into the expected text. The encoder's
 * output is a 36-letter rearrangement of the decoder's output.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SandorfScreensTest {

	@Test
	public void sandorfToTextExample() {
		assertEquals("HelloWorldHelloWorldHelloWorldHelloo", example(LayoutMathiasSandorfToText.class));
	}

	@Test
	public void textToSandorfExample() {
		assertEquals("lororloooWlWoWeoollHlldleleHHledHrdl", example(LayoutTextToMathiasSandorf.class));
	}
}
