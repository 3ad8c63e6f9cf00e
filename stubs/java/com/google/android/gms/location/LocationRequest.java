// Stand-in for Google Play services' com.google.android.gms.location.LocationRequest (not available
// in this build): the wanted update interval.
package com.google.android.gms.location;

public class LocationRequest {
    private long interval = 60 * 60 * 1000L;

    public long getInterval() {
        return interval;
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }
}
