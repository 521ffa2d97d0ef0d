/*
 * Runs the app's launcher screen under Robolectric outside a test suite and prints what it shows.
 * main hands the nested Launch class to JUnit, prints every failure's stack trace to stderr and
 * exits with 0 or 1. launch asks the package manager for the launcher intent, takes that activity
 * through setup to the resumed state, prints its title and class name, then walks the window's
 * view tree.
 */
package start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does: Robolectric launches the manifest's launcher activity, and the
 * texts of the views that screen shows are printed. Not a test: run it with
 * {@code mvn -q clean test-compile exec:exec}.
 */
public class Start {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Launch.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Launch {

		@Test
		public void launch() throws ClassNotFoundException {
			Context app = RuntimeEnvironment.getApplication();
			Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			// Class.forName throws if the manifest's launcher class cannot be loaded, and
			// asSubclass throws ClassCastException if it is not an Activity.
			Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName())
					.asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
			System.out.println(activity.getTitle() + " (" + screen.getName() + ")");
			print(activity.getWindow().getDecorView());
		}

		private static void print(View view) {
			// isShown is false when any ancestor is not visible, so returning here skips a hidden
			// view's whole subtree.
			if (!view.isShown()) {
				return;
			}
			// Empty texts are skipped, so blank labels and empty fields print no line.
			if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
				System.out.println("  " + ((TextView) view).getText());
			}
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					print(((ViewGroup) view).getChildAt(i));
				}
			}
		}
	}
}
