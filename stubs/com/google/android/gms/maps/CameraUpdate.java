/*
 * Stand-in for Google Maps, which no registry here serves and which renders tiles fetched from a
 * server: only the members this app calls. The map draws nothing; it keeps the markers and the
 * camera it is given so that what it would show can be read back.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Where the camera goes: a target and a zoom level. */
public class CameraUpdate {

    /**
     * A public field in this stub, unlike Google Maps, whose CameraUpdate is opaque.
     */
    public final LatLng target;

    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
