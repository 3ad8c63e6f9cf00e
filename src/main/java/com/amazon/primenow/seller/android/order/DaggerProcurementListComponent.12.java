package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator;
import com.amazon.primenow.seller.android.core.coaching.navigation.NavigationListener;
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.item.navigation.ItemRequirementsNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagNavigationAction;
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingComponent;
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponent;
import com.amazon.primenow.seller.android.order.item.ItemDetailsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.PickedItemDetailsFragment;
import com.amazon.primenow.seller.android.order.item.PickedItemDetailsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.PickedItemDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.PickedReplacementItemDetailsFragment;
import com.amazon.primenow.seller.android.order.item.PickedReplacementItemDetailsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.PickedReplacementItemDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.ShortedItemDetailsFragment;
import com.amazon.primenow.seller.android.order.item.ShortedItemDetailsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.ShortedItemDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment;
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.feedback.ItemFeedbackFragment;
import com.amazon.primenow.seller.android.order.item.feedback.ItemFeedbackFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.feedback.ItemFeedbackPresenter;
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemComponent;
import com.amazon.primenow.seller.android.order.item.moredetails.MoreDetailsFragment;
import com.amazon.primenow.seller.android.order.item.moredetails.MoreDetailsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.moredetails.MoreDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.scanids.ScanIdsFragment;
import com.amazon.primenow.seller.android.order.item.scanids.ScanIdsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.scanids.ScanIdsPresenter;
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapComponent;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpConfirmationFragment;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpConfirmationFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpConfirmationPresenter;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpInstructionsFragment;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpInstructionsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpInstructionsPresenter;
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementComponent;
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonFragment;
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonPresenter;
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PreselectedReplacementComponent;
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsComponent;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityComponent;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.WeighLaterFragment;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.WeighLaterFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.WeighLaterPresenter;
import com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage.CaptureImageFragment;
import com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage.CaptureImageFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage.CaptureImagePresenter;
import com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem.RemoveItemFragment;
import com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem.RemoveItemFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem.RemoveItemPresenter;
import com.amazon.primenow.seller.android.pickitems.prepackageditem.AddPrepackagedItemFragment;
import com.amazon.primenow.seller.android.pickitems.prepackageditem.AddPrepackagedItemFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.prepackageditem.AddPrepackagedItemPresenter;
import com.amazon.primenow.seller.android.pickitems.prepackageditem.ScanPrepackagedItemFragment;
import com.amazon.primenow.seller.android.pickitems.prepackageditem.ScanPrepackagedItemFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.prepackageditem.ScanPrepackagedItemPresenter;
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment;
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedPresenter;
import com.google.common.collect.ImmutableSet;
import dagger.internal.Preconditions;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the Dagger component implementations for the procurement list graph. The nested classes
 * read each other's fields directly, as with storeComponent below.
 */
public final class DaggerProcurementListComponent {
  /**
   * One instance per item being worked on. It fixes the item, its external id and any preselected
   * replacement when it is created, and serves presenters and navigation actions to that item's
   * screens.
   */
  private static final class ItemDetailsComponentImpl implements ItemDetailsComponent {
    private final ProcurementListComponentImpl procurementListComponentImpl;

    /**
     * Self-reference handed to every child builder together with the parent, so child components
     * can reach bindings from both this item scope and the procurement list scope.
     */
    private final ItemDetailsComponentImpl itemDetailsComponentImpl = this;

    /**
     * Providers are read with get() on every request. Whether a call yields a new or a shared
     * object depends on the binding behind the provider, not on this class.
     */
    private Provider<ItemInteractable> provideItemInteractable$app_releaseProvider;

    private Provider<ItemRequirementsNavigationAction> provideItemRequirementsNavigationAction$app_releaseProvider;

    private Provider<ScanToBagNavigationAction> provideScanToBagNavigationAction$app_releaseProvider;

    private Provider<CoachingNavigator> provideProcurementItemCoachingNavigator$app_releaseProvider;

    private Provider<NavigationListener> provideCoachingNavigatorListener$app_releaseProvider;

    private Provider<ScanIdsPresenter> provideScanIdsPresenterProvider;

    private Provider<UnpickedItemDetailsPresenter> provideUnpickedItemDetailsPresenterProvider;

    private Provider<PickedItemDetailsPresenter> providePickedItemDetailsPresenterProvider;

