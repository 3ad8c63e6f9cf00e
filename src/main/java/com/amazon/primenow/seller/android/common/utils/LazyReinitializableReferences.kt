package com.amazon.primenow.seller.android.common.utils

/**
 * An interface for classes that have [ReinitializableLazy] delegate(s).
 */
interface LazyReinitializableReferences {

    /**
     * Adds the [ReinitializableLazy] delegate for initializing and reinitializing.
     *
     * @param [lazyRef] Reference to [ReinitializableLazy] delegate that has been registered.
     */
    fun add(lazyRef: ReinitializableLazy<*, *>)

}
