/*
 * Scan-to-pause navigation: scan-container and home actions, plus a step that finishes pausing the
 * order.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction

interface ScanToPauseOrderNavigator : ScanContainerNavigator, HomeNavigationAction {
    fun toFinishPauseOrder()
}