    private Provider<PickedReplacementItemDetailsPresenter> providePickedReplacementItemDetailsPresenterProvider;

    private Provider<ShortedItemDetailsPresenter> provideShortedItemDetailsPresenterProvider;

    private Provider<MoreDetailsPresenter> provideMoreDetailsPresenterProvider;

    private Provider<ItemFeedbackPresenter> provideItemFeedbackPresenterProvider;

    private Provider<ItemNotFoundReasonPresenter> provideItemNotFoundReasonPresenterProvider;

    private Provider<WeighLaterPresenter> provideWeighLaterPresenter$app_releaseProvider;

    private Provider<AddPrepackagedItemPresenter> provideAddPrepackagedItemPresenter$app_releaseProvider;

    private Provider<ScanPrepackagedItemPresenter> provideScanPrepackagedItemPresenter$app_releaseProvider;

    private Provider<ScanToBagUndirectedPresenter> provideScanToBagUndirectedPresenter$app_releaseProvider;

    private Provider<RemoveItemPresenter> provideRemoveItemPresenter$app_releaseProvider;

    private Provider<AskForHelpInstructionsPresenter> provideAskForHelpInstructionsPresenterProvider;

    private Provider<AskForHelpConfirmationPresenter> provideAskForHelpConfirmationPresenterProvider;

    private Provider<CaptureImagePresenter> provideCaptureImagePresenter$app_releaseProvider;

    /**
     * Set once at construction and final, so every fragment and child component built from this
     * instance sees the same item, id and replacement.
     */
    private final TaskItem procurementItem;

    private final String fulfillmentItemExternalId;

    private final PreselectedReplacement preselectedReplacement;

    @Override
    public IncorrectItemComponent.Builder incorrectItemComponent(
        ) {
      // Each call returns a fresh builder. Builders share only the parent and this component, not
      // any state of their own.
      return new IncorrectItemComponentBuilder(procurementListComponentImpl, itemDetailsComponentImpl);
    }

    @Override
    public EnterQuantityComponent.Builder enterQuantityComponent() {
      return new EnterQuantityComponentBuilder(procurementListComponentImpl, itemDetailsComponentImpl);
    }

    @Override
    public AddReplacementComponent.Builder addReplacementComponent() {
      return new AddReplacementComponentBuilder(procurementListComponentImpl, itemDetailsComponentImpl);
    }

    @Override
    public PreselectedReplacementComponent.Builder preselectedReplacementComponent(
        ) {
      return new PreselectedReplacementComponentBuilder(procurementListComponentImpl, itemDetailsComponentImpl);
    }

    @Override
    public SuggestionsComponent.Builder suggestionsComponent() {
      return new SuggestionsComponentBuilder(procurementListComponentImpl, itemDetailsComponentImpl);
    }

    @Override
    public UpdateItemPricingComponent.Builder updateItemPricingComponent(
        ) {
      return new UpdateItemPricingComponentBuilder(procurementListComponentImpl, itemDetailsComponentImpl);
    }

    @Override
    public StoreMapComponent.Builder storeMapComponent() {
      return new StoreMapComponentBuilder(procurementListComponentImpl, itemDetailsComponentImpl);
    }

    /**
     * Injects the fragment in place; the instance returned by the helper is dropped.
     */
    @Override
    public void inject(ScanIdsFragment fragment) {
      injectScanIdsFragment(fragment);
    }

    @Override
    public void inject(UnpickedItemDetailsFragment fragment) {
      injectUnpickedItemDetailsFragment(fragment);
    }

    @Override
    public void inject(PickedItemDetailsFragment fragment) {
      injectPickedItemDetailsFragment(fragment);
    }

    @Override
    public void inject(PickedReplacementItemDetailsFragment fragment) {
      injectPickedReplacementItemDetailsFragment(fragment);
    }

    @Override
    public void inject(ShortedItemDetailsFragment fragment) {
      injectShortedItemDetailsFragment(fragment);
    }

    @Override
    public void inject(MoreDetailsFragment fragment) {
      injectMoreDetailsFragment(fragment);
    }

    @Override
    public void inject(ItemFeedbackFragment fragment) {
      injectItemFeedbackFragment(fragment);
    }

    @Override
    public void inject(ItemNotFoundReasonFragment fragment) {
      injectItemNotFoundReasonFragment(fragment);
    }

