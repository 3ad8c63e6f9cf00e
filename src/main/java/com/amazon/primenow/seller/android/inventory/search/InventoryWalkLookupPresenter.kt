/*
 * Runs the lookup screen's product search for InventoryWalkLookupPresenter's view. Writing
 * searchText triggers updateInventoryList, which cancels any pending request and then clears
 * products or starts a new search. Results that are already in the store's cache are dropped
 * before they become products. Only one request is tracked at a time in pendingRequest, and it is
 * reset on each reply.
 */
package com.amazon.primenow.seller.android.inventory.search

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.interactors.InventoryAuditInteractable
import com.amazon.primenow.seller.android.core.inventory.InventoryProductStore
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem
import com.amazon.primenow.seller.android.core.logging.events.UpdateProductAvailabilityEvent
import com.amazon.primenow.seller.android.core.networkclient.CancelableRequest
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.inventory.InventoryWalkContract
import com.amazon.primenow.seller.android.inventory.list.InventoryWalkItemListPresenter
import java.util.Locale
import kotlin.properties.Delegates

class InventoryWalkLookupPresenter(
    presenter: Presenter<InventoryWalkContract.LookupInventoryWalkView>,
    private val store: InventoryProductStore,
    private val inventoryInteractor: InventoryAuditInteractable
) : InventoryWalkItemListPresenter<InventoryWalkContract.LookupInventoryWalkView>(presenter) {

    /**
     * Holds the in-flight search so a newer query or a cleared search can cancel it; it is null
     * when idle.
     */
    private var pendingRequest: CancelableRequest? = null

    override val inputMethod: UpdateProductAvailabilityEvent.InputMethod
        get() = UpdateProductAvailabilityEvent.InputMethod.SEARCH

    /**
     * A new search runs when the text changes or when there are no products. Otherwise the view
     * only redraws: writing "milk" again while "milk" results are shown calls updateItems and
     * sends no request.
     */
    var searchText: String by Delegates.observable("") { _, old, new ->
        if ((old != new) || products.isNullOrEmpty()) {
            updateInventoryList(new)
        } else {
            view {
                updateItems(this@InventoryWalkLookupPresenter)
            }
        }
    }

    override fun updateInventoryList(searchText: String?) {
        // The cancel comes first, so even a null text stops a request that is still running.
        pendingRequest?.cancel()

        when {
            searchText == null -> {
                return
            }

            searchText.isEmpty() -> {
                // Clearing search means no current products
                products = null
            }

            else -> {
                // The text is upper-cased with Locale.ROOT so the query does not depend on the
                // device locale: "abc" is sent as "ABC".
                pendingRequest = inventoryInteractor.searchProduct(
                    searchText.uppercase(Locale.ROOT),
                    false,
                    true,
                    ExternalIdentifier.ScanId.Type.MANUAL_INPUT.canonicalName,
                    object : ServiceCallbackWithResponse<List<ProductAuditItem>> {
                        override fun onSuccess(successResponse: List<ProductAuditItem>) {
                            pendingRequest = null
                            // A result is dropped if the cache already holds an equal item: a
                            // reply of [A, B] with B cached leaves products as [A].
                            products = successResponse.filterNot { store.getAllCachedProducts().contains(it) }
                        }

                        override fun onError(errorResponse: ErrorResponse) {
                            pendingRequest = null
                            // Don't show an error if the request was canceled
                            if (errorResponse.type != ErrorResponse.Type.REQUEST_CANCELED) {
                                view { handleSearchFailure() }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Navigation to scanning is left entirely to the view.
     */
    fun onScanButtonPressed() {
        view { navigateToScanInventoryItem() }
    }
}
