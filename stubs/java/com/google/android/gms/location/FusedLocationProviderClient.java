// Stand-in for Google Play services' com.google.android.gms.location.FusedLocationProviderClient
// (not available in this build). This device has no location provider of its own: locations are
// pushed in with pushLocation (e.g. by a test runner) and delivered to every registered callback on
// the looper it was registered with; the last one pushed is the last known location.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final Map<LocationCallback, Handler> callbacks = new LinkedHashMap<>();
    private static Location lastLocation;

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        synchronized (callbacks) {
            callbacks.put(callback, new Handler(looper != null ? looper : Looper.getMainLooper()));
        }
    }

    public void removeLocationUpdates(LocationCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    public Task<Location> getLastLocation() {
        synchronized (callbacks) {
            return new Task<>(lastLocation, null);
        }
    }

    /** Delivers a location, as the device would on a fix, to every callback currently registered. */
    public static void pushLocation(final Location location) {
        Map<LocationCallback, Handler> targets;
        synchronized (callbacks) {
            lastLocation = location;
            targets = new LinkedHashMap<>(callbacks);
        }
        for (final Map.Entry<LocationCallback, Handler> target : targets.entrySet()) {
            target.getValue().post(() -> {
                synchronized (callbacks) {
                    if (!callbacks.containsKey(target.getKey())) return;
                }
                target.getKey().onLocationResult(new LocationResult(Collections.singletonList(location)));
            });
        }
    }
}
