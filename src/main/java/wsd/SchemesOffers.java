/*
 * Shows the schemes and offers layout and wires two text views for navigation. Home clears the
 * task and starts HomeActivity. Back runs the default onBackPressed, which finishes this screen.
 */
package wsd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telleza.ranegroup.R;

import home.HomeActivity;

public class SchemesOffers extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_schemes_offers);
		
		getActionBar().setIcon(R.drawable.logo);
		
		TextView home = (TextView) findViewById(R.id.fontDesign1);
		TextView back = (TextView) findViewById(R.id.fontDesign2);

		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				Intent ho = new Intent(SchemesOffers.this,HomeActivity.class);
				// NEW_TASK with CLEAR_TASK leaves HomeActivity as the task's only activity, so
				// back from home does not return to this screen.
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


}
