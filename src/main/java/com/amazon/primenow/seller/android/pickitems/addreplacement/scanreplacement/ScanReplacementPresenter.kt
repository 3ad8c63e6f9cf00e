/*
 * Drives the screen where a picker scans a barcode to find a replacement product for a task item,
 * with view calls handled by the wrapped presenter. searchByBarcode records the scan, shows
 * progress and suspends until the product search callback resumes it. Its result either lists
 * several products for the picker, accepts the single match, or hands the bare scan id back before
 * finishing. A later list pick arrives through onScanResultClick, which reuses the scan id stored
 * by the search. Scanner settings are read live through shared mutable delegates.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.scanreplacement

import com.amazon.primenow.seller.android.common.ScanResultClickListener
import com.amazon.primenow.seller.android.core.barcode.ScanCodePriceParser
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.SearchReplacementEvent
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantBarcodeFormat
import com.amazon.primenow.seller.android.core.networkclient.CancelableRequest
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ScanReplacementPresenter(
    private val presenter: Presenter<ScanReplacementContract.View>,
    private val productService: ProductService,
    private val item: TaskItem,
    private val aggregateProcurementListId: ProcurementListIdentity,
    private val merchantBarcodeFormat: MerchantBarcodeFormat?,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean>,
    overrideScannerMethod: SharedMutable<ScannerMethod>,
    accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
): Presenter<ScanReplacementContract.View> by presenter, ScanResultClickListener<Product> {

    /**
     * Formatter tied to the item's price currency; only its currency code is used, passed to
     * ScanCodePriceParser when a result is accepted.
     */
    private val currencyFormatter = CurrencyFormatter.formatter.setCurrency(item.pricing.price.unit)
    /**
     * In-flight product search; cancelled when a new scan starts and cleared to null in both
     * callbacks.
     */
    private var pendingRequest: CancelableRequest? = null
    /**
     * Written by searchByBarcode and read by onScanResultClick; while still null, a result click
     * is ignored.
     */
    private var lastScanId: ExternalIdentifier.ScanId? = null
    var itemFieldsReadOnly = false

    private val debugScannerEnabled by overrideDebugScannerEnabled
    /**
     * Returns true only when the shared value is exactly true.
     */
    fun isDebugScannerEnabled(): Boolean = debugScannerEnabled == true

    val selectedScannerMethod by overrideScannerMethod
    val accessoryScannerSupported by accessoryScannerSupported

    /**
     * True only for the INTEGRATED method; any other selected method gives false.
     */
    fun isIntegratedScannerEnabled(): Boolean = selectedScannerMethod == ScannerMethod.INTEGRATED

    override fun onScanResultClick(scanResult: Product) {
        // The picked product must be paired with the scan that produced the list, so there is
        // nothing to accept before a search.
        val scanId = lastScanId ?: return

        acceptScanResult(scanResult, scanId)
        view {
            finishView()
        }
    }

    fun onCustomCodeButtonClicked() = view {
        displayCustomCodeInput()
    }

    /**
     * Both callbacks resume the continuation with ScanFeedback.NONE, so the caller waits until the
     * search succeeds or fails.
     */
    suspend fun searchByBarcode(scanId: ExternalIdentifier.ScanId) : ScanFeedback = suspendCoroutine {

        view {
            showProgressDialog()
        }
        lastScanId = scanId
        // Cancels any earlier search still pending before this one replaces it.
        pendingRequest?.cancel()
        pendingRequest= productService.searchReplacement(
            scanId.code,
            scanId.type,
            item.asin,
            item.orderId,
            aggregateProcurementListId.aggregationIdType.compatibilityTransform().toString(),
            object : ServiceCallbackWithResponse<List<Product>> {
                override fun onSuccess(successResponse: List<Product>) {
                    pendingRequest = null
                    // With read-only item fields, only results carrying a positive price are usable
                    val filteredResults = if (itemFieldsReadOnly) {
                        // A missing or zero price counts as 0.0 and is dropped, so a result priced
                        // 0.0 is removed while one priced 1.99 stays.
                        successResponse.filter { (it.pricing?.price?.value ?: 0.0) > 0 }
                    } else {
                        successResponse
                    }

                    // Chosen on the filtered count: with 3 results the list is shown and the
                    // screen stays open; with 1 it is accepted directly; with 0 only the scan id
                    // goes back.
                    if (filteredResults.size > 1) {
                        view {
                            displayScanResults(filteredResults)
                        }
                    } else if (filteredResults.size == 1) {
                        acceptScanResult(filteredResults[0], scanId)
                        view {
                            finishView()
                        }
                    } else {
                        view {
                            setScanId(scanId)
                            finishView()
                        }
                    }
                    view {
                        dismissProgressDialog()
                    }
                    // Logs the ASINs of the whole unfiltered response, including results the price
                    // filter removed.
                    Logger.log(SearchReplacementEvent(item.asin, scanId.code, scanId.type.canonicalName, scanId.method, successResponse.map { it.asin }))
                    it.resume(ScanFeedback.NONE)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    pendingRequest = null
                    // On failure the scan id is still handed back, together with the lookup error.
                    view {
                        setScanId(scanId)
                        displayProductLookupError()
                        finishView()
                        dismissProgressDialog()
                    }
                    Logger.log(
                        SearchReplacementEvent(item.asin, scanId.code, scanId.type.canonicalName, scanId.method, errorResponse = errorResponse))
                    it.resume(ScanFeedback.NONE)
                }
            }
        )
    }

    /**
     * The price is parsed from the scan code using the merchant barcode format and the item
     * currency, then passed to the view with the product.
     */
    private fun acceptScanResult(product: Product, scanId: ExternalIdentifier.ScanId) {
        view {
            acceptScanResult(product, scanId, ScanCodePriceParser.getPrice(scanId, currencyFormatter.currencyCode, merchantBarcodeFormat))
        }
    }
}
