package com.amazon.primenow.seller.android.order;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable;
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator;
import com.amazon.primenow.seller.android.core.coaching.navigation.NavigationListener;
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.interactors.ItemLocationInteractable;
import com.amazon.primenow.seller.android.core.item.ShortItemPresenter;
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink;
import com.amazon.primenow.seller.android.core.item.location.ItemLocationService;
import com.amazon.primenow.seller.android.core.item.navigation.AddReplacementNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsPageProvider;
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundPageProvider;
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundReasonNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.ItemRequirementsNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.MoreDetailsNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.MoreDetailsPageProvider;
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagPageProvider;
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagUndirectedNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingPageProvider;
import com.amazon.primenow.seller.android.core.item.verify.AskForHelpConfirmationNavigator;
import com.amazon.primenow.seller.android.core.item.verify.AskForHelpInstructionsNavigator;
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties;
import com.amazon.primenow.seller.android.core.navigation.BackNavigator;
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.di.modules.ItemLocationModule;
import com.amazon.primenow.seller.android.di.modules.ItemLocationModule_ProvideItemLocationInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ItemLocationModule_ProvideItemLocationService$app_releaseFactory;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponent;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideCapturedImage$app_releaseFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideItemFeedbackPresenterFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideItemGuidanceResponseInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideItemInteractable$app_releaseFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideMoreDetailsPresenterFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvidePickedItemDetailsPresenterFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvidePickedReplacementItemDetailsPresenterFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideProcurementItemCoachingNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideScanIdsPresenterFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideShortItemForDoNotReplace$app_releaseFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideShortItemPresenterFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideShortedItemDetailsPresenterFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideStoreMapLinkFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideUnpickedItemDetailsPresenterFactory;
import com.amazon.primenow.seller.android.order.item.PickedItemDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.PickedReplacementItemDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.ShortedItemDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.feedback.ItemFeedbackPresenter;
import com.amazon.primenow.seller.android.order.item.moredetails.MoreDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.scanids.ScanIdsPresenter;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpConfirmationPresenter;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpInstructionsPresenter;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpModule;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpModule_ProvideAskForHelpConfirmationNavigatorFactory;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpModule_ProvideAskForHelpConfirmationPresenterFactory;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpModule_ProvideAskForHelpInstructionsPresenterFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideAddReplacementNavigatorFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideAskForHelpInstructionsNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideBackNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideCoachingNavigatorListener$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideItemDetailsNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideItemDetailsPageProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideItemNotFoundNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideItemNotFoundPageProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideItemRequirementsNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideMoreDetailsNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideMoreDetailsPageProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideScanToBagNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideScanToBagPageProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideScanToBagUndirectedNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideUpdateItemPricingNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideUpdateItemPricingPageProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickOrderItemModule;
import com.amazon.primenow.seller.android.pickitems.PickOrderItemModule_ProvideAddPrepackagedItemPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickOrderItemModule_ProvidePickItemEventAdditionalProperties$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickOrderItemModule_ProvideRemoveItemPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickOrderItemModule_ProvideScanPrepackagedItemPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickOrderItemModule_ProvideScanToBagUndirectedPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickOrderItemModule_ProvideWeighLaterPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonModule;
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonModule_ProvideItemNotFoundReasonNavigatorFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonModule_ProvideItemNotFoundReasonPresenterFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonPresenter;
import com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage.CaptureImageModule;
import com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage.CaptureImageModule_ProvideCaptureImagePresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage.CaptureImagePresenter;
import com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem.RemoveItemPresenter;
import com.amazon.primenow.seller.android.pickitems.prepackageditem.AddPrepackagedItemPresenter;
import com.amazon.primenow.seller.android.pickitems.prepackageditem.ScanPrepackagedItemPresenter;
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Holds the procurement-list component implementations. The per-item graph below reads its
 * parent-level bindings through ProcurementListComponentImpl.
 */
public final class DaggerProcurementListComponent {

