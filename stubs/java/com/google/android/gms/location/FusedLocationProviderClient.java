// Stand-in for Google Play services' com.google.android.gms.location.FusedLocationProviderClient (the
// Play services app is absent here), backed by the framework's LocationManager.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {

    private final Activity activity;

    FusedLocationProviderClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * The newer of the GPS and network providers' last known locations, or null when neither has
     * one. A provider the granted permissions do not cover is left out.
     */
    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location gps = lastKnown(manager, LocationManager.GPS_PROVIDER);
        Location network = lastKnown(manager, LocationManager.NETWORK_PROVIDER);
        if (gps == null || (network != null && network.getTime() > gps.getTime())) {
            return new Task<>(network);
        }
        return new Task<>(gps);
    }

    private static Location lastKnown(LocationManager manager, String provider) {
        try {
            return manager.getLastKnownLocation(provider);
        } catch (SecurityException e) {
            return null;
        }
    }
}
