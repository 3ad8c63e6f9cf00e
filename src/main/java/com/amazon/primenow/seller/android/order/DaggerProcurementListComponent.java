package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.authorization.SSLManager;
import com.amazon.primenow.seller.android.common.web.WebFragment_MembersInjector;
import com.amazon.primenow.seller.android.core.container.CountContainersNavigator;
import com.amazon.primenow.seller.android.core.container.MergedPrintLabelsNavigator;
import com.amazon.primenow.seller.android.core.invoice.InvoiceHandoffNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.SuggestionsNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingNavigator;
import com.amazon.primenow.seller.android.core.item.storemap.StoreMapNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition;
import com.amazon.primenow.seller.android.core.productsearch.model.Product;
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement;
import com.amazon.primenow.seller.android.invoice.invoicehandoff.InvoiceHandoffPresenter;
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingComponent;
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingFragment;
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingFragment_MembersInjector;
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingModule;
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingModule_ProvideUpdateItemPricingNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingModule_UpdateItemPricingPresenterFactory;
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingPresenter;
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersComponent;
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersFragment;
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersModule;
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersModule_ProvideStageContainersPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersPresenter;
import com.amazon.primenow.seller.android.order.container.slam.CountContainersPresenter;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersComponent;
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapComponent;
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapFragment;
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapModule;
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapModule_ProvideStoreMapNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapModule_ProvideStoreMapPresenterFactory;
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapPresenter;
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsComponent;
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsFragment;
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsModule;
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsModule_ProvideSuggestionsNavigatorFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsModule_ProvidesSuggestionsPresenterFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Entry point for the procurement-list graph. The nested classes below wire the screen components
 * that hang off a procurement list or one of its items.
 */
public final class DaggerProcurementListComponent {
  private DaggerProcurementListComponent() {
  }

  /**
   * Returns a fresh builder; each built component owns its own scoped providers.
   */
  public static ProcurementListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Subcomponent for the item pricing screen. It needs both the list component and the
   * item-details component, because the presenter draws on item state and on session-wide state.
   */
  private static final class UpdateItemPricingComponentImpl implements UpdateItemPricingComponent {
    private final UpdateItemPricingComponentImpl updateItemPricingComponentImpl = this;

    private final ProcurementListComponentImpl procurementListComponentImpl;

    private final ItemDetailsComponentImpl itemDetailsComponentImpl;

    private Provider<FulfillmentItemIdentity> fulfillmentItemIdentityProvider;

    private Provider<UpdateItemPricingNavigator> provideUpdateItemPricingNavigator$app_releaseProvider;

    private Provider<UpdateItemPricingPresenter> updateItemPricingPresenterProvider;

    private UpdateItemPricingComponentImpl(ProcurementListComponentImpl procurementListComponentImpl,
        ItemDetailsComponentImpl itemDetailsComponentImpl, UpdateItemPricingModule updateItemPricingModuleParam,
        FulfillmentItemIdentity fulfillmentItemIdentityParam) {
      this.procurementListComponentImpl = procurementListComponentImpl;
      this.itemDetailsComponentImpl = itemDetailsComponentImpl;

      initialize(updateItemPricingModuleParam, fulfillmentItemIdentityParam);

    }

