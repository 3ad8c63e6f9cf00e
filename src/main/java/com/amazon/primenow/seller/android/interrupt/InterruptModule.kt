/*
 * Dagger module that builds the presenters and navigators for pausing an order and resuming it,
 * each bound in ProcurementListScope so one instance is shared per scoped component. The navigator
 * providers here feed the matching presenter providers, except the scan-to-resume presenter, which
 * takes the ScanContainerNavigator binding directly. Every presenter gets its own new
 * PresenterDelegate. Feature flags and scanner overrides arrive as shared mutable values picked
 * out by @Named qualifiers, so those names must match the bindings exactly or the graph will not
 * compile.
 */
package com.amazon.primenow.seller.android.interrupt

import com.amazon.primenow.seller.android.core.container.ScanContainerNavigator
import com.amazon.primenow.seller.android.core.container.ScanToPauseOrderNavigator
import com.amazon.primenow.seller.android.core.container.ScanToPauseOrderNavigatorImpl
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable
import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.FinishPauseOrderNavigator
import com.amazon.primenow.seller.android.core.procurementlist.FinishPauseOrderNavigatorImpl
import com.amazon.primenow.seller.android.core.procurementlist.StartPauseOrderNavigator
import com.amazon.primenow.seller.android.core.procurementlist.StartPauseOrderNavigatorImpl
import com.amazon.primenow.seller.android.core.procurementlist.StartResumeOrderNavigator
import com.amazon.primenow.seller.android.core.procurementlist.StartResumeOrderNavigatorImpl
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.ProcurementListScope
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack
import com.amazon.primenow.seller.android.order.navigation.ProcurementListFragmentPageProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class InterruptModule {

    /**
     * The constructor takes sessionConfigProvider before aggregateHolder, which is not the
     * parameter order, so keep the positional arguments aligned with the presenter constructor
     * when editing.
     */
    @Provides @ProcurementListScope
    internal fun provideStartPauseOrderPresenter(
        sessionConfigProvider: SessionConfigProvider,
        aggregateHolder: TaskAggregateHolder,
        automaticTaskAssignmentInteractor: AutomaticTaskAssignmentInteractable,
        navigator: StartPauseOrderNavigator
    ): StartPauseOrderPresenter =
        StartPauseOrderPresenter(PresenterDelegate(), sessionConfigProvider, aggregateHolder, automaticTaskAssignmentInteractor, navigator)

    /**
     * The return type is inferred from the constructor call. overrideDebugScannerEnabled and
     * overrideScannerMethod are passed as writable SharedMutable, while the other three flags are
     * only readable.
     */
    @Provides @ProcurementListScope
    internal fun provideScanToPauseOrderPresenter(
        aggregateHolder: TaskAggregateHolder,
        containerInteractor: ContainerInteractable,
        automaticTaskAssignmentInteractor: AutomaticTaskAssignmentInteractable,
        sessionConfigProvider: SessionConfigProvider,
        navigator: ScanToPauseOrderNavigator,
        @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("bagTemperatureSelectionEnabled") bagTemperatureSelectionEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("overrideDebugScannerEnabled") overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("accessoryScannerSupported") accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
    ) = ScanToPauseOrderPresenter(
        PresenterDelegate(),
        aggregateHolder,
        containerInteractor,
        automaticTaskAssignmentInteractor,
        sessionConfigProvider,
        navigator,
        scanToBagEnabled,
        bagTemperatureSelectionEnabled,
        overrideDebugScannerEnabled,
        overrideScannerMethod,
        accessoryScannerSupported
    )

    /**
     * Like the start-pause provider, this passes sessionConfigProvider ahead of aggregateHolder,
     * so the argument order differs from the parameter order.
     */
    @Provides @ProcurementListScope
    internal fun provideFinishPauseOrderPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        interactor: AutomaticTaskAssignmentInteractable,
        navigator: FinishPauseOrderNavigator
    ): FinishPauseOrderPresenter =
        FinishPauseOrderPresenter(PresenterDelegate(), sessionConfigProvider, aggregateHolder, interactor, navigator)

    /**
     * Unlike the pause presenters, this one receives no automatic task assignment interactor. Its
     * constructor takes aggregateHolder before sessionConfigProvider.
     */
    @Provides @ProcurementListScope
    internal fun provideStartResumeOrderPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        navigator: StartResumeOrderNavigator
    ): StartResumeOrderPresenter =
        StartResumeOrderPresenter(PresenterDelegate(), aggregateHolder, sessionConfigProvider, navigator)

    /**
     * Mirrors the scan-to-pause provider but without the automatic task assignment interactor. It
     * uses the plain ScanContainerNavigator instead of a resume-specific navigator, and its return
     * type is inferred.
     */
    @Provides @ProcurementListScope
    internal fun provideScanToResumeOrderPresenter(
        aggregateHolder: TaskAggregateHolder,
        interactor: ContainerInteractable,
        sessionConfigProvider: SessionConfigProvider,
        navigator: ScanContainerNavigator,
        @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("bagTemperatureSelectionEnabled") bagTemperatureSelectionEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("overrideDebugScannerEnabled") overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("accessoryScannerSupported") accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
    ) = ScanToResumeOrderPresenter(
        PresenterDelegate(),
        aggregateHolder,
        interactor,
        sessionConfigProvider,
        navigator,
        scanToBagEnabled,
        bagTemperatureSelectionEnabled,
        overrideDebugScannerEnabled,
        overrideScannerMethod,
        accessoryScannerSupported
    )

    /**
     * Combines the workflow navigation stack, the procurement list page provider and the home
     * action into the navigator that the start-pause presenter consumes.
     */
    @Provides @ProcurementListScope
    internal fun provideStartPauseOrderNavigator(
        stack: ProcurementWorkflowNavigationStack,
        procurementListPageProvider: ProcurementListFragmentPageProvider,
        homeNavigationAction: HomeNavigationAction
    ): StartPauseOrderNavigator =
        StartPauseOrderNavigatorImpl(stack, procurementListPageProvider, homeNavigationAction)

    /**
     * Wraps the ScanContainerNavigator together with the stack, page provider and home action, so
     * the scan-to-pause flow can reuse container scanning navigation.
     */
    @Provides @ProcurementListScope
    internal fun provideScanToPauseOrderNavigator(
        stack: ProcurementWorkflowNavigationStack,
        procurementListPageProvider: ProcurementListFragmentPageProvider,
        scanContainerNavigator: ScanContainerNavigator,
        homeNavigationAction: HomeNavigationAction
    ): ScanToPauseOrderNavigator = ScanToPauseOrderNavigatorImpl(
        stack,
        procurementListPageProvider,
        scanContainerNavigator,
        homeNavigationAction
    )

    /**
     * Finishing a pause only needs the home action, so this navigator gets no stack or page
     * provider.
     */
    @Provides @ProcurementListScope
    internal fun provideFinishPauseOrderNavigator(homeNavigationAction: HomeNavigationAction): FinishPauseOrderNavigator =
        FinishPauseOrderNavigatorImpl(homeNavigationAction)

    /**
     * The resume start navigator only gets the stack and page provider, with no home action.
     */
    @Provides @ProcurementListScope
    internal fun provideStartResumeOrderNavigator(
        stack: ProcurementWorkflowNavigationStack,
        procurementListPageProvider: ProcurementListFragmentPageProvider
    ): StartResumeOrderNavigator =
        StartResumeOrderNavigatorImpl(stack, procurementListPageProvider)
}
