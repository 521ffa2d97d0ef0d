/*
 * Lists the distinct OEM names or the distinct vehicle types from the product table, chosen by the
 * intent extra type, and opens the next selection step for the tapped entry. onCreate sets the
 * title and the query, LoadListView fills TypeList from the cursor and sets the adapter, and the
 * item listener maps a tapped position back to TypeList. OEM entries go to VehicleTypeListActivity
 * as oemname, and vehicle types go to VehicleModel_oem_Activity as vType.
 */
package product;

import adapter.ListViewAdapter;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.telleza.ranegroup.R;
import com.telleza.ranegroup.VehicleModel_oem_Activity;

import database.DBHelper;

import home.HomeActivity;

import java.util.ArrayList;

/**
 * <p>
 * TypeListActivity lists the distinct OEM names or vehicle types and opens
 * the next selection screen for the chosen entry.
 */
public class TypeListActivity extends Activity {

	private ListView Listview;

    private String productquery;

    private SQLiteDatabase db;

    private ArrayList<String> TypeList;

    private TextView titletxt;

	private String selectedType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_type_list);
		getActionBar().setIcon(R.drawable.logo);

        TypeList = new ArrayList<String>();


		// Only the exact text "OEM" selects OEM mode; any other value is treated as vehicle type,
		// both here and in the click handler.
		selectedType = getIntent().getStringExtra("type").toString();

		titletxt = (TextView)findViewById(R.id.tittle);
		Listview = (ListView) findViewById(R.id.listview);

        final TextView home = (TextView)findViewById(R.id.fontDesign1);
        final TextView back = (TextView)findViewById(R.id.fontDesign2);

        if (selectedType.equals("OEM")) {
            titletxt.setText("OEM List");
                // Neither query takes user input, so rawQuery gets null arguments; order by sorts
                // the entries alphabetically.
                productquery = "select distinct oem_name from product order by oem_name asc";
        }
        else {
            titletxt.setText("Vehicle Type List");
            productquery = "select distinct vehicle_type from product order by vehicle_type asc";
        }
		// Called before the click listener is set; LoadListView fills TypeList synchronously, so
		// the list is complete before any tap.
		LoadListView();

        Listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {

                if (selectedType.equals("OEM")) {
                    Intent govehicletype = new Intent(TypeListActivity.this, VehicleTypeListActivity.class);
                    // The list position indexes TypeList, which the adapter shows in the same
                    // order.
                    govehicletype.putExtra("oemname", TypeList.get(position));
                    startActivity(govehicletype);
                } else {
                    Intent govehiclemodel = new Intent(TypeListActivity.this, VehicleModel_oem_Activity.class);
                    Log.v("V type in List",TypeList.get(position));
                    govehiclemodel.putExtra("vType", TypeList.get(position));
                    startActivity(govehiclemodel);

                }

            }
        });

        home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent ho = new Intent(TypeListActivity.this, HomeActivity.class);
                ho.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(ho);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

	}

    /**
     * Loads the distinct OEM names or vehicle types into the list.
     */
    private void LoadListView(){
        DBHelper dbhelper = new DBHelper(TypeListActivity.this);
            db = dbhelper.readDataBase();
            Cursor cursor = db.rawQuery(productquery, null);

            // An empty result leaves TypeList empty, and the adapter then shows an empty list with
            // no alert.
            if (cursor.moveToFirst()) {
                do {

                    // The column read here must match the query chosen in onCreate; both use the
                    // same selectedType test.
                    if (selectedType.equals("OEM")) {
                        TypeList.add(cursor.getString(cursor.getColumnIndex("oem_name")).toString());

                   }
                   else {
                       TypeList.add(cursor.getString(cursor.getColumnIndex("vehicle_type")).toString());

                    }
                }while(cursor.moveToNext());

            }
            cursor.close();
            db.close();
            // The adapter is set after the database is closed, which works because every value was
            // already read into TypeList.
            Listview.setAdapter(new ListViewAdapter(TypeListActivity.this, TypeList));
        }
}
