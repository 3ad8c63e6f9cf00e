/*
 * Tracks a stack of pages and decides which page a back action returns to, using each page's
 * workflow and keepInBackHistory flag. Subclasses do the actual navigation through backTo,
 * pushPage and exit. When backTo answers through its callback, the stack trims its pages and calls
 * onRemoved on each dropped page.
 */
package com.amazon.primenow.seller.android.core.navigation

abstract class NavigationStack<T : NavigationPage> {
    abstract var pages: MutableList<T>
    protected abstract fun backTo(page: T, inclusive: Boolean = false, callback: (backs: Int) -> Unit)
    protected abstract fun pushPage(page: T)
    protected abstract fun exit()

    val pageList: List<T>
        // Return a copy of the pages
        get() = pages.toList()

    val top: T?
        get() = pages.lastOrNull()

    val previous: T?
        get() = if (pages.size > 1) pages[pages.size - 2] else null

    fun push(page: T) {
        pushPage(page)
    }

    fun clear(workflow: ProcurementTaskWorkflow? = null) {
        // Only marks pages as skippable for later pops; nothing is removed here.
        pages.forEach {
            if(workflow == null || it.workflow == workflow) {
                it.keepInBackHistory = false
            }
        }
    }

    fun pop(workflow: ProcurementTaskWorkflow) {
        pop(workflow, true)
    }

    fun popToStart(workflow: ProcurementTaskWorkflow) {
        pop(workflow, false)
    }

    private fun pop(workflow: ProcurementTaskWorkflow, inclusive: Boolean) {
        // Takes the earliest kept page of the workflow, so pop removes that page too while
        // popToStart stops on it.
        val page = pages.firstOrNull { it.workflow == workflow && it.keepInBackHistory }
        if (page != null) {
            popTo(page, inclusive)
        } else {
            exit()
        }
    }

    fun popTo(workflow: ProcurementTaskWorkflow) {
        // Uses the latest kept page of the workflow, removing only the pages above it.
        val page = pages.lastOrNull { it.workflow == workflow && it.keepInBackHistory }
        if (page != null) {
            popTo(page)
        } else {
            exit()
        }
    }

    fun pop(ignoreKeepInBackHistory: Boolean = false) {
        if (pages.size < 2) {
            exit()
            return
        }

        // Searches below the top, e.g. [A kept, B not kept, C] returns to A, dropping B and C.
        val page = pages.take(pages.size - 1)
            .lastOrNull { ignoreKeepInBackHistory || it.keepInBackHistory }

        if (page == null) {
            exit()
        } else {
            popTo(page)
        }
    }

    fun getPage(pageId: String): T? {
        return pages.firstOrNull { it.pageId == pageId }
    }

    fun pageRemoved(pageId: String, isDialogFragment: Boolean = false) {
        if (pages.lastOrNull()?.pageId == pageId) {
            // A dialog removal ignores keepInBackHistory when choosing the target.
            pop(isDialogFragment)
        }
    }

    private fun popTo(page: T, inclusive: Boolean = false) {
        backTo(page, inclusive) { _ ->
            val currentPages = pages
            val index = currentPages.indexOfLast { it.pageId == page.pageId }
            if (index >= 0) {
                val removedPages = currentPages.takeLast(
                    (currentPages.lastIndex - index + inclusive.toInt())
                )
                pages = currentPages.dropLast(removedPages.size).toMutableList()
                removedPages.forEach { it.onRemoved() }
            }
        }
    }

    private fun Boolean.toInt(): Int {
        return if(this) 1 else 0
    }
}
