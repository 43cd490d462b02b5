/*
 * Stand-in for HMS Location's LocationCallback (not served here): told each location update.
 */
package com.huawei.hms.location;

public class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
