/*
 * Holds values in memory and hides each one once a fixed age has passed since it was last set.
 * Entries record when they were stored; a lookup checks their age and deletes stale ones then, so
 * expiry only happens on access.
 */
package com.amazon.primenow.seller.android.core.cache

import java.util.concurrent.TimeUnit

/**
 * Age limit in milliseconds, five minutes unless given.
 */
class ExpiringCache<K : Any, V : Any>(private val expirationTime: Long = TimeUnit.MINUTES.toMillis(5)) : Cache<K, V> {
    private val map = mutableMapOf<K, Entry<V>>()

    /**
     * Can include expired keys that have not yet been looked up.
     */
    fun getKeys(): List<K> = map.keys.toList()

    override fun set(key: K, value: V) {
        map[key] = Entry(value, System.currentTimeMillis())
    }

    override fun get(key: K): V? {
        val entry = map[key] ?: return null
        // For example, a 300000 ms limit expires an entry read exactly 300000 ms after setting.
        if (System.currentTimeMillis() - entry.setTime >= expirationTime) {
            map.remove(key)
            return null
        } else {
            return entry.value
        }
    }

    override fun remove(key: K): V? {
        return map.remove(key)?.value
    }

    override fun clear() {
        map.clear()
    }

    private class Entry<V>(val value: V, val setTime: Long)
}
