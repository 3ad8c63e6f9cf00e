/*
 * Declares the Dagger bindings that wire the staging and container navigation objects for one
 * procurement list. Every binding is scoped to ProcurementListScope, so within one such component
 * each navigator, the staging action and the label counter exist once and share one
 * ProcurementWorkflowNavigationStack. The graph is layered: the directed bag slot action feeds the
 * scan container navigator, which is in turn injected into both the stage and manage containers
 * navigators. Those two navigators and the staging action draw their pages from
 * StagingFragmentPageProvider.
 */
package com.amazon.primenow.seller.android.order.container

import com.amazon.primenow.seller.android.core.container.ManageContainersNavigator
import com.amazon.primenow.seller.android.core.container.ManageContainersNavigatorImpl
import com.amazon.primenow.seller.android.core.container.ScanContainerNavigator
import com.amazon.primenow.seller.android.core.container.ScanContainerNavigatorImpl
import com.amazon.primenow.seller.android.core.container.StageContainersNavigator
import com.amazon.primenow.seller.android.core.container.StageContainersNavigatorImpl
import com.amazon.primenow.seller.android.core.container.StagingNavigationAction
import com.amazon.primenow.seller.android.core.container.StagingNavigationActionDelegate
import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotNavigationAction
import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotNavigationActionDelegate
import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotPageProvider
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutableMemory
import com.amazon.primenow.seller.android.di.scopes.ProcurementListScope
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack
import com.amazon.primenow.seller.android.order.navigation.ProcurementListFragmentPageProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * Provides the navigators and navigation actions for staging and containers.
 */
@Module
class StagingNavigationModule {

    /**
     * Dagger resolves scanContainerNavigator from provideScanContainerNavigator below, so the
     * stage and manage navigators receive the same scoped instance.
     */
    @Provides
    @ProcurementListScope
    internal fun provideStageContainersNavigator(
        fragmentWorkflowNavigationStack: ProcurementWorkflowNavigationStack,
        pageProvider: StagingFragmentPageProvider,
        scanContainerNavigator: ScanContainerNavigator
    ): StageContainersNavigator {
        return StageContainersNavigatorImpl(fragmentWorkflowNavigationStack, pageProvider, scanContainerNavigator)
    }

    @Provides
    @ProcurementListScope
    internal fun provideStagingNavigationAction(
        aggregateHolder: TaskAggregateHolder,
        fragmentWorkflowNavigationStack: ProcurementWorkflowNavigationStack,
        pageProvider: StagingFragmentPageProvider,
        @Named("countBagsEnabled") countBagsEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("repickDeliveryMutableBagsDisabled") repickDeliveryMutableBagsDisabled: ReadOnlySharedMutable<Boolean>,
        @Named("repickPickupMutableBagsDisabled") repickPickupMutableBagsDisabled: ReadOnlySharedMutable<Boolean>,
        @Named("hasExpectedContainers") hasExpectedContainers: ReadOnlySharedMutable<Boolean>,
        @Named("hasAddedContainers") hasAddedContainers: ReadOnlySharedMutable<Boolean>,
        @Named("isFullyShorted") isFullyShorted: ReadOnlySharedMutable<Boolean>,
        @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("isStagingEnabled") isStagingEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("zoneIdEnabled") zoneIdEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("hasInvoiceQRCodeGeneration") hasInvoiceQRCodeGeneration: ReadOnlySharedMutable<Boolean>,
        @Named("digitalInvoiceEnabled") digitalInvoiceEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("verifyBagScreenEnabled") verifyBagScreenEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("bagLabelingDisabled") bagLabelingDisabled: ReadOnlySharedMutable<Boolean>,
        @Named("labelPrintingInstructionsEnabled") labelPrintingInstructionsEnabled: ReadOnlySharedMutable<Boolean>
    ): StagingNavigationAction {
        // Every flag has the same type, ReadOnlySharedMutable<Boolean>, so the compiler cannot
        // catch two swapped arguments. This order must match the delegate constructor's parameter
        // order exactly. Each flag is passed as the shared handle itself, not as a Boolean read at
        // injection time.
        return StagingNavigationActionDelegate(
            aggregateHolder,
            fragmentWorkflowNavigationStack,
            pageProvider,
            countBagsEnabled,
            repickDeliveryMutableBagsDisabled,
            repickPickupMutableBagsDisabled,
            hasExpectedContainers,
            hasAddedContainers,
            isFullyShorted,
            scanToBagEnabled,
            isStagingEnabled,
            zoneIdEnabled,
            hasInvoiceQRCodeGeneration,
            digitalInvoiceEnabled,
            verifyBagScreenEnabled,
            bagLabelingDisabled,
            labelPrintingInstructionsEnabled
        )
    }

    @Provides
    @ProcurementListScope
    internal fun provideManageContainersNavigator(
        fragmentWorkflowNavigationStack: ProcurementWorkflowNavigationStack,
        pageProvider: StagingFragmentPageProvider,
        scanContainerNavigator: ScanContainerNavigator
    ): ManageContainersNavigator {
        // This navigator takes the same dependencies as the stage navigator: the shared stack, the
        // staging page provider and the scoped scan navigator.
        return ManageContainersNavigatorImpl(fragmentWorkflowNavigationStack, pageProvider, scanContainerNavigator)
    }

    @Provides
    @ProcurementListScope
    internal fun provideDirectedBagSlotNavigationAction(
        navigationStack: ProcurementWorkflowNavigationStack,
        directedBagSlotPageProvider: DirectedBagSlotPageProvider<FragmentNavigationPage<Any>>
    ): DirectedBagSlotNavigationAction {
        // The page provider is typed to FragmentNavigationPage<Any>, the same page type that
        // StagingFragmentPageProvider produces, so both providers can push onto one navigation
        // stack.
        return DirectedBagSlotNavigationActionDelegate(navigationStack, directedBagSlotPageProvider)
    }

    @Provides
    @ProcurementListScope
    internal fun provideScanContainerNavigator(
        fragmentWorkflowNavigationStack: ProcurementWorkflowNavigationStack,
        pageProvider: ProcurementListFragmentPageProvider,
        directedBagSlotNavigationAction: DirectedBagSlotNavigationAction
    ): ScanContainerNavigator {
        // This navigator takes ProcurementListFragmentPageProvider rather than
        // StagingFragmentPageProvider. It depends on the directed bag slot action above, which
        // must therefore be bindable in the same scope.
        return ScanContainerNavigatorImpl(fragmentWorkflowNavigationStack, pageProvider, directedBagSlotNavigationAction)
    }

    @Provides
    @ProcurementListScope
    @Named("lastLabelsTotalCountPrinted")
    internal fun provideLastLabelsTotalCountPrinted(): SharedMutable<Int> {
        // The counter starts at zero and, because the binding is scoped, it is one mutable value
        // shared by every injection of this name within the procurement list component.
        return SharedMutableMemory(0)
    }
}
