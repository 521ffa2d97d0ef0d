/*
 * Shows a depot search screen with two spinners. The type spinner offers fixed search types and
 * puts the chosen one into the prompt text. The value spinner turns a pick into a SQL text over
 * wsdsalesteam and writes it to the verbose log. The type listener stores its label in TypeString,
 * which the value listener reads for the where clause, so a type should be picked before a value.
 * Home and back text views and the action bar's up item handle navigation.
 */
package wsd;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.telleza.ranegroup.R;

import home.HomeActivity;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

public class DepotActivity extends Activity{
	
	private TextView selectTypetxt;
	
	private Spinner searchspinner,selectTypespinner;
	
	private ListView listview;
	
	private Connection connection = null;
	
	private Statement stmt = null;
		
	private ResultSet rset = null;
			
	private String searchword, TypeString;
	
	
	private SharedPreferences checkSharedPreferences;

	private ArrayList<String> searchtypeList,selectedspinerList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_depot);
		
		
		// These calls need a theme that provides an action bar; getActionBar returns null
		// otherwise and the first call throws.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setIcon(R.drawable.logo);
		
		selectTypetxt = (TextView) findViewById(R.id.selecttypetxt);
		
		searchspinner = (Spinner) findViewById(R.id.searchspinner);
		
		selectTypespinner = (Spinner) findViewById(R.id.searchtypespinner);
		
		listview= (ListView)findViewById(R.id.listView);
				

		searchtypeList = new ArrayList<String>();
		
		
		selectedspinerList = new ArrayList<String>();
		
		
		// Index 0 is a prompt, not a search type; the listener below checks for this exact text,
		// so both must change together.
		searchtypeList.add("Select Search Type");
		searchtypeList.add("Name");
		searchtypeList.add("City");
		searchtypeList.add("State");
		searchtypeList.add("Pincode");
				
		selectTypespinner.setAdapter(new ArrayAdapter(DepotActivity.this, R.layout.simple_spinner_item,
				searchtypeList));
				
		selectTypespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				TypeString = parent.getItemAtPosition(position).toString();
				
				// Picking the prompt leaves the label as it was, so after a real type it keeps
				// showing "Select" plus that type.
				if(!TypeString.equals("Select Search Type")){
					selectTypetxt.setText("Select "+TypeString);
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
				
				// "All" gives the unfiltered query. Any other value filters on the column named by
				// TypeString: type City and value v give "select * from wsdsalesteam where City =
				// 'v'".
				if(searchword.equals("All")){
				
					String query = "select * from wsdsalesteam";
					
					Log.v("spiner query", query);
				
				
				}else{
					
					String query = "select * from wsdsalesteam where "+TypeString+" = '"+searchword+"'";
					
					Log.v("spiner query", query);
					
				
				}
				
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		
		TextView home = (TextView) findViewById(R.id.fontDesign1);
		TextView back = (TextView) findViewById(R.id.fontDesign2);

		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				Intent ho = new Intent(DepotActivity.this,HomeActivity.class);
				// NEW_TASK with CLEAR_TASK finishes every activity in the task and starts
				// HomeActivity as its only entry, so back from home does not return here.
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
	

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		// The up icon enabled in onCreate acts like the back button; other items get the default
		// handling.
		case android.R.id.home:
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
