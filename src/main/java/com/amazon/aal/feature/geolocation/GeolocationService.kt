/*
 * Delivers location fixes from the fused location client to a caller-supplied callback, and asks
 * for fine-location permission through the injected fragment when needed. startLocationUpdates
 * stores the callbacks, then either requests permission, subscribes for one-second updates on the
 * main looper, or reports missing permission. isUpdatingLocation records that updates are wanted,
 * so onFragmentPause drops the subscription and onFragmentResume resubscribes. Fields are injected
 * from AAL.component during construction, so that component must exist first.
 */
package com.amazon.aal.feature.geolocation

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.amazon.aal.AAL
import com.amazon.aal.AALFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import javax.inject.Inject

open class GeolocationService {

    @Inject
    lateinit var fragment: AALFragment

    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient

    // Define location update parameters
    private val locationRequest: LocationRequest

    // Define a callback for location updates
    private val locationCallBack: LocationCallback

    // Callback for location update, will be set by the startLocationUpdates
    private var onLocationUpdate: ((Location) -> Unit)? = null

    /**
     * Default no-op; each start call replaces it, and resumeLocationUpdates invokes the last one
     * stored.
     */
    private var onMissingPermission: () -> Unit = {}
    /**
     * True while updates are wanted, including while the permission dialog is pending; after
     * permission is granted, the next resume subscribes.
     */
    private var isUpdatingLocation = false

    companion object {
        const val GEOLOCATION_PERMISSION_REQUEST_CODE = 0
    }

    init {
        // Must run first, because fragment and fusedLocationClient are lateinit and would throw if
        // read before injection.
        AAL.component.inject(this)

        locationRequest = LocationRequest()
        // Interval is in milliseconds.
        locationRequest.interval = 1_000L // Update interval: 1 second

        locationCallBack = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                // Null results are ignored, and each location in a batch is passed to the callback
                // in order.
                locationResult ?: return
                for (location in locationResult.locations) {
                    onLocationUpdate?.invoke(location)
                }
            }
        }
    }

    fun startLocationUpdates(updateLocationCallBack: (Location) -> Unit, onMissingPermission: () -> Unit) {
        this.onMissingPermission = onMissingPermission
        this.onLocationUpdate = updateLocationCallBack
        // This is true only when fine permission is missing and no rationale is due, for example
        // on the first ask.
        if( shouldRequestPermission()) {
            // Request permission.
            isUpdatingLocation = true
            fragment.requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                GEOLOCATION_PERMISSION_REQUEST_CODE
            )
        } else if( isCoarseLocationPermissionGranted() ) {
            // Permission has already been granted
            isUpdatingLocation = true
            // Only coarse permission is checked here, so a coarse-only grant still subscribes.
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallBack,
                Looper.getMainLooper()
            )
        } else {
            // Reached when a rationale is due and coarse permission is not granted.
            onMissingPermission.invoke()
        }
    }

    fun resumeLocationUpdates() {
        if( isUpdatingLocation && isCoarseLocationPermissionGranted() ) {
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallBack,
                Looper.getMainLooper()
            )
        } else if(isUpdatingLocation && !isCoarseLocationPermissionGranted() ) {
            // Clearing the flag first means later resumes neither resubscribe nor report the
            // missing permission again.
            isUpdatingLocation = false
            onMissingPermission.invoke()
        }
    }

    fun getLastKnownLocation(onLocation: (Location?) -> Unit, onMissingPermission: () -> Unit) {
        if (isCoarseLocationPermissionGranted()) {
            // Only success is handled, and the location passed on may be null.
            fusedLocationClient.lastLocation.addOnSuccessListener { onLocation(it) }
        } else {
            onMissingPermission.invoke()
        }
    }

    /**
     * Stop location updates
     */
    fun stopLocationUpdates() {
        // Clearing the flag keeps pause and resume from restarting updates after an explicit stop.
        isUpdatingLocation = false
        fusedLocationClient.removeLocationUpdates(locationCallBack)
    }

    fun shouldRequestPermission():Boolean{
        return !isFineLocationPermissionGranted() &&
                !ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun isFineLocationPermissionGranted() : Boolean {
        return ActivityCompat.checkSelfPermission(fragment.requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isCoarseLocationPermissionGranted() : Boolean{
        return ActivityCompat.checkSelfPermission(fragment.requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun onFragmentResume() {
        if( isUpdatingLocation) {
            resumeLocationUpdates()
        }
    }

    fun onFragmentPause() {
        if( isUpdatingLocation) {
            // Paused, not stopped: the next resume restarts the updates.
            fusedLocationClient.removeLocationUpdates(locationCallBack)
        }
    }
}
