/*
 * Sends device location fixes to a callback supplied by the caller, using the fused location
 * provider. Each call first requests location permission from the hosting activity.
 * startLocationUpdates stores the callback and registers the shared locationCallBack.
 * resumeLocationUpdates registers that same callback again without replacing the stored function,
 * so it relies on an earlier start. stopLocationUpdates unregisters it. Each start or resume
 * launches a new main-thread coroutine for the permission check.
 */
package com.amazon.primenow.seller.android.common

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.amazon.primenow.seller.android.core.permission.PermissionRequester
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LocationService(
    val activity: BaseActivity
) {

    /**
     * Stays null until a start passes the permission check; fixes that arrive before then are
     * dropped.
     */
    private var updateLocation : ((Location) -> Unit)? = null
    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)

    /**
     * Asks for updates about every 1000 ms.
     */
    private val locationRequest = LocationRequest().apply {
        interval = 1000
    }

    private val locationCallBack = object: LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            // A null result is ignored; each location in a batch goes to the callback in order.
            locationResult ?: return
            for (location in locationResult.locations) {
                updateLocation?.invoke(location)
            }
        }
    }

    /**
     * Returns the launched Job. On a failed check, onMissingPermission runs and nothing is
     * registered.
     */
    fun startLocationUpdates(updateLocationCallBack: (Location) -> Unit, onMissingPermission: () -> Unit) = MainScope().launch {
        if (checkLocationPermissions()) {
            updateLocation = updateLocationCallBack
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallBack, Looper.getMainLooper())
        } else  {
            onMissingPermission()
        }
    }

    fun resumeLocationUpdates() = MainScope().launch {
        if (checkLocationPermissions()) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallBack, Looper.getMainLooper())
        }
    }

    /**
     * Unregisters the shared callback; the stored function is kept for a later resume.
     */
    fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallBack)
    }

    private suspend fun checkLocationPermissions(): Boolean {
        // Suspends, without blocking the main thread that delivers the answer, until the
        // permission request returns, then reads the granted state.
        activity.requestPermission(PermissionRequester.Permission.FINE_LOCATION)
        return (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
    }
}
