/*
 * Shows a dialog that cannot be cancelled and whose only button, OK, dismisses it. In the back
 * variant, OK also finishes the activity. Both public methods go through one private builder that
 * differs only in that flag.
 */
package alertbox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Message dialogs with an OK button. The context is used only when a dialog is shown, so an
 * activity can build this in a field initialiser.
 */
public class Alertbox {

	private final Context context;

	public Alertbox(Context context) {
		this.context = context;
	}

	public void showAlertbox(String message) {
		show(message, false);
	}

	/**
	 * OK also finishes the activity, going back to the previous screen.
	 */
	public void showAlertboxwithback(String message) {
		show(message, true);
	}

	/**
	 * setCancelable(false) stops the back key and outside taps from closing the dialog, so OK is
	 * the only way out. The back variant casts context to Activity, so it needs an activity
	 * context.
	 */
	private void show(String message, final boolean back) {
		new AlertDialog.Builder(context)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (back) {
							((Activity) context).finish();
						}
					}
				})
				.show();
	}
}
