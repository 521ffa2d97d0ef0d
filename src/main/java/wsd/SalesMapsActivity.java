package wsd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.telleza.ranegroup.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import home.HomeActivity;

/**
 * Shows one marker for a location passed in the intent. The extras are "title", "Latitude" and
 * "Longtitude", spelled exactly as the caller must send them.
 */
public class SalesMapsActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    private String title,latitude,longtitude;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_maps);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        
        
		// The coordinates arrive as strings and are parsed only in onMapReady. A missing extra
		// makes Double.parseDouble throw NullPointerException there, and non-numeric text throws
		// NumberFormatException.
		Intent getcoordinate = getIntent();
		title = getcoordinate.getStringExtra("title");
		latitude = getcoordinate.getStringExtra("Latitude");
		longtitude = getcoordinate.getStringExtra("Longtitude");
		
		TextView home = (TextView) findViewById(R.id.fontDesign1);
		TextView back = (TextView) findViewById(R.id.fontDesign2);

		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				Intent ho = new Intent(SalesMapsActivity.this, HomeActivity.class);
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

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Adds a marker at the coordinates passed in the intent and moves the camera there.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Add a marker at the given coordinates and move the camera
        LatLng location = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longtitude));
        mMap.addMarker(new MarkerOptions().position(location).title(title));
        // Animates to the marker's coordinates at zoom level 12.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 12.0f));
        
        
    }
}
