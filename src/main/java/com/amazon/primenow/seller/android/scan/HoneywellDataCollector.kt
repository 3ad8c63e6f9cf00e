/*
 * Drives an integrated Honeywell scanner entirely through broadcasts. initializeScanner stores the
 * callback and registers a receiver for the app's barcode action. It then broadcasts a claim
 * asking the data collection service to deliver scans as intents with that same action and
 * category. The callback is told whether setup succeeded. Each received intent becomes a ScanId,
 * with its symbology mapped by transform, or it is reported as a broken barcode. releaseScanner
 * drops the callback, broadcasts a release and unregisters the receiver.
 */
package com.amazon.primenow.seller.android.scan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId.Type.*
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.scanner.ScannerCallback
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod

class HoneywellDataCollector(val context: Context) : BarcodeScanner {

    /**
     * Becomes true only when registering the receiver and sending the claim both finished without
     * an exception.
     */
    private var initialized = false
    /**
     * Nullable so that release can stop delivery. Events that arrive after release hit the ?.
     * calls and are dropped.
     */
    private var onScannedCallback: ScannerCallback? = null

    companion object {
        private const val ACTION_BARCODE_DATA = "com.amazon.primenow.seller.ACTION"
        private const val CATEGORY_BARCODE_DATA = "android.intent.category.DEFAULT"
        private const val CLAIM_SCANNER = "com.honeywell.aidc.action.ACTION_CLAIM_SCANNER"
        private const val ACTION_RELEASE_SCANNER =
            "com.honeywell.aidc.action.ACTION_RELEASE_SCANNER"
        private const val EXTRA_SCANNER = "com.honeywell.aidc.extra.EXTRA_SCANNER"
        private const val EXTRA_PROPERTIES = "com.honeywell.aidc.extra.EXTRA_PROPERTIES"
    }

