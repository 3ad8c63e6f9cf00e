/*
 * Builds the Dagger bindings for navigation in the procurement-list workflow. One mutable list of
 * fragment pages is wrapped in a single ProcurementWorkflowNavigationStack, and every navigator
 * and navigation action built here gets that same stack, plus page providers that make the
 * fragments to push. Many @Named ReadOnlySharedMutable<Boolean> flags are derived from the
 * TaskAggregateHolder, the SessionConfigProvider or other flags. The next-step action takes a
 * large group of these flags to pick where the workflow goes. Every binding except the
 * push-registration one carries @ProcurementListScope, so such a component builds each object at
 * most once and all consumers share it. Nothing here is called by hand; Dagger orders construction
 * by dependency.
 */
package com.amazon.primenow.seller.android.order.navigation

import androidx.fragment.app.FragmentActivity

import com.amazon.primenow.seller.android.coaching.navigation.CoachingPageNavigator
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigationListener
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingPageProvider
import com.amazon.primenow.seller.android.core.coaching.navigation.NavigationListener
import com.amazon.primenow.seller.android.core.container.StagingNavigationAction
import com.amazon.primenow.seller.android.core.invoice.CheckItemPricingNavigator
import com.amazon.primenow.seller.android.core.invoice.CheckItemPricingNavigatorImpl
import com.amazon.primenow.seller.android.core.invoice.InvoiceNavigator
import com.amazon.primenow.seller.android.core.invoice.InvoiceNavigatorImpl
import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotPageProvider
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode
import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction
import com.amazon.primenow.seller.android.core.navigation.BackNavigatorImpl
import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction
import com.amazon.primenow.seller.android.core.navigation.OrderListNavigationAction
import com.amazon.primenow.seller.android.core.navigation.PhoneNumberNavigationAction
import com.amazon.primenow.seller.android.core.navigation.ProcurementListNextNavigationAction
import com.amazon.primenow.seller.android.core.navigation.ProcurementListNextNavigationActionDelegate
import com.amazon.primenow.seller.android.core.navigation.SettingsNavigationAction
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.PickItemsNavigator
import com.amazon.primenow.seller.android.core.procurementlist.PickItemsNavigatorImpl
import com.amazon.primenow.seller.android.core.procurementlist.PointOfSaleNavigator
import com.amazon.primenow.seller.android.core.procurementlist.PointOfSaleNavigatorImpl
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListMenuNavigator
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListMenuNavigatorImpl
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListNavigator
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListNavigatorImpl
import com.amazon.primenow.seller.android.core.procurementlist.RecoveredOrderInstructionNavigator
import com.amazon.primenow.seller.android.core.procurementlist.RecoveredOrderInstructionNavigatorImpl
import com.amazon.primenow.seller.android.core.procurementlist.SalvageItemsNavigator
import com.amazon.primenow.seller.android.core.procurementlist.SalvageItemsNavigatorImpl
import com.amazon.primenow.seller.android.core.procurementlist.TaskSummaryNavigator
import com.amazon.primenow.seller.android.core.procurementlist.TaskSummaryNavigatorImpl
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationsService
import com.amazon.primenow.seller.android.core.reviewreplacements.AwaitingResponseNavigator
import com.amazon.primenow.seller.android.core.reviewreplacements.AwaitingResponseNavigatorImpl
import com.amazon.primenow.seller.android.core.reviewreplacements.ReplacementInstructionsNavigator
import com.amazon.primenow.seller.android.core.reviewreplacements.ReplacementInstructionsNavigatorImpl
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutableMemory
import com.amazon.primenow.seller.android.core.utils.Clock
import com.amazon.primenow.seller.android.dependencies.fcm.PushNotificationRegistrationHandler
import com.amazon.primenow.seller.android.di.scopes.ProcurementListScope
import com.amazon.primenow.seller.android.di.scopes.UserScope
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.navigation.PhoneNumberNavigationActionDelegate
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.order.ProcurementListComponentContract
import com.amazon.primenow.seller.android.order.container.StagingFragmentPageProvider
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersComponentProvider
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Named

/**
 * The module keeps no state. Its providers are instance methods rather than companion or static
 * ones, so the component needs a module instance. Dagger can create that instance itself because
 * the class has a no-argument constructor.
 */
