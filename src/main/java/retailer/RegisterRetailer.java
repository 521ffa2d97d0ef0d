/*
 * Shows the retailer registration layout with the logo in the action bar, and wires the shared
 * header so it leads home or back.
 */
package retailer;

import android.app.Activity;
import android.os.Bundle;

import com.telleza.ranegroup.R;

import home.HomeActivity;

/**
 * Retailer registration screen; only its header is wired.
 */
public class RegisterRetailer extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_retailer);
		getActionBar().setIcon(R.drawable.logo);
		HomeActivity.setHeader(this);
	}
}