    /**
     * Returns true whether or not initialization succeeded.
     */
    override fun getCanScan(): Boolean = true

    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == ACTION_BARCODE_DATA) {
                onBarcodeEvent(intent)
            }
        }
    }

    /**
     * A missing version reads as 0, and the intent is then ignored without any callback. With
     * version 1 or higher, a non-empty code id and non-empty data give processBarcode. If either
     * value is null or empty, processBrokenBarcode is called instead.
     */
    private fun onBarcodeEvent(intent: Intent) {
        val SCAN_INTENT_EXTRA_VERSION = "version"
        val SCAN_INTENT_EXTRA_CODE_ID = "codeId"
        val SCAN_INTENT_EXTRA_DATA = "data"

        val version = intent.getIntExtra(SCAN_INTENT_EXTRA_VERSION, 0)

        if (version >= 1) {
            val codeIdVal = intent.getStringExtra(SCAN_INTENT_EXTRA_CODE_ID)
            val data = intent.getStringExtra(SCAN_INTENT_EXTRA_DATA)
            if (!codeIdVal.isNullOrEmpty() && !data.isNullOrEmpty()) {
                onScannedCallback?.processBarcode(
                    ExternalIdentifier.ScanId(
                        data,
                        transform(codeIdVal),
                        ScannerMethod.INTEGRATED
                    )
                )
                // Returning here keeps the broken-barcode report from also firing after a good
                // scan.
                return
            }
            onScannedCallback?.processBrokenBarcode()
        }
    }

    override fun initializeScanner(scannerCallback: ScannerCallback) {
        // The callback is stored before the try, so the initialization result still reaches it
        // when setup throws.
        onScannedCallback = scannerCallback
        try {
            val intentFilter = IntentFilter()
            intentFilter.addAction(ACTION_BARCODE_DATA)
            intentFilter.addCategory(CATEGORY_BARCODE_DATA)
            // From API 33 a runtime receiver must declare whether it is exported. It is exported
            // so the separate scanner service can deliver to it. Older versions use the overload
            // without flags.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(broadCastReceiver, IntentFilter(intentFilter))
            } else {
                context.registerReceiver(
                    broadCastReceiver, IntentFilter(intentFilter), Context.RECEIVER_EXPORTED
                )
            }
            // The claim is sent after registration, so the receiver is already listening when the
            // service starts sending. If registration throws, the claim is skipped and initialized
            // stays false.
            claimScanner()
            initialized = true
        } catch (exception: Exception) {
            initialized = false
            Logger.warn("Exception claiming Honeywell Scanner: $exception")
        }
        // Runs on both the success path and the failure path, passing true or false.
        onScannedCallback?.processIntegratedScannerInitialization(initialized)
    }

    /**
     * The properties turn on data-intent output using this class's own action and category, which
     * match the receiver's filter. They also ask for check digits on EAN-8, EAN-13, UPC-A and
     * UPC-E codes. The explicit package limits the broadcast to that one service.
     */
    private fun claimScanner() {
        val properties = Bundle()
        properties.putBoolean("DPR_DATA_INTENT", true)
        properties.putBoolean("DEC_EAN8_CHECK_DIGIT_TRANSMIT", true)
        properties.putBoolean("DEC_EAN13_CHECK_DIGIT_TRANSMIT", true)
        properties.putBoolean("DEC_UPCA_CHECK_DIGIT_TRANSMIT", true)
        properties.putBoolean("DEC_UPCE_CHECK_DIGIT_TRANSMIT", true)
        properties.putString("DPR_DATA_INTENT_ACTION", ACTION_BARCODE_DATA)
        properties.putString("DPR_DATA_INTENT_CATEGORY", CATEGORY_BARCODE_DATA)
        context.sendBroadcast(
            Intent(CLAIM_SCANNER)
                .setPackage("com.intermec.datacollectionservice")
                .putExtra(EXTRA_SCANNER, "dcs.scanner.imager")
                .putExtra(EXTRA_PROPERTIES, properties)
        )
    }

    override fun releaseScanner() {
        // The callback is cleared first, so a scan that arrives during teardown is dropped.
        onScannedCallback = null
        releaseResources()
        initialized = false
    }

    /**
     * Each step has its own try, so a failed release broadcast still lets the receiver be
     * unregistered. Android throws IllegalArgumentException when unregistering a receiver that is
     * not registered, for example on a second release.
     */
    private fun releaseResources() {
        try {
            context.sendBroadcast(
                Intent(ACTION_RELEASE_SCANNER)
                    .setPackage("com.intermec.datacollectionservice")
            )

        } catch (exception: Exception) {
            Logger.error("Exception releasing scanner: $exception")
        }
        try {
            context.unregisterReceiver(broadCastReceiver)
        } catch (exception: IllegalArgumentException) {
            Logger.warn("Honeywell Scanner receiver was not registered: $exception")
        }
    }

    /**
     * Maps the one-character code id to a ScanId type. For example, "d" gives EAN13. Both "I" and
     * "y" give GS1, and any character not listed gives OTHER.
     */
    private fun transform(symbology: String): ExternalIdentifier.ScanId.Type {
        val type: ExternalIdentifier.ScanId.Type
        type = when (symbology) {
            "A" -> POSTAU
            "B" -> POSTGB
            "C" -> POSTCA
            "D" -> EAN8
            "E" -> UPCE
            "H" -> HANXIN
            "I" -> GS1
            "J" -> ExternalIdentifier.ScanId.Type.POSTJP
            "K" -> POSTKIX
            "L" -> PLANET
            "M" -> ExternalIdentifier.ScanId.Type.IMB
            "N" -> POSTAL
            "P" -> POSTNET
            "Q" -> HK_2_OF_5
            "R" -> PDF417MICRO
            "a" -> CODABAR
            "b" -> CODE39
            "c" -> ExternalIdentifier.ScanId.Type.UPCA
            "d" -> ExternalIdentifier.ScanId.Type.EAN13
            "e" -> ExternalIdentifier.ScanId.Type.ITF
            "f" -> ExternalIdentifier.ScanId.Type.IATA
            "g" -> ExternalIdentifier.ScanId.Type.MSI
            "h" -> ExternalIdentifier.ScanId.Type.CODE11
            "i" -> ExternalIdentifier.ScanId.Type.CODE93
            "j" -> ExternalIdentifier.ScanId.Type.CODE128
            "q" -> ExternalIdentifier.ScanId.Type.CODA_F
            "r" -> ExternalIdentifier.ScanId.Type.PDF417
            "s" -> ExternalIdentifier.ScanId.Type.QR_CODE
            "t" -> ExternalIdentifier.ScanId.Type.TELEPEN
            "w" -> ExternalIdentifier.ScanId.Type.DATA_MATRIX
            "x" -> ExternalIdentifier.ScanId.Type.MAXI
            "y" -> GS1
            "z" -> ExternalIdentifier.ScanId.Type.AZTEC
            "{" -> ExternalIdentifier.ScanId.Type.GS1_LIMITED
            "|" -> ExternalIdentifier.ScanId.Type.GS1_128
            "}" -> ExternalIdentifier.ScanId.Type.GS1_EXPANDED
            "l" -> CODE49
            "m" -> MTF
            "Y" -> NTF
            "V" -> CODA_A
            "T" -> TLC
            "?" -> POSTKR
            "<" -> PARAF
            "," -> INFOMAIL
            else -> ExternalIdentifier.ScanId.Type.OTHER
        }
        return type
    }
}
