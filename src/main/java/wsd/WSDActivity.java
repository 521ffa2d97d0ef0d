/*
 * Shows a menu of six tiles, each starting its own screen when tapped. Four tiles open their
 * screen directly. The what's-new and offers tiles both open WSDLoginActivity with a "viewfor"
 * extra, and that activity uses the extra to pick the screen it forwards to. A home label restarts
 * the task at HomeActivity, while a back label and the action bar's up arrow both call
 * onBackPressed.
 */
package wsd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telleza.ranegroup.R;

import home.HomeActivity;

public class WSDActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wsd);
		getActionBar().setIcon(R.drawable.logo);
		
		// Turning on the up arrow makes its taps arrive in onOptionsItemSelected with the id
		// android.R.id.home, where they are handled as a back press.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);

		RelativeLayout sales = (RelativeLayout) findViewById(R.id.sales);
		RelativeLayout dloc = (RelativeLayout) findViewById(R.id.depot_location);
		RelativeLayout register = (RelativeLayout) findViewById(R.id.regist);
		RelativeLayout dealer = (RelativeLayout) findViewById(R.id.finddeler);
		RelativeLayout wnew = (RelativeLayout) findViewById(R.id.wnewlay);
		RelativeLayout off = (RelativeLayout) findViewById(R.id.offersscheme);

		sales.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(WSDActivity.this,
						SalesTeamActivity.class));

			}
		});

		dloc.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(WSDActivity.this, DepotActivity.class));

			}
		});

		register.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(WSDActivity.this,
						RegisterRetailerOrMechanicActivity.class));

			}
		});

		dealer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(WSDActivity.this, FindRetailer.class));

			}
		});

		wnew.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent =new Intent(WSDActivity.this,WSDLoginActivity.class);
				// WSDLoginActivity compares this value to "whatsnew" with equals, so the spelling
				// must match exactly or the offers screen opens instead.
				intent.putExtra("viewfor", "whatsnew");
				startActivity(intent);

			}
		});

		off.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent =new Intent(WSDActivity.this,WSDLoginActivity.class);
				// "offer" is never compared directly; it reaches SchemesOffers only because it is
				// not "whatsnew".
				intent.putExtra("viewfor", "offer");
				startActivity(intent);

			}
		});
		
		TextView home = (TextView) findViewById(R.id.fontDesign1);
		TextView back = (TextView) findViewById(R.id.fontDesign2);
		home.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				Intent ho = new Intent(WSDActivity.this,
						HomeActivity.class);
				// CLEAR_TASK takes effect only together with NEW_TASK and finishes every activity
				// in the current task, so HomeActivity starts as the task's only activity and back
				// from it cannot return here.
				ho.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);

				startActivity(ho);

			}
		});
		back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				onBackPressed();



			}
		});

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
