/*
 * Exposes the app's custom maps-receive permission name as a string constant.
 */
package com.telleza.ranegroup;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.telleza.ranegroup.permission.MAPS_RECEIVE";
    }
}
