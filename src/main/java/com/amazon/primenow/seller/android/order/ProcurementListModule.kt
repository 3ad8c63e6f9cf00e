/*
 * Dagger wiring for the procurement list screen's scope: it exposes the hosting activity under the
 * interfaces it fills, builds each presenter with a fresh PresenterDelegate, and builds the
 * interactors and services those presenters use. Every provider here except the menu presenter
 * carries @ProcurementListScope, so each of those objects is created once per component and then
 * shared. One TaskAggregateHolder, keyed by the named aggregateProcurementListId, is handed to
 * every presenter built here and to the coaching interactor, so they all read the same task
 * aggregate. The salvage flow is chained here: the salvage containers presenter gets an inline
 * navigator that pushes the salvage items page.
 */
package com.amazon.primenow.seller.android.order

import androidx.fragment.app.FragmentActivity

import com.amazon.primenow.seller.android.core.coaching.CoachingService
import com.amazon.primenow.seller.android.core.coaching.CoolinerResourceManager
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable
import com.amazon.primenow.seller.android.core.coaching.interactor.TaskAggregateCoachingInteractor
import com.amazon.primenow.seller.android.core.container.ManageContainersNavigator
import com.amazon.primenow.seller.android.core.container.StageContainersNavigator
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.CelebrationInteractable
import com.amazon.primenow.seller.android.core.interactors.ContactCustomerInteractable
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable
import com.amazon.primenow.seller.android.core.interactors.LocalItemManager
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.ProcurementListInteractable
import com.amazon.primenow.seller.android.core.interactors.ProcurementListInteractor
import com.amazon.primenow.seller.android.core.interactors.SalvageOrderInteractable
import com.amazon.primenow.seller.android.core.interactors.SalvageOrderInteractor
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable
import com.amazon.primenow.seller.android.core.invoice.CheckItemPricingNavigator
import com.amazon.primenow.seller.android.core.invoice.InvoiceNavigator
import com.amazon.primenow.seller.android.core.invoice.InvoiceService
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.navigation.NextNavigator
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.pickplan.PickPlanDataService
import com.amazon.primenow.seller.android.core.procurementlist.ItemService
import com.amazon.primenow.seller.android.core.procurementlist.PointOfSaleNavigator
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListMenuNavigator
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListNavigator
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListRemoteService
import com.amazon.primenow.seller.android.core.procurementlist.SalvageInstructionsPresenter
import com.amazon.primenow.seller.android.core.procurementlist.SalvageItemsNavigator
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore
import com.amazon.primenow.seller.android.core.procurementlist.TaskSummaryNavigator
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.reviewreplacements.AwaitingResponseNavigator
import com.amazon.primenow.seller.android.core.reviewreplacements.ReplacementInstructionsNavigator
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutableMemory
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.utils.Clock
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.data.procurementlist.SnowFillItemService
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.di.scopes.ProcurementListScope
import com.amazon.primenow.seller.android.invoice.InvoicePresenter
import com.amazon.primenow.seller.android.invoice.checkitempricing.CheckItemPricingPresenter
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack
import com.amazon.primenow.seller.android.order.cancel.ReturnOrderPresenter
import com.amazon.primenow.seller.android.order.container.scan.ManageContainersPresenter
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersComponentProvider
import com.amazon.primenow.seller.android.order.headless.ProcurementListMenuPresenter
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider
import com.amazon.primenow.seller.android.order.navigation.ProcurementListFragmentPageProvider
import com.amazon.primenow.seller.android.order.salvage.SalvageContainersPresenter
import com.amazon.primenow.seller.android.order.salvage.SalvageItemsPresenter
import com.amazon.primenow.seller.android.ordercomplete.TaskSummaryPresenter
import com.amazon.primenow.seller.android.pointofsale.PointOfSalePresenter
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter
import com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.AwaitingResponsePresenter
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.ReplacementInstructionsPresenter

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class ProcurementListModule {

    /**
     * Hands back the activity itself, so any FragmentActivity request in this scope resolves to
     * the ProcurementListActivity that owns the component.
     */
    @ProcurementListScope
    @Provides
    internal fun provideFragmentActivity(activity: ProcurementListActivity): FragmentActivity = activity

    /**
     * The activity is returned as is, which compiles only because ProcurementListActivity is an
     * ItemDetailsComponentProvider; item details code depending on this interface is therefore
     * talking to the activity.
     */
    @ProcurementListScope
    @Provides
    internal fun provideItemDetailsComponentProvider(activity: ProcurementListActivity): ItemDetailsComponentProvider {
        return activity
    }

    /**
     * Same pattern as the item details provider: the activity itself answers
     * SlamContainersComponentProvider requests.
     */
    @ProcurementListScope
    @Provides
    internal fun provideSlamContainersComponentProvider(activity: ProcurementListActivity): SlamContainersComponentProvider {
        return activity
    }

    /**
     * Reads procurementListComponent from the activity when first requested, so that property must
     * already be usable by then; because the binding is scoped, the first value read is cached and
     * later changes to the property are not seen.
     */
    @ProcurementListScope
    @Provides
    internal fun provideProcurementListContract(activity: ProcurementListActivity): ProcurementListComponentContract {
        return activity.procurementListComponent
    }

    /**
     * Unlike the other presenters this provider has no scope annotation, so each injection point
     * receives its own ProcurementListMenuPresenter and its own PresenterDelegate.
     */
    @Provides
    internal fun provideProcurementListMenuPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        automaticTaskAssignmentInteractor: AutomaticTaskAssignmentInteractable,
        manualTaskAssignmentInteractor: ManualTaskAssignmentInteractable,
        shopperAvailability: SharedMutable<ShopperAvailability>,
        navigator: ProcurementListMenuNavigator
    ): ProcurementListMenuPresenter {
        // Arguments follow the constructor's order, not the parameter list: navigator comes before
        // shopperAvailability here.
        return ProcurementListMenuPresenter(
            PresenterDelegate(),
            aggregateHolder,
            sessionConfigProvider,
            automaticTaskAssignmentInteractor,
            manualTaskAssignmentInteractor,
            navigator,
            shopperAvailability
        )
    }

    /**
     * The presenter gets writable SharedMutable access to overrideDebugScannerEnabled and
     * overrideScannerMethod, so it can change those overrides, while the other named flags arrive
     * as ReadOnlySharedMutable and can only be read.
     */
    @ProcurementListScope
    @Provides
    internal fun provideManageContainersPresenter(
        aggregateHolder: TaskAggregateHolder,
        interactor: ContainerInteractable,
        sessionConfigProvider: SessionConfigProvider,
        navigator: ManageContainersNavigator,
        @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("bagTemperatureSelectionEnabled") bagTemperatureSelectionEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("overrideDebugScannerEnabled") overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("hasExpectedContainers") hasExpectedContainers: ReadOnlySharedMutable<Boolean>,
        @Named("isFullyShorted") isFullyShorted: ReadOnlySharedMutable<Boolean>,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("accessoryScannerSupported") accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
    ): ManageContainersPresenter {
        // Positional arguments must match the ManageContainersPresenter constructor; several
        // neighbours share the ReadOnlySharedMutable<Boolean> type, so swapping two of them would
        // still compile but wire the wrong flag.
        return ManageContainersPresenter(
            PresenterDelegate(),
            aggregateHolder,
            interactor,
            sessionConfigProvider,
            navigator,
            scanToBagEnabled,
            bagTemperatureSelectionEnabled,
            overrideDebugScannerEnabled,
            hasExpectedContainers,
            isFullyShorted,
            overrideScannerMethod,
            accessoryScannerSupported
        )
    }

    /**
     * Main list presenter; it gets the shopper only through ReadOnlySharedMutable, and the
     * CoachingDataProvider it receives is resolved from the same graph that supplies the coaching
     * interactor below.
     */
    @ProcurementListScope
    @Provides
    internal fun provideProcurementListPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        pushNotificationCenter: PushNotificationCenter,
        shopperAvailabilityInteractor: ShopperAvailabilityInteractable,
        shopper: ReadOnlySharedMutable<Shopper>,
        navigator: ProcurementListNavigator,
        coachingDataProvider: CoachingDataProvider
    ): ProcurementListPresenter {
        return ProcurementListPresenter(
            PresenterDelegate(),
            aggregateHolder,
            sessionConfigProvider,
            pushNotificationCenter,
            shopperAvailabilityInteractor,
            shopper,
            navigator,
            coachingDataProvider
        )
    }

    /**
     * Point of sale presenter needs only the shared holder, session config and its navigator
     * besides its delegate.
     */
    @ProcurementListScope
    @Provides
    internal fun providePointOfSalePresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        navigator: PointOfSaleNavigator
    ): PointOfSalePresenter {
        return PointOfSalePresenter(PresenterDelegate(), aggregateHolder, sessionConfigProvider, navigator)
    }

    /**
     * Invoice presenter talks to InvoiceService directly rather than through an interactor.
     */
    @ProcurementListScope
    @Provides
    internal fun provideInvoicePresenter(
        aggregateHolder: TaskAggregateHolder,
        service: InvoiceService,
        sessionConfigProvider: SessionConfigProvider,
        navigator: InvoiceNavigator
    ): InvoicePresenter {
        return InvoicePresenter(
            PresenterDelegate(),
            aggregateHolder,
            service,
            sessionConfigProvider,
            navigator
        )
    }

    /**
     * ImageFetcher is passed through so the pricing check screen can load item images.
     */
    @ProcurementListScope
    @Provides
    internal fun provideCheckItemPricingPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        imageFetcher: ImageFetcher,
        navigator: CheckItemPricingNavigator
    ): CheckItemPricingPresenter {
        return CheckItemPricingPresenter(
            PresenterDelegate(),
            aggregateHolder,
            sessionConfigProvider,
            imageFetcher,
            navigator
        )
    }

    /**
     * Task summary presenter receives both InvoiceService and the celebration interactor along
     * with the shared holder.
     */
    @ProcurementListScope
    @Provides
    internal fun provideTaskSummaryPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        navigator: TaskSummaryNavigator,
        invoiceService: InvoiceService,
        celebrationInteractor: CelebrationInteractable
    ): TaskSummaryPresenter {
        return TaskSummaryPresenter(
            PresenterDelegate(),
            aggregateHolder,
            sessionConfigProvider,
            navigator,
            invoiceService,
            celebrationInteractor
        )
    }

    /**
     * The ProcurementListInteractable injected here is the scoped instance from
     * provideProcurementListInteractable in this module, so this presenter works on the same
     * interactor as any other consumer in the scope.
     */
    @ProcurementListScope
    @Provides
    internal fun provideAwaitingResponsePresenter(
        aggregateHolder: TaskAggregateHolder,
        procurementListInteractable: ProcurementListInteractable,
        contactCustomerInteractor: ContactCustomerInteractable,
        sessionConfigProvider: SessionConfigProvider,
        navigator: AwaitingResponseNavigator,
        @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
    ): AwaitingResponsePresenter {
        // The trailing commas are allowed by Kotlin and change nothing; arguments are still
        // positional.
        return AwaitingResponsePresenter(
            PresenterDelegate(),
            aggregateHolder,
            procurementListInteractable,
            contactCustomerInteractor,
            sessionConfigProvider,
            navigator,
            scanToBagEnabled,
        )
    }

    /**
     * Reads the same named scanToBagEnabled flag as the manage containers and awaiting response
     * presenters, through read-only access.
     */
    @ProcurementListScope
    @Provides
    internal fun provideReplacementInstructionsPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        containerInteractor: ContainerInteractable,
        navigator: ReplacementInstructionsNavigator,
        @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean>
    ): ReplacementInstructionsPresenter {
        return ReplacementInstructionsPresenter(
            PresenterDelegate(),
            aggregateHolder,
            sessionConfigProvider,
            containerInteractor,
            navigator,
            scanToBagEnabled,
        )
    }

    /**
     * Gets a NextNavigator built right here instead of an injected navigator type, tying the end
     * of the containers step to the salvage items page.
     */
    @ProcurementListScope
    @Provides
    internal fun provideSalvageContainersPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        navigationStack: ProcurementWorkflowNavigationStack,
        procurementListFragmentPageProvider: ProcurementListFragmentPageProvider,
        @Named("bagTemperatureSelectionEnabled") bagTemperatureSelectionEnabled: ReadOnlySharedMutable<Boolean>
    ): SalvageContainersPresenter {
        // Moves on to the salvage items page once containers are done
        val navigator = object : NextNavigator {
            // The page provider is asked at every next() call, not once when the navigator is
            // built, and each call pushes onto the workflow stack, so calling next() twice pushes
            // two pages.
            override fun next() {
                navigationStack.push(procurementListFragmentPageProvider.provideSalvageItems())
            }
        }

        // The presenter only ever sees the NextNavigator interface, so it cannot tell that
        // advancing means pushing the salvage items page.
        return SalvageContainersPresenter(
            PresenterDelegate(),
            aggregateHolder,
            sessionConfigProvider,
            navigator,
            bagTemperatureSelectionEnabled
        )
    }

    /**
     * The salvage items presenter works through SalvageOrderInteractable, which resolves to the
     * scoped SalvageOrderInteractor provided just below.
     */
    @ProcurementListScope
    @Provides
    internal fun provideSalvageItemsPresenter(
        aggregateHolder: TaskAggregateHolder,
        salvageOrderInteractor: SalvageOrderInteractable,
        sessionConfigProvider: SessionConfigProvider,
        imageFetcher: ImageFetcher,
        navigator: SalvageItemsNavigator
    ): SalvageItemsPresenter {
        return SalvageItemsPresenter(
            PresenterDelegate(),
            aggregateHolder,
            salvageOrderInteractor,
            sessionConfigProvider,
            imageFetcher,
            navigator
        )
    }

    /**
     * Binds the SalvageOrderInteractable interface to SalvageOrderInteractor, which is given the
     * task aggregate store, the remote procurement list service and the pick plan data service, so
     * salvage actions can reach local and remote data.
     */
    @ProcurementListScope
    @Provides
    internal fun provideSalvageOrderInteractor(
        store: TaskAggregateStore,
        procurementListService: ProcurementListRemoteService,
        pickPlanService: PickPlanDataService,
        sessionConfigProvider: SessionConfigProvider
    ): SalvageOrderInteractable {
        return SalvageOrderInteractor(
            store,
            procurementListService,
            pickPlanService,
            sessionConfigProvider
        )
    }

    /**
     * Starts as false; being scoped, every consumer that asks for the "overrideUnassignedState"
     * flag in one component shares this one instance and sees each other's writes, and a new
     * component starts again from false.
     */
    @ProcurementListScope
    @Provides
    @Named("overrideUnassignedState")
    internal fun provideOverrideUnassignedState(): SharedMutable<Boolean> = SharedMutableMemory(false)

    /**
     * Central shared object: one holder per component, built from the named list identity and the
     * TaskAggregateProvider, and passed to every presenter and to the coaching interactor in this
     * module.
     */
    @ProcurementListScope
    @Provides
    internal fun provideTaskAggregateHolder(
        @Named("aggregateProcurementListId") aggregateProcurementListId: ProcurementListIdentity,
        taskAggregateProvider: TaskAggregateProvider
    ): TaskAggregateHolder = TaskAggregateHolder(aggregateProcurementListId, taskAggregateProvider)

    /**
     * The same named identity that keys the holder also keys this interactor, so both address the
     * same procurement list.
     */
    @ProcurementListScope
    @Provides
    internal fun provideProcurementListInteractable(
        @Named("aggregateProcurementListId") aggregateProcurementListId: ProcurementListIdentity,
        service: ItemService,
        itemManager: LocalItemManager,
        substitutionPreferenceInteractor: SubstitutionPreferenceInteractable
    ): ProcurementListInteractable {
        // Constructor order puts itemManager before service, the reverse of the provider's
        // parameters.
        return ProcurementListInteractor(
            aggregateProcurementListId,
            itemManager,
            service,
            substitutionPreferenceInteractor
        )
    }

    /**
     * ItemService requests are served by SnowFillItemService over the injected NetworkClient.
     */
    @ProcurementListScope
    @Provides
    internal fun provideItemService(networkClient: NetworkClient): ItemService = SnowFillItemService(networkClient)

    /**
     * LocalItemManager is built over the TaskAggregateStore and handed to the procurement list
     * interactor above.
     */
    @ProcurementListScope
    @Provides
    internal fun provideLocalItemManager(store: TaskAggregateStore): LocalItemManager = LocalItemManager(store)

    /**
     * Bound to the nested type CoachingInteractable.TaskAggregate, so only requests for that exact
     * type receive this interactor; it combines the coaching service, the resource manager, the
     * shared holder and a Clock.
     */
    @ProcurementListScope
    @Provides
    internal fun provideTaskAggregateCoachingInteractor(
        service: CoachingService,
        coolinerResourceManager: CoolinerResourceManager,
        aggregateHolder: TaskAggregateHolder,
        coachingDataProvider: CoachingDataProvider,
        clock: Clock,
        sessionConfigProvider: SessionConfigProvider
    ): CoachingInteractable.TaskAggregate = TaskAggregateCoachingInteractor(
        service,
        coolinerResourceManager,
        aggregateHolder,
        coachingDataProvider,
        clock,
        sessionConfigProvider
    )

    /**
     * Needs nothing beyond the shared holder and a new delegate.
     */
    @ProcurementListScope
    @Provides
    internal fun provideSalvageInstructionsPresenter(
        aggregateHolder: TaskAggregateHolder
    ): SalvageInstructionsPresenter {
        return SalvageInstructionsPresenter(
            PresenterDelegate(),
            aggregateHolder
        )
    }

    /**
     * Return flow is driven through StageContainersNavigator, the same navigator type the
     * container staging path uses.
     */
    @ProcurementListScope
    @Provides
    internal fun provideReturnOrderPresenter(
        aggregateHolder: TaskAggregateHolder,
        navigator: StageContainersNavigator,
        sessionConfigProvider: SessionConfigProvider
    ): ReturnOrderPresenter {
        return ReturnOrderPresenter(
            PresenterDelegate(),
            aggregateHolder,
            navigator,
            sessionConfigProvider,
        )
    }
}
