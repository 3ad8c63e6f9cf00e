/*
 * Moves on from the resume-order step by pushing pages from the page provider onto the shared
 * stack.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack

class StartResumeOrderNavigatorImpl<T : NavigationPage>(
    private val stack: ProcurementNavigationStack<T>,
    private val pageProvider: ProcurementListPageProvider<T>,
) : StartResumeOrderNavigator {

    override fun toScanToResumeOrder() {
        stack.push(pageProvider.provideScanToResumeOrder())
    }

    override fun toItems() {
        // Emptying the stack first makes pick items its only page, instead of one more layer on
        // top.
        stack.clear()
        stack.push(pageProvider.providePickItems())
    }
}
