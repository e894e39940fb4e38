/*
 * Returns the device's last known location from the fused location provider, first requesting
 * location permission when neither fine nor coarse location is granted. The single enum instance
 * keeps the latest fix in mLastLocation, which the asynchronous success callback updates.
 */
package com.pelnovo.lightingnavigator.android.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import kr.co.namee.permissiongen.PermissionGen;

public enum LocationHelper {
    INSTANCE;

    /**
     * This field is shared by all callers. It stays null until a callback delivers a location, and
     * the callback may itself store null.
     */
    Location mLastLocation ;

    public Location getLocation(Activity activity){
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 identifies this permission request in the activity's result
            // handling. The method returns null without waiting for the answer.
            PermissionGen.with(activity)
                    .addRequestCode(100)
                    .permissions(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                    .request();
            return null;
        }
        FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);

        // The result arrives asynchronously; the previously cached location is returned.
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(activity, location -> {
                    mLastLocation = location;
                });
        return mLastLocation;
    }
}
