/*
 * Lists the product rows, joined with their price list rows, that match the OEM, vehicle type and
 * vehicle model passed in the launching intent. onCreate reads the three extras, picks one of
 * three parameterized queries and a breadcrumb text, then LoadListView runs the query and fills
 * ten parallel lists, one per column, which the adapter displays. A tapped row's position indexes
 * the same lists to pass that row's values to Product_More_Details. Home clears the task and
 * restarts HomeActivity, while back acts like the system back key.
 */
package product;

import adapter.Product_Details_Adapter;

import alertbox.Alertbox;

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

import com.telleza.ranegroup.Product_More_Details;
import com.telleza.ranegroup.R;

import database.DBHelper;

import home.HomeActivity;

import java.util.ArrayList;

/**
 * <p>
 * GirdActivity class is used to show details of product to show part details
 * and price details.
 */
public class GirdActivity extends Activity {

    private ListView Listview;

    private TextView navitxt,titletxt;

    /**
     * Created when the activity object is built, with this activity as its context; it reports an
     * empty result.
     */
    Alertbox alertbox = new Alertbox(this);

    private String productquery;

    // values bound to the '?' placeholders of productquery
    private String[] queryArgs;

    private SQLiteDatabase db;

    /**
     * Parallel lists: index i in every list holds one column of the i-th result row, so they must
     * be filled together and in cursor order, because both the adapter and the item click rely on
     * that alignment.
     */
    private ArrayList<String> oldPartList,newPartList,gradeList,SizeList,fRList,TypeList,
                              VehicleModelList,VehicleTypeList,OemList,imageList;

    /**
     * Filter values from the intent extras oemname, vType and vModel; a value equal to a
     * placeholder text means that filter is left out of the query.
     */
    private String selectedOem,selectedVmodel,selectedVtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gird);
        getActionBar().setIcon(R.drawable.logo);

        VehicleModelList = new ArrayList<String>();
        VehicleTypeList = new ArrayList<String>();
        OemList = new ArrayList<String>();

        TypeList = new ArrayList<String>();
        oldPartList = new ArrayList<String>();
        newPartList = new ArrayList<String>();
        gradeList = new ArrayList<String>();
        SizeList =new ArrayList<String>();
        fRList = new ArrayList<String>();
        imageList = new ArrayList<String>();

        selectedOem = getIntent().getStringExtra("oemname").toString();
        selectedVtype = getIntent().getStringExtra("vType").toString();
        selectedVmodel = getIntent().getStringExtra("vModel").toString();

        navitxt = (TextView) findViewById(R.id.navi);
        titletxt = (TextView)findViewById(R.id.tittle);
        Listview = (ListView) findViewById(R.id.listView);

       final TextView home = (TextView)findViewById(R.id.fontDesign1);
        final TextView back = (TextView)findViewById(R.id.fontDesign2);

        home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent ho = new Intent(GirdActivity.this, HomeActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so HomeActivity
                // becomes the only screen and pressing back there does not return here.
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

        Listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                Intent detailIntent = new Intent(GirdActivity.this,  Product_More_Details.class);
                // position comes from the list view, so it indexes the lists in the order
                // LoadListView filled them; VehicleTypeList is the one list not forwarded.
                detailIntent.putExtra("OemList",OemList.get(position));
                detailIntent.putExtra("VehicleModelList",VehicleModelList.get(position));
                detailIntent.putExtra("oldPartList",oldPartList.get(position));
                detailIntent.putExtra("newPartList",newPartList.get(position));
                detailIntent.putExtra("TypeList",TypeList.get(position));
                detailIntent.putExtra("fRList",fRList.get(position));
                detailIntent.putExtra("SizeList",SizeList.get(position));
                detailIntent.putExtra("gradeList",gradeList.get(position));
                detailIntent.putExtra("imagelist",imageList.get(position));

                startActivity(detailIntent);
            }
        });


        // The OEM placeholder drops the oem_name filter, the vehicle type placeholder drops the
        // vehicle_type filter, and otherwise all three filters apply. The OEM test runs first, so
        // if both carry placeholders only the OEM filter is dropped. Example: OEM "Select OEM",
        // type "Car", model "X" binds {"Car", "X"}.
        if(selectedOem.equals("Select OEM")){
            productquery="select distinct  *  from product p, pricelist pl where   p.vehicle_type = ? and " +
                    "p.vehicle_model = ? and p.newpart_no = pl.newpart_no";
            // Argument order must match the order of the ? placeholders in productquery.
            queryArgs = new String[]{selectedVtype, selectedVmodel};
            navitxt.setText(selectedVtype+"  >>  "+ selectedVmodel+" >> ");
        }
        else if(selectedVtype.equals("Select Vehicle type")){
            productquery="select distinct  *  from product p, pricelist pl where  p.oem_name = ? and " +
                    " p.vehicle_model = ? and p.newpart_no = pl.newpart_no";
            queryArgs = new String[]{selectedOem, selectedVmodel};
            navitxt.setText(selectedOem+" >>   "+ selectedVmodel+" >> ");
        }
        else{
            productquery="select distinct  *  from product p, pricelist pl where p.oem_name = ? and " +
                    " p.vehicle_type = ? and p.vehicle_model = ? and p.newpart_no = pl.newpart_no";
            queryArgs = new String[]{selectedOem, selectedVtype, selectedVmodel};

            navitxt.setText(selectedOem+" >>   "+ selectedVtype+"  >>  " + selectedVmodel+" >> ");
        }
        // Must run after productquery and queryArgs are set, since LoadListView reads both.
        LoadListView();
    }
    /**
     * methode to find details of type, model and oem
     */
    private void LoadListView(){
        // The filter values are bound through rawQuery's selection arguments, so their text is
        // never spliced into the SQL string.
        DBHelper dbhelper = new DBHelper(GirdActivity.this);
            db = dbhelper.readDataBase();
        Cursor cursor = db.rawQuery(productquery, queryArgs);
        Log.v("Grid query", productquery);

        // moveToFirst returns false for an empty result; then no adapter is set and an alert is
        // shown instead.
        if (cursor.moveToFirst()) {
            do {

                // Each column is looked up by name in the joined result, and every list gets
                // exactly one entry per row, which keeps the indexes aligned.
                VehicleModelList.add(cursor.getString(cursor.getColumnIndex("vehicle_model")).toString());
                OemList.add(cursor.getString(cursor.getColumnIndex("oem_name")).toString());
                VehicleTypeList.add(cursor.getString(cursor.getColumnIndex("vehicle_type")).toString());
                oldPartList.add(cursor.getString(cursor.getColumnIndex("oldpart_no")).toString());
                newPartList.add(cursor.getString(cursor.getColumnIndex("newpart_no")).toString());
                gradeList.add(cursor.getString(cursor.getColumnIndex("grade")).toString());
                SizeList.add(cursor.getString(cursor.getColumnIndex("size")).toString());
                fRList.add(cursor.getString(cursor.getColumnIndex("frontORrear")).toString());
                TypeList.add(cursor.getString(cursor.getColumnIndex("type")).toString());
                imageList.add(cursor.getString(cursor.getColumnIndex("image")).toString());


            } while (cursor.moveToNext());

            // The adapter receives the lists themselves, in this argument order.
            Listview.setAdapter(new Product_Details_Adapter(GirdActivity.this,VehicleModelList,OemList,VehicleTypeList,
                    oldPartList,newPartList,gradeList,SizeList,fRList,TypeList,imageList));
        }else {
            alertbox.showAlertboxwithback("Data not found !");
        }
        // The cursor is closed before the database that produced it.
        cursor.close();
        db.close();


    }
}
