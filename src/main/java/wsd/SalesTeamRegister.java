/*
 * Shows the sales team registration layout with the logo as the action bar icon; it adds no
 * listeners or other logic.
 */
package wsd;

import android.app.Activity;
import android.os.Bundle;

import com.telleza.ranegroup.R;

public class SalesTeamRegister extends Activity {	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sales_team_register);
		
		getActionBar().setIcon(R.drawable.logo);
	}
}
