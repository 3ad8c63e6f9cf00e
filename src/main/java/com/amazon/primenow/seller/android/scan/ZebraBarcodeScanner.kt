/*
 * Adapts a Zebra EMDK hardware scanner to the BarcodeScanner interface. initializeScanner stores
 * the callback and asks EMDK for a manager, which arrives later through onOpened. onOpened gets
 * the default barcode device, registers this object as its data and status listener, enables it,
 * retries once if it is not enabled, and reports the outcome to the callback. Whenever the scanner
 * reports IDLE with no read pending, a new read is queued. Each scan result is converted to a
 * ScanId off the main thread and passed to the callback, and releaseScanner or onClosed clears the
 * callback and tears down the scanner and manager.
 */
package com.amazon.primenow.seller.android.scan

import android.content.Context
import android.os.AsyncTask

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId.Type
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.scanner.ScannerCallback
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.symbol.emdk.EMDKManager
import com.symbol.emdk.EMDKManager.EMDKListener
import com.symbol.emdk.EMDKResults
import com.symbol.emdk.barcode.BarcodeManager
import com.symbol.emdk.barcode.ScanDataCollection
import com.symbol.emdk.barcode.ScanDataCollection.LabelType
import com.symbol.emdk.barcode.Scanner
import com.symbol.emdk.barcode.Scanner.DataListener
import com.symbol.emdk.barcode.Scanner.StatusListener
import com.symbol.emdk.barcode.ScannerException
import com.symbol.emdk.barcode.ScannerResults
import com.symbol.emdk.barcode.StatusData

