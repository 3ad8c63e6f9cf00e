/*
 * Caches item data in memory by asin and stamps each entry with the time it was stored; entries
 * older than the expiry window are dropped lazily, when they are read.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.item.data.model.ItemData
import java.util.Date
import java.util.concurrent.TimeUnit

class ItemDataStore(
    private val cacheExpiryDuration : Long = TimeUnit.HOURS.toMillis(1)
) {
    internal class CacheEntry(val itemData : ItemData, val lastUpdated : Date) {
        fun isExpired(cacheExpiryDuration: Long): Boolean {
            // An entry is expired when its stamp is strictly before now minus the window: with the
            // one-hour default, an entry 61 minutes old is expired and one 59 minutes old is not.
            return lastUpdated.before(Date(System.currentTimeMillis() - cacheExpiryDuration))
        }
    }

    internal val itemDataCache: MutableMap<String, CacheEntry> = mutableMapOf()

    internal fun fetchCachedItemData(asin : String) : ItemData? {
        val cached = itemDataCache[asin] ?: return null
        if(cached.isExpired(cacheExpiryDuration)) {
            itemDataCache -= cached.itemData.asin
            return null
        }
        return cached.itemData
    }

    internal fun cacheItemData(itemData: ItemData, lastUpdated : Date = Date()) {
        // Caching an asin again replaces its entry and its stamp.
        itemDataCache[itemData.asin] = CacheEntry(itemData, lastUpdated)
    }

    internal fun clear() {
        itemDataCache.clear()
    }
}
