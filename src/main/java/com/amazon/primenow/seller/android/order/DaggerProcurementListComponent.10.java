package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator;
import com.amazon.primenow.seller.android.core.interactors.ItemLocationInteractable;
import com.amazon.primenow.seller.android.core.item.ShortItemPresenter;
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink;
import com.amazon.primenow.seller.android.core.item.location.ItemLocationService;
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
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties;
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.di.modules.ItemLocationModule;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponent;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule;
import com.amazon.primenow.seller.android.order.item.PickedItemDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.PickedReplacementItemDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.ShortedItemDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.moredetails.MoreDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.scanids.ScanIdsPresenter;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpModule;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule;
import com.amazon.primenow.seller.android.pickitems.PickOrderItemModule;
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonModule;
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonPresenter;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.WeighLaterPresenter;
import com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage.CaptureImageModule;
import com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem.RemoveItemPresenter;
import com.amazon.primenow.seller.android.pickitems.prepackageditem.ScanPrepackagedItemPresenter;
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedPresenter;

import javax.inject.Provider;

/*
 * Holds the nested component implementation that wires item detail
 * dependencies together and passes the procurement item inputs on to its
 * setup step.
 */
public final class DaggerProcurementListComponent {
  /**
   * One item-detail scope inside the procurement list component. Each instance is tied to one
   * procurement item, external id and preselected replacement, and it keeps them for its whole
   * life. The constructor is private, so only the enclosing class can create it.
   */
  private static final class ItemDetailsComponentImpl implements ItemDetailsComponent {
    /**
     * This is set by the field initializer, before the constructor body runs. It therefore already
     * equals this when initialize is called.
     */
    private final ItemDetailsComponentImpl itemDetailsComponentImpl = this;

    /**
     * This links back to the enclosing list component. It is assigned before initialize so that
     * anything built there that reads this field sees the parent and not null.
     */
    private final ProcurementListComponentImpl procurementListComponentImpl;

    /**
     * The caller's inputs are fixed here. Because they are final, every provider built by this
     * component sees the same item, id and replacement.
     */
    private final TaskItem procurementItem;

    private final String fulfillmentItemExternalId;

    private final PreselectedReplacement preselectedReplacement;

    /**
     * The provider fields are not final because they are filled in initialize rather than in the
     * constructor. Each one stays null until initialize has run.
     */
    private Provider<RemoveItemPresenter> provideRemoveItemPresenter$app_releaseProvider;

    private Provider<UpdateItemPricingPageProvider<FragmentNavigationPage<Object>>> provideUpdateItemPricingPageProvider$app_releaseProvider;

    private Provider<UpdateItemPricingNavigationAction> provideUpdateItemPricingNavigationAction$app_releaseProvider;

    private Provider<ItemNotFoundPageProvider<FragmentNavigationPage<Object>>> provideItemNotFoundPageProvider$app_releaseProvider;

    private Provider<ScanToBagPageProvider<FragmentNavigationPage<Object>>> provideScanToBagPageProvider$app_releaseProvider;

    private Provider<ScanToBagNavigationAction> provideScanToBagNavigationAction$app_releaseProvider;

    private Provider<PickItemEventAdditionalProperties> providePickItemEventAdditionalProperties$app_releaseProvider;

    private Provider<ItemLocationService> provideItemLocationService$app_releaseProvider;

    private Provider<ItemLocationInteractable> provideItemLocationInteractor$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> provideShortItemForDoNotReplace$app_releaseProvider;

    private Provider<ShortItemPresenter> provideShortItemPresenterProvider;

    private Provider<WeighLaterPresenter> provideWeighLaterPresenter$app_releaseProvider;

    private Provider<StoreMapLink> provideStoreMapLinkProvider;

    private Provider<ScanToBagUndirectedNavigator> provideScanToBagUndirectedNavigator$app_releaseProvider;

    private Provider<ScanToBagUndirectedPresenter> provideScanToBagUndirectedPresenter$app_releaseProvider;

    private Provider<ShortedItemDetailsPresenter> provideShortedItemDetailsPresenterProvider;

    private Provider<UnpickedItemDetailsPresenter> provideUnpickedItemDetailsPresenterProvider;

    private Provider<PickedItemDetailsPresenter> providePickedItemDetailsPresenterProvider;

    private Provider<PickedReplacementItemDetailsPresenter> providePickedReplacementItemDetailsPresenterProvider;

    private Provider<MoreDetailsNavigator> provideMoreDetailsNavigator$app_releaseProvider;

    private Provider<MoreDetailsPageProvider<FragmentNavigationPage<Object>>> provideMoreDetailsPageProvider$app_releaseProvider;

    private Provider<MoreDetailsPresenter> provideMoreDetailsPresenterProvider;

    private Provider<ScanIdsPresenter> provideScanIdsPresenterProvider;

    private Provider<ItemRequirementsNavigationAction> provideItemRequirementsNavigationAction$app_releaseProvider;

    private Provider<CoachingNavigator> provideProcurementItemCoachingNavigator$app_releaseProvider;

    private Provider<ItemNotFoundNavigationAction> provideItemNotFoundNavigationAction$app_releaseProvider;

    private Provider<ItemNotFoundReasonNavigator> provideItemNotFoundReasonNavigatorProvider;

    private Provider<ItemNotFoundReasonPresenter> provideItemNotFoundReasonPresenterProvider;

    private Provider<ScanPrepackagedItemPresenter> provideScanPrepackagedItemPresenter$app_releaseProvider;

    /**
     * The modules are used only while initialize runs and are not stored. The item inputs are both
     * stored and passed to initialize.
     */
    private ItemDetailsComponentImpl(ProcurementListComponentImpl procurementListComponentImpl,
        ItemDetailsModule itemDetailsModuleParam,
        ItemDetailsNavigationModule itemDetailsNavigationModuleParam,
        AskForHelpModule askForHelpModuleParam, ItemNotFoundReasonModule itemNotFoundReasonModuleParam,
        PickOrderItemModule pickOrderItemModuleParam, CaptureImageModule captureImageModuleParam,
        ItemLocationModule itemLocationModuleParam, TaskItem procurementItemParam,
        String fulfillmentItemExternalIdParam, PreselectedReplacement preselectedReplacementParam) {
      // The four fields must be assigned before initialize is called. If the order were reversed,
      // any code in initialize that read them would see null.
      this.procurementListComponentImpl = procurementListComponentImpl;
      this.procurementItem = procurementItemParam;
      this.fulfillmentItemExternalId = fulfillmentItemExternalIdParam;
      this.preselectedReplacement = preselectedReplacementParam;
      // This is the last step of construction. Once it returns, every provider field has been
      // filled, and the component can hand out presenters.
      initialize(itemDetailsModuleParam, itemDetailsNavigationModuleParam, askForHelpModuleParam, itemNotFoundReasonModuleParam, pickOrderItemModuleParam, captureImageModuleParam, itemLocationModuleParam, procurementItemParam, fulfillmentItemExternalIdParam, preselectedReplacementParam);
    }

  }
}
