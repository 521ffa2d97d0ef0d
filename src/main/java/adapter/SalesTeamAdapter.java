/*
 * Binds nine parallel string lists to rows of the sales_team_row layout, reading every list at the
 * row's position. The base adapter takes its row count from NameList, so every other list must be
 * at least as long. Row views are reused through a holder kept in each view's tag. Each row's map
 * button starts SalesMapsActivity with that row's name and coordinates as extras.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.telleza.ranegroup.R;

import java.util.ArrayList;

import wsd.SalesMapsActivity;

/**
 * One row per sales person, built from the same index in parallel lists; NameList is the
 * adapter's own list. The row's map button opens that person's location on the map.
 */
public class SalesTeamAdapter extends ArrayAdapter<String> {

    /**
     * All lists are read at the same position. Only NameList goes to the base class, so add or
     * remove calls made through the adapter change only NameList.
     */
    private ArrayList<String> NameList, MobileList, EmailList, AddressList, StateList, CityList,
            PincodeList, LatitudeList, LogtitudeList;
    Context context;

    public SalesTeamAdapter(Context context,
                            ArrayList<String> NameList,
                            ArrayList<String> MobileList,
                            ArrayList<String> EmailList,
                            ArrayList<String> AddressList,
                            ArrayList<String> StateList,
                            ArrayList<String> CityList,
                            ArrayList<String> PincodeList,
                            ArrayList<String> LatitudeList,
                            ArrayList<String> LogtitudeList) {
        super(context, R.layout.sales_team_row, NameList);
        this.context = context;
        this.NameList = NameList;
        this.MobileList = MobileList;
        this.EmailList = EmailList;
        this.AddressList = AddressList;
        this.StateList = StateList;
        this.CityList = CityList;
        this.PincodeList = PincodeList;
        this.LatitudeList = LatitudeList;
        this.LogtitudeList = LogtitudeList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SalesHolder holder;
        // A null convertView means there is no recycled row, so one is inflated, its views are
        // looked up once and stored in a holder on its tag. Otherwise the holder already on the
        // tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sales_team_row, parent, false);
            holder = new SalesHolder();
            holder.sno = (TextView) convertView.findViewById(R.id.sno);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.mobile = (TextView) convertView.findViewById(R.id.mobile);
            holder.email = (TextView) convertView.findViewById(R.id.email);
            holder.address = (TextView) convertView.findViewById(R.id.address);
            holder.city = (TextView) convertView.findViewById(R.id.city);
            holder.state = (TextView) convertView.findViewById(R.id.state);
            holder.pin = (TextView) convertView.findViewById(R.id.pin);
            holder.map = (Button) convertView.findViewById(R.id.map);
            convertView.setTag(holder);
        } else {
            holder = (SalesHolder) convertView.getTag();
        }
        // The serial number is one-based, so position 0 shows 1.
        holder.sno.setText(String.valueOf(position + 1));
        holder.name.setText(NameList.get(position));
        holder.mobile.setText(MobileList.get(position));
        holder.email.setText(EmailList.get(position));
        holder.address.setText(AddressList.get(position));
        holder.city.setText(CityList.get(position));
        holder.state.setText(StateList.get(position));
        holder.pin.setText(PincodeList.get(position));
        // A new listener is set on every bind, so a recycled row's button opens the person it
        // shows now, not the one it showed before. Position is final so the anonymous class can
        // capture it.
        holder.map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent map = new Intent(context, SalesMapsActivity.class);
                map.putExtra("title", NameList.get(position));
                map.putExtra("Latitude", LatitudeList.get(position));
                // The receiving activity must read these exact keys, spelled as they stand here.
                map.putExtra("Longtitude", LogtitudeList.get(position));
                context.startActivity(map);
            }
        });
        return convertView;
    }
}
