/*
 * Drives the home screen. It checks which button rows the preferences hide, which screen a button
 * starts, and the bulk-solve dialog reached from the menu. The bulkSolve helper opens the dialog,
 * fills in its text and key, submits it, and returns the Intent it started, or null if none was
 * started. Preferences and the clipboard are set before Main starts because the screen reads them
 * while opening.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * IDs of all sixteen button rows, in layout order. The first case expects every one of them to
	 * be visible when no preference hides it.
	 */
	private static final int[] ROWS = {R.id.row_1, R.id.row_2, R.id.row_3, R.id.row_4, R.id.row_5, R.id.row_6,
			R.id.row_7, R.id.row_8, R.id.row_9, R.id.row_10, R.id.row_11, R.id.row_12, R.id.row_13, R.id.row_14,
			R.id.row_15, R.id.row_16};

	@Test
	public void showsAllRowsButThoseSwitchedOff() {
		Main main = start(Main.class);
		for (int row : ROWS) assertEquals(View.VISIBLE, main.findViewById(row).getVisibility());

		// A "buttons_row_<n>" flag set to false hides only that row. A new Main is started because
		// visibility is read from a freshly opened screen.
		prefs().edit().putBoolean("buttons_row_3", false).commit();
		main = start(Main.class);
		assertEquals(View.GONE, main.findViewById(R.id.row_3).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.row_4).getVisibility());
	}

	@Test
	public void buttonStartsItsScreen() {
		Main main = start(Main.class);
		click(main, R.id.button_text_to_playfair);
		assertEquals(LayoutTextToPlayFair.class.getName(), started(main).getComponent().getClassName());
	}

	@Test
	public void bulkSolveStartsTheSolveListWithEntryAndKey() {
		Main main = start(Main.class);
		Intent solve = bulkSolve(main, "Hello World", "x");
		assertEquals(LayoutSolve.class.getName(), solve.getComponent().getClassName());
		assertEquals("Hello World", solve.getStringExtra("ENTRY"));
		assertEquals("x", solve.getStringExtra("KEY"));
	}

	@Test
	public void bulkSolveInInsertModePutsTheTextOnTheClipboard() {
		// A "SolveAll" value of "1" makes the dialog copy the text to the clipboard and show a
		// toast instead of starting the solve list, so no Intent comes back.
		prefs().edit().putString("SolveAll", "1").commit();
		Main main = start(Main.class);
		assertEquals(null, bulkSolve(main, "Hello World", ""));
		assertEquals("Hello World", clipboard().getText().toString());
		assertEquals(string(R.string.warning_text_into_clipboard), toast());
	}

	@Test
	public void bulkSolveWithNoTextClearsTheClipboard() {
		// Submitting empty text replaces the old clipboard content with an empty string and starts
		// nothing.
		clipboard().setText("old");
		Main main = start(Main.class);
		assertEquals(null, bulkSolve(main, "", "x"));
		assertEquals("", clipboard().getText().toString());
	}

	/** Fills the bulk-solve dialog opened from the menu and returns the screen it started. */
	private static Intent bulkSolve(Main main, String text, String key) {
		// The dialog is taken as the latest one shown after the menu item, so the menu click has
		// to come first.
		menu(main, R.id.solve_all);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.entry_text)).setText(text);
		((EditText) dialog.findViewById(R.id.entry_key)).setText(key);
		dialog.findViewById(R.id.doit_button).performClick();
		// The dialog must close whether or not a screen was started.
		assertFalse(dialog.isShowing());
		return started(main);
	}
}