    @Override
    public void inject(WeighLaterFragment fragment) {
      injectWeighLaterFragment(fragment);
    }

    @Override
    public void inject(AddPrepackagedItemFragment fragment) {
      injectAddPrepackagedItemFragment(fragment);
    }

    @Override
    public void inject(ScanPrepackagedItemFragment fragment) {
      injectScanPrepackagedItemFragment(fragment);
    }

    @Override
    public void inject(ScanToBagUndirectedFragment fragment) {
      injectScanToBagUndirectedFragment(fragment);
    }

    @Override
    public void inject(RemoveItemFragment fragment) {
      injectRemoveItemFragment(fragment);
    }

    @Override
    public void inject(AskForHelpInstructionsFragment fragment) {
      injectAskForHelpInstructionsFragment(fragment);
    }

    @Override
    public void inject(AskForHelpConfirmationFragment fragment) {
      injectAskForHelpConfirmationFragment(fragment);
    }

    @Override
    public void inject(CaptureImageFragment fragment) {
      injectCaptureImageFragment(fragment);
    }

    /**
     * Returns the item exactly as it was bound, with no copy and no null check.
     */
    @Override
    public TaskItem exposeProcurementItem() {
      return procurementItem;
    }

    @Override
    public String exposeFulfillmentItemExternalId() {
      return fulfillmentItemExternalId;
    }

    @Override
    public PreselectedReplacement exposePreselectedReplacement() {
      return preselectedReplacement;
    }

    @Override
    public ItemInteractable itemInteractor() {
      // Each call goes through the provider again instead of returning a stored interactor.
      return provideItemInteractable$app_releaseProvider.get();
    }

    @Override
    public ItemRequirementsNavigationAction itemRequirementsNavigationAction(
        ) {
      return provideItemRequirementsNavigationAction$app_releaseProvider.get();
    }

    @Override
    public ScanToBagNavigationAction scanToBagNavigationAction() {
      return provideScanToBagNavigationAction$app_releaseProvider.get();
    }

    @Override
    public CoachingNavigator coachingNavigator() {
      return provideProcurementItemCoachingNavigator$app_releaseProvider.get();
    }

    @Override
    public Set<NavigationListener> navigationListeners() {
      // ImmutableSet.of rejects null, so a null from the coaching listener provider throws
      // NullPointerException here instead of reaching callers. The set always holds exactly one
      // listener, and a new set is built on every call.
      return ImmutableSet.of(provideCoachingNavigatorListener$app_releaseProvider.get());
    }

    /**
     * Scan ids fragments receive only a presenter and no image fetcher, unlike the item detail
     * fragments below.
     */
    private ScanIdsFragment injectScanIdsFragment(ScanIdsFragment instance) {
      ScanIdsFragment_MembersInjector.injectPresenter(instance, provideScanIdsPresenterProvider.get());
      return instance;
    }

    private UnpickedItemDetailsFragment injectUnpickedItemDetailsFragment(
        UnpickedItemDetailsFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if the store component returns a
      // null image fetcher, so the failure shows at injection time rather than when the fragment
      // first loads an image. The fetcher is read from the store component on every injection and
      // is not kept in this class.
      ItemDetailsFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      UnpickedItemDetailsFragment_MembersInjector.injectPresenter(instance, provideUnpickedItemDetailsPresenterProvider.get());
      return instance;
    }

    private PickedItemDetailsFragment injectPickedItemDetailsFragment(
        PickedItemDetailsFragment instance) {
      // The fetcher is set before the presenter here but after it in several other helpers. The
      // two member injectors are called independently, so keep both calls when editing either one.
      ItemDetailsFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      PickedItemDetailsFragment_MembersInjector.injectPresenter(instance, providePickedItemDetailsPresenterProvider.get());
      return instance;
    }

    private PickedReplacementItemDetailsFragment injectPickedReplacementItemDetailsFragment(
        PickedReplacementItemDetailsFragment instance) {
      ItemDetailsFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      PickedReplacementItemDetailsFragment_MembersInjector.injectPresenter(instance, providePickedReplacementItemDetailsPresenterProvider.get());
      return instance;
    }

    private ShortedItemDetailsFragment injectShortedItemDetailsFragment(
        ShortedItemDetailsFragment instance) {
      ItemDetailsFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      ShortedItemDetailsFragment_MembersInjector.injectPresenter(instance, provideShortedItemDetailsPresenterProvider.get());
      return instance;
    }

