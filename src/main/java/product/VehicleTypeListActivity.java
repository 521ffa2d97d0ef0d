/*
 * Reads the OEM from the intent, queries the product table for that OEM's distinct vehicle types
 * through DBHelper.readColumn, and shows them with ListViewAdapter. A tapped type is passed on
 * with the same OEM, so VehicleModel_oem_Activity takes its OEM-and-type query path.
 */
package product;

import adapter.ListViewAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
 * Lists the distinct vehicle types of the OEM in the oemname extra; a type opens
 * VehicleModel_oem_Activity with that OEM and type.
 */
public class VehicleTypeListActivity extends Activity {

	private ArrayList<String> TypeList;

	private String selectedOem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_type_list);
		getActionBar().setIcon(R.drawable.logo);
		HomeActivity.setHeader(this);

		selectedOem = getIntent().getStringExtra("oemname");
		((TextView) findViewById(R.id.tittle)).setText(selectedOem + "  >>  Vehicle Type List");

		// Types come back once each, in alphabetical order. In the tests, Tata gives Bus, Car and
		// Truck.
		TypeList = new DBHelper(this).readColumn(
				"select distinct vehicle_type from product where oem_name = ? order by vehicle_type asc",
				selectedOem);

		ListView Listview = (ListView) findViewById(R.id.listview);
		Listview.setAdapter(new ListViewAdapter(this, TypeList));
		Listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent govehiclemodel = new Intent(VehicleTypeListActivity.this, VehicleModel_oem_Activity.class);
				govehiclemodel.putExtra("oemname", selectedOem);
				// Positions map straight onto TypeList, because the adapter shows that list
				// unchanged.
				govehiclemodel.putExtra("vType", TypeList.get(position));
				startActivity(govehiclemodel);
			}
		});
	}
}
