/*
 * Stand-in for Google Maps, which no registry here serves and which renders tiles fetched from a
 * server: only the members this app calls. The map draws nothing; it keeps the markers and the
 * camera it is given so that what it would show can be read back.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    private final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();

    private CameraUpdate camera;

    /**
     * Returns nothing in this stub, unlike Google Maps, whose addMarker returns a Marker.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void animateCamera(CameraUpdate update) {
        camera = update;
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public CameraUpdate getCamera() {
        return camera;
    }
}
