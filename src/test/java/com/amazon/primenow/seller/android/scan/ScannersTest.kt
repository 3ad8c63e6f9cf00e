/*
 * Builds barcode scanners without a device. The app module's provider picks an integrated scanner
 * from the shadowed maker string, and a ring scanner is made directly. Both deliver through
 * broadcasts, so each send idles the main looper before the shared callback's log is read. That
 * log records scans, broken scans and initialisation in the order they arrive, and the assertions
 * index into it.
 */
package com.amazon.primenow.seller.android.scan

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.scanner.AccessoryDevice
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceState
import com.amazon.primenow.seller.android.core.scanner.AccessoryStateCallback
import com.amazon.primenow.seller.android.core.scanner.ScannerCallback
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.di.modules.AppModule
import com.amazon.primenow.seller.android.di.modules.`AppModule_ProvideBarcodeScanner$app_releaseFactory`
import com.amazon.primenow.seller.android.scan.accessories.RingScanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

// The integrated scanner is chosen by maker; Honeywell and ProGlove ring scans arrive by intent.
@RunWith(RobolectricTestRunner::class)
class ScannersTest {
    /**
     * Read on each access so every use sees the current test's application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Holds ScanId values and marker strings in one list; each test instance starts with it empty.
     */
    private val scans = mutableListOf<Any>()
    private val callback = object : ScannerCallback {
        override fun processBarcode(barcode: ExternalIdentifier.ScanId) { scans += barcode }
        override fun processBrokenBarcode() { scans += "broken" }
        override fun processIntegratedScannerInitialization(initialized: Boolean) { scans += "init $initialized" }
    }

    /**
     * The maker is set before the provider runs, because the provider reads it when called.
     */
    private fun scannerOf(maker: String): BarcodeScanner {
        ShadowBuild.setManufacturer(maker)
        return `AppModule_ProvideBarcodeScanner$app_releaseFactory`.`provideBarcodeScanner$app_release`(AppModule(), app)
    }

    /**
     * Receivers run on the main looper, so idling it makes delivery finish before the next line.
     */
    private fun send(intent: Intent) { app.sendBroadcast(intent); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun scannerByMakerNameExactly() {
        assertTrue(scannerOf("Honeywell") is HoneywellDataCollector)
        // The maker match is case-sensitive: the lowercase form falls back to the no-op scanner.
        assertTrue(scannerOf("honeywell") is NoOpBarcodeScanner)
        assertTrue(scannerOf("Google") is NoOpBarcodeScanner)
    }

    @Test
    fun honeywellClaimsTheScannerAndDeliversScans() {
        scannerOf("Honeywell").initializeScanner(callback)
        assertEquals("com.honeywell.aidc.action.ACTION_CLAIM_SCANNER", shadowOf(app).broadcastIntents.last().action)
        // Base scan intent with version 1. The copies below add or override extras, so each
        // broadcast is independent.
        val scan = Intent("com.amazon.primenow.seller.ACTION").addCategory(Intent.CATEGORY_DEFAULT).putExtra("version", 1)
        send(Intent(scan).putExtra("codeId", "D").putExtra("data", "12345670"))
        // Without data, the scan is reported as broken.
        send(Intent(scan).putExtra("codeId", "D"))
        // With version 0 nothing is delivered, which is why only one "broken" entry follows the
        // good scan.
        send(Intent(scan).putExtra("version", 0).putExtra("codeId", "D").putExtra("data", "1"))
        assertEquals("init true", scans[0])
        val id = scans[1] as ExternalIdentifier.ScanId
        // codeId D with eight digits maps to EAN8, marked as integrated.
        assertEquals(listOf("12345670", ExternalIdentifier.ScanId.Type.EAN8, ScannerMethod.INTEGRATED), listOf(id.code, id.type, id.method))
        assertEquals(listOf("broken"), scans.drop(2))
    }

    @Test
    fun ringScannerDeliversScansAndState() {
        val states = mutableListOf<AccessoryDeviceState>()
        val ring = RingScanner(app)
        ring.initializeScanner(callback)
        ring.initializeConnectionMonitor(object : AccessoryStateCallback {
            override fun processAccessoryState(connectedDevice: AccessoryDevice.ConnectedDevice) { states += connectedDevice.state }
        })
        send(Intent(RingScanner.actionBarcodeScan).putExtra(RingScanner.extraBarcodeData, "4011").putExtra(RingScanner.barcodeSymbology, "DATA MATRIX"))
        send(Intent(RingScanner.monitorScannerState).putExtra(RingScanner.extraScannerState, "CONNECTED"))
        // An unknown state string is reported as ERROR rather than dropped.
        send(Intent(RingScanner.monitorScannerState).putExtra(RingScanner.extraScannerState, "bogus"))
        val id = scans.single() as ExternalIdentifier.ScanId
        assertEquals(listOf("4011", ExternalIdentifier.ScanId.Type.DATA_MATRIX, ScannerMethod.ACCESSORY), listOf(id.code, id.type, id.method))
        assertEquals(listOf(AccessoryDeviceState.CONNECTED, AccessoryDeviceState.ERROR), states)
    }

    // A screen resumed while another still monitors the ring (one shared scanner) starts the monitor again.
    @Test
    fun ringScannerMonitoredTwiceDeliversEachScanOnce() {
        val ring = RingScanner(app)
        ring.initializeScanner(callback)
        val monitor = object : AccessoryStateCallback {
            override fun processAccessoryState(connectedDevice: AccessoryDevice.ConnectedDevice) {}
        }
        ring.initializeConnectionMonitor(monitor)
        // The same monitor is passed twice; one broadcast must still add just one entry to the
        // log.
        ring.initializeConnectionMonitor(monitor)
        send(Intent(RingScanner.actionBarcodeScan).putExtra(RingScanner.extraBarcodeData, "4011").putExtra(RingScanner.barcodeSymbology, "DATA MATRIX"))
        assertEquals(listOf("4011"), scans.map { (it as ExternalIdentifier.ScanId).code })
    }
}
