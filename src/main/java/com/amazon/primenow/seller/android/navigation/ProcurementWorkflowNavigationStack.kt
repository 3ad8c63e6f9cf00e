/*
 * Keeps a fragment-based page stack in step with the FragmentManager back stack of the procurement
 * list activity. pushPage first notifies navigation listeners in a coroutine on MainScope, then
 * sends the fragment transaction through navigation(). navigation() runs it only while
 * activePageCount is positive and otherwise queues it for the next onResume. The host must call
 * onResume and onPause in pairs so the counter shows whether a page is active. The pages list is
 * delegated to a SharedMutable, so its other holders see the same list.
 */
package com.amazon.primenow.seller.android.navigation

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.coaching.navigation.NavigationListener
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ProcurementWorkflowNavigationStack(
    private val activity: ProcurementListActivity,
    pages: SharedMutable<MutableList<FragmentNavigationPage<Any>>>
) : ProcurementNavigationStack<FragmentNavigationPage<Any>>(), CoroutineScope by MainScope() {

    val fragmentManager: FragmentManager = activity.supportFragmentManager

    private val pendingOnResume: MutableList<(() -> Unit)> = mutableListOf()
    private var activePageCount = 0

    override var pages: MutableList<FragmentNavigationPage<Any>> by pages

    /**
     * Uses the item details component's listeners while that component exists, and otherwise the
     * procurement list component's.
     */
    private fun getNavigationListenerSet(): Set<NavigationListener> = activity.itemDetailsComponent?.navigationListeners()
        ?: activity.procurementListComponent.navigationListeners()

    override fun pushPage(page: FragmentNavigationPage<Any>) {
        handleNavigationListeners(top, page) {
            navigation {
                val transaction = fragmentManager
                    .beginTransaction()

                // show() commits its own transaction, but the outer transaction is still added to
                // the back stack under page.name, so backTo can find a dialog page by name.
                if (page.fragment is AppCompatDialogFragment) {
                    page.fragment.show(fragmentManager, page.fragment.tag)
                } else {
                    transaction
                        .replace(R.id.fragment_container, page.fragment)
                }

                transaction
                    .addToBackStack(page.name)
                    .commit()

                // The page is appended only when the block runs, so a deferred push leaves pages
                // unchanged until onResume.
                pages.add(page)
            }
        }
    }

    private fun handleNavigationListeners(from: NavigationPage?, to: NavigationPage, callback: () -> Unit) {
        // Launching means the caller returns before the listeners or the transaction run.
        this.launch {
            getNavigationListenerSet().forEach { navigationListener ->
                navigationListener.onNavigation(from, to)
            }
            callback()
        }
    }

    override fun backTo(page: FragmentNavigationPage<Any>, inclusive: Boolean, callback: (Int) -> Unit) {
        // In these cases nothing is popped and the callback is never called.
        if (activity.isFinishing || activity.isDestroyed || fragmentManager.backStackEntryCount == 0) return
        navigation {
            val backStackEntryCount = fragmentManager.backStackEntryCount
            var popCount = 0
            // Counts the entries above the newest one named page.name. With entries [A, B, C] and
            // target A, popCount is 2. With no match, it equals the whole count.
            for (i in backStackEntryCount - 1 downTo 0) {
                if (fragmentManager.getBackStackEntryAt(i).name == page.name) {
                    break
                }
                popCount++
            }

            // The target entry itself is popped when inclusive or when it is already on top
            val popFlags = if (inclusive || popCount == 0) {
                popCount++
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            } else {
                0
            }

            fragmentManager.popBackStack(page.name, popFlags)

            // popBackStack is asynchronous, so the count is unchanged here and popCount is
            // subtracted. With 3 entries and target A, this gives 1, or 0 when inclusive.
            callback(fragmentManager.backStackEntryCount - popCount)
        }
    }

    override fun exit() {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.finish()
    }

    fun onResume() {
        // The copy lets queued blocks run while the list is cleared. The counter is raised first,
        // so navigation() calls made inside those blocks run at once.
        val previousCommands = pendingOnResume.toList()
        pendingOnResume.clear()
        activePageCount++
        previousCommands.forEach {
            it()
        }
    }

    fun onPause() {
        activePageCount--
    }

    // Runs the block now while a page is active, otherwise defers it until the next onResume
    fun navigation(block: () -> Unit) {
        if (activePageCount > 0) {
            block()
        } else {
            pendingOnResume.add(block)
        }
    }
}
