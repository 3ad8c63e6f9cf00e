/*
 * Implements the move to order completion by pushing the staging provider's order complete page
 * onto a plain navigation stack without clearing it first. The earlier pages stay beneath it.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.container.StagingPageProvider
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack

class RecoveredOrderInstructionNavigatorImpl<T: NavigationPage> constructor(
    private val stack: NavigationStack<T>,
    private val pageProvider: StagingPageProvider<T>
) : RecoveredOrderInstructionNavigator {

    override fun toOrderComplete() = stack.push(pageProvider.provideOrderComplete())
}
