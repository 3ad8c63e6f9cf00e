// Stand-in for Google Play services' com.google.android.gms.location.LocationCallback (not
// available in this build).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
