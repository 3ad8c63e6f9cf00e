package com.amazon.primenow.seller.android.common.cache

import android.util.LruCache
import com.amazon.primenow.seller.android.core.cache.SnowLruCache

/**
 * SnowLruCache on Android's LruCache: holds at most maxEntries entries and drops the least
 * recently used one first.
 */
class LruCacheImpl<K : Any, V : Any>(maxEntries: Int) : SnowLruCache<K, V> {

    private val cache = LruCache<K, V>(maxEntries)

    override fun put(key: K, value: V): V? = cache.put(key, value)

    override fun get(key: K): V? = cache.get(key)

    override fun evictAll() = cache.evictAll()

    /**
     * Ordered from least to most recently used, so loading it back keeps the same order.
     */
    override fun snapshot(): Map<K, V> = cache.snapshot()

    override fun loadFromSnapshot(map: Map<K, V>) {
        cache.evictAll()
        map.forEach { (key, value) -> cache.put(key, value) }
    }
}