class ZebraBarcodeScanner(val context: Context) : BarcodeScanner, EMDKListener,
    StatusListener, DataListener {

    /**
     * Assigned only in onOpened, so a release before that makes emdkManager.release() throw, and
     * the catch in releaseResources logs it.
     */
    private lateinit var emdkManager: EMDKManager
    private var barcodeManager: BarcodeManager? = null
    /**
     * Becomes true only once onOpened has finished with an enabled scanner. While true, initEMDK
     * reuses the stored manager instead of requesting a new one.
     */
    private var initialized = false
    private var onScannedCallback: ScannerCallback? = null
    private lateinit var scanner: Scanner

    override fun initializeScanner(scannerCallback: ScannerCallback) {
        onScannedCallback = scannerCallback
        initEMDK()
    }

    override fun releaseScanner() {
        releaseResources()
    }

    override fun getCanScan(): Boolean = true

    private fun initEMDK() {
        if (!initialized) {
            initialized = false
            // This call returns at once, and the manager itself is delivered later to onOpened on
            // this listener. Only a failed request is reported here, always with initialized
            // false.
            val results = EMDKManager.getEMDKManager(context, this)
            if (results.statusCode != EMDKResults.STATUS_CODE.SUCCESS) {
                Logger.error("EMDKManager creation failed: ${results.extendedStatusMessage}")
                onScannedCallback?.processIntegratedScannerInitialization(initialized)
            } else {
                Logger.info("EMDKManager creation is successful.")
            }
        } else {
            // When already initialized, onOpened runs again with the stored manager, so the device
            // is started again and the new callback gets a result.
            this.onOpened(emdkManager)
        }
    }

    override fun onOpened(emdkManager: EMDKManager) {
        this.emdkManager = emdkManager
        try {
            startScanner()
            // Reached only when startScanner did not throw.
            initialized = true
        } catch (e: ScannerException) {
            Logger.error("Opening scanner encountered a problem: $e")
        }
        // This runs even when startScanner threw, so a scanner that did not enable gets one stop
        // and start retry. On that path the result is recorded in initialized and then passed to
        // the callback.
        if (!this.scanner.isEnabled) {
            retryEnableScanner()
        }
        // If a release has already cleared the callback, the result is silently dropped.
        onScannedCallback?.processIntegratedScannerInitialization(initialized)
    }

    override fun onClosed() {
        releaseResources()
    }

    private fun releaseResources() {
        // Cleared first, so a scan that finishes converting after release is dropped in
        // onPostExecute.
        onScannedCallback = null
        try {
            stopScanner()
            emdkManager.release()
            // Reached only if the manager release did not throw. stopScanner catches its own
            // failures, so it never stops this line from running.
            initialized = false
        } catch (e: Exception) {
            Logger.error("Exception releasing scanner: $e")
        }
    }

    private fun startScanner() {
        barcodeManager = this.emdkManager.getInstance(EMDKManager.FEATURE_TYPE.BARCODE)
                as BarcodeManager
        this.scanner = barcodeManager!!.getDevice(BarcodeManager.DeviceIdentifier.DEFAULT)
        scanner.run {
            this.addDataListener(this@ZebraBarcodeScanner)
            this.addStatusListener(this@ZebraBarcodeScanner)
            // With a HARD trigger, reads come from the physical trigger. Enabling leads to status
            // callbacks, and onStatus then issues the reads.
            triggerType = Scanner.TriggerType.HARD
            enable()
        }
    }

    private fun stopScanner() {
        // Each teardown step has its own try, so a failing step still lets the later ones run.
        // Listeners are removed before release so no callbacks reach this object afterwards.
        try {
            scanner.cancelRead()
        } catch (e: Exception) {
            Logger.error("scanner.cancelRead() encountered a problem: $e")
        }
        try {
            scanner.disable()
        } catch (e: Exception) {
            Logger.error("scanner.disable() encountered a problem: $e")
        }
        try {
            scanner.removeDataListener(this)
        } catch (e: Exception) {
            Logger.error("scanner.removeDataListener() encountered a problem: $e")
        }
        try {
            scanner.removeStatusListener(this)
        } catch (e: Exception) {
            Logger.error("scanner.removeStatusListener() encountered a problem: $e")
        }
        try {
            scanner.release()
        } catch (e: Exception) {
            Logger.error("scanner.release() encountered a problem: $e")
        }
    }

    override fun onData(scanDataCollection: ScanDataCollection) {
        // EMDK delivers data on its own thread. The task converts the data in the background and
        // calls the callback on the main thread in onPostExecute.
        AsyncDataUpdate(this).execute(scanDataCollection)
    }

    override fun onStatus(statusData: StatusData) {
        val state = statusData.state
        // Queue the next read whenever the scanner goes idle
        when (state) {
            // The pending check keeps a second read from being issued while one is outstanding.
            StatusData.ScannerStates.IDLE -> if (!scanner.isReadPending) {
                try {
                    scanner.read()
                } catch (e: ScannerException) {
                    Logger.info("Scanner encountered an error while trying to read: $e")
                }
            }
            else -> {
            }
        }
    }

    private fun retryEnableScanner() {
        try {
            stopScanner()
        } catch (e: Exception) {
            Logger.info("Scanner encountered an error while trying to stop: $e")
        }
        try {
            startScanner()
        } catch (e: Exception) {
            Logger.info("Scanner encountered an error while trying to restart: $e")
        }
        // Whatever happened above, the retry's outcome is simply whether the scanner ended up
        // enabled.
        initialized = scanner.isEnabled
    }

    companion object {
        private class AsyncDataUpdate internal constructor(private val zebraBarcodeScanner: ZebraBarcodeScanner) : AsyncTask<ScanDataCollection, Void, ExternalIdentifier.ScanId>() {
            override fun doInBackground(vararg params: ScanDataCollection?): ExternalIdentifier.ScanId {
                // The task is always executed with exactly one collection.
                val scanDataCollection = params[0]!!
                var labelType: ScanDataCollection.LabelType? = null
                var barcodeValue = ""
                if (scanDataCollection.result == ScannerResults.SUCCESS) {
                    // Only the last entry is kept: with two entries, the second one's value and
                    // type win. On a non-SUCCESS result, or with no entries, the value stays ""
                    // and the type becomes UNKNOWN.
                    for (data in scanDataCollection.scanData) {
                        barcodeValue = data.data
                        labelType = data.labelType
                    }
                }
                val type = run {
                    if (labelType == null) {
                        Type.UNKNOWN
                    } else {
                        transform(labelType!!)
                    }
                }
                return ExternalIdentifier.ScanId(barcodeValue.orEmpty(), type, ScannerMethod.INTEGRATED)
            }

            /**
             * Maps EMDK label types onto the app's types. All three GS1 DataBar variants become
             * GS1, both UPC-E variants become UPCE, and any unlisted type becomes OTHER.
             */
            private fun transform(labelType: LabelType) : Type = when (labelType) {
                LabelType.CODE128 -> Type.CODE128
                LabelType.CODE39 -> Type.CODE39
                LabelType.CODE93 -> Type.CODE93
                LabelType.EAN13 -> Type.EAN13
                LabelType.EAN8 -> Type.EAN8
                LabelType.I2OF5 -> Type.ITF
                LabelType.GS1_DATABAR -> Type.GS1
                LabelType.GS1_DATABAR_EXP -> Type.GS1
                LabelType.GS1_DATABAR_LIM -> Type.GS1
                LabelType.PDF417 -> Type.PDF417
                LabelType.UPCE0,
                LabelType.UPCE1 -> Type.UPCE
                LabelType.UPCA -> Type.UPCA
                LabelType.CODABAR -> Type.CODABAR
                LabelType.QRCODE -> Type.QR_CODE
                LabelType.DATAMATRIX -> Type.DATA_MATRIX
                else -> { Type.OTHER }
            }

            override fun onPostExecute(result: ExternalIdentifier.ScanId) {
                // Runs on the main thread. It reads the callback at delivery time, so a result
                // arriving after release goes nowhere.
                zebraBarcodeScanner.onScannedCallback?.processBarcode(result)
            }
        }
    }
}
