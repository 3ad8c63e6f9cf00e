/*
 * Supplies Dagger bindings for the navigators of the container staging screens: counting, printing
 * labels (plain and merged), invoice handoff, sealing and verifying. Each provider builds the
 * matching Impl from pieces the graph already holds. These are mostly the procurement workflow
 * navigation stack, the staging page provider and the staging navigation action. Each Impl is
 * returned under its interface, so callers depend only on that interface. Every binding carries
 * UseCaseScope, so within one component of that scope every screen that asks for a given navigator
 * gets the same instance.
 */
package com.amazon.primenow.seller.android.order.container.slam

import com.amazon.primenow.seller.android.core.container.CountContainersNavigator
import com.amazon.primenow.seller.android.core.container.CountContainersNavigatorImpl
import com.amazon.primenow.seller.android.core.container.MergedPrintLabelsNavigator
import com.amazon.primenow.seller.android.core.container.MergedPrintLabelsNavigatorImpl
import com.amazon.primenow.seller.android.core.container.PrintLabelsNavigator
import com.amazon.primenow.seller.android.core.container.PrintLabelsNavigatorImpl
import com.amazon.primenow.seller.android.core.container.SealContainersNavigator
import com.amazon.primenow.seller.android.core.container.SealContainersNavigatorImpl
import com.amazon.primenow.seller.android.core.container.StagingNavigationAction
import com.amazon.primenow.seller.android.core.container.VerifyContainersNavigator
import com.amazon.primenow.seller.android.core.container.VerifyContainersNavigatorImpl
import com.amazon.primenow.seller.android.core.invoice.InvoiceHandoffNavigator
import com.amazon.primenow.seller.android.core.invoice.InvoiceHandoffNavigatorImpl
import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack
import com.amazon.primenow.seller.android.order.container.StagingFragmentPageProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * Has no state; Dagger calls these provider methods itself while building the graph, so their
 * order in the class does not matter.
 */
@Module
class SlamContainersNavigationModule {

    /**
     * The named qualifier must match a Boolean holder bound elsewhere under exactly
     * "bagLabelingDisabled", or Dagger fails at compile time.
     */
    @UseCaseScope
    @Provides
    internal fun provideCountContainersNavigator(
        fragmentWorkflowNavigationStack: ProcurementWorkflowNavigationStack,
        pageProvider: StagingFragmentPageProvider,
        stagingNavigationAction: StagingNavigationAction,
        @Named("bagLabelingDisabled") bagLabelingDisabled: ReadOnlySharedMutable<Boolean>
    ): CountContainersNavigator {
        // The flag is passed as the holder itself, not as a Boolean read here, so the navigator
        // sees whatever the holder contains when it reads it rather than the value at
        // construction.
        return CountContainersNavigatorImpl(
            fragmentWorkflowNavigationStack,
            pageProvider,
            stagingNavigationAction,
            bagLabelingDisabled
        )
    }

    @UseCaseScope
    @Provides
    internal fun providePrintLabelsNavigator(
        fragmentWorkflowNavigationStack: ProcurementWorkflowNavigationStack,
        pageProvider: StagingFragmentPageProvider,
    ): PrintLabelsNavigator {
        return PrintLabelsNavigatorImpl(
            fragmentWorkflowNavigationStack,
            pageProvider,
        )
    }

    /**
     * Unlike the plain label navigator, this one takes neither the navigation stack nor the page
     * provider, only the staging action.
     */
    @UseCaseScope
    @Provides
    internal fun provideMergedPrintLabelsNavigator(
        stagingNavigationAction: StagingNavigationAction,
    ): MergedPrintLabelsNavigator {
        return MergedPrintLabelsNavigatorImpl(
            stagingNavigationAction
        )
    }

    /**
     * Receives the back navigation action in addition to the usual three pieces, as the seal
     * navigator does; the other providers here do not.
     */
    @UseCaseScope
    @Provides
    internal fun provideInvoiceHandoffNavigator(
        fragmentWorkflowNavigationStack: ProcurementWorkflowNavigationStack,
        pageProvider: StagingFragmentPageProvider,
        stagingNavigationAction: StagingNavigationAction,
        backNavigationAction: BackNavigationAction
    ): InvoiceHandoffNavigator {
        return InvoiceHandoffNavigatorImpl(
            fragmentWorkflowNavigationStack,
            pageProvider,
            stagingNavigationAction,
            backNavigationAction
        )
    }

    @UseCaseScope
    @Provides
    internal fun provideSealContainersNavigator(
        fragmentWorkflowNavigationStack: ProcurementWorkflowNavigationStack,
        pageProvider: StagingFragmentPageProvider,
        stagingNavigationAction: StagingNavigationAction,
        @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("verifyBagScreenEnabled") verifyBagScreenEnabled: ReadOnlySharedMutable<Boolean>,
        backNavigationAction: BackNavigationAction
    ): SealContainersNavigator {
        // The two flags have the same type, so swapping their positions in this call would still
        // compile but would hand each flag to the wrong constructor parameter.
        return SealContainersNavigatorImpl(
            fragmentWorkflowNavigationStack,
            pageProvider,
            stagingNavigationAction,
            scanToBagEnabled,
            verifyBagScreenEnabled,
            backNavigationAction
        )
    }

    /**
     * Takes the same three shared pieces as the other providers, but no flags and no back action.
     */
    @UseCaseScope
    @Provides
    internal fun provideVerifyContainersNavigator(
        fragmentWorkflowNavigationStack: ProcurementWorkflowNavigationStack,
        pageProvider: StagingFragmentPageProvider,
        stagingNavigationAction: StagingNavigationAction
    ): VerifyContainersNavigator {
        return VerifyContainersNavigatorImpl(
            fragmentWorkflowNavigationStack,
            pageProvider,
            stagingNavigationAction
        )
    }
}
