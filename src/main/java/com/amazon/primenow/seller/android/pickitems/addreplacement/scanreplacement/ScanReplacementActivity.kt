/*
 * Lets the user scan a barcode to pick a replacement product and returns the choice to the calling
 * activity through setResult. onCreate builds a Dagger component from two required intent extras
 * and the application's store component, injects the presenter and attaches this activity to it.
 * Scans reach the presenter through onScan. The presenter then calls the View methods to list
 * candidate products in a dialog, show a lookup error, or set the result. The dialog, its list and
 * its manual-replacement button all come from one lazily inflated layout, and isDisplayingDialog
 * records whether that dialog is open.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.scanreplacement

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.ItemActivity
import com.amazon.primenow.seller.android.common.extensions.logTapEvent
import com.amazon.primenow.seller.android.common.extensions.presentInputAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanViewListener
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.pickitems.addreplacement.scanreplacement.adapter.ScanResultsAdapter
import com.amazon.primenow.seller.android.scan.accessories.AccessoryStateListener
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import javax.inject.Inject

class ScanReplacementActivity : ItemActivity(), ScanReplacementContract.View,
    HasVerticalRecyclerView, ScanViewListener, AccessoryStateListener {
    @Inject
    lateinit var presenter: ScanReplacementPresenter

    @Inject
    lateinit var imageFetcher: ImageFetcher
    /**
     * Set true when the results dialog is shown, and reset by the dialog's dismiss listener and by
     * finishView; onDestroy dismisses the dialog only when this is true.
     */
    private var isDisplayingDialog: Boolean = false
    /**
     * Once fallbackToCamera sets this, the shown code never clears it, so camera instructions stay
     * for the rest of this activity's life.
     */
    private var scannerFallback: Boolean = false
    private val scanView: ScanView by lazyView(R.id.scan_view)
    /**
     * Read lazily, first while the component is built in onCreate; a missing extra, or one of
     * another type, throws IllegalArgumentException there.
     */
    private val procurementItem: TaskItem by lazy {
        intent.getSerializableExtra("ProcurementItem") as? TaskItem
            ?: throw IllegalArgumentException("ProcurementItem is missing in arguments for ${this::class.java.simpleName}")
    }

    private val aggregateProcurementListId: ProcurementListIdentity by lazy {
        intent.getSerializableExtra("AggregateProcurementListIdentity") as? ProcurementListIdentity
            ?: throw IllegalArgumentException("AggregateProcurementListIdentity is missing in arguments for ${this::class.java.simpleName}")
    }
    override val pageId: String = "ScanReplacement"
    /**
     * Inflated without a parent because it becomes the dialog's view; recyclerView and
     * manualReplacementButton are looked up in this view, not in the activity layout.
     */
    private val dialogContent: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.dialog_recycler, null)
    }
    override val recyclerView: RecyclerView by lazy { dialogContent.findViewById<RecyclerView>(R.id.dialog_recycler) }
    private val manualReplacementButton: TextView by lazy { dialogContent.findViewById<TextView>(R.id.manual_replacement_button) }
    /**
     * The dismiss listener also runs when the user closes the dialog with back or an outside tap,
     * so the flag stays accurate in those cases too.
     */
    private val scanResultsDialog: AlertDialog by lazy {
        AlertDialog.Builder(this).setView(dialogContent).setOnDismissListener {
            isDisplayingDialog = false
        }.create()
    }

    /**
     * Starts with no results and uses the presenter as its listener, so it must not be read before
     * injection has set presenter.
     */
    final override val adapter: ScanResultsAdapter by lazy {
        ScanResultsAdapter(
            context = this,
            scanResults = emptyList(),
            listener = presenter,
            imageFetcher = imageFetcher
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_scanner_1d)

        // With no store component, the activity finishes before injection and presenter stays
        // uninitialized, which is why onDestroy checks isInitialized.
        val component = (application as MainApplication).storeComponent ?: run {
            finish()
            return
        }
        DaggerScanReplacementComponent.builder()
            .procurementItem(procurementItem)
            .aggregateProcurementListId(aggregateProcurementListId)
            .storeComponent(component)
            .build()
            .inject(this)

        // Set before onViewAttached so the value is already in place when the presenter is
        // attached.
        presenter.itemFieldsReadOnly = intent.getBooleanExtra("ItemFieldsReadOnly", false)
        presenter.onViewAttached(this)
        configureViews()
        setTitle(R.string.scan_replacement_title)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, then reapplies the instructions, because scannerFallback may have
        // changed while the activity was away.
        scanView.resetLastScannedCode()
        configureScannerView()
    }

    private fun configureViews() {
        manualReplacementButton.setLoggableOnClickListener("ManualReplacementButton") {
            finishView()
        }
    }

    override fun onDestroy() {
        // Dismissed before destruction so the dialog window is not left attached to a destroyed
        // activity.
        if (isDisplayingDialog) scanResultsDialog.dismiss()
        super.onDestroy()
        if (::presenter.isInitialized) presenter.onViewDetached()
    }

    /**
     * Positive feedback is returned at once, and the barcode lookup is passed along as the
     * callback carried with that feedback.
     */
    override fun onScan(scanId: ExternalIdentifier.ScanId): OnScanFeedback = OnScanFeedback(
        ScanFeedback.POSITIVE
    ) { presenter.searchByBarcode(scanId) }

    override fun getCurrentScannerMethod(): ScannerMethod = presenter.selectedScannerMethod

    override fun isAccessoryScannerSupported(): Boolean = presenter.accessoryScannerSupported

    override fun acceptScanResult(
        product: Product,
        scanId: ExternalIdentifier.ScanId,
        extractedPrice: Double?
    ) {
        val data = Intent()
        data.putExtra(ScanReplacementContract.productKey, product)
        data.putExtra(ScanReplacementContract.scanIdKey, scanId)
        // The price extra is written only when a price was extracted, so a caller finds no
        // priceKey entry when there is none; this method sets the result but does not finish.
        extractedPrice?.let { data.putExtra(ScanReplacementContract.priceKey, extractedPrice) }
        setResult(RESULT_OK, data)
    }

    override fun setScanId(id: ExternalIdentifier.ScanId) {
        val data = Intent()
        data.putExtra(ScanReplacementContract.scanIdKey, id)
        // The result is cancelled but still carries the scanned id, so the caller can see which
        // code was scanned without a product being chosen.
        setResult(RESULT_CANCELED, data)
    }

    override fun finishView() {
        // Reading scanResultsDialog here creates the dialog if it was never shown; the flag is
        // cleared explicitly as well as by the dismiss listener.
        scanResultsDialog.dismiss()
        isDisplayingDialog = false
        finish()
    }

    override fun displayScanResults(products: List<Product>) {
        // The adapter is refilled and the recycler view is reconfigured on every call, before the
        // dialog is shown.
        isDisplayingDialog = true
        adapter.updateData(products)
        configureRecyclerView()
        scanResultsDialog.show()
    }

    override fun displayProductLookupError() {
        val message = getString(R.string.scan_lookup_failed)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun displayCustomCodeInput() {
        presentInputAlert(R.string.custom_code) { confirmed, code ->
            if (confirmed && code != null) {
                // The typed code is wrapped as a MANUAL_INPUT scan id with the MANUAL method and
                // handed to the scan view, so it goes through the same handling as a scanned code.
                findViewById<ScanView>(R.id.scan_view)
                    ?.onHandleScanId(
                        ExternalIdentifier.ScanId(
                            code,
                            ExternalIdentifier.ScanId.Type.MANUAL_INPUT,
                            ScannerMethod.MANUAL
                        )
                    )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (presenter.isDebugScannerEnabled()) {
            // The string resource id serves as both the item id and its title, which is what
            // onOptionsItemSelected and logLabelForOptionsItem match on.
            menu.add(0, R.string.custom_code, 0, R.string.custom_code)
            return super.onCreateOptionsMenu(menu)
        }

        // Returning false shows no options menu when the debug scanner is off.
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the custom-code item has a label, so other items are not logged.
        logLabelForOptionsItem(item)?.let { item.logTapEvent(it) }
        return when (item.itemId) {
            R.string.custom_code -> {
                presenter.onCustomCodeButtonClicked()
                true
            }
            // Respect available default behaviors
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun logLabelForOptionsItem(menuItem: MenuItem): String? = when (menuItem.itemId) {
        R.string.custom_code -> "CustomCode"
        else -> null
    }

    private fun configureScannerView() {
        // Infrared instructions are shown only while the integrated scanner is enabled and no
        // camera fallback has happened; otherwise camera instructions are shown.
        if (presenter.isIntegratedScannerEnabled() && !scannerFallback) {
            scanView.configureInfraredScannerInstructions()
        } else {
            scanView.configureCameraScannerInstructions()
        }
    }

    override fun fallbackToCamera() {
        scannerFallback = true
        configureScannerView()
    }
}