@Module
class ProcurementListNavigationModule {

    /**
     * List of navigation pages. Most of the other Provides are dependent on this list.
     */
    @Provides
    @ProcurementListScope
    internal fun provideNavigationStackPages(): SharedMutable<MutableList<FragmentNavigationPage<Any>>> =
        SharedMutableMemory(mutableListOf())

    /**
     * The stack gets the scoped page list that provideNavigationStackPages returns, not a fresh
     * one. Any other consumer of that list therefore sees the same pages the stack pushes and
     * pops. Because the stack is scoped too, all navigators below drive one shared back stack per
     * component.
     */
    @Provides
    @ProcurementListScope
    internal fun provideFragmentWorkflowNavigationStack(
        activity: ProcurementListActivity,
        navigationStackPages: SharedMutable<MutableList<FragmentNavigationPage<Any>>>
    ): ProcurementWorkflowNavigationStack =
        ProcurementWorkflowNavigationStack(
            activity,
            navigationStackPages
        )

    @Provides
    @UserScope
    internal fun provideFirebaseInstancePresenter(
        persistentStorage: PersistentStorage,
        pushNotificationsService: PushNotificationsService,
        marketplace: Marketplace,
    ): PushNotificationRegistrationHandler {

        // Only marketplace.countryCode is passed, and it is read once when the handler is built.
        // The handler holds that code, not the Marketplace object.
        return PushNotificationRegistrationHandler(
            persistentStorage,
            pushNotificationsService,
            marketplace.countryCode
        )
    }

    /**
     * Fragments for procurement-list pages are built from the component contract. Item-detail
     * pages get their own subcomponent through itemDetailsComponentProvider. Many navigators below
     * take this scoped provider, so they share one instance.
     */
    @Provides
    @ProcurementListScope
    internal fun provideProcurementListPageProvider(
        contract: ProcurementListComponentContract,
        itemDetailsComponentProvider: ItemDetailsComponentProvider
    ): ProcurementListFragmentPageProvider {
        // The concrete type is returned instead of an interface. Injection sites must therefore
        // ask for ProcurementListFragmentPageProvider itself.
        return ProcurementListFragmentPageProvider(
            contract,
            itemDetailsComponentProvider
        )
    }

    /**
     * This is the same pattern as the procurement-list provider, with
     * slamContainersComponentProvider supplying the container subcomponent. The instance is reused
     * by the pick-items and recovered-order navigators.
     */
    @Provides
    @ProcurementListScope
    internal fun provideStagingPageProvider(
        contract: ProcurementListComponentContract,
        slamContainersComponentProvider: SlamContainersComponentProvider
    ): StagingFragmentPageProvider {
        // The concrete StagingFragmentPageProvider type is the binding key. Consumers request that
        // class, not a generic page-provider interface.
        return StagingFragmentPageProvider(
            contract,
            slamContainersComponentProvider
        )
    }

    /**
     * The declared type fixes the page type to FragmentNavigationPage<Any>. That matches the
     * element type of the shared page list, so its pages can go onto the same stack.
     */
    @Provides
    @ProcurementListScope
    internal fun provideDirectedBagSlotPageProvider(contract: ProcurementListComponentContract): DirectedBagSlotPageProvider<FragmentNavigationPage<Any>> {
        // Only the component contract is needed. The return type is widened to the generic
        // interface, so consumers depend on the interface rather than on this fragment class.
        return DirectedBagSlotFragmentPageProvider(contract)
    }

    /**
     * The home action is built from the activity alone and does not touch the page stack. Both the
     * pick-items and task-summary navigators receive this same scoped instance.
     */
    @Provides
    @ProcurementListScope
    internal fun provideHomeNavigationAction(activity: ProcurementListActivity): HomeNavigationAction =
        ProcurementListHomeNavigationAction(activity)


    /**
     * The settings action depends only on the activity. Nothing in this module injects it, so it
     * exists for consumers elsewhere in the graph.
     */
    @Provides
    @ProcurementListScope
    internal fun provideSettingsNavigationAction(activity: ProcurementListActivity): SettingsNavigationAction =
        SettingsNavigationActionImpl(activity)

