/*
 * Turns a request for the scan-ids page into a push on the navigation stack. The provider builds
 * the page from the optional preselected replacement, which is passed through as is, null
 * included.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement

internal class MoreDetailsNavigatorImpl<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val pageProvider: MoreDetailsPageProvider<T>
) : MoreDetailsNavigator {
   override fun toScanIds(preselectedReplacement: PreselectedReplacement?) {
        stack.push(pageProvider.provideScanIds(preselectedReplacement))
    }
}
