/*
 * Runs a scan screen that turns one scanned or typed weight code into an activity result. Dagger
 * injects a ScanWeightPresenter from the store-level graph. Scans from ScanView arrive in onScan
 * and go to the presenter along with the parser config taken from the launching intent. The
 * outcome comes back through the ScanWeightContract.View callbacks, which set RESULT_OK with the
 * weight string, set RESULT_CANCELED, or finish. The scanner mode shown depends on presenter flags
 * and on a camera fallback flag that only ever moves to true.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.scanweight

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.ItemActivity
import com.amazon.primenow.seller.android.common.extensions.logTapEvent
import com.amazon.primenow.seller.android.common.extensions.presentInputAlert
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.merchantconfig.model.WeightQRCodeParserConfig
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanViewListener
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.scan.accessories.AccessoryStateListener
import javax.inject.Inject

/**
 * Activity to scan a weight code and return the extracted weight as the activity result
 */

class ScanWeightActivity : ItemActivity(), ScanWeightContract.View, ScanViewListener, AccessoryStateListener {
    @Inject
    lateinit var presenter: ScanWeightPresenter

    /**
     * Once fallbackToCamera sets this, it stays true for this instance, so every later onResume
     * keeps showing the camera instructions.
     */
    private var scannerFallback = false

    override val pageId = "ScanWeight"

    /**
     * Read lazily, so an intent without the serialized config does not fail at creation; it throws
     * IllegalArgumentException on the first scan instead.
     */
    private val weightCodeParserConfig: WeightQRCodeParserConfig by lazy {
        val config: WeightQRCodeParserConfig? = intent.getSerializableExtra(ScanWeightContract.weightQRCodeParserConfigKey) as? WeightQRCodeParserConfig
        config ?: throw IllegalArgumentException("WeightQRCodeParserConfig is missing in arguments for ${javaClass.simpleName}")
    }

    private val scanView: ScanView by lazyView(R.id.scan_view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanner_1d)
        // Without a store component there is nothing to inject from, so the screen closes and
        // presenter stays uninitialized.
        val storeComponent: StoreComponent? = (application as MainApplication).storeComponent
        if (storeComponent != null) {
            DaggerScanWeightComponent
                    .builder()
                    .storeComponent(storeComponent)
                    .build()
                    .inject(this)
            // Paired with onViewDetached in onDestroy; until then the presenter queues its view calls.
            presenter.onViewAttached(this)
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume so the instructions match the current integrated-scanner setting
        // and the fallback flag.
        scanView.apply {
            resetLastScannedCode()
            configureScannerView()
        }
    }

    override fun getCurrentScannerMethod(): ScannerMethod {
        return presenter.selectedScannerMethod
    }

    override fun isAccessoryScannerSupported(): Boolean {
        return presenter.accessoryScannerSupported
    }

    override fun onScan(scanId: ExternalIdentifier.ScanId): OnScanFeedback {
        presenter.parseWeight(scanId, weightCodeParserConfig)
        // The result of parseWeight is not awaited here, so the scanner feedback is POSITIVE for
        // every code, parseable or not.
        return OnScanFeedback(ScanFeedback.POSITIVE)
    }

    /**
     * Only sets the result; this call does not finish the activity.
     */
    override fun acceptScanResult(extractedWeight: String) {
        val intent: Intent = Intent()
        intent.putExtra(ScanWeightContract.weightKey, extractedWeight)
        setResult(RESULT_OK, intent)
    }

    /**
     * The cancelled result carries an empty intent, so the caller finds no weightKey extra.
     */
    override fun resetWeightFields() {
        val intent: Intent = Intent()
        setResult(RESULT_CANCELED, intent)
    }

    override fun fallbackToCamera() {
        scannerFallback = true
        configureScannerView()
    }

    override fun finishView() {
        finish()
    }

    override fun displayScanWeightError() {
        Toast.makeText(this, getString(R.string.scan_weight_failed), Toast.LENGTH_SHORT).show()
    }

    override fun displayCustomCodeInput() {
        presentInputAlert(R.string.custom_code) { accept, input ->
            if (accept && input != null) {
                // The typed code is passed to the scan view as a MANUAL_INPUT scan id; a dismissed
                // dialog or null input does nothing.
                findViewById<ScanView>(R.id.scan_view)?.onHandleScanId(ExternalIdentifier.ScanId(input, ExternalIdentifier.ScanId.Type.MANUAL_INPUT, ScannerMethod.MANUAL))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The string resource id doubles as the menu item id, which onOptionsItemSelected matches
        // on; returning false keeps the menu hidden when debug scanning is off.
        if (presenter.isDebugScannerEnabled()) {
            menu.add(Menu.NONE, R.string.custom_code, Menu.NONE, R.string.custom_code)
            return super.onCreateOptionsMenu(menu)
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        logLabelForOptionsItem(item)?.apply { item.logTapEvent(this) }
        return when (item.itemId) {
            R.string.custom_code -> {
                presenter.onCustomCodeButtonClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun logLabelForOptionsItem(item: MenuItem): String? {
        return when (item.itemId) {
            R.string.custom_code -> "CustomCode"
            else -> null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards the early-finish path in onCreate where injection never ran; reading an
        // uninitialized lateinit would throw.
        if (::presenter.isInitialized) {
            presenter.onViewDetached()
        }
    }

    private fun configureScannerView() {
        // The integrated scanner is used only while it is enabled and no fallback has happened;
        // every other case shows camera instructions.
        when {
            // Integrated scanner
            (presenter.isIntegratedScannerEnabled() && !scannerFallback) -> {
                scanView.configureInfraredScannerInstructions()
            }
            // Camera Feed
            else -> {
                scanView.configureCameraScannerInstructions()
            }
        }
    }
}
