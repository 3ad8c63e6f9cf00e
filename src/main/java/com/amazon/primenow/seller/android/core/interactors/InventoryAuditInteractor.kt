/*
 * Wraps the inventory audit and product services in lambda-based calls for audit screens. Audit
 * lists and items are enriched with product data from ItemDataProvider inside coroutines. Two
 * ExpiringCaches hold the list identities and the enriched lists. lists and list may call
 * onSuccess twice: first with a cached value, then with the network result, which also refreshes
 * the cache. Quantity and status updates go to the audit service when hasInventoryAudit is set,
 * and otherwise to product availability through InventoryProductStore. Successful audit updates
 * strip the item's SKU out of the cached lists.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.cache.ExpiringCache
import com.amazon.primenow.seller.android.core.inventory.InventoryAuditService
import com.amazon.primenow.seller.android.core.inventory.InventoryProductStore
import com.amazon.primenow.seller.android.core.inventory.model.AuditCategory
import com.amazon.primenow.seller.android.core.inventory.model.AuditItem
import com.amazon.primenow.seller.android.core.inventory.model.AuditList
import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.core.inventory.model.AuditStatus
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditCategory
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditList
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UpdateProductAvailabilityEvent
import com.amazon.primenow.seller.android.core.logging.events.UpdateProductAvailabilityEvent.InputMethod
import com.amazon.primenow.seller.android.core.networkclient.CancelableRequest
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * hasInventoryAudit is fixed at construction and picks the backend for every update call; the
 * given scope is delegated, so each launch below runs in the caller's scope.
 */
