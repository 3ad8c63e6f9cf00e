/*
 * Marker navigator type that adds nothing beyond home navigation.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction

interface FinishPauseOrderNavigator : HomeNavigationAction
