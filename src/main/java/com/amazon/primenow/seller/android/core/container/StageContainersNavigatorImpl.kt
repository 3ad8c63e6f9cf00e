/*
 * Drives the staging workflow. Each forward action pushes one page from the staging page provider
 * onto the procurement stack, while returning to the start of staging pops instead. Container
 * scanning calls go to the injected navigator by delegation.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack

/**
 * Simply push page provided from page provider to navigation stack.
 */
internal class StageContainersNavigatorImpl<T : NavigationPage>(
    private val stack: ProcurementNavigationStack<T>,
    private val pageProvider: StagingPageProvider<T>,
    scanContainerNavigator: ScanContainerNavigator
) : StageContainersNavigator,
    ScanContainerNavigator by scanContainerNavigator {
    override fun next() {
        stack.push(pageProvider.provideOrderComplete())
    }

    override fun skip() {
        stack.push(pageProvider.provideManageContainers(false))
    }

    override fun stageNext(zoneId: String?) {
        stack.push(pageProvider.provideStageContainers(zoneId))
    }

    override fun toReturnOrder() {
        stack.push(pageProvider.provideReturnOrder())
    }

    override fun backToBeginningOfStaging() {
        // Pops back to the start of the CONTAINERS workflow instead of pushing a new page.
        stack.popToStart(ProcurementTaskWorkflow.CONTAINERS)
    }
}
