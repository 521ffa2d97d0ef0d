/*
 * Sets up the home screen by giving each tile a click listener that starts a fixed intent built
 * once in onCreate. It also offers setHeader, which other screens call after setContentView to
 * wire the shared header's home and back labels.
 */
package home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telleza.ranegroup.OemWithModelActivity;
import com.telleza.ranegroup.R;

import about.AboutActivity;

import login.NewActivity;

import product.PriceList;
import product.TypeListActivity;

import wsd.SalesTeamRegister;
import wsd.WSDActivity;

/**
 * Launcher screen: each tile opens one section of the app.
 */
public class HomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		getActionBar().setIcon(R.drawable.logo);

		open(R.id.about, new Intent(this, AboutActivity.class));
		// TypeListActivity lists OEMs for "OEM" and vehicle types for any other value.
		open(R.id.oemlist, new Intent(this, TypeListActivity.class).putExtra("type", "OEM"));
		open(R.id.typelist, new Intent(this, TypeListActivity.class).putExtra("type", "Vehicle Type"));
		open(R.id.oemmodel, new Intent(this, OemWithModelActivity.class));
		open(R.id.pricelist, new Intent(this, PriceList.class));
		open(R.id.wsd, new Intent(this, WSDActivity.class));
		open(R.id.login, new Intent(this, NewActivity.class));
		open(R.id.salesregister, new Intent(this, SalesTeamRegister.class));
	}

	/**
	 * One intent is built and reused for every click, so its extras stay the same on every launch.
	 * The tile id must exist in activity_home.
	 */
	private void open(int tile, final Intent intent) {
		findViewById(tile).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(intent);
			}
		});
	}

	/**
	 * Wires a screen's header: the home label leaves Home alone in the task, the back label goes
	 * back.
	 */
	public static void setHeader(final Activity activity) {
		// The activity's layout must contain fontDesign1 and fontDesign2, so this must be called
		// after setContentView.
		activity.findViewById(R.id.fontDesign1).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent ho = new Intent(activity, HomeActivity.class);
				// NEW_TASK with CLEAR_TASK removes every activity from the task before Home
				// starts, so pressing back on Home leaves the app instead of returning to this
				// screen.
				ho.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				activity.startActivity(ho);
			}
		});
		activity.findViewById(R.id.fontDesign2).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				activity.onBackPressed();
			}
		});
	}
}