    /**
     * More details fragments also receive only a presenter.
     */
    private MoreDetailsFragment injectMoreDetailsFragment(MoreDetailsFragment instance) {
      MoreDetailsFragment_MembersInjector.injectPresenter(instance, provideMoreDetailsPresenterProvider.get());
      return instance;
    }

    private ItemFeedbackFragment injectItemFeedbackFragment(ItemFeedbackFragment instance) {
      ItemFeedbackFragment_MembersInjector.injectPresenter(instance, provideItemFeedbackPresenterProvider.get());
      ItemFeedbackFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      return instance;
    }

    private ItemNotFoundReasonFragment injectItemNotFoundReasonFragment(
        ItemNotFoundReasonFragment instance) {
      ItemNotFoundReasonFragment_MembersInjector.injectPresenter(instance, provideItemNotFoundReasonPresenterProvider.get());
      ItemNotFoundReasonFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      return instance;
    }

    private WeighLaterFragment injectWeighLaterFragment(WeighLaterFragment instance) {
      WeighLaterFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      WeighLaterFragment_MembersInjector.injectPresenter(instance, provideWeighLaterPresenter$app_releaseProvider.get());
      return instance;
    }

    private AddPrepackagedItemFragment injectAddPrepackagedItemFragment(
        AddPrepackagedItemFragment instance) {
      AddPrepackagedItemFragment_MembersInjector.injectPresenter(instance, provideAddPrepackagedItemPresenter$app_releaseProvider.get());
      AddPrepackagedItemFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      return instance;
    }

    private ScanPrepackagedItemFragment injectScanPrepackagedItemFragment(
        ScanPrepackagedItemFragment instance) {
      ScanPrepackagedItemFragment_MembersInjector.injectPresenter(instance, provideScanPrepackagedItemPresenter$app_releaseProvider.get());
      return instance;
    }

    private ScanToBagUndirectedFragment injectScanToBagUndirectedFragment(
        ScanToBagUndirectedFragment instance) {
      ScanToBagUndirectedFragment_MembersInjector.injectPresenter(instance, provideScanToBagUndirectedPresenter$app_releaseProvider.get());
      ScanToBagUndirectedFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      return instance;
    }

    private RemoveItemFragment injectRemoveItemFragment(RemoveItemFragment instance) {
      RemoveItemFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      RemoveItemFragment_MembersInjector.injectPresenter(instance, provideRemoveItemPresenter$app_releaseProvider.get());
      return instance;
    }

    private AskForHelpInstructionsFragment injectAskForHelpInstructionsFragment(
        AskForHelpInstructionsFragment instance) {
      AskForHelpInstructionsFragment_MembersInjector.injectPresenter(instance, provideAskForHelpInstructionsPresenterProvider.get());
      AskForHelpInstructionsFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      return instance;
    }

    private AskForHelpConfirmationFragment injectAskForHelpConfirmationFragment(
        AskForHelpConfirmationFragment instance) {
      AskForHelpConfirmationFragment_MembersInjector.injectPresenter(instance, provideAskForHelpConfirmationPresenterProvider.get());
      AskForHelpConfirmationFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      return instance;
    }

    private CaptureImageFragment injectCaptureImageFragment(CaptureImageFragment instance) {
      // Capture image fragments receive a camera from the store component instead of an image
      // fetcher. A null camera throws NullPointerException here, before the presenter is set.
      CaptureImageFragment_MembersInjector.injectCamera(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeCamera()));
      CaptureImageFragment_MembersInjector.injectPresenter(instance, provideCaptureImagePresenter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Collects the three per-item values before an item component is created. The fields are not
   * final because they are filled one call at a time.
   */
  private static final class ItemDetailsComponentBuilder implements ItemDetailsComponent.Builder {
    private final ProcurementListComponentImpl procurementListComponentImpl;

    private TaskItem procurementItem;

    private String fulfillmentItemExternalId;

    private PreselectedReplacement preselectedReplacement;

    /**
     * Private, so a builder can only be started from inside this class, and it is always tied to
     * an existing procurement list component.
     */
    private ItemDetailsComponentBuilder(ProcurementListComponentImpl procurementListComponentImpl) {
      this.procurementListComponentImpl = procurementListComponentImpl;
    }

  }
}
