/*
 * Presenter contract that tracks an attachable view and runs blocks on it within a coroutine
 * scope.
 */
package com.amazon.primenow.seller.android.core.view

import kotlinx.coroutines.CoroutineScope

interface Presenter<V> : CoroutineScope {
    val view: V?

    fun onViewAttached(view: V)

    fun onViewDetached()

    fun view(block: suspend V.() -> Unit)
}
