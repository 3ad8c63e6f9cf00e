/*
 * Queues view commands while no view is attached and replays them in order once one attaches; with
 * a view present, each command runs at once and blocks the calling thread.
 */
package com.amazon.primenow.seller.android.core.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking

class PresenterDelegate<V>(coroutineScope: CoroutineScope = MainScope()) :
    Presenter<V>, CoroutineScope by coroutineScope {

    override var view: V? = null
    private val pendingOnViewInvoke = mutableListOf<suspend V.() -> Unit>()

    override fun onViewAttached(view: V) {
        // Snapshot then clear, so each queued command runs only once.
        val viewCommands = pendingOnViewInvoke.toList()
        pendingOnViewInvoke.clear()

        this.view = view
        runBlocking { viewCommands.forEach { viewCommand -> viewCommand.invoke(view) } }
    }

    override fun onViewDetached() {
        view = null
    }

    override fun view(block: suspend V.() -> Unit) {
        view?.let {
            runBlocking { block(it) }
        } ?: pendingOnViewInvoke.add(block)
    }
}
