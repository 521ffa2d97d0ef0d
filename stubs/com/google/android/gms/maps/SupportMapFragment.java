/*
 * Stand-in for Google Maps, which no registry here serves and which renders tiles fetched from a
 * server: only the members this app calls. The map draws nothing; it keeps the markers and the
 * camera it is given so that what it would show can be read back.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A blank View in this stub, unlike Google Maps, whose fragment shows a MapView.
        return new View(inflater.getContext());
    }

    /** Like the real map, the callback comes later on the main thread, never inside this call. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    public GoogleMap getMap() {
        return map;
    }
}