    /**
     * Unlike home and settings, this action also gets the shared stack, so it can work on the
     * workflow's pages. The salvage navigator uses it as its exit route.
     */
    @Provides
    @ProcurementListScope
    internal fun provideOrderListNavigationAction(
        stack: ProcurementWorkflowNavigationStack,
        activity: ProcurementListActivity
    ): OrderListNavigationAction =
        OrderListNavigationActionImpl(activity, stack)

    @Provides
    @ProcurementListScope
    @Named("isRepickPickupTask")
    internal fun provideIsRepickPickupTask(holder: TaskAggregateHolder): ReadOnlySharedMutable<Boolean> =
        IsRepickPickupTaskProperty(holder)

    /**
     * This flag reads both the task aggregate and the session config, so it combines per-task
     * state with session-level settings.
     */
    @Provides
    @ProcurementListScope
    @Named("repickDeliveryMutableBagsDisabled")
    internal fun provideRepickDeliveryMutableBagsDisabled(
        holder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider
    ): ReadOnlySharedMutable<Boolean> =
        RepickDeliveryMutableBagsDisabledDelegate(holder,
            sessionConfigProvider)

    /**
     * This provider has the same inputs and shape as the repick-delivery provider above. It is a
     * separate binding under its own name.
     */
    @Provides
    @ProcurementListScope
    @Named("repickPickupMutableBagsDisabled")
    internal fun provideRepickPickupMutableBagsDisabled(
        holder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider
    ): ReadOnlySharedMutable<Boolean> =
        RepickPickupMutableBagsDisabledDelegate(holder,
            sessionConfigProvider)

    /**
     * The flag is derived from the task aggregate only. The next-step action and other consumers
     * receive the same scoped instance.
     */
    @Provides
    @ProcurementListScope
    @Named("isSalvaging")
    internal fun provideIsSalvaging(holder: TaskAggregateHolder): ReadOnlySharedMutable<Boolean> =
        IsSalvagingDelegate(holder)

    /**
     * This is a task-aggregate-derived flag, fed into the next-step action next to
     * isRepickPickupTask and isRepick.
     */
    @Provides
    @ProcurementListScope
    @Named("isRepickDeliveryTask")
    internal fun provideIsRepickDeliveryTask(holder: TaskAggregateHolder): ReadOnlySharedMutable<Boolean> =
        IsRepickDeliveryTaskProperty(holder)

    /**
     * This is a separate binding from the pickup- and delivery-specific repick flags. All three go
     * to the next-step action as distinct arguments.
     */
    @Provides
    @ProcurementListScope
    @Named("isRepick")
    internal fun provideIsRepick(holder: TaskAggregateHolder): ReadOnlySharedMutable<Boolean> =
        IsRepickProperty(holder)

    /**
     * The flag is derived from the task aggregate only and is consumed by the next-step action.
     */
    @Provides
    @ProcurementListScope
    @Named("hasUnpickedItems")
    internal fun provideHasUnpickedItems(holder: TaskAggregateHolder): ReadOnlySharedMutable<Boolean> =
        HasUnpickedItemsProperty(holder)

    /**
     * The flag is derived from the task aggregate only and is consumed by the next-step action.
     */
    @Provides
    @ProcurementListScope
    @Named("hasStoredContainers")
    internal fun provideHasStoredContainers(holder: TaskAggregateHolder): ReadOnlySharedMutable<Boolean> =
        HasStoredContainersProperty(holder)

    /**
     * This flag depends on another flag from this module, scanToBagEnabled. Dagger must build that
     * one first, and it in turn needs the holder and the scan-to-bag mode. Changing the qualifier
     * here would point this flag at a different binding.
     */
    @Provides
    @ProcurementListScope
    @Named("hasExpectedContainers")
    internal fun provideHasExpectedContainers(
        holder: TaskAggregateHolder,
        @Named("scanToBagEnabled")
        scanToBagEnabled: ReadOnlySharedMutable<Boolean>
    ): ReadOnlySharedMutable<Boolean> =
        HasExpectedContainersProperty(holder, scanToBagEnabled)

    /**
     * The flag is derived from the task aggregate only. No provider in this module consumes it.
     */
    @Provides
    @ProcurementListScope
    @Named("hasAddedContainers")
    internal fun provideHasAddedContainers(holder: TaskAggregateHolder): ReadOnlySharedMutable<Boolean> =
        HasAddedContainersProperty(holder)

