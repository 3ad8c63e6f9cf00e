package com.amazon.primenow.seller.android.order;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import com.amazon.primenow.seller.android.celebration.CelebrationPresenter;
import com.amazon.primenow.seller.android.core.abandonedtask.AbandonedTaskNavigator;
import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.barcode.ScanCodeMatcher;
import com.amazon.primenow.seller.android.core.barcode.parsers.DirectMatcher;
import com.amazon.primenow.seller.android.core.celebration.CelebrationNavigator;
import com.amazon.primenow.seller.android.core.celebration.CelebrationService;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable;
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator;
import com.amazon.primenow.seller.android.core.coaching.navigation.NavigationListener;
import com.amazon.primenow.seller.android.core.container.ContainerService;
import com.amazon.primenow.seller.android.core.container.ManageContainersNavigator;
import com.amazon.primenow.seller.android.core.container.ScanContainerNavigator;
import com.amazon.primenow.seller.android.core.container.ScanToPauseOrderNavigator;
import com.amazon.primenow.seller.android.core.container.StageContainersNavigator;
import com.amazon.primenow.seller.android.core.container.StagingNavigationAction;
import com.amazon.primenow.seller.android.core.interactors.CelebrationInteractable;
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable;
import com.amazon.primenow.seller.android.core.interactors.LocalItemManager;
import com.amazon.primenow.seller.android.core.interactors.ProcurementListInteractable;
import com.amazon.primenow.seller.android.core.interactors.SalvageOrderInteractable;
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable;
import com.amazon.primenow.seller.android.core.invoice.CheckItemPricingNavigator;
import com.amazon.primenow.seller.android.core.invoice.InvoiceNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotPageProvider;
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode;
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction;
import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction;
import com.amazon.primenow.seller.android.core.navigation.OrderListNavigationAction;
import com.amazon.primenow.seller.android.core.navigation.PhoneNumberNavigationAction;
import com.amazon.primenow.seller.android.core.navigation.ProcurementListNextNavigationAction;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.pickplan.PickPlanDataService;
import com.amazon.primenow.seller.android.core.procurementlist.FinishPauseOrderNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.ItemService;
import com.amazon.primenow.seller.android.core.procurementlist.PickItemsNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.PointOfSaleNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListMenuNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListRemoteService;
import com.amazon.primenow.seller.android.core.procurementlist.RecoveredOrderInstructionNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.SalvageInstructionsPresenter;
import com.amazon.primenow.seller.android.core.procurementlist.SalvageItemsNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.StartPauseOrderNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.StartResumeOrderNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore;
import com.amazon.primenow.seller.android.core.procurementlist.TaskSummaryNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.model.VariableWeightData;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.productsearch.ProductService;
import com.amazon.primenow.seller.android.core.replacementpreferences.interactor.ReplacementRecommendationInteractable;
import com.amazon.primenow.seller.android.core.replacementrecommendation.ReplacementRecommendationService;
import com.amazon.primenow.seller.android.core.reviewreplacements.AwaitingResponseNavigator;
import com.amazon.primenow.seller.android.core.reviewreplacements.ReplacementInstructionsNavigator;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.substitutionPreference.SubstitutionPreferenceService;
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.interrupt.FinishPauseOrderPresenter;
import com.amazon.primenow.seller.android.interrupt.ScanToPauseOrderPresenter;
import com.amazon.primenow.seller.android.interrupt.ScanToResumeOrderPresenter;
import com.amazon.primenow.seller.android.interrupt.StartPauseOrderPresenter;
import com.amazon.primenow.seller.android.interrupt.StartResumeOrderPresenter;
import com.amazon.primenow.seller.android.invoice.InvoicePresenter;
import com.amazon.primenow.seller.android.invoice.checkitempricing.CheckItemPricingPresenter;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.cancel.ReturnOrderPresenter;
import com.amazon.primenow.seller.android.order.container.StagingFragmentPageProvider;
import com.amazon.primenow.seller.android.order.container.scan.ManageContainersPresenter;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersComponentProvider;
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListFragmentPageProvider;
import com.amazon.primenow.seller.android.order.salvage.SalvageContainersPresenter;
import com.amazon.primenow.seller.android.order.salvage.SalvageItemsPresenter;
import com.amazon.primenow.seller.android.pickitems.PickItemsHostPresenter;
import com.amazon.primenow.seller.android.pickitems.StagingInformationPresenter;
import com.amazon.primenow.seller.android.pickitems.TaskItemAction;
import com.amazon.primenow.seller.android.pickitems.abandonedtask.AbandonedTaskPresenter;
import com.amazon.primenow.seller.android.pickitems.abandonedtask.ContainerListPresenter;
import com.amazon.primenow.seller.android.pickitems.directedbagslot.DirectedBagSlotPresenter;
import com.amazon.primenow.seller.android.pointofsale.PointOfSalePresenter;
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter;
import com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.AwaitingResponsePresenter;
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.ReplacementInstructionsPresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Pair;

