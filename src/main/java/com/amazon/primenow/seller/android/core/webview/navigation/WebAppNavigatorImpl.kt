/*
 * Implements the web app navigator by pushing pages onto a navigation stack. Pages come from a
 * procurement-list page provider, so the page type T stays generic and is fixed by whoever builds
 * the stack and provider.
 */
package com.amazon.primenow.seller.android.core.webview.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListPageProvider
import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementList

class WebAppNavigatorImpl<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val pageProvider: ProcurementListPageProvider<T>,
) : WebAppNavigator {

    override fun toRepickTask(procurementList: ProcurementList) {
        // Each call asks the provider for its pick-items page and pushes that page.
        stack.push(pageProvider.providePickItems())
    }

}