    /**
     * The flag is derived from the task aggregate only and is consumed by the next-step action.
     */
    @Provides
    @ProcurementListScope
    @Named("hasReplacements")
    internal fun provideHasReplacements(holder: TaskAggregateHolder): ReadOnlySharedMutable<Boolean> =
        HasReplacementsProperty(holder)

    /**
     * This sits beside hasReplacements as a separate flag, also passed to the next-step action.
     */
    @Provides
    @ProcurementListScope
    @Named("hasRejectedReplacements")
    internal fun provideHasRejectedReplacements(holder: TaskAggregateHolder): ReadOnlySharedMutable<Boolean> =
        HasRejectedReplacementsProperty(holder)

    /**
     * The flag is derived from session config only, with no task aggregate, so it does not vary
     * per task within the session.
     */
    @Provides
    @ProcurementListScope
    @Named("zoneIdEnabled")
    internal fun provideZoneIdEnabled(sessionConfigProvider: SessionConfigProvider): ReadOnlySharedMutable<Boolean> =
        ZoneIdEnabledDelegate(sessionConfigProvider)

    /**
     * The binding key is the qualifier "requiresPointOfSale", not the method or class name.
     * Consumers, such as the next-step action below, must ask for it under that name.
     */
    @Provides
    @ProcurementListScope
    @Named("requiresPointOfSale")
    internal fun provideHasVariableWeightBulkOrEachFulfillments(holder: TaskAggregateHolder): ReadOnlySharedMutable<Boolean> =
        HasVariableWeightBulkOrEachFulfillmentsProperty(holder)

    /**
     * The flag is derived from the task aggregate and passed to the next-step action.
     */
    @Provides
    @ProcurementListScope
    @Named("hasUnmeasuredItems")
    internal fun provideHasUnmeasuredItems(holder: TaskAggregateHolder): ReadOnlySharedMutable<Boolean> =
        HasUnmeasuredItemsProperty(holder)

    /**
     * The flag is derived from the task aggregate and passed to the next-step action.
     */
    @Provides
    @ProcurementListScope
    @Named("isFullyShorted")
    internal fun provideIsFullyShorted(holder: TaskAggregateHolder): ReadOnlySharedMutable<Boolean> =
        IsFullyShortedProperty(holder)

    /**
     * The flag is derived from session config only. The next-step action receives it under the
     * same qualifier.
     */
    @Provides
    @ProcurementListScope
    @Named("hasCaptureInvoiceEnabled")
    internal fun provideHasCaptureInvoiceEnabled(
        sessionConfigProvider: SessionConfigProvider
    ): ReadOnlySharedMutable<Boolean> =
        HasCaptureInvoiceEnabledProperty(sessionConfigProvider)

    /**
     * The flag is derived from session config only. No provider in this module consumes it.
     */
    @Provides
    @ProcurementListScope
    @Named("hasInvoiceQRCodeGeneration")
    internal fun provideHasInvoiceQRCodeGeneration(
        sessionConfigProvider: SessionConfigProvider
    ): ReadOnlySharedMutable<Boolean> =
        HasInvoiceQRCodeGenerationProperty(sessionConfigProvider)

    /**
     * The method name differs from the qualifier. Injection sites must use "isStaging", and that
     * name alone identifies this binding.
     */
    @Provides
    @ProcurementListScope
    @Named("isStaging")
    internal fun provideHasStagingStatus(aggregateHolder: TaskAggregateHolder): ReadOnlySharedMutable<Boolean> =
        HasStagingStatusProperty(aggregateHolder)

    /**
     * The flag is derived from the task aggregate and passed to the next-step action as its
     * unconfirmed-replacements input.
     */
    @Provides
    @ProcurementListScope
    @Named("hasUnconfirmedReplacements")
    internal fun provideHasUnconfirmedReplacements(aggregateHolder: TaskAggregateHolder): ReadOnlySharedMutable<Boolean> =
        HasUnconfirmedReplacementsProperty(aggregateHolder)

    /**
     * This flag is built from the task aggregate, not from session config, unlike several other
     * "Enabled" flags in this module.
     */
    @Provides
    @ProcurementListScope
    @Named("isStagingEnabled")
    internal fun provideIsStagingEnabled(aggregateHolder: TaskAggregateHolder): ReadOnlySharedMutable<Boolean> =
      IsStagingEnabledDelegate(aggregateHolder)