    private void initialize(final UpdateItemPricingModule updateItemPricingModuleParam,
        final FulfillmentItemIdentity fulfillmentItemIdentityParam) {
      // Providers must be assigned before the factories below capture them. Swapping these lines
      // would hand null providers to the navigator and presenter factories.
      this.fulfillmentItemIdentityProvider = InstanceFactory.create(fulfillmentItemIdentityParam);
      this.provideUpdateItemPricingNavigator$app_releaseProvider = DoubleCheck.provider(UpdateItemPricingModule_ProvideUpdateItemPricingNavigator$app_releaseFactory.create(updateItemPricingModuleParam, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, procurementListComponentImpl.provideBackNavigationAction$app_releaseProvider));
      // DoubleCheck memoizes the presenter, so every fragment injected through this one component
      // instance shares a single presenter. A new presenter needs a new component from the
      // builder.
      this.updateItemPricingPresenterProvider = DoubleCheck.provider(UpdateItemPricingModule_UpdateItemPricingPresenterFactory.create(updateItemPricingModuleParam, fulfillmentItemIdentityProvider, itemDetailsComponentImpl.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, provideUpdateItemPricingNavigator$app_releaseProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
    }

    @Override
    public void inject(UpdateItemPricingFragment updateItemPricingFragment) {
      injectUpdateItemPricingFragment(updateItemPricingFragment);
    }

    /**
     * The presenter is taken from the memoized provider, so re-injecting the same fragment
     * instance reuses the same presenter.
     */
    private UpdateItemPricingFragment injectUpdateItemPricingFragment(
        UpdateItemPricingFragment instance) {
      UpdateItemPricingFragment_MembersInjector.injectPresenter(instance, updateItemPricingPresenterProvider.get());
      // Read from the store component on every injection, not cached here.
      // checkNotNullFromComponent throws if the store component returns null.
      UpdateItemPricingFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      return instance;
    }
  }

  /**
   * Collects the one required input, the fulfillment item identity, before building the pricing
   * component.
   */
  private static final class UpdateItemPricingComponentBuilder implements UpdateItemPricingComponent.Builder {
    private final ProcurementListComponentImpl procurementListComponentImpl;

    private final ItemDetailsComponentImpl itemDetailsComponentImpl;

    private FulfillmentItemIdentity fulfillmentItemIdentity;

    private UpdateItemPricingComponentBuilder(ProcurementListComponentImpl procurementListComponentImpl,
        ItemDetailsComponentImpl itemDetailsComponentImpl) {
      this.procurementListComponentImpl = procurementListComponentImpl;
      this.itemDetailsComponentImpl = itemDetailsComponentImpl;
    }

    @Override
    public UpdateItemPricingComponentBuilder fulfillmentItemIdentity(
        FulfillmentItemIdentity fulfillmentItemIdentity) {
      // Null is rejected as soon as the setter is called, not at build().
      this.fulfillmentItemIdentity = Preconditions.checkNotNull(fulfillmentItemIdentity);
      return this;
    }

    @Override
    public UpdateItemPricingComponent build() {
      // Throws IllegalStateException if fulfillmentItemIdentity() was never called. Skipping the
      // setter therefore fails here, not later during injection.
      Preconditions.checkBuilderRequirement(fulfillmentItemIdentity, FulfillmentItemIdentity.class);
      // Each build() creates a new module and a new component. Calling build() twice on one
      // builder gives two components, each with its own memoized navigator and presenter.
      return new UpdateItemPricingComponentImpl(procurementListComponentImpl, itemDetailsComponentImpl, new UpdateItemPricingModule(), fulfillmentItemIdentity);
    }
  }

  /**
   * Subcomponent for the replacement suggestions screen. It takes the candidate products and the
   * requested item condition as runtime inputs.
   */
  private static final class SuggestionsComponentImpl implements SuggestionsComponent {
    private final SuggestionsComponentImpl suggestionsComponentImpl = this;

    private final ProcurementListComponentImpl procurementListComponentImpl;

    private final ItemDetailsComponentImpl itemDetailsComponentImpl;

    private Provider<SuggestionsNavigator> provideSuggestionsNavigatorProvider;

    private Provider<RequestedItemCondition> requestedItemConditionProvider;

    private Provider<List<Product>> productsProvider;

    private Provider<SuggestionsPresenter> providesSuggestionsPresenterProvider;

    private SuggestionsComponentImpl(ProcurementListComponentImpl procurementListComponentImpl,
        ItemDetailsComponentImpl itemDetailsComponentImpl, SuggestionsModule suggestionsModuleParam,
        List<Product> productsParam, RequestedItemCondition requestedItemConditionParam) {
      this.procurementListComponentImpl = procurementListComponentImpl;
      this.itemDetailsComponentImpl = itemDetailsComponentImpl;

      initialize(suggestionsModuleParam, productsParam, requestedItemConditionParam);

    }

    private void initialize(final SuggestionsModule suggestionsModuleParam,
        final List<Product> productsParam,
        final RequestedItemCondition requestedItemConditionParam) {
      this.requestedItemConditionProvider = InstanceFactory.create(requestedItemConditionParam);
      this.productsProvider = InstanceFactory.create(productsParam);
      // The navigator is memoized and then passed to the presenter factory, so the presenter and
      // any later caller see the same navigator.
      this.provideSuggestionsNavigatorProvider = DoubleCheck.provider(SuggestionsModule_ProvideSuggestionsNavigatorFactory.create(suggestionsModuleParam, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, itemDetailsComponentImpl.provideItemNotFoundNavigationAction$app_releaseProvider));
      this.providesSuggestionsPresenterProvider = DoubleCheck.provider(SuggestionsModule_ProvidesSuggestionsPresenterFactory.create(suggestionsModuleParam, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, itemDetailsComponentImpl.provideItemInteractable$app_releaseProvider, requestedItemConditionProvider, productsProvider, provideSuggestionsNavigatorProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
    }

    @Override
    public void inject(SuggestionsFragment suggestionsFragment) {
      injectSuggestionsFragment(suggestionsFragment);
    }

    /**
     * The image fetcher comes from the store component, not from this component's own graph.
     */
    private SuggestionsFragment injectSuggestionsFragment(SuggestionsFragment instance) {
      SuggestionsFragment_MembersInjector.injectPresenter(instance, providesSuggestionsPresenterProvider.get());
      SuggestionsFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      return instance;
    }
  }

  /**
   * Holds the product list and the requested condition until build(); both are mandatory.
   */
  private static final class SuggestionsComponentBuilder implements SuggestionsComponent.Builder {
    private final ProcurementListComponentImpl procurementListComponentImpl;

    private final ItemDetailsComponentImpl itemDetailsComponentImpl;

    private List<Product> products;

    private RequestedItemCondition requestedItemCondition;

    private SuggestionsComponentBuilder(ProcurementListComponentImpl procurementListComponentImpl,
        ItemDetailsComponentImpl itemDetailsComponentImpl) {
      this.procurementListComponentImpl = procurementListComponentImpl;
      this.itemDetailsComponentImpl = itemDetailsComponentImpl;
    }

    @Override
    public SuggestionsComponentBuilder products(List<Product> products) {
      // A null list is rejected, but an empty list is accepted and reaches the presenter as is.
      this.products = Preconditions.checkNotNull(products);
      return this;
    }

    @Override
    public SuggestionsComponentBuilder requestedItemCondition(
        RequestedItemCondition requestedItemCondition) {
      this.requestedItemCondition = Preconditions.checkNotNull(requestedItemCondition);
      return this;
    }

    @Override
    public SuggestionsComponent build() {
      // Both products and requestedItemCondition must be set before build(), or it throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(products, List.class);
      Preconditions.checkBuilderRequirement(requestedItemCondition, RequestedItemCondition.class);
      return new SuggestionsComponentImpl(procurementListComponentImpl, itemDetailsComponentImpl, new SuggestionsModule(), products, requestedItemCondition);
    }
  }

  /**
   * Subcomponent for the store map screen, opened from an item. It takes the map link, whether it
   * was reached from item-not-found, and an optional preselected replacement.
   */
  private static final class StoreMapComponentImpl implements StoreMapComponent {
    private final StoreMapComponentImpl storeMapComponentImpl = this;

    private final ProcurementListComponentImpl procurementListComponentImpl;

    private final ItemDetailsComponentImpl itemDetailsComponentImpl;

    private Provider<Boolean> fromItemNotFoundProvider;

    private Provider<StoreMapNavigator> provideStoreMapNavigator$app_releaseProvider;

    private Provider<String> mapLinkProvider;

    private Provider<PreselectedReplacement> preselectedReplacementProvider;

    private Provider<StoreMapPresenter> provideStoreMapPresenterProvider;

    private StoreMapComponentImpl(ProcurementListComponentImpl procurementListComponentImpl,
        ItemDetailsComponentImpl itemDetailsComponentImpl, StoreMapModule storeMapModuleParam,
        Boolean fromItemNotFoundParam, String mapLinkParam,
        PreselectedReplacement preselectedReplacementParam) {
      this.procurementListComponentImpl = procurementListComponentImpl;
      this.itemDetailsComponentImpl = itemDetailsComponentImpl;

      initialize(storeMapModuleParam, fromItemNotFoundParam, mapLinkParam, preselectedReplacementParam);

    }

    /**
     * Builds a fresh SSLManager on every call, so each injected fragment gets its own instance
     * over the shared persistent storage.
     */
    private SSLManager sSLManager() {
      return new SSLManager(Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposePersistentStorage()));
    }

    private void initialize(final StoreMapModule storeMapModuleParam,
        final Boolean fromItemNotFoundParam, final String mapLinkParam,
        final PreselectedReplacement preselectedReplacementParam) {
      this.mapLinkProvider = InstanceFactory.create(mapLinkParam);
      // preselectedReplacement is optional, so it uses createNullable; a null here is handed to
      // both the navigator and the presenter, which must tolerate it. InstanceFactory.create would
      // throw on null instead.
      this.preselectedReplacementProvider = InstanceFactory.createNullable(preselectedReplacementParam);
      // preselectedReplacementProvider must already be assigned because the factory captures the
      // field's current value. Reordering these lines would pass a null provider.
      this.provideStoreMapNavigator$app_releaseProvider = DoubleCheck.provider(StoreMapModule_ProvideStoreMapNavigator$app_releaseFactory.create(storeMapModuleParam, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, itemDetailsComponentImpl.provideItemNotFoundPageProvider$app_releaseProvider, itemDetailsComponentImpl.provideItemNotFoundNavigationAction$app_releaseProvider, preselectedReplacementProvider));
      // Set before the presenter factory below, which captures this provider.
      this.fromItemNotFoundProvider = InstanceFactory.create(fromItemNotFoundParam);
      // Reads the item, its location interactor and the not-found providers from the parent
      // item-details component, so this map belongs to that item's scope.
      this.provideStoreMapPresenterProvider = DoubleCheck.provider(StoreMapModule_ProvideStoreMapPresenterFactory.create(storeMapModuleParam, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, itemDetailsComponentImpl.procurementItemProvider, mapLinkProvider, provideStoreMapNavigator$app_releaseProvider, fromItemNotFoundProvider, preselectedReplacementProvider, procurementListComponentImpl.exposeShopperFeedbackProvider, itemDetailsComponentImpl.provideItemLocationInteractor$app_releaseProvider, procurementListComponentImpl.exposeSessionManagerProvider, procurementListComponentImpl.exposeSessionConfigProvider));
    }

    @Override
    public void inject(StoreMapFragment storeMapFragment) {
      injectStoreMapFragment(storeMapFragment);
    }

    /**
     * Injection order is SSL manager, then presenter, then image fetcher.
     */
    private StoreMapFragment injectStoreMapFragment(StoreMapFragment instance) {
      // StoreMapFragment is injected through WebFragment's members as well. The SSL manager is set
      // before the presenter, the usual supertype-first order.
      WebFragment_MembersInjector.injectSslManager(instance, sSLManager());
      StoreMapFragment_MembersInjector.injectPresenter(instance, provideStoreMapPresenterProvider.get());
      StoreMapFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      return instance;
    }
  }

  /**
   * Collects the store map inputs. fromItemNotFound and mapLink are required, and
   * preselectedReplacement is optional.
   */
  private static final class StoreMapComponentBuilder implements StoreMapComponent.Builder {
    private final ProcurementListComponentImpl procurementListComponentImpl;

    private final ItemDetailsComponentImpl itemDetailsComponentImpl;

    private Boolean fromItemNotFound;

    private String mapLink;

    private PreselectedReplacement preselectedReplacement;

    private StoreMapComponentBuilder(ProcurementListComponentImpl procurementListComponentImpl,
        ItemDetailsComponentImpl itemDetailsComponentImpl) {
      this.procurementListComponentImpl = procurementListComponentImpl;
      this.itemDetailsComponentImpl = itemDetailsComponentImpl;
    }

    @Override
    public StoreMapComponentBuilder fromItemNotFound(boolean fromItemNotFound) {
      // The setter takes a primitive boolean that is autoboxed, so this null check can never fail.
      // The real guard is checkBuilderRequirement in build(), which fails if the setter was never
      // called.
      this.fromItemNotFound = Preconditions.checkNotNull(fromItemNotFound);
      return this;
    }

    @Override
    public StoreMapComponentBuilder mapLink(String mapLink) {
      this.mapLink = Preconditions.checkNotNull(mapLink);
      return this;
    }

    @Override
    public StoreMapComponentBuilder preselectedReplacement(
        PreselectedReplacement preselectedReplacement) {
      // Not null-checked and not required by build(); leaving it unset yields a null replacement.
      this.preselectedReplacement = preselectedReplacement;
      return this;
    }

    @Override
    public StoreMapComponent build() {
      // Only fromItemNotFound and mapLink are mandatory; preselectedReplacement may be omitted.
      Preconditions.checkBuilderRequirement(fromItemNotFound, Boolean.class);
      Preconditions.checkBuilderRequirement(mapLink, String.class);
      // The builder keeps its fields after build(), so a second build() reuses the same map link
      // and flags.
      return new StoreMapComponentImpl(procurementListComponentImpl, itemDetailsComponentImpl, new StoreMapModule(), fromItemNotFound, mapLink, preselectedReplacement);
    }
  }

  /**
   * Subcomponent for staging containers. It depends only on the list component, so it carries no
   * item state.
   */
  private static final class StageContainersComponentImpl implements StageContainersComponent {
    private final StageContainersComponentImpl stageContainersComponentImpl = this;

    private final ProcurementListComponentImpl procurementListComponentImpl;

    private Provider<String> zoneIdProvider;

    private Provider<StageContainersPresenter> provideStageContainersPresenter$app_releaseProvider;

    private StageContainersComponentImpl(ProcurementListComponentImpl procurementListComponentImpl,
        StageContainersModule stageContainersModuleParam, String zoneIdParam) {
      this.procurementListComponentImpl = procurementListComponentImpl;

      initialize(stageContainersModuleParam, zoneIdParam);

    }

    private void initialize(final StageContainersModule stageContainersModuleParam,
        final String zoneIdParam) {
      // zoneId is optional, so a null zone id passes through createNullable to the presenter
      // unchecked.
      this.zoneIdProvider = InstanceFactory.createNullable(zoneIdParam);
      // Apart from the zone id, every input comes from the list component, so the staged-container
      // flags are shared across the list.
      this.provideStageContainersPresenter$app_releaseProvider = DoubleCheck.provider(StageContainersModule_ProvideStageContainersPresenter$app_releaseFactory.create(stageContainersModuleParam, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.provideContainerInteractor$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, procurementListComponentImpl.exposeJsonHandlerProvider, procurementListComponentImpl.provideStageContainersNavigator$app_releaseProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.provideBagTemperatureSelectionEnabled$app_releaseProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, zoneIdProvider, procurementListComponentImpl.provideHasExpectedContainers$app_releaseProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider));
    }

    @Override
    public void inject(StageContainersFragment stageContainersFragment) {
      injectStageContainersFragment(stageContainersFragment);
    }

    /**
     * Only the presenter is injected here; this fragment takes no image fetcher.
     */
    private StageContainersFragment injectStageContainersFragment(StageContainersFragment instance) {
      StageContainersFragment_MembersInjector.injectPresenter(instance, provideStageContainersPresenter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * The only input is an optional zone id.
   */
  private static final class StageContainersComponentBuilder implements StageContainersComponent.Builder {
    private final ProcurementListComponentImpl procurementListComponentImpl;

    private String zoneId;

    private StageContainersComponentBuilder(ProcurementListComponentImpl procurementListComponentImpl) {
      this.procurementListComponentImpl = procurementListComponentImpl;
    }

    @Override
    public StageContainersComponentBuilder zoneId(String zoneId) {
      this.zoneId = zoneId;
      return this;
    }

    /**
     * There is no required input here, so build() always succeeds, even when zoneId was never set.
     */
    @Override
    public StageContainersComponent build() {
      return new StageContainersComponentImpl(procurementListComponentImpl, new StageContainersModule(), zoneId);
    }
  }

  private static final class SlamContainersComponentImpl implements SlamContainersComponent {
    private Provider<InvoiceHandoffNavigator> provideInvoiceHandoffNavigator$app_releaseProvider;

    private Provider<ProcurementListIdentity> orderProcurementListIdProvider;

    private Provider<InvoiceHandoffPresenter> invoiceHandoffPresenter$app_releaseProvider;

    private Provider<MergedPrintLabelsNavigator> provideMergedPrintLabelsNavigator$app_releaseProvider;

    private Provider<CountContainersNavigator> provideCountContainersNavigator$app_releaseProvider;

    private Provider<CountContainersPresenter> provideCountContainersPresenter$app_releaseProvider;
  }
}
