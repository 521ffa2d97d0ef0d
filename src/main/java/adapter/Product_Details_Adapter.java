/*
 * Binds rows of parallel string lists into a product-detail row layout, reading every list at the
 * row's position. The row count comes from the model list given to the superclass, so each list
 * that is read must be at least that long. Each row's photo is loaded from app assets by appending
 * ".jpg" to its imagelist entry. Tapping a photo loads the same asset into a touch-zoomable view
 * owned by the hosting activity, and tapping that view hides it. The context must be an Activity,
 * because the zoom view is looked up on its window.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telleza.ranegroup.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import touchImageview.TouchImageView;

public class Product_Details_Adapter extends ArrayAdapter<String> {

    /**
     * Parallel lists indexed by row position; entry i of each describes the same product.
     */
    private ArrayList<String> VehicleModelList,OemList,TypeList,oldPartList,newPartList
    ,gradeList,SizeList,fRList,VehicleTypeList,imagelist;
    Context context;
    /**
     * Belongs to the activity's layout, not to a row, so every row shares it and each getView
     * reassigns it.
     */
    TouchImageView zoom;
    public Product_Details_Adapter(Context context,
                                   ArrayList<String> VehicleModelList,
                                   ArrayList<String> OemList,
                                   ArrayList<String> VehicleTypeList,
                                   ArrayList<String> oldPartList,
                                   ArrayList<String> newPartList,
                                   ArrayList<String> gradeList,
                                   ArrayList<String> SizeList,
                                   ArrayList<String> fRList,
                                   ArrayList<String> TypeList,
                                   ArrayList<String> imagelist
                                  ) {
        // Passing VehicleModelList makes getCount equal its size.
        super(context, R.layout.product_details_adapter, VehicleModelList);
        this.context = context;
        this.VehicleModelList = VehicleModelList;
        this.OemList = OemList;
        this.TypeList = TypeList;
        this.oldPartList = oldPartList;
        this.newPartList = newPartList;
        this.gradeList = gradeList;
        this.SizeList = SizeList;
        this.fRList = fRList;
        this.VehicleTypeList= VehicleTypeList;
        this.imagelist = imagelist;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Logs the whole model list once for every row that is bound.
        Log.v("VehicleModelList",VehicleModelList.toString());

        View itemView = null;
        // itemView starts as null, so this branch always runs: a fresh row is inflated on every
        // call and convertView is never reused.
        if (itemView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemView = inflater.inflate(R.layout.product_details_adapter, parent, false);

            final TextView oldparttxt = (TextView) itemView.findViewById(R.id.oldpartlist);
            final TextView newparttxt = (TextView) itemView.findViewById(R.id.newpartlist);
            final TextView typetxt = (TextView) itemView.findViewById(R.id.typelist);
            final TextView frtxt = (TextView) itemView.findViewById(R.id.frlist);
            final TextView sizetxt = (TextView) itemView.findViewById(R.id.sizelist);
            final TextView gradetxt = (TextView) itemView.findViewById(R.id.gradelist);
            final ImageView productimage = (ImageView)itemView.findViewById(R.id.product_image);
            // The cast throws ClassCastException if the adapter was built with a non-Activity
            // context.
            zoom = (TouchImageView)((Activity)context).findViewById(R.id.zoomimage);
            Picasso.with(context).load("file:///android_asset/"+imagelist.get(position)+".jpg").into(productimage);
            // A list shorter than VehicleModelList throws IndexOutOfBoundsException here for the
            // last rows.
            oldparttxt.setText(oldPartList.get(position));
            newparttxt.setText(newPartList.get(position));
            typetxt.setText(TypeList.get(position));
            frtxt.setText(fRList.get(position));
            sizetxt.setText(SizeList.get(position));
            gradetxt.setText(gradeList.get(position));
            productimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is final and captured, so each photo's listener loads its own row's
                    // asset.
                    Picasso.with(context).load("file:///android_asset/"+imagelist.get(position)+".jpg").into(zoom);
                    zoom.setVisibility(View.VISIBLE);
                }
            });
            // Every bound row sets this listener again; all of them only hide the view, so
            // whichever was set last behaves the same.
            zoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    zoom.setVisibility(View.INVISIBLE);
                }
            });

        }
        return (itemView);
    }
}
