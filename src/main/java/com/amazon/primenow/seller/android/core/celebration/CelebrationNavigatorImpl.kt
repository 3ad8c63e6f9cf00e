/*
 * Celebration navigator that hands all home navigation to the supplied action object.
 */
package com.amazon.primenow.seller.android.core.celebration

import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction

/**
 * Delegation forwards every HeaderNavigationAction member to homeNavigationAction.
 */
class CelebrationNavigatorImpl(
    private val homeNavigationAction: HomeNavigationAction,
) : CelebrationNavigator,
    HomeNavigationAction by homeNavigationAction
