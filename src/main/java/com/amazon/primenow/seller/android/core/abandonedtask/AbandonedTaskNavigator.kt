package com.amazon.primenow.seller.android.core.abandonedtask

/**
 * Interface that exposes navigations needed to show abandoned tasks
 */
interface AbandonedTaskNavigator {
    /**
     * toItems replaces the whole back stack, while toContainerList only adds a page on top.
     */
    fun toItems()
    fun toContainerList()
}
