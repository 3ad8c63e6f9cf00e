/*
 * Combines a next step with the scan-container navigation actions in one contract.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.navigation.NextNavigationAction

interface ManageContainersNavigator : NextNavigationAction, ScanContainerNavigator