    /**
     * Object graph for the detail screens of one TaskItem. Every binding except the two bound
     * instances and the external id is wrapped in DoubleCheck. Within one instance of this class,
     * each presenter, navigator and interactor is therefore built at most once, on its first
     * get(), and then shared by every consumer that asks for it. A new instance of this class gets
     * a fresh set, which keeps that state per item.
     */
    private static final class ItemDetailsComponentImpl implements ItemDetailsComponent {
        private Provider<String> fulfillmentItemExternalIdProvider;
        private Provider<PreselectedReplacement> preselectedReplacementProvider;
        private Provider<TaskItem> procurementItemProvider;
        private Provider<AddPrepackagedItemPresenter> provideAddPrepackagedItemPresenter$app_releaseProvider;
        private Provider<AddReplacementNavigator> provideAddReplacementNavigatorProvider;
        private Provider<AskForHelpConfirmationNavigator> provideAskForHelpConfirmationNavigatorProvider;
        private Provider<AskForHelpConfirmationPresenter> provideAskForHelpConfirmationPresenterProvider;
        private Provider<AskForHelpInstructionsNavigator> provideAskForHelpInstructionsNavigator$app_releaseProvider;
        private Provider<AskForHelpInstructionsPresenter> provideAskForHelpInstructionsPresenterProvider;
        private Provider<BackNavigator> provideBackNavigator$app_releaseProvider;
        private Provider<CaptureImagePresenter> provideCaptureImagePresenter$app_releaseProvider;
        private Provider<SharedMutable<Boolean>> provideCapturedImage$app_releaseProvider;
        private Provider<NavigationListener> provideCoachingNavigatorListener$app_releaseProvider;
        private Provider<ItemDetailsNavigator> provideItemDetailsNavigator$app_releaseProvider;
        private Provider<ItemDetailsPageProvider<FragmentNavigationPage<Object>>> provideItemDetailsPageProvider$app_releaseProvider;
        private Provider<ItemFeedbackPresenter> provideItemFeedbackPresenterProvider;
        private Provider<CoachingInteractable.TaskItem> provideItemGuidanceResponseInteractor$app_releaseProvider;
        private Provider<ItemInteractable> provideItemInteractable$app_releaseProvider;
        private Provider<ItemLocationInteractable> provideItemLocationInteractor$app_releaseProvider;
        private Provider<ItemLocationService> provideItemLocationService$app_releaseProvider;
        private Provider<ItemNotFoundNavigationAction> provideItemNotFoundNavigationAction$app_releaseProvider;
        private Provider<ItemNotFoundPageProvider<FragmentNavigationPage<Object>>> provideItemNotFoundPageProvider$app_releaseProvider;
        private Provider<ItemNotFoundReasonNavigator> provideItemNotFoundReasonNavigatorProvider;
        private Provider<ItemNotFoundReasonPresenter> provideItemNotFoundReasonPresenterProvider;
        private Provider<ItemRequirementsNavigationAction> provideItemRequirementsNavigationAction$app_releaseProvider;
        private Provider<MoreDetailsNavigator> provideMoreDetailsNavigator$app_releaseProvider;
        private Provider<MoreDetailsPageProvider<FragmentNavigationPage<Object>>> provideMoreDetailsPageProvider$app_releaseProvider;
        private Provider<MoreDetailsPresenter> provideMoreDetailsPresenterProvider;
        private Provider<PickItemEventAdditionalProperties> providePickItemEventAdditionalProperties$app_releaseProvider;
        private Provider<PickedItemDetailsPresenter> providePickedItemDetailsPresenterProvider;
        private Provider<PickedReplacementItemDetailsPresenter> providePickedReplacementItemDetailsPresenterProvider;
        private Provider<CoachingNavigator> provideProcurementItemCoachingNavigator$app_releaseProvider;
        private Provider<RemoveItemPresenter> provideRemoveItemPresenter$app_releaseProvider;
        private Provider<ScanIdsPresenter> provideScanIdsPresenterProvider;
        private Provider<ScanPrepackagedItemPresenter> provideScanPrepackagedItemPresenter$app_releaseProvider;
        private Provider<ScanToBagNavigationAction> provideScanToBagNavigationAction$app_releaseProvider;
        private Provider<ScanToBagPageProvider<FragmentNavigationPage<Object>>> provideScanToBagPageProvider$app_releaseProvider;
        private Provider<ScanToBagUndirectedNavigator> provideScanToBagUndirectedNavigator$app_releaseProvider;
        private Provider<ScanToBagUndirectedPresenter> provideScanToBagUndirectedPresenter$app_releaseProvider;
        private Provider<SharedMutable<Boolean>> provideShortItemForDoNotReplace$app_releaseProvider;
        private Provider<ShortItemPresenter> provideShortItemPresenterProvider;
        private Provider<ShortedItemDetailsPresenter> provideShortedItemDetailsPresenterProvider;
        private Provider<StoreMapLink> provideStoreMapLinkProvider;
        private Provider<UnpickedItemDetailsPresenter> provideUnpickedItemDetailsPresenterProvider;
        private Provider<UpdateItemPricingNavigationAction> provideUpdateItemPricingNavigationAction$app_releaseProvider;
        private Provider<UpdateItemPricingPageProvider<FragmentNavigationPage<Object>>> provideUpdateItemPricingPageProvider$app_releaseProvider;
        /**
         * Parent graph. Every procurementListComponentImpl.* provider read in initialize comes
         * from here. Unlike the fields above, those are the same for every item component built on
         * this parent.
         */
        private final ProcurementListComponentImpl procurementListComponentImpl;

