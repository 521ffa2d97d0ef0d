/*
 * Stand-in for Google Maps, which no registry here serves and which renders tiles fetched from a
 * server: only the members this app calls. The map draws nothing; it keeps the markers and the
 * camera it is given so that what it would show can be read back.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    private LatLng position;

    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
