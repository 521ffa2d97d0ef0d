/*
 * Shows the activity_loginn layout with the logo as the action bar icon; it reads no input and
 * opens no other screen.
 */
package login;

import android.app.Activity;
import android.os.Bundle;

import com.telleza.ranegroup.R;

public class NewActivity extends Activity  {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginn);
        getActionBar().setIcon(R.drawable.logo);


    }
}
