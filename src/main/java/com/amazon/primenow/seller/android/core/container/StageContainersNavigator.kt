package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.navigation.NextNavigationAction

/**
 * Staging action which continues operator with workflow when staging is performed or skipped.
 */
interface StageContainersNavigator :
    NextNavigationAction,
    ScanContainerNavigator {
    /**
     * Continues operator to staging page for the given zone
     * @param zoneId zone to stage
     */
    fun stageNext(zoneId: String?)

    /**
     * Skip staging
     */
    fun skip()

    /**
     * Continues operator to return order page
     */
    fun toReturnOrder()

    /**
     * Continue operator to beginning of staging tasks.
     */
    fun backToBeginningOfStaging()
}
