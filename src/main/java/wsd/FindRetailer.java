/*
 * Shows the find-retailer layout with the logo in the action bar, and wires the shared header to
 * go home or back.
 */
package wsd;

import android.app.Activity;
import android.os.Bundle;

import com.telleza.ranegroup.R;

import home.HomeActivity;

/**
 * Find retailer screen; only its header is wired.
 */
public class FindRetailer extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_retailer);
		getActionBar().setIcon(R.drawable.logo);
		HomeActivity.setHeader(this);
	}
}
