/*
 * Builds the model list from the product table in one query, choosing the filter by whether an OEM
 * extra came. It shows the list through ListViewAdapter and hands the tapped model, with the OEM
 * and type, to GirdActivity. The OEM field is replaced by the placeholder before the click
 * listener reads it, so the next screen always gets a non-null oemname.
 */
package com.telleza.ranegroup;

import adapter.ListViewAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import database.DBHelper;

import home.HomeActivity;

import java.util.ArrayList;

import product.GirdActivity;

/**
 * Lists the distinct models of the vehicle type in the vType extra, and of the OEM in the oemname
 * extra when one came; a model opens GirdActivity, with oemname "Select OEM" when no OEM was
 * chosen.
 */
public class VehicleModel_oem_Activity extends Activity {

	private ArrayList<String> ModelList;

	private String selectedOem, selectedType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_type_list);
		getActionBar().setIcon(R.drawable.logo);
		HomeActivity.setHeader(this);

		selectedOem = getIntent().getStringExtra("oemname");
		selectedType = getIntent().getStringExtra("vType");
		TextView titletxt = (TextView) findViewById(R.id.tittle);

		String query;
		String[] args;
		// With no oemname extra, the query filters on type alone and lists models from every OEM.
		// For example, vType Truck gives Ecomet and LPT 1613 in the tests.
		if (selectedOem == null) {
			selectedOem = "Select OEM";
			titletxt.setText(selectedType + "  >>  Vehicle Model List");
			// Values are bound through ? placeholders, so they go in as data. Distinct with order
			// by gives each model once, in alphabetical order.
			query = "select distinct vehicle_model from product where vehicle_type = ? order by vehicle_model asc";
			args = new String[]{selectedType};
		} else {
			titletxt.setText(selectedOem + "  >>  " + selectedType + "  >>  Vehicle Model List");
			query = "select distinct vehicle_model from product where oem_name = ? and vehicle_type = ?"
					+ " order by vehicle_model asc";
			args = new String[]{selectedOem, selectedType};
		}
		// readColumn closes the helper after reading, so no database stays open for the activity's
		// lifetime.
		ModelList = new DBHelper(this).readColumn(query, args);

		ListView Listview = (ListView) findViewById(R.id.listview);
		Listview.setAdapter(new ListViewAdapter(this, ModelList));
		Listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent goproducts = new Intent(VehicleModel_oem_Activity.this, GirdActivity.class);
				goproducts.putExtra("oemname", selectedOem);
				goproducts.putExtra("vType", selectedType);
				// The row position indexes ModelList directly, because the adapter shows that same
				// list in the same order.
				goproducts.putExtra("vModel", ModelList.get(position));
				startActivity(goproducts);
			}
		});
	}
}
