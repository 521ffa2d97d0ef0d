/*
 * Lets the user browse the sales team table over a JDBC connection. Picking a search type loads
 * the distinct values of that column into the value spinner. Picking a value loads the matching
 * rows into the list view through SalesTeamAdapter. Both loads are AsyncTasks: they reset their
 * target lists on the UI thread, fill them in doInBackground and hand them to a spinner or adapter
 * in onPostExecute. The tasks share the connection, stmt and rset fields, which closeConnection
 * closes after each query. TypeString names the column that value queries filter on.
 */
package wsd;

import adapter.SalesTeamAdapter;

import alertbox.Alertbox;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.telleza.ranegroup.R;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import network.NetworkConnection;

import persistency.ServerConnection;

public class SalesTeamActivity extends Activity {
	
	private TextView selectTypetxt;

	private Spinner searchspinner, selectTypespinner;
	
	private ListView listview;
	
	private SalesTeamAdapter adapter;
	
	private Connection connection = null;

	private Statement stmt = null;

	private ResultSet rset = null;

	/**
	 * TypeString is the label last chosen in the type spinner and goes straight into SQL as a
	 * column name; searchword is the value last chosen in the value spinner.
	 */
	private String searchword, TypeString;

	/**
	 * The nine row lists are parallel: index i of each holds one column of the same row, so they
	 * are filled and cleared together.
	 */
	private ArrayList<String> searchtypeList, selectedspinerList,NameList,MobileList,EmailList,AddressList,StateList,CityList,PincodeList,LatitudeList,LogtitudeList;
	
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sales_team);
		
		getActionBar().setIcon(R.drawable.logo);

		selectTypetxt = (TextView) findViewById(R.id.selecttypetxt);

		searchspinner = (Spinner) findViewById(R.id.searchspinner);

		selectTypespinner = (Spinner) findViewById(R.id.searchtypespinner);
		
		listview = (ListView) findViewById(R.id.listView);

		searchtypeList = new ArrayList<String>();

		selectedspinerList = new ArrayList<String>();
		
		// The labels after the prompt double as column names in the wsdsalesteam queries, so
		// renaming one changes the SQL.
		searchtypeList.add("Select Search Type");
		searchtypeList.add("Name");
		searchtypeList.add("City");
		searchtypeList.add("State");
		searchtypeList.add("Pincode");

		NameList = new ArrayList<String>();
		MobileList = new ArrayList<String>();
		EmailList = new ArrayList<String>();
		AddressList = new ArrayList<String>();
		StateList = new ArrayList<String>();
		CityList = new ArrayList<String>();
		PincodeList = new ArrayList<String>();
		LatitudeList = new ArrayList<String>();
		LogtitudeList = new ArrayList<String>();
		
		selectTypespinner.setAdapter(new ArrayAdapter(SalesTeamActivity.this,
				R.layout.simple_spinner_item, searchtypeList));

		selectTypespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				TypeString = parent.getItemAtPosition(position).toString();

				// Position 0 is the prompt. The spinner reports its initial selection once laid
				// out, and this check keeps that report from starting a load.
				if (!TypeString.equals("Select Search Type")) {
					selectTypetxt.setText("Select " + TypeString);

					new GetSpinnerTypeData()
							.execute(TypeString);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		searchspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				searchword = parent.getItemAtPosition(position).toString();

				// "All" is the first entry GetSpinnerTypeData puts in the value list, and picking
				// it runs the query without a where clause.
				if (searchword.equals("All")) {

					String query = "select * from wsdsalesteam";

					Log.v("spiner query", query);

					new GetAddressDetailas().execute(query);

				} else {

					// the selected value is bound as a statement parameter
					String query = "select * from wsdsalesteam where "
							+ TypeString + " = ?";

					Log.v("spiner query", query);

					// Two arguments send GetAddressDetailas down its PreparedStatement path. With
					// type City and value v, the query is "select * from wsdsalesteam where City =
					// ?" and v is bound to parameter 1.
					new GetAddressDetailas().execute(query, searchword);

				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}

	private void checkInternet() {

		NetworkConnection net = new NetworkConnection(SalesTeamActivity.this);

		if (net.CheckInternet()) {

			new GetAddressDetailas().execute();

		}

	}

	/**
	 * Shows ss in an Alertbox tied to this activity; both tasks use it for their empty and failure
	 * results.
	 */
	public void showAlert(String ss) {

		Alertbox alert = new Alertbox(SalesTeamActivity.this);

		alert.showAlertbox(ss);

	}

	// Closes the last query's connection, statement and result set, whatever the query's outcome.
	private void closeConnection() {

		// Closes only when connection was set, connection first. Any exception is swallowed so the
		// finally blocks that call this never throw, including a NullPointerException when stmt or
		// rset was not assigned.
		try {
			if (connection != null) {
				connection.close();
				stmt.close();
				rset.close();
			}
		} catch (Exception exp) {

		}
	}

	// Async to get spinner data
	class GetSpinnerTypeData extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Replaced on the UI thread before the background fill, so the list that the value
			// spinner shows stays as it is. The new list is handed to the value spinner only on
			// success.
			selectedspinerList = new ArrayList<String>();

		}

		@Override
		protected String doInBackground(String... params) {

			// Stays "notsuccess" when an exception skips the assignments below; onPostExecute
			// reports that as a network failure.
			String result = "notsuccess";

			try {

				// Added first on the worker thread, so index 0 of the value spinner is the
				// unfiltered choice.
				selectedspinerList.add("All");

				ServerConnection server = new ServerConnection();

				connection = server.getConnection();

				stmt = connection.createStatement();

				// params[0] is the type label: "City" gives "select distinct City from
				// wsdsalesteam", and the same label names the column read from each row.
				String query = "select distinct " + params[0]
						+ " from wsdsalesteam";

				Log.v("Query", query);

				rset = stmt.executeQuery(query);

				while (rset.next()) {

					selectedspinerList.add(rset.getString(params[0]));
				}

				if (selectedspinerList.isEmpty()) {

					result = "nodata";

				} else {
					connection.close();
					stmt.close();
					rset.close();

					result = "success";

				}

			} catch (Exception exp) {

				exp.printStackTrace();
			} finally {

				// Runs on every outcome, so an exception partway through still closes whatever the
				// shared fields hold.
				closeConnection();
			}
			return result;

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// Any result other than success or nodata, including the "notsuccess" left by an
			// exception, is shown as a network failure.
			if (result.equals("success")) {

				// The value spinner shows the new list only here, after the background fill has
				// finished.
				searchspinner.setAdapter(new ArrayAdapter(SalesTeamActivity.this,
						R.layout.simple_spinner_item, selectedspinerList));

			} else if (result.equals("nodata")) {

				showAlert("No" + TypeString + " Found !");
			} else {

				showAlert("Not able to connect please check your network connection and try again.");
			}
		}

	}

	// Async to load the sales team details for the given query
	class GetAddressDetailas extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// The dialog cannot be cancelled and is dismissed only in onPostExecute, so the screen
			// is blocked until the query ends.
			progressDialog = new ProgressDialog(SalesTeamActivity.this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Loading data...");
			progressDialog.show();

			// Clears the previous results on the UI thread and takes the adapter off the list view,
			// so that no shown list changes while doInBackground appends new rows.
			if(adapter!= null ){
				
				adapter.clear();
			}
			listview.setAdapter(null);
			NameList.clear();
			MobileList.clear();
			EmailList.clear();
			AddressList.clear();
			StateList.clear();
			CityList.clear();
			PincodeList.clear();
			LatitudeList.clear();
			LogtitudeList.clear();
			

		}

		@Override
		protected String doInBackground(String... params) {

			String result = "notsuccess";

			try {

				ServerConnection server = new ServerConnection();

				connection = server.getConnection();

				// Two arguments mean a query with one ? placeholder plus its value; a single
				// argument is run as plain SQL text.
				if (params.length > 1) {

					PreparedStatement pstmt = connection.prepareStatement(params[0]);

					pstmt.setString(1, params[1]);

					// Stored in the shared field so closeConnection closes the prepared statement
					// as well.
					stmt = pstmt;

					rset = pstmt.executeQuery();

				} else {

					stmt = connection.createStatement();

					rset = stmt.executeQuery(params[0]);
				}

				// Columns are read by label, so each row must have all nine of these columns. A
				// missing one throws, and the task then reports a network failure.
				while (rset.next()) {

					NameList.add(rset.getString("name"));

					MobileList.add(rset.getString("mobile"));

					EmailList.add(rset.getString("email"));

					AddressList.add(rset.getString("address"));

					StateList.add(rset.getString("state"));

					CityList.add(rset.getString("city"));

					PincodeList.add(rset.getString("pincode"));

					LatitudeList.add(rset.getString("latitude"));

					LogtitudeList.add(rset.getString("longtitude"));

				}

				// An empty NameList means no row matched, which gets its own "No Data Found" alert
				// instead of the network message.
				if (NameList.isEmpty()) {

					result = "empty";

				} else {
					connection.close();
					stmt.close();
					rset.close();

					result = "success";

				}

				} catch (Exception exp) {

				exp.printStackTrace();
			} finally {

				closeConnection();
			}
			return result;

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// Dismissed before the branch, so the dialog also closes on empty and failed results.
			progressDialog.dismiss();
			
			if (result.equals("success")) {

				// The nine lists are passed in the same order they are filled above; a new adapter
				// is built for each successful load.
				adapter = new SalesTeamAdapter(SalesTeamActivity.this, NameList, MobileList, EmailList, AddressList, StateList, CityList, PincodeList, LatitudeList, LogtitudeList);
				adapter.setNotifyOnChange(true);
				listview.setAdapter(adapter);

			} else if (result.equals("empty")) {

				showAlert("No Data Found !");
			} else {

				showAlert("Not able to connect please check your network connection and try again.");
			}

		}

	}

}
