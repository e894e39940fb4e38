// Stand-in for Google Play services' com.google.android.gms.location.LocationServices (the Play services app is absent here).
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
