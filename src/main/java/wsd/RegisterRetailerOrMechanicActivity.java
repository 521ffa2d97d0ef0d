/*
 * Offers a choice between registering a mechanic and registering a retailer. Each button starts
 * its registration screen on top of this one, so back returns here. The home text clears the task
 * and opens HomeActivity. The back text and the action bar's up icon both go through
 * onBackPressed.
 */
package wsd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telleza.ranegroup.R;

import home.HomeActivity;

import mechanic.RegisterMechanic;

import retailer.RegisterRetailer;

public class RegisterRetailerOrMechanicActivity extends Activity {

	private Button mechbtn, retaibtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);

		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setIcon(R.drawable.logo);

		mechbtn = (Button) findViewById(R.id.mechanic);

		retaibtn = (Button) findViewById(R.id.retailer);

		mechbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Started without flags, so this chooser stays on the back stack beneath the
				// registration screen.
				startActivity(new Intent(
						RegisterRetailerOrMechanicActivity.this,
						RegisterMechanic.class));
			}
		});

		retaibtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				startActivity(new Intent(
						RegisterRetailerOrMechanicActivity.this,
						RegisterRetailer.class));
			}
		});

		TextView home = (TextView) findViewById(R.id.fontDesign1);
		TextView back = (TextView) findViewById(R.id.fontDesign2);

		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				Intent ho = new Intent(
						RegisterRetailerOrMechanicActivity.this,
						HomeActivity.class);
				// Clearing the task leaves HomeActivity as the only activity, so this chooser and
				// anything beneath it are finished.
				ho.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(ho);
			}
		});

		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				onBackPressed();
			}
		});

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		// android.R.id.home is the up icon enabled in onCreate; any other item falls through to
		// the default handling.
		case android.R.id.home:
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	

}