    /**
     * The flag is derived from session config only.
     */
    @Provides
    @ProcurementListScope
    @Named("partiallyPickedOrderNotificationEnabled")
    internal fun providePartiallyPickedOrderNotificationEnabled(sessionConfigProvider: SessionConfigProvider): ReadOnlySharedMutable<Boolean> =
      PartiallyPickedOrderNotificationEnabledDelegate(sessionConfigProvider)

    /**
     * scanToBagMode is injected without a qualifier, so the graph needs exactly one unqualified
     * ReadOnlySharedMutable<ScanToBagMode>. The resulting flag feeds hasExpectedContainers and
     * bagTemperatureSelectionEnabled.
     */
    @Provides
    @ProcurementListScope
    @Named("scanToBagEnabled")
    internal fun provideScanToBagEnabled(
        aggregateHolder: TaskAggregateHolder,
        scanToBagMode: ReadOnlySharedMutable<ScanToBagMode>
    ): ReadOnlySharedMutable<Boolean> =
        ScanToBagEnabledDelegate(aggregateHolder, scanToBagMode)

    /**
     * The flag is derived from session config. It is an input to bagTemperatureSelectionEnabled
     * below.
     */
    @Provides
    @ProcurementListScope
    @Named("temperatureComplianceEnabled")
    internal fun provideTemperatureComplianceEnabled(
        sessionConfigProvider: SessionConfigProvider
    ): ReadOnlySharedMutable<Boolean> =
        TemperatureComplianceEnabledDelegate(sessionConfigProvider)

    /**
     * The flag is derived from session config only.
     */
    @Provides
    @ProcurementListScope
    @Named("labelPrintingInstructionsEnabled")
    internal fun provideLabelPrintingInstructionsEnabled(
        sessionConfigProvider: SessionConfigProvider
    ): ReadOnlySharedMutable<Boolean> =
        LabelPrintingInstructionsEnabledDelegate(sessionConfigProvider)


    /**
     * Both injected flags have the same type, and the constructor takes them positionally. They
     * are passed in the order temperatureComplianceEnabled then scanToBagEnabled, which is the
     * reverse of the parameter order. A swap compiles silently, so any edit must keep the argument
     * order the constructor expects.
     */
    @Provides
    @ProcurementListScope
    @Named("bagTemperatureSelectionEnabled")
    internal fun provideBagTemperatureSelectionEnabled(
        aggregateHolder: TaskAggregateHolder,
        @Named("scanToBagEnabled")
        scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("temperatureComplianceEnabled")
        temperatureComplianceEnabled: ReadOnlySharedMutable<Boolean>
    ): ReadOnlySharedMutable<Boolean> =
        BagTemperatureSelectionEnabledProperty(
            aggregateHolder,
            temperatureComplianceEnabled,
            scanToBagEnabled
        )

    /**
     * Back navigation works on the shared stack only. The procurement-list navigator receives this
     * scoped instance as its back route.
     */
    @Provides
    @ProcurementListScope
    internal fun provideBackNavigationAction(stack: ProcurementWorkflowNavigationStack): BackNavigationAction =
        BackNavigatorImpl(stack)

    /**
     * This binding takes a FragmentActivity, a different binding key from the
     * ProcurementListActivity used by the other actions. The graph must supply a FragmentActivity
     * binding for it.
     */
    @Provides
    @ProcurementListScope
    internal fun providePhoneNumberNavigationAction(activity: FragmentActivity): PhoneNumberNavigationAction =
        PhoneNumberNavigationActionDelegate(activity)

