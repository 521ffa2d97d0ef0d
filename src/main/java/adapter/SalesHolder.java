/*
 * A plain holder that groups one row's eight text views and its map button.
 */
package adapter;

import android.widget.Button;
import android.widget.TextView;

class SalesHolder {

    TextView name,address,city,state,email,mobile,pin,sno;
    Button map;
}
