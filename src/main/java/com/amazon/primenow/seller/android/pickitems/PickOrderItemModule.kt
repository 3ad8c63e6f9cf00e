/*
 * Dagger bindings for the presenters used while picking a single task item. Each binding is cached
 * for the lifetime of a ProcurementItemScope component, so repeated injections within one item
 * scope share a single presenter. Every provider creates a new PresenterDelegate and passes the
 * aggregate holder, session config and interactors straight through. The navigators the presenters
 * need are built here from the workflow navigation stack rather than injected. The
 * add-prepackaged, weigh-later and remove-item presenters all receive the same
 * ObservableSharedMutable binding of the last task item paired with its action. The scan-to-bag
 * presenter and the logging properties are keyed to the scoped TaskItem's asin.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink
import com.amazon.primenow.seller.android.core.item.navigation.AddPrepackagedItemNavigatorImpl
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsPageProvider
import com.amazon.primenow.seller.android.core.item.navigation.RemoveItemNavigatorImpl
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagNavigationAction
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagUndirectedNavigator
import com.amazon.primenow.seller.android.core.item.navigation.WeighLaterNavigatorImpl
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalPropertiesImpl
import com.amazon.primenow.seller.android.core.navigation.BackNavigator
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.ProcurementItemScope
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.WeighLaterPresenter
import com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem.RemoveItemPresenter
import com.amazon.primenow.seller.android.pickitems.prepackageditem.AddPrepackagedItemPresenter
import com.amazon.primenow.seller.android.pickitems.prepackageditem.ScanPrepackagedItemPresenter
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedPresenter

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlin.Pair

@Module
class PickOrderItemModule {

    /**
     * Wraps the navigation stack, the scan-to-bag action and the item details page provider in an
     * AddPrepackagedItemNavigatorImpl. The scanToBagEnabled flag reaches the presenter separately,
     * as a ReadOnlySharedMutable, alongside that navigator.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideAddPrepackagedItemPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        itemInteractor: ItemInteractable,
        navigationStack: ProcurementWorkflowNavigationStack,
        scanToBagNavigationAction: ScanToBagNavigationAction,
        @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        itemDetailsPageProvider: ItemDetailsPageProvider<FragmentNavigationPage<Any>>,
        lastItemWithAction: ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>): AddPrepackagedItemPresenter {

        return AddPrepackagedItemPresenter(
            PresenterDelegate(),
            aggregateHolder,
            sessionConfigProvider,
            itemInteractor,
            AddPrepackagedItemNavigatorImpl(
                navigationStack,
                scanToBagNavigationAction,
                itemDetailsPageProvider
            ),
            scanToBagEnabled,
            lastItemWithAction
        )
    }

    /**
     * Takes a plain BackNavigator instead of the workflow stack. The debug-scanner override and
     * the scanner method arrive as SharedMutable values, while accessory support arrives as a
     * ReadOnlySharedMutable. The same three named values are also passed to
     * ScanToBagUndirectedPresenter below.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideScanPrepackagedItemPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        itemInteractor: ItemInteractable,
        navigator: BackNavigator,
        @Named("overrideDebugScannerEnabled") overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("accessoryScannerSupported") accessoryScannerSupported: ReadOnlySharedMutable<Boolean>) : ScanPrepackagedItemPresenter {

        return ScanPrepackagedItemPresenter(
            PresenterDelegate(),
            aggregateHolder,
            sessionConfigProvider,
            itemInteractor,
            navigator,
            overrideDebugScannerEnabled,
            overrideScannerMethod,
            accessoryScannerSupported,
        )
    }

    /**
     * Here showBulkWeightInstructions is the SharedMutable flag, while scanToBagEnabled is
     * read-only. WeighLaterNavigatorImpl gets the stack and the scan-to-bag action, but not the
     * item details provider that the prepackaged navigator receives.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideWeighLaterPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        interactor: ItemInteractable,
        @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("showBulkWeightInstructions") showBulkWeightInstructions: SharedMutable<Boolean>,
        navigationStack: ProcurementWorkflowNavigationStack,
        scanToBagNavigationAction: ScanToBagNavigationAction,
        lastItemWithAction: ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>
    ): WeighLaterPresenter = WeighLaterPresenter(
        PresenterDelegate(),
        aggregateHolder,
        sessionConfigProvider,
        interactor,
        scanToBagEnabled,
        showBulkWeightInstructions,
        WeighLaterNavigatorImpl(
            navigationStack,
            scanToBagNavigationAction
        ),
        lastItemWithAction
    )

    /**
     * This is the smallest of these graphs: RemoveItemNavigatorImpl is built from the navigation
     * stack alone.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideRemoveItemPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        interactor: ItemInteractable,
        navigationStack: ProcurementWorkflowNavigationStack,
        lastItemWithAction: ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>
    ): RemoveItemPresenter = RemoveItemPresenter(
        PresenterDelegate(),
        aggregateHolder,
        sessionConfigProvider,
        interactor,
        RemoveItemNavigatorImpl(navigationStack),
        lastItemWithAction
    )

    /**
     * The scoped TaskItem is reduced to its asin before construction, and the nullable
     * preselectedReplacement is forwarded as given. scanToBagEnabled,
     * bagTemperatureSelectionEnabled and temperatureComplianceEnabled share the type
     * ReadOnlySharedMutable<Boolean>. The two scanner-override values also share a type, so
     * swapping any of these positional arguments would still compile while silently crossing the
     * flags. Unlike the other providers, this one takes an injected ScanToBagUndirectedNavigator
     * rather than building its navigator here.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideScanToBagUndirectedPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        containerInteractor: ContainerInteractable,
        itemInteractor: ItemInteractable,
        @Named("preselectedReplacement") preselectedReplacement: PreselectedReplacement?,
        navigator: ScanToBagUndirectedNavigator,
        procurementItem: TaskItem,
        @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("bagTemperatureSelectionEnabled") bagTemperatureSelectionEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("temperatureComplianceEnabled") temperatureComplianceEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("overrideDebugScannerEnabled") overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("accessoryScannerSupported") accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
    ): ScanToBagUndirectedPresenter = ScanToBagUndirectedPresenter(
        PresenterDelegate(),
        aggregateHolder,
        sessionConfigProvider,
        containerInteractor,
        itemInteractor,
        preselectedReplacement,
        navigator,
        procurementItem.asin,
        scanToBagEnabled,
        bagTemperatureSelectionEnabled,
        temperatureComplianceEnabled,
        overrideDebugScannerEnabled,
        overrideScannerMethod,
        accessoryScannerSupported
    )

    /**
     * Logging properties are built from the same scoped item's asin plus an optional store map
     * link, which is passed through even when null. Named arguments pin each value to its
     * parameter.
     */
    @ProcurementItemScope
    @Provides
    internal fun providePickItemEventAdditionalProperties(
        procurementItem: TaskItem,
        storeMapLink: StoreMapLink?
    ): PickItemEventAdditionalProperties =
        PickItemEventAdditionalPropertiesImpl(
            asin = procurementItem.asin,
            storeMapLink = storeMapLink
        )
}
