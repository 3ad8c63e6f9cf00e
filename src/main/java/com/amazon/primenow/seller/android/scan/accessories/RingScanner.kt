/*
 * Connects an external barcode scanner's companion app to this app through Android broadcasts.
 * initializeConnectionMonitor stores the state callback, registers one receiver for both the scan
 * and state actions, then broadcasts a state request whose reply comes back through that same
 * receiver. Scan broadcasts become ScanId values passed to the callback stored by
 * initializeScanner, and state broadcasts become ConnectedDevice values passed to the state
 * callback. Both callbacks are nullable fields, so events arriving while a callback is unset are
 * dropped silently. releaseScanner clears the scan callback and unregisters the receiver, which
 * also stops state updates.
 */
package com.amazon.primenow.seller.android.scan.accessories

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.scanner.AccessoryDevice
import com.amazon.primenow.seller.android.core.scanner.AccessoryStateCallback
import com.amazon.primenow.seller.android.core.scanner.ScannerCallback
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceState
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod

class RingScanner (val context: Context): AccessoryScanner{


    /**
     * Set by initializeScanner and cleared by releaseScanner; while null, scan broadcasts are
     * still received but discarded.
     */
    private var onScannedCallback: ScannerCallback? = null
    /**
     * Set by initializeConnectionMonitor and not cleared by releaseScanner, but no state events
     * arrive once the receiver is unregistered.
     */
    private var onStateChangeCallback: AccessoryStateCallback? = null
    private var initialized = false

    override val canScan : Boolean = true

