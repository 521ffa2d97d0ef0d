/*
 * Shows each string of the given list as one row in the platform's single-text row layout, and the
 * list passed in is the adapter's backing data.
 */
package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * One text per row.
 */
public class ListViewAdapter extends ArrayAdapter<String> {

    public ListViewAdapter(Context context, ArrayList<String> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }
}