/**
 * Holds no state of its own. The component implementation is the private nested class, so nothing
 * outside this file can refer to that type directly.
 */
public final class DaggerProcurementListComponent {
  /**
   * Static, so an instance carries no hidden reference to an enclosing object. Private, so it can
   * only be created inside DaggerProcurementListComponent. Every field is a javax.inject Provider
   * rather than the object itself, so nothing is obtained until get() is called. Each get() call
   * may be a separate retrieval.
   */
  private static final class ProcurementListComponentImpl implements ProcurementListComponent {
    /**
     * None of these fields is final or initialised where it is declared, so each one is null until
     * it is assigned. Calling get() on a field that has not been assigned throws
     * NullPointerException. Any code that reads a field must therefore run after that field is
     * set.
     */
    private Provider<FragmentActivity> provideFragmentActivity$app_releaseProvider;

    private Provider<ProcurementWorkflowNavigationStack> provideFragmentWorkflowNavigationStack$app_releaseProvider;

    private Provider<BackNavigationAction> provideBackNavigationAction$app_releaseProvider;

    private Provider<HomeNavigationAction> provideHomeNavigationAction$app_releaseProvider;

    private Provider<OrderListNavigationAction> provideOrderListNavigationAction$app_releaseProvider;

    private Provider<ProcurementListNextNavigationAction> provideProcurementListNextNavigationAction$app_releaseProvider;

    private Provider<PhoneNumberNavigationAction> providePhoneNumberNavigationAction$app_releaseProvider;

    private Provider<ItemService> provideItemService$app_releaseProvider;

    private Provider<DirectedBagSlotPageProvider<FragmentNavigationPage<Object>>> provideDirectedBagSlotPageProvider$app_releaseProvider;

    private Provider<DirectedBagSlotNavigationAction> provideDirectedBagSlotNavigationAction$app_releaseProvider;

    private Provider<SessionConfigProvider> exposeSessionConfigProvider;

    /**
     * This is the first of many Provider<ReadOnlySharedMutable<Boolean>> fields. Later ones
     * include scan-to-bag, staging, invoice, repick, replacement and unpicked-item flags. Because
     * they all share one type, the compiler cannot tell them apart. Assigning one flag's provider
     * to another flag's field compiles cleanly and silently changes behaviour, so match them by
     * name when wiring.
     */
    private Provider<ReadOnlySharedMutable<Boolean>> provideBagLabelingDisabled$app_releaseProvider;

    private Provider<DirectedBagSlotPresenter> provideDirectedBagSlotPresenter$app_releaseProvider;

    private Provider<PickItemsHostPresenter> providePickItemsHostPresenter$app_releaseProvider;

    private Provider<SalvageItemsNavigator> provideSalvageItemsNavigator$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideScanToBagEnabled$app_releaseProvider;

    /**
     * This field, like exposeShowBulkWeightInstructionsProvider, is a writable
     * SharedMutable<Boolean> rather than the read-only variant. Both fields have exactly the same
     * type, so the same risk of silently swapping them applies.
     */
    private Provider<SharedMutable<Boolean>> provideOverrideUnassignedState$app_releaseProvider;

    private Provider<ManageContainersNavigator> provideManageContainersNavigator$app_releaseProvider;

    private Provider<ScanToPauseOrderNavigator> provideScanToPauseOrderNavigator$app_releaseProvider;

    private Provider<StageContainersNavigator> provideStageContainersNavigator$app_releaseProvider;

    private Provider<ContainerService> provideContainerService$app_releaseProvider;

    private Provider<ContainerInteractable> provideContainerInteractor$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasAddedContainers$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasExpectedContainers$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasStoredContainers$app_releaseProvider;

    private Provider<ScanContainerNavigator> provideScanContainerNavigator$app_releaseProvider;

    private Provider<ManageContainersPresenter> provideManageContainersPresenter$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideIsStagingEnabled$app_releaseProvider;

    private Provider<ReplacementRecommendationService> provideReplacementRecommendationService$app_releaseProvider;

    private Provider<StagingNavigationAction> provideStagingNavigationAction$app_releaseProvider;

    private Provider<StagingFragmentPageProvider> provideStagingPageProvider$app_releaseProvider;

    /**
     * The page list is held as a single shared value of type List<FragmentNavigationPage<Object>>.
     * It uses the same page type parameter as the DirectedBagSlotPageProvider field above.
     */
    private Provider<SharedMutable<List<FragmentNavigationPage<Object>>>> provideNavigationStackPages$app_releaseProvider;

