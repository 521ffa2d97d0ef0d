package wsd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telleza.ranegroup.R;

import home.HomeActivity;

public class WSDLoginActivity extends Activity {
    private String wherefrom;
    Button cancel;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wsdlogin);
		getActionBar().setIcon(R.drawable.logo);
		// Forward to the screen requested by the caller
		wherefrom=getIntent().getStringExtra("viewfor");
		// Only the exact value "whatsnew" opens WhatNewActivity; every other value, including
		// "offer", opens SchemesOffers. This activity is not finished, so it stays beneath the
		// forwarded screen and back returns here; when it is recreated, it forwards no more.
		if (savedInstanceState == null) {
			if (wherefrom.equals("whatsnew")){
				startActivity(new Intent(WSDLoginActivity.this,
						WhatNewActivity.class));
			}
			else {
				startActivity(new Intent(WSDLoginActivity.this,
						SchemesOffers.class));
			}
		}
		// These buttons are wired after forwarding, but they only act once the user comes back to
		// this screen.
		cancel=(Button)findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
			onBackPressed();
				
			}
			
		});
		
		TextView home = (TextView) findViewById(R.id.fontDesign1);
		TextView back = (TextView) findViewById(R.id.fontDesign2);
		home.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				Intent ho = new Intent(WSDLoginActivity.this,
						HomeActivity.class);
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
public void onBackPressed() {
	super.onBackPressed();
	
}
}
