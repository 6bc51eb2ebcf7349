package cz.quanetra.android.cipher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Test helper: starts screens as the app does and reads what they show. */
final class Screens {

	static <T extends Activity> T start(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
	}

	/** Starts the screen, picks its Example menu item and returns the output. */
	static String example(Class<? extends Activity> screen) {
		Activity activity = start(screen);
		menu(activity, R.id.example);
		return text(activity, R.id.box_output_text);
	}

	static void menu(Activity screen, int item) {
		shadowOf(screen).clickMenuItem(item);
	}

	static String text(Activity screen, int view) {
		return ((TextView) screen.findViewById(view)).getText().toString();
	}

	static void type(Activity screen, int view, String text) {
		((TextView) screen.findViewById(view)).setText(text);
	}

	static void click(Activity screen, int view) {
		screen.findViewById(view).performClick();
	}

	/** Picks the item at the given position in the list dialog opened last. */
	static void pick(int position) {
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
	}

	static String toast() {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	static ClipboardManager clipboard() {
		return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Waits for the vibration that a screen starts on a thread of its own and returns its pattern. */
	static long[] vibration() throws InterruptedException {
		Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
		for (int i = 0; i < 500 && shadowOf(vibrator).getPattern() == null; i++) Thread.sleep(10);
		return shadowOf(vibrator).getPattern();
	}

	static Intent started(Activity screen) {
		return shadowOf(screen).getNextStartedActivity();
	}
}