class InventoryAuditInteractor(
    private val hasInventoryAudit: Boolean,
    private val store: InventoryProductStore,
    private val productService: ProductService,
    private val auditService: InventoryAuditService,
    private val provider: ItemDataProvider,
    coroutineScope: CoroutineScope
) : InventoryAuditInteractable,
    CoroutineScope by coroutineScope {
    /**
     * The only key ever used with auditListIdentityCache, so that cache holds at most one entry.
     */
    private val auditListIdentityKey = "AuditListIdentity"
    private val auditListIdentityCache = ExpiringCache<String, List<AuditListIdentity>>()
    /**
     * Entries are replaced by list and rewritten in place by removeItem, so cached lists lose
     * items as they are audited.
     */
    private val auditListCache = ExpiringCache<AuditListIdentity, ProductAuditList>()

    override fun lists(
        forceRefresh: Boolean,
        onSuccess: (List<AuditListIdentity>) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        // Clearing first means no stale cached value is delivered before the network response.
        if (forceRefresh) {
            auditListIdentityCache.clear()
        }
        // The cached value is delivered at once, but the service call below still runs, so callers
        // must accept a second onSuccess; with nothing cached, only the network result arrives.
        auditListIdentityCache.get(auditListIdentityKey)?.let {
            onSuccess(it)
        }
        auditService.lists(
            object : ServiceCallbackWithResponse<List<AuditListIdentity>> {
                override fun onSuccess(successResponse: List<AuditListIdentity>) {
                    // The caller is notified before the cache is written; an exception thrown from
                    // onSuccess would leave the cache unset.
                    onSuccess(successResponse)
                    auditListIdentityCache.set(auditListIdentityKey, successResponse)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    onError(errorResponse)
                }
            }
        )
    }

    override fun list(
        listIdentity: AuditListIdentity,
        forceRefresh: Boolean,
        onSuccess: (ProductAuditList) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        // Only this identity's entry is dropped; other cached lists stay valid.
        if (forceRefresh) {
            auditListCache.remove(listIdentity)
        }
        auditListCache.get(listIdentity)?.let {
            onSuccess(it)
        }
        auditService.list(
            listId = listIdentity.id,
            callback = object : ServiceCallbackWithResponse<AuditList> {
                override fun onSuccess(successResponse: AuditList) {
                    // Enrichment runs in a coroutine in the delegated scope, so the service
                    // callback returns without waiting for the product data.
                    launch {
                        // Only unaudited ASINs are collected: a category with items A (audited), B
                        // and C yields [B, C], and null item lists add nothing.
                        val asins = successResponse.categories.map(InventoryAuditInteractor::asins)
                            .flatten()
                        // Per-category maps are merged into one; if an ASIN appears in two
                        // categories, associate keeps the SKU from the later category.
                        val asinToSkuMap =
                            successResponse.categories
                                .map(InventoryAuditInteractor::asinToSkuMap)
                                .map(Map<String, String>::entries)
                                .flatten()
                                .associate { it.key to it.value }

                        val inventoryProductData = provider.fetchItemData(asins, asinToSkuMap, null)

                        val list =
                            ProductAuditList(
                                auditList = successResponse,
                                auditListIdentity = listIdentity,
                                itemData = inventoryProductData
                            )
                        // Same order as lists: callback first, then the cache.
                        onSuccess(list)
                        auditListCache.set(listIdentity, list)
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {
                    onError(errorResponse)
                }
            }
        )
    }

    /**
     * Unlike lists and list, items has no cache and always goes to the service.
     */
    override fun items(
        status: AuditStatus,
        onSuccess: (List<ProductAuditItem>) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        auditService.items(
            status = status,
            callback = object : ServiceCallbackWithResponse<List<AuditItem>> {
                override fun onSuccess(successResponse: List<AuditItem>) {
                    launch {
                        val asins = successResponse.map { it.asin }
                        val asinToSkuMap =
                            successResponse.map { it.asin to it.sku }.toMap()

                        val inventoryProductData = provider.fetchItemData(asins, asinToSkuMap, null)

                        // Items for which productAuditItem returns null are dropped from the
                        // result.
                        onSuccess(successResponse.mapNotNull { it.productAuditItem(inventoryProductData) })
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {
                    onError(errorResponse)
                }
            }
        )
    }

    override fun updateQuantity(
        item: ProductAuditItem,
        quantity: Int,
        inputMethod: InputMethod,
        listId: String?,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        // The audit path records the new quantity against the list; the other path only sets
        // product availability.
        if (hasInventoryAudit) {
            auditService.update(
                sku = item.merchantSku,
                asin = item.asin,
                quantity = quantity,
                listId = listId,
                callback = object : ServiceCallbackNoContent {
                    override fun onSuccess() {
                        logEvent(item, quantity, inputMethod)
                        // Removing the SKU keeps cached lists in step with the audit, so a later
                        // cached list delivery no longer shows this item.
                        removeItem(item.merchantSku)
                        onSuccess()
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        onError(errorResponse)
                    }
                }
            )
        } else {
            // Caching happens before the request, so a later updateStatus can read this item's
            // quantity; it stays cached even if the request fails.
            store.cacheProduct(item)
            productService.setProductAvailability(
                merchantSku = item.merchantSku,
                quantity = quantity,
                callback = object : ServiceCallbackNoContent {
                    override fun onSuccess() {
                        logEvent(item, quantity, inputMethod)
                        onSuccess()
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        onError(errorResponse)
                    }
                }
            )
        }
    }

    override fun updateStatus(
        item: ProductAuditItem,
        status: AuditStatus,
        inputMethod: InputMethod,
        listId: String?,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        if (hasInventoryAudit) {
            auditService.update(
                sku = item.merchantSku,
                asin = item.asin,
                status = status,
                listId = listId,
                callback = object : ServiceCallbackNoContent {
                    override fun onSuccess() {
                        // Logs the item's existing quantity, since a status update carries no new
                        // quantity.
                        logEvent(item, item.quantity, inputMethod)
                        // Other statuses leave the item in the cached lists.
                        if (status == AuditStatus.AUDITED) {
                            removeItem(item.merchantSku)
                        }
                        onSuccess()
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        onError(errorResponse)
                    }
                }
            )
        } else {
            productService.setProductAvailability(
                merchantSku = item.merchantSku,
                quantity = store.fetchCachedProduct(item.merchantSku)?.quantity ?: 1,
                callback = object : ServiceCallbackNoContent {
                    override fun onSuccess() {
                        logEvent(item, item.quantity, inputMethod)
                        // The cached product is cleared only on success, so after an error a retry
                        // still finds the earlier quantity.
                        store.clearProduct(item.merchantSku)
                        onSuccess()
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        onError(errorResponse)
                    }
                }
            )
        }
    }

    /**
     * Walks cached lists in key order and, in the first category that held the SKU, rewrites that
     * category without it, then returns; other categories or lists holding the same SKU keep it.
     */
    private fun removeItem(sku: String) {
        for (listIdentity in auditListCache.getKeys()) {
            val list = auditListCache.get(listIdentity)
            if (list != null) {
                for (category in list.categories) {
                    var extractedCategory: ProductAuditCategory? = null
                    // removeAll works on a copy and returns true only if something was removed, so
                    // unchanged categories are never copied; categories with null items are
                    // skipped.
                    category.items?.toMutableList()?.run {
                        if (removeAll { it.merchantSku == sku }) {
                            extractedCategory = category.copy(items = this)
                        }
                    }
                    if (extractedCategory != null) {
                        // The edited category is swapped in at the same position so category order
                        // is unchanged, and the cache entry is replaced with a copy of the list.
                        val mutableList = list.categories.toMutableList()
                        val index = mutableList.indexOf(category)
                        mutableList.removeAt(index)
                        mutableList.add(index, extractedCategory!!)
                        auditListCache.set(listIdentity, list.copy(categories = mutableList))
                        return // Item has been found. No need to search anymore
                    }
                }
            }
        }
    }

    /**
     * complete passes results straight through and leaves both caches untouched.
     */
    override fun complete(
        listId: String,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        auditService.complete(
            listId = listId,
            callback = object : ServiceCallbackNoContent {
                override fun onSuccess() {
                    onSuccess()
                }

                override fun onError(errorResponse: ErrorResponse) {
                    onError(errorResponse)
                }
            }
        )
    }

    override fun searchProduct(
        query: String,
        isPriceRequired: Boolean,
        isQuantityRequired: Boolean,
        scanType: String,
        callback: ServiceCallbackWithResponse<in List<ProductAuditItem>>
    ): CancelableRequest {
        // The returned CancelableRequest comes straight from the product service, so cancelling it
        // cancels the search.
        return productService.searchProduct(
            query = query,
            isPriceRequired = isPriceRequired,
            isQuantityRequired = isQuantityRequired,
            scanType = scanType,
            marketplaceId = null,
            orderId = null,
            callback = object : ServiceCallbackWithResponse<List<Product>> {
                override fun onSuccess(successResponse: List<Product>) {
                    // Products without a merchantSku are dropped; the rest start unaudited, with
                    // originalQuantity equal to the current quantity and no category.
                    val list =
                        successResponse.mapNotNull { product ->
                            product.merchantSku?.let { merchantSku ->
                                ProductAuditItem(
                                    merchantSku = merchantSku,
                                    asin = product.asin,
                                    quantity = product.quantity,
                                    originalQuantity = product.quantity,
                                    audited = false,
                                    title = product.title,
                                    category = null,
                                    imageUrl = product.imageUrl,
                                    price = product.pricing
                                )
                            }
                        }
                    callback.onSuccess(list)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    callback.onError(errorResponse)
                }
            }
        )
    }

    /**
     * Every successful update path calls this before its onSuccess callback.
     */
    private fun logEvent(
        item: ProductAuditItem,
        quantity: Int,
        inputMethod: InputMethod
    ) {
        Logger.log(
            UpdateProductAvailabilityEvent(
                product = item,
                quantity = quantity,
                inputMethod = inputMethod
            )
        )
    }

    companion object {
        // Given a category, this method will return a list of unaudited asins
        private fun asins(category: AuditCategory): List<String> = category.items?.run {
            filter { !it.audited }.map { it.asin }
        } ?: emptyList()

        /**
         * Pairs each unaudited item's ASIN with its SKU; a duplicate ASIN keeps the later SKU, and
         * a null item list gives an empty map.
         */
        private fun asinToSkuMap(category: AuditCategory) = category.items?.run {
            filter { !it.audited }.map { it.asin to it.sku }.toMap()
        } ?: emptyMap()
    }
}
