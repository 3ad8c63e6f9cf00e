package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.authorization.SignOutContinuation
import com.amazon.primenow.seller.android.core.item.data.ItemDataService
import com.amazon.primenow.seller.android.core.item.data.model.ItemData
import com.amazon.primenow.seller.android.core.item.data.model.ScannableIdType
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable

class ItemDataProvider(
    private val store: ItemDataStore,
    private val service: ItemDataService,
    pluScanning: ReadOnlySharedMutable<Boolean>,
    flexibleBarcodeScanning: ReadOnlySharedMutable<Boolean>,
) : SignOutCallback {
    /**
     * Delegated properties are read on each access, so filtering always sees the current flag
     * values.
     */
    private val pluScanningEnabled : Boolean by pluScanning
    private val flexibleBarcodeScanningEnabled : Boolean by flexibleBarcodeScanning

    override val priority: Int = 0

    /**
     * Fetches item data for the given asins. This will first try to fetch the data from the local cache.
     * If any data does not exist or has expired in the local cache, the service will be called to fetch
     * those new asins. Upon success, the local store is updated with the service data.
     *
     * @param asins The item asins to fetch item data for.
     * @param asinToSkuMap The asin to sku map associated with `asins`
     * @param marketplaceId The marketplace id for which to fetch items
     *
     * @returns All provided asins and their associated item data. Item data that could not be fetched
     * will be excluded from the returned data, rather than throwing an exception.
     */
    suspend fun fetchItemData(
        asins: List<String>,
        asinToSkuMap: Map<String, String>,
        marketplaceId: String?,
    ): Map<String, ItemData> {
        // Expired entries are evicted as a side effect. Filtering happens on read, so a flag
        // change applies to cached data without a refetch.
        val cached = asins.mapNotNull {
            store.fetchCachedItemData(it)?.getFiltered()
        }
        var result = cached.associateBy { it.asin }
        // subtract yields a Set, so duplicate asins in the input are fetched only once.
        val toFetch = asins.subtract(result.keys)
        // Skips the service call entirely when every asin was served from cache.
        if (toFetch.isEmpty()) return result

        // On service failure only the cached items are returned, and the missing asins are left
        // out of the map.
        val new = try {
            service.fetchItemData(toFetch.toList(), asinToSkuMap, marketplaceId)
        } catch (e : Exception) {
            return result
        }

        // If caching throws partway, result stays cached-only, though some fetched items may
        // already be stored.
        try {
            // Unfiltered data is stored so later flag changes can still expose PLU ids.
            new.forEach { store.cacheItemData(it) }
            // With map +, the right side wins, so a cached entry overrides a fetched one for the
            // same asin. For example, new {A, B} + cached {B} keeps the cached B.
            result = new.map { it.getFiltered() }.associateBy { it.asin } + result
        } catch (e : Exception) {
            // Fall back to the cached results
        }
        return result
    }

    /**
     * The cache is emptied before sign-out continues, so the next session starts with no item
     * data.
     */
    override fun onSignOut(continuation: SignOutContinuation, logoutImmediately: Boolean) {
        store.clear()
        continuation.signOutContinue()
    }

    /**
     * A PLU id is dropped only when both flags are off. If either PLU scanning or flexible barcode
     * scanning is on, the id is kept.
     */
    private fun ItemData.getFiltered() : ItemData {
        return copy(scannableIds = scannableIds.filter {
            !(it.type == ScannableIdType.PLU && !flexibleBarcodeScanningEnabled && !pluScanningEnabled)
        })
    }
}
