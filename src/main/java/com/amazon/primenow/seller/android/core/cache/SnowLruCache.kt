package com.amazon.primenow.seller.android.core.cache

/**
 * snapshot and loadFromSnapshot let the contents be copied out and later restored as a plain map.
 */
interface SnowLruCache<K : Any, V : Any> {
    /**
     * Saves the key-value pair in cache
     */
    fun put(key: K, value: V): V?

    /**
     * Retrieves the value for the key from the cache
     */
    fun get(key: K): V?

    /**
     * Removes all values from the cache
     */
    fun evictAll()

    /**
     * Creates a map of all values in the cache
     */
    fun snapshot(): Map<K, V>

    /**
     * Loads the data from the input map into the cache
     */
    fun loadFromSnapshot(map: Map<K, V>)
}