    /**
     * One receiver instance serves both actions, and the same instance is passed to register and
     * unregister, because Android matches receivers by object identity; other actions fall through
     * the when and are ignored.
     */
    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                actionBarcodeScan -> handleScanEvent(intent)
                monitorScannerState ->  handleStateChange(intent)
            }
        }
    }

    private fun handleStateChange(intent: Intent) {
        val deviceState = intent.getStringExtra(extraScannerState)
        // A missing extra maps straight to ERROR, while a present but unknown name makes valueOf
        // throw, which is caught and also yields ERROR; valueOf is case-sensitive, so a lowercase
        // variant of a constant name also becomes ERROR.
        val parsedState = try {
            AccessoryDeviceState.valueOf(deviceState ?: AccessoryDeviceState.ERROR.name)
        } catch (e: IllegalArgumentException) {
            Logger.error("Unknown scanner state received: $e")
            AccessoryDeviceState.ERROR
        }
        // The device type is fixed here rather than read from the broadcast.
        val connectedDevice = AccessoryDevice.ConnectedDevice(
            type = AccessoryDeviceType.PROGLOVE,
            state = parsedState
        )
        onStateChangeCallback?.processAccessoryState(connectedDevice)
    }

    private fun handleScanEvent(intent: Intent) {
        val scannerData = intent.getStringExtra(extraBarcodeData)
        val scannerSymbology = intent.getStringExtra(barcodeSymbology)
        // Both data and symbology must be non-empty; a scan missing either one is dropped without
        // logging.
        if (!scannerData.isNullOrEmpty() && !scannerSymbology.isNullOrEmpty()) {
            // An unlisted symbology becomes OTHER through transform rather than failing, so the
            // barcode is still delivered.
            val scannerId = ExternalIdentifier.ScanId(scannerData,scannerSymbology.transform(), ScannerMethod.ACCESSORY)
            onScannedCallback?.processBarcode(scannerId)
        }
    }

    /**
     * Only stores the callback and registers nothing, so scans are delivered only after
     * initializeConnectionMonitor has registered the receiver.
     */
    override fun initializeScanner(scannerCallback: ScannerCallback) {
        onScannedCallback = scannerCallback
    }

    private fun registerReceiver() {
        val filter = IntentFilter().apply {
            addAction(actionBarcodeScan)
            addAction(monitorScannerState)
        }
        // Unregistering throws when the receiver is not registered yet; either way it is registered once
        try{
            context.unregisterReceiver(broadCastReceiver)
        }catch (exception: IllegalArgumentException) {
        }
        // From TIRAMISU the overload taking an export flag is used, and RECEIVER_EXPORTED lets
        // broadcasts sent by another app reach this receiver.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(broadCastReceiver, IntentFilter(filter))
        } else {
            context.registerReceiver(broadCastReceiver, IntentFilter(filter), Context.RECEIVER_EXPORTED)
        }
    }

    /**
     * Unlike the silent catch in registerReceiver, this logs when the receiver is not registered,
     * for example on a second releaseScanner call.
     */
    fun unregisterScanner() {
        try{
            context.unregisterReceiver(broadCastReceiver)
        } catch (e: IllegalArgumentException) {
            Logger.error("Exception unregistering receiver: $e")
        }
    }

    /**
     * Opens the companion app's pairing screen by explicit component; NEW_TASK is needed because
     * the stored context may not be an Activity.
     */
    fun pairScanner(){
        val intent = Intent()
        intent.component = ComponentName(
            "de.proglove.connect",
            "de.proglove.coreui.activities.PairingActivity"
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun initializeConnectionMonitor(accessoryStateCallback: AccessoryStateCallback) {
        onStateChangeCallback = accessoryStateCallback
        Logger.verbose("Initializing ProGlove connection monitoring.")
        // Registration must happen before the state request, otherwise the reply could arrive
        // before a receiver exists and be lost.
        registerReceiver()
        getConnectionStatus()
    }

    /**
     * The state is not returned; it arrives asynchronously as a state broadcast handled by
     * handleStateChange, and only while the receiver is registered.
     */
    override fun getConnectionStatus() {
        val intent = Intent().apply {
            action = requestScannerState
        }
        context.sendBroadcast(intent)
    }

    /**
     * Unregistering also stops state monitoring until initializeConnectionMonitor runs again.
     */
    override fun releaseScanner() {
        onScannedCallback = null
        unregisterScanner()
        initialized = false
    }

    /**
     * Asks the companion app to disconnect through a broadcast; any exception is logged rather
     * than rethrown.
     */
    fun releaseResources(){
        try {
            val releaseIntent = Intent().apply {
                action = actionReleaseScanner
            }
            context.sendBroadcast(Intent(actionReleaseScanner))
        } catch (e: Exception) {
            Logger.error("Exception releasing scanner: $e")
        }
    }

    /**
     * Matches symbology names exactly as received, including case and spaces; add-on variants
     * collapse to their base type, so "EAN-13 + 5" gives EAN13, while "ean-13" falls through to
     * OTHER.
     */
    private fun String.transform(): ExternalIdentifier.ScanId.Type =
        when (this) {

            "GS1 DATABAR-14", "GS1" -> ExternalIdentifier.ScanId.Type.GS1
            "UPCE 3" -> ExternalIdentifier.ScanId.Type.UPCE
            "MACRO PDF-417" -> ExternalIdentifier.ScanId.Type.PDF417
            "MATRIX 2 OF 5" -> ExternalIdentifier.ScanId.Type.MTF
            "DATA MATRIX" -> ExternalIdentifier.ScanId.Type.DATA_MATRIX
            "EAN-8 + 2" -> ExternalIdentifier.ScanId.Type.EAN8
            "EAN-8 + 5" -> ExternalIdentifier.ScanId.Type.EAN8
            "EAN-13 + 2" -> ExternalIdentifier.ScanId.Type.EAN13
            "EAN-13 + 5" -> ExternalIdentifier.ScanId.Type.EAN13
            "MICRO PDF CCA" -> ExternalIdentifier.ScanId.Type.PDF417
            "GS1 DATABAR LIMITED" -> ExternalIdentifier.ScanId.Type.GS1
            "MACRO QR CODE" ->  ExternalIdentifier.ScanId.Type.QR_CODE
            "AZTEC CODE" -> ExternalIdentifier.ScanId.Type.AZTEC
            "CODE 128" -> ExternalIdentifier.ScanId.Type.CODE128
            "PDF-417" -> ExternalIdentifier.ScanId.Type.PDF417
            "ITF" -> ExternalIdentifier.ScanId.Type.ITF
            "MSI" -> ExternalIdentifier.ScanId.Type.MSI
            "IATA" -> ExternalIdentifier.ScanId.Type.IATA
            "UPCA" -> ExternalIdentifier.ScanId.Type.UPCA
            "UPCD" -> ExternalIdentifier.ScanId.Type.UPCD
            "UPCE" -> ExternalIdentifier.ScanId.Type.UPCE
            "UPCE1 + 2" -> ExternalIdentifier.ScanId.Type.UPCE
            "UPCE1 + 5" -> ExternalIdentifier.ScanId.Type.UPCE
            "EAN-8" -> ExternalIdentifier.ScanId.Type.EAN8
            "UPCE1" -> ExternalIdentifier.ScanId.Type.UPCE
            "PLANET (US)" -> ExternalIdentifier.ScanId.Type.PLANET
            "MICRO QR CODE" -> ExternalIdentifier.ScanId.Type.QR_CODE
            "GS1-128" -> ExternalIdentifier.ScanId.Type.GS1_128
            "QR CODE" -> ExternalIdentifier.ScanId.Type.QR_CODE
            "HAN XIN" -> ExternalIdentifier.ScanId.Type.HANXIN
            "GS1 DATABAR EXPANDED" -> ExternalIdentifier.ScanId.Type.GS1
            "CODE 39 FULL ASCII" ->  ExternalIdentifier.ScanId.Type.CODE39
            "CODABAR" -> ExternalIdentifier.ScanId.Type.CODABAR
            "CODE 11" -> ExternalIdentifier.ScanId.Type.CODE11
            "CODE 39" -> ExternalIdentifier.ScanId.Type.CODE39
            "CODE 49" -> ExternalIdentifier.ScanId.Type.CODE49
            "CODE 93" -> ExternalIdentifier.ScanId.Type.CODE93
            "EAN-13" -> ExternalIdentifier.ScanId.Type.EAN13
            "UPCA + 2" -> ExternalIdentifier.ScanId.Type.UPCA
            "UPCA + 5" -> ExternalIdentifier.ScanId.Type.UPCA
            "UPCE + 2" -> ExternalIdentifier.ScanId.Type.UPCE
            else -> ExternalIdentifier.ScanId.Type.OTHER
        }

    /**
     * Action and extra names of the broadcast protocol; they must match the companion app's
     * strings exactly, and the two actions added to the filter in registerReceiver decide which
     * broadcasts arrive.
     */
    companion object {
        const val actionReleaseScanner = "com.proglove.api.DISCONNECT"
        const val actionBarcodeScan = "com.proglove.api.BARCODE"
        const val extraBarcodeData = "com.proglove.api.extra.BARCODE_DATA"
        const val barcodeSymbology = "com.proglove.api.extra.BARCODE_SYMBOLOGY"
        const val monitorScannerState = "com.proglove.api.SCANNER_STATE"
        const val requestScannerState = "com.proglove.api.GET_SCANNER_STATE"
        const val extraScannerState = "com.proglove.api.extra.SCANNER_STATE"
    }
}