    private Provider<StagingInformationPresenter> provideStagingInformationPresenter$app_releaseProvider;

    private Provider<CheckItemPricingNavigator> provideCheckItemPricingNavigator$app_releaseProvider;

    private Provider<CheckItemPricingPresenter> provideCheckItemPricingPresenter$app_releaseProvider;

    private Provider<AbandonedTaskNavigator> provideAbandonedTaskNavigator$app_releaseProvider;

    private Provider<ContainerListPresenter> provideContainerListPresenter$app_releaseProvider;

    private Provider<AbandonedTaskPresenter> provideAbandonedTaskPresenter$app_releaseProvider;

    private Provider<RecoveredOrderInstructionNavigator> provideRecoveredOrderInstructionNavigator$app_releaseProvider;

    private Provider<SubstitutionPreferenceService> provideSubstitutionPreferenceService$app_releaseProvider;

    private Provider<SubstitutionPreferenceInteractable> provideSubstitutionPreferenceInteractor$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasCaptureInvoiceEnabled$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideAllowPrintInvoiceForLastProcurementListOnly$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasInvoiceQRCodeGeneration$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideDigitalInvoiceEnabled$app_releaseProvider;

    private Provider<ScanToPauseOrderPresenter> provideScanToPauseOrderPresenter$app_releaseProvider;

    private Provider<StartPauseOrderNavigator> provideStartPauseOrderNavigator$app_releaseProvider;

    private Provider<StartPauseOrderPresenter> provideStartPauseOrderPresenter$app_releaseProvider;

    private Provider<DirectMatcher> provideDirectMatcher$app_releaseProvider;

    private Provider<ScanToResumeOrderPresenter> provideScanToResumeOrderPresenter$app_releaseProvider;

    private Provider<StartResumeOrderNavigator> provideStartResumeOrderNavigator$app_releaseProvider;

    private Provider<StartResumeOrderPresenter> provideStartResumeOrderPresenter$app_releaseProvider;

    private Provider<ScanCodeMatcher> provideScanCodeMatcher$app_releaseProvider;

    private Provider<FinishPauseOrderNavigator> provideFinishPauseOrderNavigator$app_releaseProvider;

    private Provider<FinishPauseOrderPresenter> provideFinishPauseOrderPresenter$app_releaseProvider;

    private Provider<ItemDetailsComponentProvider> provideItemDetailsComponentProvider$app_releaseProvider;

    private Provider<SlamContainersComponentProvider> provideSlamContainersComponentProvider$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasVariableWeightBulkOrEachFulfillments$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideIsFullyShorted$app_releaseProvider;

    /**
     * This is an observable holder for the list of remaining TaskItem values, unlike the plain
     * SharedMutable fields. Its type differs from the other list holder, so the two cannot be
     * interchanged by mistake.
     */
    private Provider<ObservableSharedMutable<List<TaskItem>>> provideRemainingItems$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideIsRepick$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideIsRepickPickupTask$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideIsRepickDeliveryTask$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> exposeShowBulkWeightInstructionsProvider;

    /**
     * The value type is TaskSummaryNavigator even though the field name says OrderComplete. Follow
     * the type, not the name, when tracing where it is used.
     */
    private Provider<TaskSummaryNavigator> provideOrderCompleteNavigator$app_releaseProvider;

    private Provider<ProcurementListNavigator> provideProcurementListNavigator$app_releaseProvider;

    private Provider<PointOfSaleNavigator> providePointOfSaleNavigator$app_releaseProvider;

    private Provider<PointOfSalePresenter> providePointOfSalePresenter$app_releaseProvider;

    private Provider<PickPlanDataService> exposePickPlanDataServiceProvider;

    private Provider<TaskAggregateHolder> provideTaskAggregateHolder$app_releaseProvider;

    private Provider<PickItemsNavigator> providePickItemsNavigator$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideIsSalvaging$app_releaseProvider;

    private Provider<LocalItemManager> provideLocalItemManager$app_releaseProvider;

    private Provider<SalvageOrderInteractable> provideSalvageOrderInteractor$app_releaseProvider;

    private Provider<TaskAggregateStore> exposeTaskAggregateStoreProvider;

    private Provider<ProcurementListRemoteService> exposeProcurementListRemoteServiceProvider;

    private Provider<ProcurementListInteractable> provideProcurementListInteractable$app_releaseProvider;

    private Provider<ProcurementListMenuNavigator> provideProcurementListMenuNavigator$app_releaseProvider;

    private Provider<CoachingNavigator> provideCoachingNavigator$app_releaseProvider;

