/*
 * Forwards all home navigation to the injected HomeNavigationAction through Kotlin delegation.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction

class FinishPauseOrderNavigatorImpl(
    homeNavigationAction: HomeNavigationAction
) : FinishPauseOrderNavigator, HomeNavigationAction by homeNavigationAction
