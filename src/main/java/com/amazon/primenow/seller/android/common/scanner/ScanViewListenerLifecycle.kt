/*
 * Ties each scan view to the activity or fragment that hosts it. A view with id scan_view gets the
 * host as its listener when the host is created or its view is built, and again on resume. On
 * resume, the barcode scanner and, if supported, the ring accessory scanner are initialized
 * against the view before scanning starts. On pause the listener is cleared, the scanners are
 * released and scanning stops. Only hosts that implement ScanViewListener are wired, but the view
 * is started and stopped either way.
 */
package com.amazon.primenow.seller.android.common.scanner

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback
import com.amazon.primenow.seller.android.core.scanner.ScanViewListener
import com.amazon.primenow.seller.android.scan.BarcodeScanner
import com.amazon.primenow.seller.android.scan.accessories.AccessoryScanner
import com.amazon.primenow.seller.android.scan.accessories.AccessoryStateListener

class ScanViewListenerLifecycle(
    private val barcodeScanner: BarcodeScanner,
    private val ringScanner: AccessoryScanner
) : LifecycleCallback {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (activity as? ScanViewListener)?.let {
            activity.findViewById<ScanView>(R.id.scan_view)
                ?.scanViewListener = it
        }
    }

    override fun onActivityResumed(activity: Activity) {
        activity.findViewById<ScanView>(R.id.scan_view)?.let { view ->
            (activity as? ScanViewListener)?.let {
                view.scanViewListener = it
                // The listener is set first because isAccessoryScannerSupported and startScanning
                // both consult it.
                barcodeScanner.initializeScanner(view)
                if (view.isAccessoryScannerSupported()) {
                    (activity as? AccessoryStateListener)?.let {
                        view.accessoryStateListener = it
                        // The connection monitor needs a host that is an AccessoryStateListener,
                        // while the accessory scanner is initialized for any supported host.
                        ringScanner.initializeConnectionMonitor(view)
                    }
                    ringScanner.initializeScanner(view)
                }
            }
            // Runs for every view found, but the camera starts only when an attached listener
            // allows scanning.
            view.startScanning()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        val view: ScanView? = activity.findViewById(R.id.scan_view)
        (activity as? ScanViewListener)?.let {
            view?.scanViewListener = null
            barcodeScanner.releaseScanner()
            // Asks the host directly, because the view's listener was just cleared and the view
            // would now answer false.
            if (it.isAccessoryScannerSupported()) {
                view?.accessoryStateListener = null
                ringScanner.releaseScanner()
            }
        }
        // Also runs for hosts that are not listeners, raising the view's pause flag.
        view?.stopScanning()
    }

    override fun onFragmentViewCreated(
        fm: FragmentManager,
        f: Fragment,
        v: View,
        savedInstanceState: Bundle?
    ) {
        (f as? ScanViewListener)?.let {
            v.findViewById<ScanView>(R.id.scan_view)
                ?.scanViewListener = it
        }
    }

    /**
     * Same sequence as onActivityResumed, applied to the fragment's view.
     */
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        f.view?.findViewById<ScanView>(R.id.scan_view)?.let { view ->
            (f as? ScanViewListener)?.let {
                view.scanViewListener = it
                barcodeScanner.initializeScanner(view)
                if (view.isAccessoryScannerSupported()) {
                    (f as? AccessoryStateListener)?.let {
                        view.accessoryStateListener = it
                        ringScanner.initializeConnectionMonitor(view)
                    }
                    ringScanner.initializeScanner(view)
                }
            }
            view.startScanning()
        }
    }

    /**
     * Fragment counterpart of onActivityPaused, with the same order: clear the listener, release
     * the scanners, then stop scanning.
     */
    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        val view: ScanView? = f.view?.findViewById(R.id.scan_view)
        (f as? ScanViewListener)?.let {
            view?.scanViewListener = null
            barcodeScanner.releaseScanner()
            if (it.isAccessoryScannerSupported()) {
                view?.accessoryStateListener = null
                ringScanner.releaseScanner()
            }
        }
        view?.stopScanning()
    }
}
