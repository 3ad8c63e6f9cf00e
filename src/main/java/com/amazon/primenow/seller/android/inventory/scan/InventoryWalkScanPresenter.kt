/*
 * Turns a scanned code into a product search and sends the view one of three outcomes, depending
 * on how many products come back. The scanner flags are property delegates over shared mutables,
 * so each read returns the value held at that moment. searchByScanCode starts the search, keeps
 * its handle in pendingRequest and suspends until the search callback resumes it. A click on an
 * entry in the results list opens that product's details.
 */
package com.amazon.primenow.seller.android.inventory.scan

import com.amazon.primenow.seller.android.common.ScanResultClickListener
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.interactors.InventoryAuditInteractable
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ScanProductEvent
import com.amazon.primenow.seller.android.core.logging.events.UpdateProductAvailabilityEvent
import com.amazon.primenow.seller.android.core.networkclient.CancelableRequest
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.inventory.InventoryWalkContract
import com.amazon.primenow.seller.android.inventory.list.InventoryWalkItemListPresenter
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Inherits the product list handling from InventoryWalkItemListPresenter and handles result clicks
 * through ScanResultClickListener.
 */
class InventoryWalkScanPresenter(
    presenter : Presenter<InventoryWalkContract.ScanItemView>,
    private val inventoryInteractor: InventoryAuditInteractable,
    overrideDebugScannerEnabled : ReadOnlySharedMutable<Boolean>,
    overrideScannerMethod : SharedMutable<ScannerMethod>,
    accessoryScannerSupported : ReadOnlySharedMutable<Boolean>,
) : InventoryWalkItemListPresenter<InventoryWalkContract.ScanItemView>(presenter), ScanResultClickListener<ProductAuditItem> {

    /**
     * Holds the search that is in flight. A new search cancels it, and both callbacks set it back
     * to null.
     */
    private var pendingRequest: CancelableRequest? = null
    override val inputMethod: UpdateProductAvailabilityEvent.InputMethod = UpdateProductAvailabilityEvent.InputMethod.SCAN

    // Debug scanner feature
    private val debugScannerEnabled: Boolean? by overrideDebugScannerEnabled

    /**
     * A null or false stored value both read as false.
     */
    val isDebugScannerEnabled
        get() = debugScannerEnabled == true

    // Scanner features
    val selectedScannerMethod : ScannerMethod by overrideScannerMethod
    val accessoryScannerSupported by accessoryScannerSupported
    /**
     * Compares the delegated method on every read, so a later change to overrideScannerMethod
     * shows up here.
     */
    val isIntegratedScannerEnabled
        get() = selectedScannerMethod == ScannerMethod.INTEGRATED

    /**
     * Searches for any items matching the [scanId].
     * @param scanId Identifier to search for matching items.
     */
    suspend fun searchByScanCode(scanId: ExternalIdentifier): ScanFeedback = suspendCoroutine { continuation ->
        view { showProgressDialog() }
        // Cancels any earlier search before this handle is replaced, so pendingRequest tracks only
        // the latest search.
        pendingRequest?.cancel()
        pendingRequest = inventoryInteractor.searchProduct(
            scanId.code,
            isPriceRequired = false,
            isQuantityRequired = true,
            scanType = scanId.type.canonicalName,
            object : ServiceCallbackWithResponse<List<ProductAuditItem>> {
                // Picks a path by result count: 3 items replace the list, 1 item opens its
                // details, and 0 items set products to null.
                override fun onSuccess(successResponse: List<ProductAuditItem>) {
                    // Clearing the handle here means the next search does not call cancel on a
                    // request that has already finished.
                    pendingRequest = null
                    // Handle items returned:
                    if (successResponse.size > 1) {
                        // Multiple items found.  Update the item list.
                        products = successResponse
                    } else if (successResponse.size == 1) {
                        // Single item found.  Navigate to item details.
                        view { navigateToItemDetails(successResponse[0], null, inputMethod) }
                    } else {
                        // No items found.
                        view { products = null }
                    }
                    view { dismissProgressDialog() }
                    // The event carries the full response list, whichever branch ran.
                    Logger.log(ScanProductEvent(scanId, successResponse))
                    // Resumes with NONE on every count, so the caller's feedback does not change
                    // with the result.
                    continuation.resume(ScanFeedback.NONE)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    pendingRequest = null
                    // Shows the search error before dismissing the progress dialog opened at the
                    // start of the search.
                    view {
                        handleSearchError()
                        dismissProgressDialog()
                    }
                    Logger.log(ScanProductEvent(scanId, errorResponse = errorResponse))
                    // Resumes with NONE, the same as on success.
                    continuation.resume(ScanFeedback.NONE)
                }
            })
    }

    override fun onScanResultClick(scanResult: ProductAuditItem) {
        // Passes null for the second argument and always marks the input method as SCAN.
        view { navigateToItemDetails(scanResult, null, UpdateProductAvailabilityEvent.InputMethod.SCAN) }
    }

}
