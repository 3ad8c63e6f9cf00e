/*
 * Key-value store contract with set, lookup, removal and full clearing operations.
 */
package com.amazon.primenow.seller.android.core.cache

interface Cache<K : Any, V : Any> {
    fun set(key: K, value: V)
    fun get(key: K): V?
    fun remove(key: K): V?
    fun clear()
}