    /**
     * The next-step delegate receives sixteen flags of the same type, plus the stack, the page
     * provider and the staging action, all positionally. Each argument's qualifier and its
     * position must stay in step with the delegate's constructor, because the compiler cannot
     * catch a swap between two Boolean flags. The single scoped instance is shared by the
     * pick-items, replacement-instructions, invoice, pricing and point-of-sale navigators, so they
     * all pick the next page by the same rules.
     */
    @Provides
    @ProcurementListScope
    internal fun provideProcurementListNextNavigationAction(
        stack: ProcurementWorkflowNavigationStack,
        procurementListPageProvider: ProcurementListFragmentPageProvider,
        stagingNavigationAction: StagingNavigationAction,
        @Named("isSalvaging")
        isSalvaging: ReadOnlySharedMutable<Boolean>,
        @Named("isRepickPickupTask")
        isRepickPickupTask: ReadOnlySharedMutable<Boolean>,
        @Named("isRepickDeliveryTask")
        isRepickDeliveryTask: ReadOnlySharedMutable<Boolean>,
        @Named("isRepick")
        isRepick: ReadOnlySharedMutable<Boolean>,
        @Named("hasUnpickedItems")
        hasUnpickedItems: ReadOnlySharedMutable<Boolean>,
        @Named("hasStoredContainers")
        hasStoredContainers: ReadOnlySharedMutable<Boolean>,
        @Named("hasReplacements")
        hasReplacements: ReadOnlySharedMutable<Boolean>,
        @Named("hasRejectedReplacements")
        hasRejectedReplacements: ReadOnlySharedMutable<Boolean>,
        @Named("requiresPointOfSale")
        requiresPointOfSale: ReadOnlySharedMutable<Boolean>,
        @Named("hasUnmeasuredItems")
        hasUnmeasuredItems: ReadOnlySharedMutable<Boolean>,
        @Named("hasCaptureInvoiceEnabled")
        hasCaptureInvoiceEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("isFullyShorted")
        isFullyShorted: ReadOnlySharedMutable<Boolean>,
        @Named("hasUnconfirmedReplacements")
        hasUnconfirmedReplacements: ReadOnlySharedMutable<Boolean>,
        @Named("calibratedWeightAtPickEnabled")
        calibratedWeightAtPickEnabled: ReadOnlySharedMutable<Boolean>,
    ): ProcurementListNextNavigationAction =
        ProcurementListNextNavigationActionDelegate(
            stack,
            procurementListPageProvider,
            stagingNavigationAction,
            isSalvaging,
            isRepickPickupTask,
            isRepickDeliveryTask,
            isRepick,
            hasUnpickedItems,
            hasStoredContainers,
            hasReplacements,
            hasRejectedReplacements,
            requiresPointOfSale,
            hasUnmeasuredItems,
            hasCaptureInvoiceEnabled,
            isFullyShorted,
            hasUnconfirmedReplacements,
            calibratedWeightAtPickEnabled
        )

    /**
     * Pick-items navigation gets the widest set of dependencies here. It has both page providers,
     * so it can push procurement-list and staging pages. It also has the next-step action to
     * advance the workflow, plus phone and home exits.
     */
    @Provides
    @ProcurementListScope
    internal fun providePickItemsNavigator(
        stack: ProcurementWorkflowNavigationStack,
        procurementListNextNavigationAction: ProcurementListNextNavigationAction,
        phoneNumberNavigationAction: PhoneNumberNavigationAction,
        homeNavigationAction: HomeNavigationAction,
        procurementListPageProvider: ProcurementListFragmentPageProvider,
        stagingPageProvider: StagingFragmentPageProvider
    ): PickItemsNavigator {
        // The arguments are passed positionally in the constructor's order, and several share
        // roles, so keep the sequence when adding one.
        return PickItemsNavigatorImpl(
            stack,
            procurementListNextNavigationAction,
            phoneNumberNavigationAction,
            homeNavigationAction,
            procurementListPageProvider,
            stagingPageProvider
        )
    }

    /**
     * Only the next-step action is injected, so this navigator moves forward solely through that
     * action's decisions.
     */
    @Provides
    @ProcurementListScope
    internal fun provideReplacementInstructionsNavigator(
        procurementListNextNavigationAction: ProcurementListNextNavigationAction
    ): ReplacementInstructionsNavigator {
        // The page type is given explicitly because neither the argument type nor the declared
        // return type carries it for inference.
        return ReplacementInstructionsNavigatorImpl<FragmentNavigationPage<Any>>(procurementListNextNavigationAction)
    }

