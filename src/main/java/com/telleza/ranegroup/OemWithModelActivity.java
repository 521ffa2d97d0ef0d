/*
 * Narrows a product catalogue held in a local SQLite database, step by step. The OEM spinner is
 * filled at start. Choosing an OEM fills the vehicle-type spinner and lists that OEM's distinct
 * vehicle models; choosing a type then narrows the list to that OEM and type. Tapping a model
 * opens the product grid with the model, OEM and type as extras. Spinner queries run on the UI
 * thread, while LoadListViewAsyntask fills the model list and shares VModelList and db with the
 * activity.
 */
package com.telleza.ranegroup;

import adapter.ListViewAdapter;

import alertbox.Alertbox;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import database.DBHelper;

import home.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;

import product.GirdActivity;

public class OemWithModelActivity extends Activity {

	/**
	 * Used only to report a query that returned no models.
	 */
	Alertbox alertbox = new Alertbox(this);
	/**
	 * Reassigned by each query helper and by the task; each of them opens the database and closes
	 * it again when done.
	 */
	private SQLiteDatabase db;
	private ArrayList<String> OemlList,VModelList,TypeList;
	private ProgressDialog progressDialog;
	private ListView Listview;
	private Spinner oemspinner,vtypespinner;
	/**
	 * selectedOem and selectedType hold the latest spinner picks; selectedType stays null until a
	 * type is chosen, and the grid receives it that way.
	 */
	private String productquery,selectedOem,selectedType;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_oem_with_model);
		getActionBar().setIcon(R.drawable.logo);

		OemlList = new ArrayList<String>();
		VModelList = new ArrayList<String>();
		TypeList = new ArrayList<String>();

		Listview = (ListView)findViewById(R.id.listview);
		oemspinner = (Spinner)findViewById(R.id.oemlistspinner);
		vtypespinner = (Spinner)findViewById(R.id.typelistspinner);

		// Fills the OEM spinner before its listener is set; on the initial selection, position 0
		// is the prompt, so nothing loads.
		GetOEMList();

		TextView home = (TextView) findViewById(R.id.fontDesign1);
		TextView back = (TextView) findViewById(R.id.fontDesign2);
		Listview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				Intent govehiclemodel = new Intent(OemWithModelActivity.this,
						GirdActivity.class);
				// The list adapter is built over VModelList, so the clicked position names the
				// same model.
				govehiclemodel.putExtra("vModel", VModelList.get(position));
				govehiclemodel.putExtra("oemname", selectedOem);
				govehiclemodel.putExtra("vType", selectedType);
				startActivity(govehiclemodel);

			}
		});

		oemspinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				selectedOem = parent.getItemAtPosition(position).toString();

				// The prompt entry at position 0 starts no queries.
				if(selectedOem.equals("Select OEM")){

				}

				else{

					String SpinnerQuery = "select distinct vehicle_type from product where oem_name = ? ";
					// Replaces the type list for the new OEM; its prompt comes first again.
					GetTypeList(SpinnerQuery, selectedOem);
					String ListQuery = "select distinct vehicle_model from product where oem_name = ? ";
					// The SQL goes first and the values after it. For example, execute(ListQuery,
					// "X") binds "X" to the single placeholder.
					new LoadListViewAsyntask().execute(ListQuery, selectedOem);

				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		vtypespinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {

				selectedType = parent.getItemAtPosition(position).toString();
				// The prompt entry at position 0 runs no query.
				if(selectedType.equals("Select Vehicle type")){

				}

				else{
					String ListQuery = "select distinct vehicle_model from product where oem_name = ? and vehicle_type = ?";
					// The two placeholders bind in order, first selectedOem, then selectedType.
					new LoadListViewAsyntask().execute(ListQuery, selectedOem, selectedType);

				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		home.setOnClickListener(new View.OnClickListener() {
			@Override 
			public void onClick(View arg0) {

				Intent ho = new Intent(OemWithModelActivity.this,HomeActivity.class);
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
	/**
	 * Runs on the UI thread. The adapter is set only when at least one OEM row exists, so an empty
	 * table leaves the spinner without the prompt.
	 */
	private void  GetOEMList(){

		DBHelper dbhelper = new DBHelper(OemWithModelActivity.this);
		db = dbhelper.readDataBase();
		productquery = "select distinct oem_name from product order by oem_name asc";
		Cursor cursor = db.rawQuery(productquery, null);
		OemlList.clear();
		OemlList.add("Select OEM");

		if (cursor.moveToFirst()) {
			do {

				OemlList.add(cursor.getString(cursor.getColumnIndex("oem_name")).toString());

			} while (cursor.moveToNext());

			oemspinner.setAdapter(new ArrayAdapter(OemWithModelActivity.this, R.layout.simple_spinner_item,OemlList));

		}
		cursor.close();
		db.close();
	}
	/**
	 * args bind to the query's placeholders in order. With no matching rows, setAdapter is
	 * skipped, and the spinner keeps the previous OEM's type list.
	 */
	private void  GetTypeList(String query, String... args){

		DBHelper dbhelper = new DBHelper(OemWithModelActivity.this);
		db = dbhelper.readDataBase();
		Cursor cursor = db.rawQuery(query, args);
		TypeList.clear();
		TypeList.add("Select Vehicle type");

		if (cursor.moveToFirst()) {
			do {

				TypeList.add(cursor.getString(cursor.getColumnIndex("vehicle_type")).toString());

			} while (cursor.moveToNext());

			vtypespinner.setAdapter(new ArrayAdapter(OemWithModelActivity.this, R.layout.simple_spinner_item,TypeList));

		}
		cursor.close();
		db.close();
	}
	// query[0] is the SQL, the remaining entries are its bound arguments
	class LoadListViewAsyntask extends AsyncTask<String, Void, String> {
		/**
		 * Runs on the UI thread before doInBackground: the adapter is taken off the list view and
		 * the model list is empty before the background fill starts.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// The dialog cannot be cancelled, so input is blocked until onPostExecute dismisses
			// it.
			progressDialog = new ProgressDialog(OemWithModelActivity.this);
			progressDialog.setMessage("Loading....");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setCancelable(false);
			progressDialog.show();
			// VModelList is filled on a background thread, so the old adapter must not keep
			// reading it while that happens.
			Listview.setAdapter(null);
			VModelList.clear();

		}

		@Override
		protected String doInBackground(String... query) {

			// Ends as "success", "nodata" or "error", which onPostExecute maps to the list, an
			// alert, or nothing at all.
			String result = "";

			try {

				DBHelper dbhelper = new DBHelper(OemWithModelActivity.this);
				db = dbhelper.readDataBase();
				Log.v("Query", query[0]);
				// Everything after the SQL becomes bind arguments. execute(sql, "A", "B") binds
				// ["A", "B"], and execute(sql) binds an empty array.
				Cursor cursor = db.rawQuery(query[0], Arrays.copyOfRange(query, 1, query.length));
				if (cursor.moveToFirst()) {
					do {
					
						VModelList.add(cursor.getString(cursor.getColumnIndex("vehicle_model")).toString());

					} while (cursor.moveToNext());
					result = "success";

				} else {
					result = "nodata";

				}
				cursor.close();
				db.close();


			} catch (Exception e) {
				e.printStackTrace();
				// Any failure, including one opening the database, ends as "error"; the cursor and
				// database are then not closed here.
				result = "error";
			}

			return result;
		}




		@Override
		protected void onPostExecute(String result) {

			super.onPostExecute(result);
			progressDialog.dismiss();
			// "error" matches neither branch, so the user sees only the dialog close.
			if (result.equals("success")) {

				ListViewAdapter listAdapter = new ListViewAdapter(OemWithModelActivity.this, VModelList);
				listAdapter.notifyDataSetChanged();
				Listview.setAdapter(listAdapter);

			}else if (result.equals("nodata")) {

				alertbox.showAlertbox("Data not found !");
			}

		}

	}
}
