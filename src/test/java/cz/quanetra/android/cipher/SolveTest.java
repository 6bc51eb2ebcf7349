/*
 * Checks the solve list, which gets its entry text and key as Intent extras and shows one row per
 * reading. The helpers read each row's "cipher" and "text" map entries from the list adapter.
 * longPress calls onContextItemSelected directly with a proxy MenuItem that answers only getItemId
 * and getMenuInfo, so the copy, share and solve-again actions run without a real long press.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;

import java.lang.reflect.Proxy;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SolveTest {

	private static LayoutSolve solve(String entry, String key) {
		return start(LayoutSolve.class, new Intent().putExtra("ENTRY", entry).putExtra("KEY", key));
	}

	/** The position of the first row whose title is the given one, or -1. */
	private static int position(LayoutSolve screen, String title) {
		// Each adapter item is a Map: "cipher" holds the row title and "text" holds the reading.
		ListAdapter rows = screen.getListAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			if (title.equals(String.valueOf(((Map<?, ?>) rows.getItem(i)).get("cipher")))) return i;
		}
		return -1;
	}

	/** The text of the first row whose title is the given one, or null. */
	private static String row(LayoutSolve screen, String title) {
		int position = position(screen, title);
		return position < 0 ? null : String.valueOf(((Map<?, ?>) screen.getListAdapter().getItem(position)).get("text"));
	}

	/**
	 * Counts titles by prefix, which lets one call cover every shift of a family of rows.
	 */
	private static int rowsStartingWith(LayoutSolve screen, String title) {
		int count = 0;
		for (int i = 0; i < screen.getListAdapter().getCount(); i++) {
			if (String.valueOf(((Map<?, ?>) screen.getListAdapter().getItem(i)).get("cipher")).startsWith(title)) count++;
		}
		return count;
	}

	/** Picks an item of the long-press menu on the given row. */
	private static void longPress(LayoutSolve screen, int position, int item) {
		// Only the position matters to the screen here, so the target view is null. Every other
		// MenuItem method on the proxy returns null.
		AdapterView.AdapterContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(null, position, position);
		screen.onContextItemSelected((MenuItem) Proxy.newProxyInstance(MenuItem.class.getClassLoader(),
				new Class<?>[] {MenuItem.class},
				(proxy, method, args) -> method.getName().equals("getItemId") ? item
						: method.getName().equals("getMenuInfo") ? info : null));
	}

	@Test
	public void textWithAKeyListsItsReadings() {
		// The spaces around the entry are trimmed in the Input row, which also shows the key.
		LayoutSolve screen = solve(" Hello World ", "SecretKey");
		assertEquals("Text:\nHello World\n\nKey:\nSecretKey", row(screen, "Input"));
		assertEquals("Uryyb Jbeyq", row(screen, "Text > ROT 13"));
		// ROT13 undoes itself, so encoding and decoding give the same row text.
		assertEquals("Uryyb Jbeyq", row(screen, "ROT 13 > Text"));
		// With all shifts on, the two title prefixes together count 52 rows.
		assertEquals(52, rowsStartingWith(screen, "Text > ROT") + rowsStartingWith(screen, "ROT"));
		assertEquals("LLLD > 550", row(screen, "As a number"));
		assertEquals(".... . .-.. .-.. --- / .-- --- .-. .-.. -..", row(screen, "Text > Morse"));
		assertEquals("Zincs Pyvjv", row(screen, "Text > Vigenere"));
		// With a key set, the Fake > Text row is present even though its reading is empty.
		assertEquals("", row(screen, "Fake > Text"));
		assertEquals("SGVsbG8gV29ybGQ=", row(screen, "Text > Base64"));
	}

	@Test
	public void anEmptyKeyGivesNoKeyRows() {
		LayoutSolve screen = solve("Hello World", "");
		// With an empty key, the Input row leaves out the key part and no key-based row is listed
		// at all.
		assertEquals("Text:\nHello World", row(screen, "Input"));
		assertNull(row(screen, "Text > Vigenere"));
		assertNull(row(screen, "Fake > Text"));
	}

	@Test
	public void withoutAllShiftsOneRot13Row() {
		// With "SolveAllRot" off, a single combined "Text <> ROT 13" row replaces every shift row.
		prefs().edit().putBoolean("SolveAllRot", false).commit();
		LayoutSolve screen = solve("Hello World", "");
		assertEquals(1, rowsStartingWith(screen, "Text <> ROT") + rowsStartingWith(screen, "ROT")
				+ rowsStartingWith(screen, "Text > ROT"));
		assertEquals("Uryyb Jbeyq", row(screen, "Text <> ROT 13"));
	}

	@Test
	public void morseHexAndNumbersAreRead() {
		assertEquals("HELLO", row(solve(".... . .-.. .-.. ---", ""), "Morse > Text"));
		assertEquals("Hel", row(solve("48 65 6c", ""), "Hex > Text"));
		LayoutSolve numbers = solve("72 101 108", "");
		assertEquals("Hel", row(numbers, "ASCII > Text"));
		// The digit sum of 72 101 108 is 7+2+1+0+1+1+0+8 = 20, and the digital root is 2+0 = 2.
		assertEquals("Digit sum: 20\nDigital root: 2", row(numbers, "Digital sum"));
	}

	@Test
	public void longPressCopiesSharesAndSolvesARowAgain() {
		LayoutSolve screen = solve("Uryyb", "");
		int rot13 = position(screen, "Text > ROT 13");

		// Item 0 copies the row text to the clipboard.
		longPress(screen, rot13, 0);
		assertEquals("Hello", clipboard().getText().toString());
		// Item 1 starts a chooser whose wrapped Intent carries the row text.
		longPress(screen, rot13, 1);
		assertEquals("Hello", started(screen).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
		// Item 2 solves the row text again: "Hello" becomes the entry, and its ROT13 row reads
		// "Uryyb".
		longPress(screen, rot13, 2);
		assertEquals("Text:\nHello", row(screen, "Input"));
		assertEquals("Uryyb", row(screen, "Text > ROT 13"));
	}

	@Test
	public void menuReopensTheDialogAndOpensTheory() {
		LayoutSolve screen = solve("Hello", "x");
		// The menu reopens the dialog filled with the current entry and key. Submitting it solves
		// the new text on this same screen.
		menu(screen, R.id.solve_all);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Hello", ((EditText) dialog.findViewById(R.id.entry_text)).getText().toString());
		assertEquals("x", ((EditText) dialog.findViewById(R.id.entry_key)).getText().toString());
		((EditText) dialog.findViewById(R.id.entry_text)).setText("Uryyb");
		dialog.findViewById(R.id.doit_button).performClick();
		assertEquals("Hello", row(screen, "Text > ROT 13"));

		menu(screen, R.id.theory);
		assertEquals(LayoutTheory.class.getName(), started(screen).getComponent().getClassName());
	}
}
