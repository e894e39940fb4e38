// Stand-in for PermissionGen (kr.co.namee.permissiongen, not served): only the request chain this app calls.
package kr.co.namee.permissiongen;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Builds a runtime-permission request for an activity and hands it to the platform; the
 * activity's onRequestPermissionsResult receives the answer.
 */
public class PermissionGen {

    private final Activity activity;
    private int requestCode;
    private String[] permissions = new String[0];

    private PermissionGen(Activity activity) {
        this.activity = activity;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public PermissionGen addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionGen permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