    private Provider<NavigationListener> provideCoachingNavigatorListener$app_releaseProvider;

    /**
     * This holder is writable, whereas the shopper itself is exposed further down only through
     * ReadOnlySharedMutable<Shopper>.
     */
    private Provider<SharedMutable<ShopperAvailability>> exposeShopperAvailabilityProvider;

    /**
     * The type argument is Activity, while the first field supplies a FragmentActivity. Because
     * FragmentActivity is a subclass of Activity, that instance is also acceptable where an
     * Activity is expected.
     */
    private Provider<SessionManager<Activity>> exposeSessionManagerProvider;

    private Provider<CoachingInteractable.TaskAggregate> provideTaskAggregateCoachingInteractor$app_releaseProvider;

    private Provider<ShopperAvailabilityInteractable> exposeShopperAvailabilityInteractorProvider;

    private Provider<ReplacementInstructionsNavigator> provideReplacementInstructionsNavigator$app_releaseProvider;

    private Provider<ReplacementInstructionsPresenter> provideReplacementInstructionsPresenter$app_releaseProvider;

    private Provider<AwaitingResponseNavigator> provideAwaitingResponseNavigator$app_releaseProvider;

    private Provider<AwaitingResponsePresenter> provideAwaitingResponsePresenter$app_releaseProvider;

    /**
     * The contract object is supplied through a Provider like everything else, so it is also only
     * obtained when get() is called.
     */
    private Provider<ProcurementListComponentContract> provideProcurementListContract$app_releaseProvider;

    private Provider<InvoiceNavigator> provideInvoiceNavigator$app_releaseProvider;

    private Provider<InvoicePresenter> provideInvoicePresenter$app_releaseProvider;

    private Provider<ReplacementRecommendationInteractable> provideReplacementRecommendationInteractor$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideRepickPickupMutableBagsDisabled$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideRepickDeliveryMutableBagsDisabled$app_releaseProvider;

    /**
     * This holder is read-only, unlike the writable SharedMutable<ShopperAvailability> above.
     */
    private Provider<ReadOnlySharedMutable<Shopper>> exposeShopperProvider;

    private Provider<ProcurementListFragmentPageProvider> provideProcurementListPageProvider$app_releaseProvider;

    /**
     * Holds a kotlin Pair whose first value is the TaskItem and whose second value is the
     * TaskItemAction applied to it. From Java these are read with getFirst() and getSecond().
     */
    private Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> provideLastItemWithAction$app_releaseProvider;

    private Provider<TaskAggregateProvider> exposeTaskAggregateProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideBagTemperatureSelectionEnabled$app_releaseProvider;

    private Provider<CelebrationService> provideCelebrationService$app_releaseProvider;

    private Provider<ProductService> exposeProductServiceProvider;

    private Provider<CelebrationNavigator> provideCelebrationNavigator$app_releaseProvider;

    /**
     * This is a two-level map: first keyed by ProcurementListIdentity, then by a String key,
     * ending in a list of VariableWeightData. A lookup can miss at either level, and
     * java.util.Map.get returns null for a missing key. Each level therefore needs its own absence
     * check before the inner map or the list is used.
     */
    private Provider<Map<ProcurementListIdentity, Map<String, List<VariableWeightData>>>> exposePrepackagedItemDataMapProvider;

    private Provider<CelebrationInteractable> provideCelebrationInteractor$app_releaseProvider;

    private Provider<PushNotificationCenter> exposePushNotificationCenterProvider;

    private Provider<CelebrationPresenter> provideCelebrationPresenter$app_releaseProvider;

    private Provider<ProcurementListPresenter> provideProcurementListPresenter$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> exposeShopperFeedbackProvider;

    /**
     * The scan-to-bag mode is held as a ScanToBagMode value, separate from the Boolean scan-to-bag
     * flag above. The two fields are different types and are not interchangeable.
     */
    private Provider<ReadOnlySharedMutable<ScanToBagMode>> exposeScanToBagModeProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasUnpickedItems$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasReplacements$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasUnconfirmedReplacements$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasRejectedReplacements$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideLabelPrintingInstructionsEnabled$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasUnmeasuredItems$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> itemNotFoundReasonEnabledProvider;

    private Provider<ReturnOrderPresenter> provideReturnOrderPresenter$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> exposePackFullQuantityShortcutEnabledProvider;

    private Provider<SalvageItemsPresenter> provideSalvageItemsPresenter$app_releaseProvider;

    private Provider<SalvageContainersPresenter> provideSalvageContainersPresenter$app_releaseProvider;

    private Provider<SalvageInstructionsPresenter> provideSalvageInstructionsPresenter$app_releaseProvider;
  }
}
