/*
 * Shows three what's-new entries that each open a web page in another app, plus a home label, a
 * back label and an action bar up arrow for leaving the screen. All wiring happens in onCreate.
 * The home label clears the task down to HomeActivity. The back label and the up arrow both just
 * call onBackPressed, so they return to the screen that started this one, which, when reached from
 * WSDActivity, is WSDLoginActivity, still left beneath this screen.
 */
package wsd;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.telleza.ranegroup.R;

import home.HomeActivity;

public class WhatNewActivity extends Activity {

	/**
	 * Kept as fields, but read only inside onCreate to attach the click listeners.
	 */
	private TextView wh1, wh2, wh3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_what_new);

		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setIcon(R.drawable.logo);

		wh1 = (TextView) findViewById(R.id.wh1);
		wh2 = (TextView) findViewById(R.id.wh2);
		wh3 = (TextView) findViewById(R.id.wh3);

		// All three entries send the same http address as an Intent.ACTION_VIEW intent. The system
		// picks the app that shows it, usually a browser.
		wh1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent go = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://www.vendor.example/mediapress.html"));

				startActivity(go);
			}
		});

		wh2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent go = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://www.vendor.example/mediapress.html"));

				startActivity(go);
			}
		});

		wh3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent go = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://www.vendor.example/mediapress.html"));

				startActivity(go);
			}
		});


		TextView home = (TextView) findViewById(R.id.fontDesign1);
		TextView back = (TextView) findViewById(R.id.fontDesign2);
		home.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				Intent ho = new Intent(WhatNewActivity.this,
						HomeActivity.class);
				// With NEW_TASK, CLEAR_TASK finishes every activity in the task, including this
				// one, so HomeActivity is left alone in it.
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

		// The up arrow takes the same path as the back label, so both return to the screen beneath
		// rather than to a fixed parent screen.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