        /**
         * Wires every provider field, and the order of the lines is a rule. Each factory's
         * create() receives a provider field's current value. A field must therefore be assigned
         * before any later line passes it on. A field passed before its assignment goes in as
         * null, and the failure only shows when that consumer's get() runs. Place a new binding
         * after all of its inputs and before all of its users.
         */
        private void initialize(ItemDetailsModule itemDetailsModule, ItemDetailsNavigationModule itemDetailsNavigationModule, AskForHelpModule askForHelpModule, ItemNotFoundReasonModule itemNotFoundReasonModule, PickOrderItemModule pickOrderItemModule, CaptureImageModule captureImageModule, ItemLocationModule itemLocationModule, TaskItem taskItem, String str, PreselectedReplacement preselectedReplacement) {
            // The item is mandatory. InstanceFactory.create rejects a null TaskItem with a
            // NullPointerException while wiring, not later inside a presenter.
            this.procurementItemProvider = InstanceFactory.create(taskItem);
            // createNullable accepts null. The scan-ids, more-details and undirected scan-to-bag
            // presenters all take this provider, so they get null when no replacement was
            // preselected.
            this.preselectedReplacementProvider = InstanceFactory.createNullable(preselectedReplacement);
            this.provideScanIdsPresenterProvider = DoubleCheck.provider(ItemDetailsModule_ProvideScanIdsPresenterFactory.create(itemDetailsModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.procurementItemProvider, this.preselectedReplacementProvider));
            // Assigned early because many consumers read this same cached link: the event
            // properties, the not-found action, all four detail presenters, and the feedback and
            // ask-for-help instruction presenters.
            this.provideStoreMapLinkProvider = DoubleCheck.provider(ItemDetailsModule_ProvideStoreMapLinkFactory.create(itemDetailsModule, this.procurementItemProvider, procurementListComponentImpl.exposeMarketplaceProvider));
            // Needs both the item and the store map link, so it comes after 161. One cached
            // instance feeds the item interactable, the not-found action and the detail
            // presenters, so events logged for this item carry the same properties.
            this.providePickItemEventAdditionalProperties$app_releaseProvider = DoubleCheck.provider(PickOrderItemModule_ProvidePickItemEventAdditionalProperties$app_releaseFactory.create(pickOrderItemModule, this.procurementItemProvider, this.provideStoreMapLinkProvider));
            // Nearly every presenter below receives this interactor. Because it is cached, they
            // all act on one ItemInteractable for this item. It must precede 167 and every
            // presenter.
            this.provideItemInteractable$app_releaseProvider = DoubleCheck.provider(ItemDetailsModule_ProvideItemInteractable$app_releaseFactory.create(itemDetailsModule, procurementListComponentImpl.aggregateProcurementListIdProvider, procurementListComponentImpl.provideItemService$app_releaseProvider, procurementListComponentImpl.provideLocalItemManager$app_releaseProvider, procurementListComponentImpl.exposePrepackagedItemDataMapProvider, procurementListComponentImpl.provideScanCodeMatcher$app_releaseProvider, this.providePickItemEventAdditionalProperties$app_releaseProvider, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, this.procurementItemProvider, procurementListComponentImpl.calibratedWeightAtPickEnabledProvider, procurementListComponentImpl.exposeShowBulkWeightInstructionsProvider));
            // The first of two SharedMutable<Boolean> bindings of the same type, told apart only
            // by their fields. This one goes to both the unpicked detail presenter (178) and the
            // capture-image presenter (201). Since DoubleCheck returns one instance, a value
            // written by one presenter is read by the other. Swapping it with the field from 168
            // would silently cross the two flags.
            this.provideCapturedImage$app_releaseProvider = DoubleCheck.provider(ItemDetailsModule_ProvideCapturedImage$app_releaseFactory.create(itemDetailsModule));
            // Page providers get the parent's item-details component provider together with this
            // item, not this instance.
            this.provideItemDetailsPageProvider$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideItemDetailsPageProvider$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideItemDetailsComponentProvider$app_releaseProvider, this.procurementItemProvider));
            this.provideItemNotFoundPageProvider$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideItemNotFoundPageProvider$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideItemDetailsComponentProvider$app_releaseProvider, this.procurementItemProvider));
            // Shared: the not-found action (169) and the unpicked detail presenter (178) receive
            // this same ShortItemPresenter.
            this.provideShortItemPresenterProvider = DoubleCheck.provider(ItemDetailsModule_ProvideShortItemPresenterFactory.create(itemDetailsModule, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
            // The second SharedMutable<Boolean>. It goes to both the not-found action (169) and
            // the unpicked detail presenter (178), so both see one flag.
            this.provideShortItemForDoNotReplace$app_releaseProvider = DoubleCheck.provider(ItemDetailsModule_ProvideShortItemForDoNotReplace$app_releaseFactory.create(itemDetailsModule));
            // Needs 161, 162, 166, 167 and 168 assigned first. Three consumers reuse this one
            // cached action: the item-details navigator (175), the not-found-reason navigator
            // (188) and the ask-for-help confirmation navigator (199).
            this.provideItemNotFoundNavigationAction$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideItemNotFoundNavigationAction$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideItemNotFoundPageProvider$app_releaseProvider, procurementListComponentImpl.exposeProductServiceProvider, procurementListComponentImpl.provideReplacementRecommendationInteractor$app_releaseProvider, procurementListComponentImpl.provideSubstitutionPreferenceInteractor$app_releaseProvider, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.itemNotFoundReasonEnabledProvider, this.provideShortItemPresenterProvider, this.procurementItemProvider, this.provideStoreMapLinkProvider, this.providePickItemEventAdditionalProperties$app_releaseProvider, this.provideShortItemForDoNotReplace$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider));
            this.provideUpdateItemPricingPageProvider$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideUpdateItemPricingPageProvider$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideItemDetailsComponentProvider$app_releaseProvider, this.procurementItemProvider));
            // Built only on the navigation stack and the pricing page provider from 170.
            this.provideUpdateItemPricingNavigationAction$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideUpdateItemPricingNavigationAction$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideUpdateItemPricingPageProvider$app_releaseProvider));
            // Wraps the pricing action, so 170 and 171 must come before it. Both the item-details
            // navigator and the undirected scan-to-bag navigator (193) reuse it.
            this.provideItemRequirementsNavigationAction$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideItemRequirementsNavigationAction$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideItemDetailsPageProvider$app_releaseProvider, this.provideUpdateItemPricingNavigationAction$app_releaseProvider, this.procurementItemProvider, procurementListComponentImpl.exposeSessionConfigProvider, procurementListComponentImpl.exposeShowBulkWeightInstructionsProvider, procurementListComponentImpl.eachQuantityInputProvider));
            this.provideScanToBagPageProvider$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideScanToBagPageProvider$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideItemDetailsComponentProvider$app_releaseProvider, this.procurementItemProvider));
            // Shared by the item-details navigator, the weigh-later, add-prepackaged and
            // add-replacement flows, all getting the same cached action.
            this.provideScanToBagNavigationAction$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideScanToBagNavigationAction$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideScanToBagPageProvider$app_releaseProvider));
            // Combines the not-found, requirements and scan-to-bag actions, so all three must
            // already be assigned. All four detail presenters share this one navigator.
            this.provideItemDetailsNavigator$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideItemDetailsNavigator$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideItemDetailsPageProvider$app_releaseProvider, this.provideItemNotFoundNavigationAction$app_releaseProvider, this.provideItemRequirementsNavigationAction$app_releaseProvider, this.provideScanToBagNavigationAction$app_releaseProvider, procurementListComponentImpl.calibratedWeightAtPickEnabledProvider, procurementListComponentImpl.eachQuantityInputProvider));
            // Feeds only the coaching navigator on the next line.
            this.provideItemGuidanceResponseInteractor$app_releaseProvider = DoubleCheck.provider(ItemDetailsModule_ProvideItemGuidanceResponseInteractor$app_releaseFactory.create(itemDetailsModule, procurementListComponentImpl.provideTaskAggregateCoachingInteractor$app_releaseProvider, procurementListComponentImpl.exposeCoachingServiceProvider, this.procurementItemProvider, procurementListComponentImpl.exposeCoolinerResourceManagerProvider, procurementListComponentImpl.exposeClockProvider, procurementListComponentImpl.exposeSessionConfigProvider));
            // The four detail presenters share this navigator, and the coaching listener at 202 is
            // derived from it.
            this.provideProcurementItemCoachingNavigator$app_releaseProvider = DoubleCheck.provider(ItemDetailsModule_ProvideProcurementItemCoachingNavigator$app_releaseFactory.create(itemDetailsModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, procurementListComponentImpl.exposeCoachingPageProvider, this.provideItemGuidanceResponseInteractor$app_releaseProvider, procurementListComponentImpl.exposeClockProvider, procurementListComponentImpl.exposeOverrideCoachingEnabledProvider));
            // The only detail presenter that takes the short-item presenter, both SharedMutable
            // flags and the pack-full-quantity setting.
            this.provideUnpickedItemDetailsPresenterProvider = DoubleCheck.provider(ItemDetailsModule_ProvideUnpickedItemDetailsPresenterFactory.create(itemDetailsModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideSubstitutionPreferenceInteractor$app_releaseProvider, this.provideStoreMapLinkProvider, this.provideCapturedImage$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, procurementListComponentImpl.exposeProductServiceProvider, procurementListComponentImpl.exposeLogRecorderProvider, procurementListComponentImpl.provideDirectMatcher$app_releaseProvider, this.provideItemDetailsNavigator$app_releaseProvider, this.provideProcurementItemCoachingNavigator$app_releaseProvider, this.providePickItemEventAdditionalProperties$app_releaseProvider, this.provideShortItemPresenterProvider, this.provideShortItemForDoNotReplace$app_releaseProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.exposeShowBulkWeightInstructionsProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider, procurementListComponentImpl.exposePackFullQuantityShortcutEnabledProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
            // Bound just before its first user. Only the picked and picked-replacement presenters
            // receive it, and createNullable lets it be null.
            this.fulfillmentItemExternalIdProvider = InstanceFactory.createNullable(str);
            // Takes the same inputs as 181; the two differ only in the factory used.
            this.providePickedItemDetailsPresenterProvider = DoubleCheck.provider(ItemDetailsModule_ProvidePickedItemDetailsPresenterFactory.create(itemDetailsModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideSubstitutionPreferenceInteractor$app_releaseProvider, this.provideStoreMapLinkProvider, procurementListComponentImpl.exposeSessionConfigProvider, procurementListComponentImpl.exposeProductServiceProvider, procurementListComponentImpl.exposeLogRecorderProvider, procurementListComponentImpl.provideDirectMatcher$app_releaseProvider, this.provideItemDetailsNavigator$app_releaseProvider, this.provideProcurementItemCoachingNavigator$app_releaseProvider, this.providePickItemEventAdditionalProperties$app_releaseProvider, this.fulfillmentItemExternalIdProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.exposeShowBulkWeightInstructionsProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
            this.providePickedReplacementItemDetailsPresenterProvider = DoubleCheck.provider(ItemDetailsModule_ProvidePickedReplacementItemDetailsPresenterFactory.create(itemDetailsModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideSubstitutionPreferenceInteractor$app_releaseProvider, this.provideStoreMapLinkProvider, procurementListComponentImpl.exposeSessionConfigProvider, procurementListComponentImpl.exposeProductServiceProvider, procurementListComponentImpl.exposeLogRecorderProvider, procurementListComponentImpl.provideDirectMatcher$app_releaseProvider, this.provideItemDetailsNavigator$app_releaseProvider, this.provideProcurementItemCoachingNavigator$app_releaseProvider, this.providePickItemEventAdditionalProperties$app_releaseProvider, this.fulfillmentItemExternalIdProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.exposeShowBulkWeightInstructionsProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
            // Takes the same inputs as 180 and 181, except the fulfillment item external id.
            this.provideShortedItemDetailsPresenterProvider = DoubleCheck.provider(ItemDetailsModule_ProvideShortedItemDetailsPresenterFactory.create(itemDetailsModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideSubstitutionPreferenceInteractor$app_releaseProvider, this.provideStoreMapLinkProvider, procurementListComponentImpl.exposeSessionConfigProvider, procurementListComponentImpl.exposeProductServiceProvider, procurementListComponentImpl.exposeLogRecorderProvider, procurementListComponentImpl.provideDirectMatcher$app_releaseProvider, this.provideItemDetailsNavigator$app_releaseProvider, this.provideProcurementItemCoachingNavigator$app_releaseProvider, this.providePickItemEventAdditionalProperties$app_releaseProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.exposeShowBulkWeightInstructionsProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
            this.provideMoreDetailsPageProvider$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideMoreDetailsPageProvider$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideItemDetailsComponentProvider$app_releaseProvider, this.procurementItemProvider));
            // Needs its page provider from 183.
            this.provideMoreDetailsNavigator$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideMoreDetailsNavigator$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideMoreDetailsPageProvider$app_releaseProvider));
            // Reads the possibly null preselected replacement and the navigator from 184.
            this.provideMoreDetailsPresenterProvider = DoubleCheck.provider(ItemDetailsModule_ProvideMoreDetailsPresenterFactory.create(itemDetailsModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.procurementItemProvider, this.preselectedReplacementProvider, this.provideMoreDetailsNavigator$app_releaseProvider));
            // Wraps only the navigation stack. It must precede the feedback (187) and
            // scan-prepackaged (192) presenters that use it.
            this.provideBackNavigator$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideBackNavigator$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider));
            this.provideItemFeedbackPresenterProvider = DoubleCheck.provider(ItemDetailsModule_ProvideItemFeedbackPresenterFactory.create(itemDetailsModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.procurementItemProvider, this.provideStoreMapLinkProvider, procurementListComponentImpl.exposeItemFeedbackServiceProvider, this.provideBackNavigator$app_releaseProvider));
            // Reuses the not-found action from 169 instead of building a second one.
            this.provideItemNotFoundReasonNavigatorProvider = DoubleCheck.provider(ItemNotFoundReasonModule_ProvideItemNotFoundReasonNavigatorFactory.create(itemNotFoundReasonModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideItemNotFoundNavigationAction$app_releaseProvider));
            // Needs its navigator from 188.
            this.provideItemNotFoundReasonPresenterProvider = DoubleCheck.provider(ItemNotFoundReasonModule_ProvideItemNotFoundReasonPresenterFactory.create(itemNotFoundReasonModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.exposeMarketplaceProvider, this.provideItemNotFoundReasonNavigatorProvider, procurementListComponentImpl.provideSubstitutionPreferenceInteractor$app_releaseProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
            // Reuses the cached scan-to-bag action from 174.
            this.provideWeighLaterPresenter$app_releaseProvider = DoubleCheck.provider(PickOrderItemModule_ProvideWeighLaterPresenter$app_releaseFactory.create(pickOrderItemModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.exposeShowBulkWeightInstructionsProvider, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideScanToBagNavigationAction$app_releaseProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
            // Gets both the scan-to-bag action and the item-details page provider, so both must be
            // assigned first.
            this.provideAddPrepackagedItemPresenter$app_releaseProvider = DoubleCheck.provider(PickOrderItemModule_ProvideAddPrepackagedItemPresenter$app_releaseFactory.create(pickOrderItemModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideScanToBagNavigationAction$app_releaseProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, this.provideItemDetailsPageProvider$app_releaseProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
            this.provideScanPrepackagedItemPresenter$app_releaseProvider = DoubleCheck.provider(PickOrderItemModule_ProvideScanPrepackagedItemPresenter$app_releaseFactory.create(pickOrderItemModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.provideItemInteractable$app_releaseProvider, this.provideBackNavigator$app_releaseProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider));
            // Combines the parent's scan-container navigator with the requirements action from
            // 172.
            this.provideScanToBagUndirectedNavigator$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideScanToBagUndirectedNavigator$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideScanContainerNavigator$app_releaseProvider, this.provideItemRequirementsNavigationAction$app_releaseProvider));
            // Takes the navigator from 193 and the nullable preselected replacement. It must
            // handle a null replacement.
            this.provideScanToBagUndirectedPresenter$app_releaseProvider = DoubleCheck.provider(PickOrderItemModule_ProvideScanToBagUndirectedPresenter$app_releaseFactory.create(pickOrderItemModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, procurementListComponentImpl.provideContainerInteractor$app_releaseProvider, this.provideItemInteractable$app_releaseProvider, this.preselectedReplacementProvider, this.provideScanToBagUndirectedNavigator$app_releaseProvider, this.procurementItemProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.provideBagTemperatureSelectionEnabled$app_releaseProvider, procurementListComponentImpl.provideTemperatureComplianceEnabled$app_releaseProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider));
            this.provideRemoveItemPresenter$app_releaseProvider = DoubleCheck.provider(PickOrderItemModule_ProvideRemoveItemPresenter$app_releaseFactory.create(pickOrderItemModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
            // Reuses the item-not-found page provider from 166.
            this.provideAskForHelpInstructionsNavigator$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideAskForHelpInstructionsNavigator$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideItemNotFoundPageProvider$app_releaseProvider));
            // The location service field is assigned inside the argument, so it exists before the
            // interactor factory captures it. Moving that assignment out requires placing it above
            // this line.
            this.provideItemLocationInteractor$app_releaseProvider = DoubleCheck.provider(ItemLocationModule_ProvideItemLocationInteractor$app_releaseFactory.create(itemLocationModule, this.provideItemLocationService$app_releaseProvider = DoubleCheck.provider(ItemLocationModule_ProvideItemLocationService$app_releaseFactory.create(itemLocationModule, procurementListComponentImpl.exposeNetworkClientProvider))));
            // Needs the navigator from 196 and the location interactor from 197.
            this.provideAskForHelpInstructionsPresenterProvider = DoubleCheck.provider(AskForHelpModule_ProvideAskForHelpInstructionsPresenterFactory.create(askForHelpModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.procurementItemProvider, this.provideAskForHelpInstructionsNavigator$app_releaseProvider, procurementListComponentImpl.exposeShopperFeedbackProvider, this.provideItemLocationInteractor$app_releaseProvider, this.provideStoreMapLinkProvider));
            this.provideAskForHelpConfirmationNavigatorProvider = DoubleCheck.provider(AskForHelpModule_ProvideAskForHelpConfirmationNavigatorFactory.create(askForHelpModule, this.provideItemNotFoundNavigationAction$app_releaseProvider));
            // Needs the confirmation navigator from 199.
            this.provideAskForHelpConfirmationPresenterProvider = DoubleCheck.provider(AskForHelpModule_ProvideAskForHelpConfirmationPresenterFactory.create(askForHelpModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, procurementListComponentImpl.exposeProductServiceProvider, this.procurementItemProvider, procurementListComponentImpl.exposeJsonHandlerProvider, this.provideAskForHelpConfirmationNavigatorProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider));
            // Receives the same captured-image flag as the unpicked detail presenter, which is how
            // the two presenters share it.
            this.provideCaptureImagePresenter$app_releaseProvider = DoubleCheck.provider(CaptureImageModule_ProvideCaptureImagePresenter$app_releaseFactory.create(captureImageModule, this.procurementItemProvider, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.exposeImageUploadInteractorProvider, this.provideCapturedImage$app_releaseProvider));
            // Derived from the coaching navigator at 177, so the listener and the detail
            // presenters see the same navigator instance.
            this.provideCoachingNavigatorListener$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideCoachingNavigatorListener$app_releaseFactory.create(itemDetailsNavigationModule, this.provideProcurementItemCoachingNavigator$app_releaseProvider));
            // Reuses the scan-to-bag action from 174 with the shared navigation stack.
            this.provideAddReplacementNavigatorProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideAddReplacementNavigatorFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideScanToBagNavigationAction$app_releaseProvider));
        }
    }
}
