/*
 * Shows a fixed list of seven product category names in a spinner, with home and back buttons; the
 * shown code neither reads the spinner's selection nor loads any price data.
 */
package product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.telleza.ranegroup.R;

import home.HomeActivity;

import java.util.ArrayList;

/**
 * <p>
 * PriceList class is used to show product price list.
 */
public class PriceList extends Activity {

    private Spinner productspinner;

    private ArrayList<String> productList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_list);
        getActionBar().setIcon(R.drawable.logo);

        productspinner=(Spinner) findViewById(R.id.productspinner);

        // Built in code; the order of the add calls is the order the spinner shows.
        productList= new ArrayList<String>();

        productList.add("Steering & Suspension Systems");

        productList.add("Valve Train Components");

        productList.add("Friction Material Products");

        productList.add("Occupant Safety Systems");

        productList.add("Die Casting Products");

        productList.add("Wiring Harnesses & System Integrator");

        productList.add("Aftermarket Products");


        // An ArrayAdapter given only a layout id expects that layout to be a TextView, which it
        // fills with each string.
        productspinner.setAdapter(new ArrayAdapter<String>(PriceList.this,R.layout.simple_spinner_item,productList));

        TextView home = (TextView)findViewById(R.id.fontDesign1);
        TextView back = (TextView)findViewById(R.id.fontDesign2);

        home.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent ho = new Intent(PriceList.this, HomeActivity.class);
                                        // Clears the whole task so HomeActivity starts as its only
                                        // activity.
                                        ho.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(ho);
                                    }
                                }
        );



        back.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Uses the same path as the system back key, which
                                        // finishes this screen.
                                        onBackPressed();
                                    }
                                }
        );


    }
    /**
     * Only calls the superclass, so back finishes the activity as usual.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
