/*
 * Base activity that sets up the toolbar, confirms app exit on the back button, and registers the
 * application's fragment lifecycle handler. It also turns Android's callback-based permission
 * requests and Bluetooth-enable requests into suspend functions. Each suspended call stores its
 * continuation (permissionRequests or bluetoothContinuation), and the matching
 * onRequestPermissionsResult or onActivityResult call resumes it. References registered through
 * add are reset in onDestroy.
 */
package com.amazon.primenow.seller.android.common

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.extensions.hideKeyboard
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.utils.DeviceUtils
import com.amazon.primenow.seller.android.common.utils.LazyReinitializableReferences
import com.amazon.primenow.seller.android.common.utils.ReinitializableLazy
import com.amazon.primenow.seller.android.core.device.DeviceSettings
import com.amazon.primenow.seller.android.core.permission.PermissionRequester
import com.amazon.primenow.seller.android.core.permission.PermissionRequester.Permission
import com.amazon.primenow.seller.android.core.permission.PermissionRequester.Result

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class BaseActivity : AppCompatActivity(), LazyReinitializableReferences, PermissionRequester, DeviceSettings {

    var alert: AlertDialog? = null
    private val lazyRefs: MutableSet<ReinitializableLazy<*, *>> = LinkedHashSet()
    private var requestCounter: Int = 0

    protected lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null rather than savedInstanceState means the superclass restores no saved
        // state, such as fragments, when the activity is recreated.
        super.onCreate(null)
        (application as MainApplication).let {
            // The true flag also delivers callbacks for nested child fragments; onDestroy
            // unregisters the same handler.
            supportFragmentManager.registerFragmentLifecycleCallbacks(it.lifecycleHandler, true)
        }
    }

    /**
     * Only this overload sets up the toolbar, and it does so after the layout is inflated so
     * findViewById can see it.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        configureToolbar()
    }

    private fun configureToolbar() {
        // If the layout has no R.id.toolbar view, toolbar stays uninitialized, and any subclass
        // that reads it will throw UninitializedPropertyAccessException.
        findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            this.toolbar = toolbar
            setSupportActionBar(this.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            this.toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun shouldDisplayExitConfirmationAlert(): Boolean {
        Build.MANUFACTURER.let { manufacturer ->
            if (manufacturer == "Honeywell" && isTaskRoot && supportFragmentManager.backStackEntryCount < 1) {
                return true
            }
        }
        return false
    }

    /**
     * The keyboard is hidden before the default back handling on both paths; on the alert path,
     * back proceeds only if the user confirms.
     */
    override fun onBackPressed() {
        if (shouldDisplayExitConfirmationAlert()) {
            presentConfirmationAlert(R.string.exit_app_title, R.string.exit_app, R.string.yes, R.string.no) { confirmed ->
                if (confirmed) {
                    currentFocus?.hideKeyboard()
                    super.onBackPressed()
                }
            }
        } else {
            currentFocus?.hideKeyboard()
            super.onBackPressed()
        }
    }

    override fun add(lazyRef: ReinitializableLazy<*, *>) {
        lazyRefs.add(lazyRef)
    }

    override fun onDestroy() {
        // Any dialog still held in alert is dismissed before the window is torn down.
        alert?.dismiss()
        super.onDestroy()
        // The set keeps insertion order and ignores duplicate registrations, so each reference is
        // reset once, in the order it was added.
        lazyRefs.forEach { it.reset() }
        (application as MainApplication).let {
            supportFragmentManager.unregisterFragmentLifecycleCallbacks(it.lifecycleHandler)
        }
    }

    /**
     * Pending requests are matched back by permission name; an interrupted one, by its request code.
     */
    private data class PermissionCallback(val continuation: Continuation<Result>, val permission: String, val requestCode: Int)

    /**
     * Holds the pending requests whose coroutines are still suspended; entries are removed as soon
     * as they are resumed.
     */
    private var permissionRequests: MutableList<PermissionCallback> = mutableListOf()

    override suspend fun requestPermission(permission: Permission): Result = suspendCoroutine { continuation ->
        val permissionString = when (permission) {
            Permission.FINE_LOCATION -> Manifest.permission.ACCESS_FINE_LOCATION
            Permission.COARSE_LOCATION -> Manifest.permission.ACCESS_COARSE_LOCATION
        }

        /**
         * If the permission is already granted, the coroutine resumes with GRANTED at once and no
         * dialog is shown.
         */
        if (PermissionChecker.checkSelfPermission(this, permissionString) == PackageManager.PERMISSION_GRANTED) {
            continuation.resume(Result.GRANTED)
        } else {
            // When Android says a rationale should be shown, the coroutine resumes with DENIED and
            // no system dialog is opened.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionString)) {
                continuation.resume(Result.DENIED)
            } else {
                // The callback is stored before the request is sent so that the result can find
                // it; the first request uses code 0, the next 1, and so on.
                permissionRequests.add(PermissionCallback(continuation, permissionString, requestCounter))
                // The counter keeps request codes distinct; results are matched by permission
                // string, an interrupted request by its code.
                ActivityCompat.requestPermissions(this, arrayOf(permissionString), requestCounter++)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty permissions array marks an interrupted request: only entries with this
        // requestCode are resumed as REJECTED, and all other entries stay pending.
        if (permissions.isEmpty()) {
            val (interrupted, pending) = permissionRequests.partition { it.requestCode == requestCode }
            permissionRequests = pending.toMutableList()
            interrupted.forEach { it.continuation.resume(Result.REJECTED) }
            return
        }
        // Each returned permission resumes and removes every pending entry with that name, using
        // grantResults at the same index. For example, two waiting FINE_LOCATION requests are both
        // resolved by one result.
        permissions.forEachIndexed { index, permission ->
            permissionRequests = permissionRequests.filter {
                (it.permission == permission).also { matchFound ->
                    if (matchFound) {
                        val result = if (grantResults[index] == PackageManager.PERMISSION_GRANTED) Result.GRANTED else Result.REJECTED
                        it.continuation.resume(result)
                    }
                }.not()
            }.toMutableList()

        }
    }

    override suspend fun enableBluetooth(): Boolean {
        // On an emulator the call reports success without checking the adapter.
        if(DeviceUtils.isEmulator) {
            return true
        }

        // If the adapter is already on, the call returns true without showing any UI.
        if ((getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter.isEnabled) {
            return true
        }

        // The coroutine stays suspended until onActivityResult receives REQUEST_ENABLE_BT.
        return suspendCoroutine { continuation ->
            bluetoothContinuation = continuation
            startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT)
        }
    }

    override val isLocationEnabled: Boolean get() {
        // On API 28 and later, the value is false if the LocationManager service is missing. On
        // older versions, every LOCATION_MODE other than OFF counts as enabled, and a missing
        // setting defaults to OFF.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (getSystemService(LOCATION_SERVICE) as? LocationManager)?.isLocationEnabled ?: false
        } else {
            val mode = Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
            return mode != Settings.Secure.LOCATION_MODE_OFF
        }
    }

    /**
     * The call returns right after showing the alert. It does not wait for the user's answer or
     * for the setting to change; "yes" only opens the location settings screen.
     */
    override suspend fun enableLocation() {
        if (!isLocationEnabled) {
            presentConfirmationAlert(R.string.location_services_warning, R.string.location_services_instructions, R.string.yes, R.string.no) { enableLocation ->
                if (enableLocation) {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
        }
    }

    /**
     * Only one pending Bluetooth request is held at a time.
     */
    private var bluetoothContinuation: Continuation<Boolean>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENABLE_BT) {
            // Any result other than RESULT_CANCELED counts as enabled. The field is cleared
            // afterwards because resuming the same continuation twice throws
            // IllegalStateException.
            bluetoothContinuation?.resume(resultCode != Activity.RESULT_CANCELED)
            bluetoothContinuation = null
        }
    }
}
