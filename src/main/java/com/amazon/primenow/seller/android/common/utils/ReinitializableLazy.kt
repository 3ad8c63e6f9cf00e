/*
 * Computes a delegated property on first read, caches it, and recomputes it after reset() clears
 * the cache.
 */
package com.amazon.primenow.seller.android.common.utils

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ReinitializableLazy<T, V>(
    private val initializer: () -> V
) : ReadOnlyProperty<T, V> {

    private var value: V? = null

    override fun getValue(thisRef: T, property: KProperty<*>): V {

        if (value == null) {
            value = initializer()
        }
        // A null from the initializer is never cached; it throws here instead.
        return value ?: viewNotInitialized(this::class.java.simpleName)
    }

    fun reset() {
        value = null
    }
}
