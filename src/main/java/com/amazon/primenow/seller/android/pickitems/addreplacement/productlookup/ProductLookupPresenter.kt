/*
 * Runs a replacement-product text search and sends the results to the view. Each assignment to
 * searchText starts a product service search. The callback then shows either a result list, a
 * no-results text or a failure dialog. Only the latest request is held in pendingRequest, and each
 * new search or cleared text cancels the one before it. View access comes from the delegated
 * presenter, and a clicked result is handed back to the view.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.productlookup

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.SearchReplacementEvent
import com.amazon.primenow.seller.android.core.networkclient.CancelableRequest
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import kotlin.properties.Delegates

class ProductLookupPresenter(
    private val presenter: Presenter<ProductLookupContract.View>,
    private val productService: ProductService,
    private val requestedItem: TaskItem,
    private val aggregateProcurementListId: ProcurementListIdentity
): Presenter<ProductLookupContract.View> by presenter, ProductLookupContract.SearchResultClickedListener {

    /**
     * The observable delegate fires on every assignment, even one with an unchanged value, so
     * setting the same text again repeats the search.
     */
    var searchText: String by Delegates.observable("") { _, _, newText -> searchByTitle(newText) }
    /**
     * This flag is read when a response arrives, not when the request is sent, so changing it
     * mid-search affects the filtering of that response.
     */
    var itemFieldsReadOnly: Boolean = false
    private var pendingRequest: CancelableRequest? = null

    internal fun searchByTitle(searchText: String) {
        // Empty text clears the suggestions and cancels any running search without calling the
        // service.
        if (searchText.isEmpty()) {
            pendingRequest?.cancel()
            pendingRequest = null
            view {
                showRecyclerView()
                updateSearchSuggestions(emptyList())
            }
            return
        }

        view { showProgressBar() }
        // Cancelling before replacing the request keeps only one search outstanding at a time.
        pendingRequest?.cancel()
        pendingRequest = productService.searchReplacement(
            searchText.uppercase(),
            ExternalIdentifier.ScanId.Type.MANUAL_INPUT,
            requestedItem.asin,
            requestedItem.orderId,
            aggregateProcurementListId.aggregationIdType.compatibilityTransform().toString(),
            object : ServiceCallbackWithResponse<List<Product>> {
                override fun onSuccess(successResponse: List<Product>) {
                    pendingRequest = null
                    // With read-only item fields, only products that carry a positive price are offered
                    val productList = successResponse.run {
                        // A missing price counts as 0.0, so such products are dropped. For
                        // example, prices 0.0 and null are removed while 1.5 is kept.
                        if (itemFieldsReadOnly) filter { product -> (product.pricing?.price?.value ?: 0.0) > 0.0 } else successResponse
                    }

                    view {
                        updateSearchSuggestions(productList)
                        if (productList.isNotEmpty()) {
                            showRecyclerView()
                        } else {
                            showNoResultsText()
                        }
                    }
                    // The log records the ASINs of the full unfiltered response, not just the
                    // products shown.
                    Logger.log(
                        SearchReplacementEvent(requestedItem.asin,
                            searchText,
                            "textResId", ScannerMethod.NONE,
                            successResponse.map { it.asin })
                    )
                }

                override fun onError(errorResponse: ErrorResponse) {
                    pendingRequest = null
                    // A cancelled request shows no dialog and logs nothing, but the list is still
                    // made visible below.
                    if (errorResponse.type != ErrorResponse.Type.REQUEST_CANCELED) {
                        view { displaySearchFailedDialog() }
                        Logger.log(
                            SearchReplacementEvent(requestedItem.asin,
                                searchText,
                                "textResId",
                                ScannerMethod.NONE,
                                null,
                                errorResponse)
                        )
                    }
                    view { showRecyclerView() }
                }
            })

    }

    override fun onSearchResultClicked(product: Product) {
        view { acceptSearchResult(product) }
    }

    /**
     * Cancels the outstanding search, if one is pending.
     */
    fun cleanUp() = pendingRequest?.cancel()
}
