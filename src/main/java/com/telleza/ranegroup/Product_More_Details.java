/*
 * Shows one product's details, all passed in as string intent extras. These are the OEM, model,
 * old and new part, type, FR and grade text, plus a product photo loaded from app assets by name.
 * Each of the nine extras is read and then passed to toString, so all nine keys must be present.
 * The header texts go home, clearing the task, or back.
 */
package com.telleza.ranegroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import home.HomeActivity;

public class Product_More_Details extends Activity {

	private TextView VNametxt,oldpNametxt,newpNametxt,typeNametxt,frNametxt
	,gradeNametxt,sizeNametxt,oemNametxt;
	private ImageView productImage;

	private String vMName,oldPart,newPart,typelist,frlist,size,grade,image,oemName;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product__more__details);
		getActionBar().setIcon(R.drawable.logo);
		// getStringExtra returns null for a missing key, and toString then throws
		// NullPointerException, so this activity cannot start without the key.
		this.oemName = getIntent().getStringExtra("OemList").toString();
		this.vMName = getIntent().getStringExtra("VehicleModelList").toString();
		this.oldPart =getIntent().getStringExtra("oldPartList").toString();
		this.newPart = getIntent().getStringExtra("newPartList").toString();
		this.typelist = getIntent().getStringExtra("TypeList").toString();
		this.frlist = getIntent().getStringExtra("fRList").toString();
		this.size = getIntent().getStringExtra("SizeList").toString();
		this.grade = getIntent().getStringExtra("gradeList").toString();
		this.image = getIntent().getStringExtra("imagelist").toString();

		oemNametxt = (TextView) findViewById(R.id.oemname);
		VNametxt = (TextView) findViewById(R.id.modelname);
		oldpNametxt = (TextView) findViewById(R.id.oldp);
		newpNametxt = (TextView) findViewById(R.id.newp);
		typeNametxt = (TextView) findViewById(R.id.type);
		frNametxt = (TextView) findViewById(R.id.frname);
		gradeNametxt = (TextView) findViewById(R.id.grade);

		productImage =
				(ImageView) findViewById(R.id.product_image);


		TextView home = (TextView) findViewById(R.id.fontDesign1);
		TextView back = (TextView) findViewById(R.id.fontDesign2);

		oemNametxt.setText(oemName);
		VNametxt.setText(vMName);
		oldpNametxt.setText(oldPart);
		newpNametxt.setText(newPart);
		typeNametxt.setText(typelist);
		frNametxt.setText(frlist);
		gradeNametxt.setText(grade);

		Picasso.with(Product_More_Details.this).load("file:///android_asset/"+image+".jpg").into(productImage);

		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				Intent ho = new Intent(Product_More_Details.this,HomeActivity.class);
				// NEW_TASK with CLEAR_TASK leaves Home as the only activity in the task.
				ho.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(ho);
			}
		});
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// Behaves like the system back key and returns to the screen that opened this one.
				onBackPressed();
			}
		});

	}
}