    /**
     * This navigator works the stack through the procurement-list pages and can open the phone
     * action. It takes no next-step action.
     */
    @Provides
    @ProcurementListScope
    internal fun provideAwaitingResponseNavigator(
        stack: ProcurementWorkflowNavigationStack,
        procurementListPageProvider: ProcurementListFragmentPageProvider,
        phoneNumberNavigationAction: PhoneNumberNavigationAction,
    ): AwaitingResponseNavigator {
        // The stack, the page provider and the phone action are passed positionally, in that
        // order.
        return AwaitingResponseNavigatorImpl(
            stack,
            procurementListPageProvider,
            phoneNumberNavigationAction
        )
    }

    /**
     * Salvage navigation leaves through the order-list action rather than the next-step action or
     * home.
     */
    @Provides
    @ProcurementListScope
    internal fun provideSalvageItemsNavigator(
        stack: ProcurementWorkflowNavigationStack,
        procurementListPageProvider: ProcurementListFragmentPageProvider,
        orderListNavigationAction: OrderListNavigationAction,
    ): SalvageItemsNavigator {
        // All three arguments are the shared scoped instances, so this navigator manipulates the
        // same back stack as the others.
        return SalvageItemsNavigatorImpl(stack, procurementListPageProvider, orderListNavigationAction)
    }

    /**
     * Invoice, pricing and point-of-sale navigators share one shape: stack, procurement-list page
     * provider and next-step action. They can push their own pages and then defer to the common
     * next-step rules.
     */
    @Provides
    @ProcurementListScope
    internal fun provideInvoiceNavigator(
        stack: ProcurementWorkflowNavigationStack,
        procurementListPageProvider: ProcurementListFragmentPageProvider,
        procurementListNextNavigationAction: ProcurementListNextNavigationAction,
    ): InvoiceNavigator {
        // The next-step action passed here is the same instance used by the pick-items navigator,
        // so both reach the next page by identical decisions.
        return InvoiceNavigatorImpl(stack, procurementListPageProvider, procurementListNextNavigationAction)
    }

    /**
     * The inputs are identical to the invoice navigator's, and bound to a different interface.
     */
    @Provides
    @ProcurementListScope
    internal fun provideCheckItemPricingNavigator(
        stack: ProcurementWorkflowNavigationStack,
        procurementListPageProvider: ProcurementListFragmentPageProvider,
        procurementListNextNavigationAction: ProcurementListNextNavigationAction,
    ): CheckItemPricingNavigator {
        // The arguments are in the order stack, page provider, next-step action.
        return CheckItemPricingNavigatorImpl(stack, procurementListPageProvider, procurementListNextNavigationAction)
    }

    /**
     * The inputs are identical to the invoice navigator's, and bound to the point-of-sale
     * interface.
     */
    @Provides
    @ProcurementListScope
    internal fun providePointOfSaleNavigator(
        stack: ProcurementWorkflowNavigationStack,
        procurementListPageProvider: ProcurementListFragmentPageProvider,
        procurementListNextNavigationAction: ProcurementListNextNavigationAction,
    ): PointOfSaleNavigator {
        // The arguments are in the order stack, page provider, next-step action.
        return PointOfSaleNavigatorImpl(stack, procurementListPageProvider, procurementListNextNavigationAction)
    }

    /**
     * The method name has no effect on the binding. It provides TaskSummaryNavigator, which gets
     * the stack and pages plus phone and home exits but no next-step action.
     */
    @Provides
    @ProcurementListScope
    internal fun provideOrderCompleteNavigator(
        stack: ProcurementWorkflowNavigationStack,
        procurementListPageProvider: ProcurementListFragmentPageProvider,
        phoneNumberNavigationAction: PhoneNumberNavigationAction,
        homeNavigationAction: HomeNavigationAction
    ): TaskSummaryNavigator {
        // The stack, page provider, phone action and home action are passed positionally in that
        // order.
        return TaskSummaryNavigatorImpl(
            stack,
            procurementListPageProvider,
            phoneNumberNavigationAction,
            homeNavigationAction
        )
    }

    /**
     * This is the only navigator here that gets the back action, along with home, the stack and
     * the procurement-list pages.
     */
    @Provides
    @ProcurementListScope
    internal fun provideProcurementListNavigator(
        stack: ProcurementWorkflowNavigationStack,
        procurementListPageProvider: ProcurementListFragmentPageProvider,
        homeNavigationAction: HomeNavigationAction,
        backNavigationAction: BackNavigationAction
    ): ProcurementListNavigator {
        // The four dependencies are passed positionally: stack, page provider, home, back.
        return ProcurementListNavigatorImpl(
            stack,
            procurementListPageProvider,
            homeNavigationAction,
            backNavigationAction
        )
    }

