/*
 * Keeps an optional view and runs view-bound suspend blocks on it, either at once while a view is
 * attached or queued until the next onViewAttached call. Its coroutine scope comes from MainScope,
 * and shopperAvailability is read through the delegate given to the constructor.
 */
package com.amazon.primenow.seller.android.interrupt

import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import kotlin.properties.ReadOnlyProperty

open class InterruptAlertPresenterImpl<V : InterruptAlertContract.View>(
    override val automaticTaskAssignmentInteractor: AutomaticTaskAssignmentInteractable,
    shopperAvailability: ReadOnlyProperty<Any, ShopperAvailability>,
) : CoroutineScope by MainScope(), InterruptAlertPresenter<V> {

    override val shopperAvailability by shopperAvailability
    override var view: V? = null

    // Blocks requested while no view is attached; they run on the next attach.
    private val pendingOnViewInvoke =
        mutableListOf<suspend (V) -> Unit>()

    override fun onViewAttached(view: V) {
        // The queue is copied and cleared before the view is set, so each pending block runs once,
        // in the order it was queued.
        val blocks = pendingOnViewInvoke.toList()
        pendingOnViewInvoke.clear()
        this.view = view
        runBlocking { blocks.forEach { it(view) } }
    }

    override fun onViewDetached() {
        view = null
    }

    override fun view(block: suspend (V) -> Unit) {
        view?.let {
            // runBlocking holds the calling thread until the block finishes; with no view the
            // block is queued, not dropped.
            runBlocking { block(it) }
        } ?: pendingOnViewInvoke.add(block)
    }
}
