/*
 * Stand-in for Google Maps, which no registry here serves and which renders tiles fetched from a
 * server: only the members this app calls. The map draws nothing; it keeps the markers and the
 * camera it is given so that what it would show can be read back.
 */
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;

    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Kept unclamped, unlike Google Maps, which clamps latitude and wraps longitude.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