    /**
     * Only the home action is injected, so this navigator has no access to the stack or page
     * providers.
     */
    @Provides
    @ProcurementListScope
    internal fun provideProcurementListMenuNavigator(
        homeNavigationAction: HomeNavigationAction,
    ): ProcurementListMenuNavigator {
        // The page type argument is written out because the home action's type does not carry it.
        return ProcurementListMenuNavigatorImpl<FragmentNavigationPage<Any>>(homeNavigationAction)
    }

    /**
     * Despite the parameter's name, its type is StagingFragmentPageProvider, so this navigator
     * builds staging pages, not procurement-list ones.
     */
    @Provides
    @ProcurementListScope
    internal fun provideRecoveredOrderInstructionNavigator(
        stack: ProcurementWorkflowNavigationStack,
        procurementListPageProvider: StagingFragmentPageProvider,
    ): RecoveredOrderInstructionNavigator {
        // The shared stack and the staging provider are passed in that order.
        return RecoveredOrderInstructionNavigatorImpl(
            stack,
            procurementListPageProvider
        )
    }

    /**
     * This is qualified as "coachingNavigator", so the listener below and any other consumer must
     * use that name to get this scoped instance. overrideCoachingEnabled is a writable
     * SharedMutable, unlike the read-only flags built here.
     */
    @Provides
    @ProcurementListScope
    @Named("coachingNavigator")
    internal fun provideCoachingNavigator(
        stack: ProcurementWorkflowNavigationStack,
        pageProvider: CoachingPageProvider<FragmentNavigationPage<Any>>,
        interactor: CoachingInteractable.TaskAggregate,
        clock: Clock,
        @Named("overrideCoachingEnabled")
        overrideCoachingEnabled: SharedMutable<Boolean>
    ): CoachingNavigator {

        // The page provider is typed to FragmentNavigationPage<Any>, matching the shared stack's
        // page type. The clock is passed through as injected.
        return CoachingPageNavigator(
            stack,
            pageProvider,
            interactor,
            clock,
            overrideCoachingEnabled
        )
    }

    @Provides
    @ProcurementListScope
    @IntoSet
    @Named("procurementListNavigationListener")
    internal fun provideCoachingNavigatorListener(
        @Named("coachingNavigator")
        coachingNavigator: CoachingNavigator
    ): NavigationListener =
        CoachingNavigationListener(coachingNavigator)

    /**
     * The flag is derived from session config only.
     */
    @Provides
    @ProcurementListScope
    @Named("verifyBagScreenEnabled")
    internal fun provideVerifyBagScreenEnabled(
        sessionConfigProvider: SessionConfigProvider
    ): ReadOnlySharedMutable<Boolean> =
        VerifyBagScreenEnabledDelegate(sessionConfigProvider)

    /**
     * The flag combines the task aggregate with session config, like the repick mutable-bags
     * flags.
     */
    @Provides
    @ProcurementListScope
    @Named("bagLabelingDisabled")
    internal fun provideBagLabelingDisabled(
        holder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider
    ): ReadOnlySharedMutable<Boolean> =
        BagLabelingDisabledProperty(holder, sessionConfigProvider)

    /**
     * The flag is derived from session config only.
     */
    @Provides
    @ProcurementListScope
    @Named("digitalInvoiceEnabled")
    internal fun provideDigitalInvoiceEnabled(
        sessionConfigProvider: SessionConfigProvider
    ): ReadOnlySharedMutable<Boolean> =
        DigitalInvoiceEnabledProperty(sessionConfigProvider)

    /**
     * The flag is derived from session config only. No provider in this module consumes it.
     */
    @Provides
    @ProcurementListScope
    @Named("allowPrintInvoiceForLastProcurementListOnly")
    internal fun provideAllowPrintInvoiceForLastProcurementListOnly(
        sessionConfigProvider: SessionConfigProvider
    ): ReadOnlySharedMutable<Boolean> =
        AllowPrintInvoiceForLastProcurementListOnlyProperty(
            sessionConfigProvider)

}
