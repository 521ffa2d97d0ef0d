/*
 * Test helpers that stand in for user steps. next starts the activity the last click asked for,
 * select picks a spinner entry by its text, and assertInStep compares an adapter view's count with
 * its adapter's count.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Spinner;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** What the tests do as a user: follow a screen to the next one, pick a spinner entry. */
public final class Screens {

	private Screens() {
	}

	/** Starts the screen that the last click on {@code from} asked for. */
	public static <T extends Activity> T next(Activity from, Class<T> type) {
		// The recorded intent is consumed here, so next can be called once per click.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	public static void select(Activity activity, int spinnerId, String item) {
		Spinner spinner = activity.findViewById(spinnerId);
		// Every match is selected in turn, so with duplicates the last one wins, and no match
		// leaves the selection unchanged.
		for (int i = 0; i < spinner.getCount(); i++) {
			if (item.equals(spinner.getItemAtPosition(i))) {
				spinner.setSelection(i);
			}
		}
		// Spinner selection callbacks are posted, so the UI queue is run to deliver them before
		// returning.
		ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
	}

	/**
	 * The rows a list or spinner last counted are still the rows its adapter holds: a list view
	 * whose adapter changed without telling it throws on its next layout.
	 */
	public static void assertInStep(AdapterView<?> view) {
		Adapter adapter = view.getAdapter();
		// A view with no adapter must report zero rows.
		assertEquals(view.getCount(), adapter == null ? 0 : adapter.getCount());
	}
}
