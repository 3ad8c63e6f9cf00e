/*
 * Assembles the object graph for the inventory walk screens. A builder collects a store-level
 * component and two boolean flags, and build() creates the parent component. The parent's
 * initialize wires providers that pull services from the store component and feed one shared audit
 * interactable into every presenter. Fragments receive their presenter and image fetcher through
 * the inject methods. Two kinds of child component, one per audit list and one per item, are made
 * through builders that hold the parent, so they reuse its interactable provider and
 * update-quantity flag; setters must be called before build, and children can only be made from a
 * built parent.
 */
package com.amazon.primenow.seller.android.inventory;

import com.amazon.primenow.seller.android.core.interactors.InventoryAuditInteractable;
import com.amazon.primenow.seller.android.core.inventory.InventoryProductStore;
import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity;
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem;
import com.amazon.primenow.seller.android.core.logging.events.UpdateProductAvailabilityEvent;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider;
import com.amazon.primenow.seller.android.core.productsearch.ProductService;
import com.amazon.primenow.seller.android.di.components.StoreComponent;
import com.amazon.primenow.seller.android.inventory.audit.AuditListComponent;
import com.amazon.primenow.seller.android.inventory.audit.AuditListFragment;
import com.amazon.primenow.seller.android.inventory.audit.AuditListFragment_MembersInjector;
import com.amazon.primenow.seller.android.inventory.audit.AuditListIndexFragment;
import com.amazon.primenow.seller.android.inventory.audit.AuditListIndexFragment_MembersInjector;
import com.amazon.primenow.seller.android.inventory.audit.AuditListIndexPresenter;
import com.amazon.primenow.seller.android.inventory.audit.AuditListModule;
import com.amazon.primenow.seller.android.inventory.audit.AuditListModule_ProvideAuditListPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.inventory.audit.AuditListPresenter;
import com.amazon.primenow.seller.android.inventory.completed.InventoryWalkCompletedFragment;
import com.amazon.primenow.seller.android.inventory.completed.InventoryWalkCompletedFragment_MembersInjector;
import com.amazon.primenow.seller.android.inventory.completed.InventoryWalkCompletedPresenter;
import com.amazon.primenow.seller.android.inventory.item.InventoryWalkItemComponent;
import com.amazon.primenow.seller.android.inventory.item.InventoryWalkItemFragment;
import com.amazon.primenow.seller.android.inventory.item.InventoryWalkItemFragment_MembersInjector;
import com.amazon.primenow.seller.android.inventory.item.InventoryWalkItemModule;
import com.amazon.primenow.seller.android.inventory.item.InventoryWalkItemModule_ProvideInventoryItemDetailsPresenterFactory;
import com.amazon.primenow.seller.android.inventory.item.InventoryWalkItemPresenter;
import com.amazon.primenow.seller.android.inventory.scan.InventoryWalkScanFragment;
import com.amazon.primenow.seller.android.inventory.scan.InventoryWalkScanFragment_MembersInjector;
import com.amazon.primenow.seller.android.inventory.scan.InventoryWalkScanPresenter;
import com.amazon.primenow.seller.android.inventory.search.InventoryWalkLookupFragment;
import com.amazon.primenow.seller.android.inventory.search.InventoryWalkLookupFragment_MembersInjector;
import com.amazon.primenow.seller.android.inventory.search.InventoryWalkLookupPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInventoryWalkComponent {
  /**
   * The private constructor leaves builder() as the only way to obtain a component.
   */
  private DaggerInventoryWalkComponent() {}

  /**
   * Each call returns a new, empty builder; no state is shared between builders.
   */
  public static InventoryWalkComponent.Builder builder() {
    return new InventoryWalkComponentBuilder();
  }

  /**
   * Keeps the inputs in nullable fields so build() can tell an input that was never set from one
   * that was.
   */
  private static final class InventoryWalkComponentBuilder implements InventoryWalkComponent.Builder {
    private StoreComponent storeComponent;

    /**
     * Boxed rather than primitive so that null means unset; false is a valid value once the setter
     * has run.
     */
    private Boolean inventoryWalkAudit;

    private Boolean inventoryWalkUpdateQuantity;

    @Override
    public InventoryWalkComponentBuilder storeComponent(StoreComponent storeComponent) {
      // A null component is rejected here with a NullPointerException, so the failure shows at the
      // setter instead of at first use.
      this.storeComponent = Preconditions.checkNotNull(storeComponent);
      return this;
    }

    @Override
    public InventoryWalkComponentBuilder inventoryWalkAudit(boolean inventoryWalkAudit) {
      // The primitive argument is boxed before the check, so the check cannot fail; calling the
      // setter is what marks the flag as set.
      this.inventoryWalkAudit = Preconditions.checkNotNull(inventoryWalkAudit);
      return this;
    }

    @Override
    public InventoryWalkComponentBuilder inventoryWalkUpdateQuantity(
        boolean inventoryWalkUpdateQuantity) {
      this.inventoryWalkUpdateQuantity = Preconditions.checkNotNull(inventoryWalkUpdateQuantity);
      return this;
    }

    @Override
    public InventoryWalkComponent build() {
      // Each required input is checked in turn and the first missing one throws
      // IllegalStateException; both flags produce the same message naming Boolean, so the message
      // alone does not say which flag was left unset.
      if (storeComponent == null) {
        throw new IllegalStateException(StoreComponent.class.getCanonicalName() + " must be set");
      }
      if (inventoryWalkAudit == null) {
        throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
      }
      if (inventoryWalkUpdateQuantity == null) {
        throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
      }
      // A new InventoryWalkModule is made on every build, so each component has its own module
      // instance.
      return new InventoryWalkComponentImpl(new InventoryWalkModule(), storeComponent, inventoryWalkAudit, inventoryWalkUpdateQuantity);
    }
  }

  /**
   * Holds the providers for one inventory walk; initialize runs once from the constructor, and
   * after that the fields are only read, by this class and by the two child components.
   */
  private static final class InventoryWalkComponentImpl implements InventoryWalkComponent {
    private final InventoryWalkModule inventoryWalkModule;

    /**
     * Kept for values read at injection time, such as the image fetcher and scanner settings,
     * which come from the store component on each injection rather than through a stored provider.
     */
    private final StoreComponent storeComponent;

    /**
     * Handed to the child builders so each child can reach this component's providers.
     */
    private final InventoryWalkComponentImpl inventoryWalkComponentImpl = this;

    private Provider<Boolean> inventoryWalkAuditProvider;

    private Provider<ItemDataProvider> exposeItemDataProvider;

    private Provider<InventoryProductStore> exposeInventoryProductStoreProvider;

    private Provider<ProductService> exposeProductServiceProvider;

    private Provider<NetworkClient> exposeNetworkClientProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the interactable and every later get()
     * returns that same instance; all presenters here and in the children share it.
     */
    private Provider<InventoryAuditInteractable> provideInventoryAuditInteractable$app_releaseProvider;

    private Provider<AuditListIndexPresenter> provideAuditInventoryWalkPresenter$app_releaseProvider;

    private Provider<InventoryWalkLookupPresenter> provideLookupInventoryWalkPresenter$app_releaseProvider;

    private Provider<InventoryWalkCompletedPresenter> provideCompletedInventoryWalkPresenter$app_releaseProvider;

    /**
     * Not used by this component's own fragments; only the audit list and item children read it.
     */
    private Provider<Boolean> inventoryWalkUpdateQuantityProvider;

    private InventoryWalkComponentImpl(InventoryWalkModule inventoryWalkModuleParam, StoreComponent storeComponentParam, Boolean inventoryWalkAuditParam, Boolean inventoryWalkUpdateQuantityParam) {
      this.inventoryWalkModule = inventoryWalkModuleParam;
      this.storeComponent = storeComponentParam;
      // initialize works from the parameters, but the inject methods later read the storeComponent
      // field, so both assignments are needed.
      initialize(inventoryWalkModuleParam, storeComponentParam, inventoryWalkAuditParam, inventoryWalkUpdateQuantityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InventoryWalkModule inventoryWalkModuleParam, final StoreComponent storeComponentParam, final Boolean inventoryWalkAuditParam, final Boolean inventoryWalkUpdateQuantityParam) {
      // Constant provider that returns the audit flag given to the builder.
      this.inventoryWalkAuditProvider = InstanceFactory.create(inventoryWalkAuditParam);
      // These four providers forward to the store component on every get(); any caching is left to
      // the store component.
      this.exposeItemDataProvider = new com_amazon_primenow_seller_android_di_components_StoreComponent_exposeItemDataProvider(storeComponentParam);
      this.exposeInventoryProductStoreProvider = new com_amazon_primenow_seller_android_di_components_StoreComponent_exposeInventoryProductStoreProvider(storeComponentParam);
      this.exposeProductServiceProvider = new com_amazon_primenow_seller_android_di_components_StoreComponent_exposeProductServiceProvider(storeComponentParam);
      this.exposeNetworkClientProvider = new com_amazon_primenow_seller_android_di_components_StoreComponent_exposeNetworkClientProvider(storeComponentParam);
      // Must be created after the four store providers and the audit flag provider it receives,
      // and before the three presenter factories below that take it; created later, they would be
      // handed a null provider.
      this.provideInventoryAuditInteractable$app_releaseProvider = DoubleCheck.provider(InventoryWalkModule_ProvideInventoryAuditInteractable$app_releaseFactory.create(inventoryWalkModuleParam, inventoryWalkAuditProvider, exposeItemDataProvider, exposeInventoryProductStoreProvider, exposeProductServiceProvider, exposeNetworkClientProvider));
      // Each presenter provider is wrapped in DoubleCheck, so a presenter is created once per
      // component and reused by every injection of its fragment.
      this.provideAuditInventoryWalkPresenter$app_releaseProvider = DoubleCheck.provider(InventoryWalkModule_ProvideAuditInventoryWalkPresenter$app_releaseFactory.create(inventoryWalkModuleParam, provideInventoryAuditInteractable$app_releaseProvider));
      this.provideLookupInventoryWalkPresenter$app_releaseProvider = DoubleCheck.provider(InventoryWalkModule_ProvideLookupInventoryWalkPresenter$app_releaseFactory.create(inventoryWalkModuleParam, exposeInventoryProductStoreProvider, provideInventoryAuditInteractable$app_releaseProvider));
      this.provideCompletedInventoryWalkPresenter$app_releaseProvider = DoubleCheck.provider(InventoryWalkModule_ProvideCompletedInventoryWalkPresenter$app_releaseFactory.create(inventoryWalkModuleParam, provideInventoryAuditInteractable$app_releaseProvider));
      // Set last because only the children read it, and they can only be built after this
      // constructor has returned.
      this.inventoryWalkUpdateQuantityProvider = InstanceFactory.create(inventoryWalkUpdateQuantityParam);
    }

    @Override
    public InventoryWalkItemComponent.Builder inventoryItemDetailsComponent() {
      // Returns a new builder tied to this component on each call, so each item fragment can get
      // its own child with its own item and input method.
      return new InventoryWalkItemComponentBuilder(inventoryWalkComponentImpl);
    }

    @Override
    public AuditListComponent.Builder inventoryAuditListComponent() {
      // Also returns a new builder per call; each built child has its own audit list presenter
      // bound to one list identity.
      return new AuditListComponentBuilder(inventoryWalkComponentImpl);
    }

    @Override
    public void inject(AuditListIndexFragment fragment) {
      // The injection helpers return the instance only for chaining; the return value is dropped
      // here.
      injectAuditListIndexFragment(fragment);
    }

    @Override
    public void inject(InventoryWalkLookupFragment fragment) {
      injectInventoryWalkLookupFragment(fragment);
    }

    @Override
    public void inject(InventoryWalkCompletedFragment fragment) {
      injectInventoryWalkCompletedFragment(fragment);
    }

    @Override
    public void inject(InventoryWalkScanFragment fragment) {
      injectInventoryWalkScanFragment(fragment);
    }

    private AuditListIndexFragment injectAuditListIndexFragment(AuditListIndexFragment instance) {
      // The presenter comes from a scoped provider, so a fragment injected again, for instance
      // after being recreated, receives the same presenter while this component lives.
      AuditListIndexFragment_MembersInjector.injectPresenter(instance, provideAuditInventoryWalkPresenter$app_releaseProvider.get());
      return instance;
    }

    private InventoryWalkLookupFragment injectInventoryWalkLookupFragment(
        InventoryWalkLookupFragment instance) {
      InventoryWalkLookupFragment_MembersInjector.injectPresenter(instance, provideLookupInventoryWalkPresenter$app_releaseProvider.get());
      // The image fetcher is fetched from the store component at each injection; a null from it
      // throws NullPointerException with the given message.
      InventoryWalkLookupFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNull(storeComponent.exposeImageFetcher(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private InventoryWalkCompletedFragment injectInventoryWalkCompletedFragment(
        InventoryWalkCompletedFragment instance) {
      InventoryWalkCompletedFragment_MembersInjector.injectPresenter(instance, provideCompletedInventoryWalkPresenter$app_releaseProvider.get());
      InventoryWalkCompletedFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNull(storeComponent.exposeImageFetcher(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private InventoryWalkScanFragment injectInventoryWalkScanFragment(
        InventoryWalkScanFragment instance) {
      // Unlike the other fragments, the scan fragment gets a presenter made fresh for each
      // injection, though it still wraps the shared interactable.
      InventoryWalkScanFragment_MembersInjector.injectPresenter(instance, inventoryWalkScanPresenter());
      InventoryWalkScanFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNull(storeComponent.exposeImageFetcher(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private InventoryWalkScanPresenter inventoryWalkScanPresenter() {
      // Reads three scanner settings from the store component at call time and null-checks each,
      // so every new scan presenter is built with the values the store component returns at that
      // moment.
      return InventoryWalkModule_ProvideScanItemPresenterFactory.provideScanItemPresenter(inventoryWalkModule, provideInventoryAuditInteractable$app_releaseProvider.get(), Preconditions.checkNotNull(storeComponent.exposeOverrideDebugScannerEnabled(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(storeComponent.exposeOverrideScannerMethod(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(storeComponent.exposeAccessoryScannerSupported(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Adapts one store component accessor into a Provider; each get() calls the accessor again.
     */
    private static final class com_amazon_primenow_seller_android_di_components_StoreComponent_exposeItemDataProvider implements Provider<ItemDataProvider> {
      private final StoreComponent storeComponent;

      com_amazon_primenow_seller_android_di_components_StoreComponent_exposeItemDataProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ItemDataProvider get() {
        // A null from the store component becomes a NullPointerException here instead of a null
        // handed on to a factory.
        return Preconditions.checkNotNull(storeComponent.exposeItemDataProvider(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Same adapter pattern, for the inventory product store.
     */
    private static final class com_amazon_primenow_seller_android_di_components_StoreComponent_exposeInventoryProductStoreProvider implements Provider<InventoryProductStore> {
      private final StoreComponent storeComponent;

      com_amazon_primenow_seller_android_di_components_StoreComponent_exposeInventoryProductStoreProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public InventoryProductStore get() {
        return Preconditions.checkNotNull(storeComponent.exposeInventoryProductStore(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Same adapter pattern, for the product service.
     */
    private static final class com_amazon_primenow_seller_android_di_components_StoreComponent_exposeProductServiceProvider implements Provider<ProductService> {
      private final StoreComponent storeComponent;

      com_amazon_primenow_seller_android_di_components_StoreComponent_exposeProductServiceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ProductService get() {
        return Preconditions.checkNotNull(storeComponent.exposeProductService(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Same adapter pattern, for the network client.
     */
    private static final class com_amazon_primenow_seller_android_di_components_StoreComponent_exposeNetworkClientProvider implements Provider<NetworkClient> {
      private final StoreComponent storeComponent;

      com_amazon_primenow_seller_android_di_components_StoreComponent_exposeNetworkClientProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public NetworkClient get() {
        return Preconditions.checkNotNull(storeComponent.exposeNetworkClient(), "Cannot return null from a non-@Nullable component method");
      }
    }
  }

  /**
   * Builder for the child component of one audit list; it keeps the parent so the child can share
   * the parent's providers.
   */
  private static final class AuditListComponentBuilder implements AuditListComponent.Builder {
    private final InventoryWalkComponentImpl inventoryWalkComponentImpl;

    private AuditListIdentity listIdentity;

    private AuditListComponentBuilder(InventoryWalkComponentImpl inventoryWalkComponentImpl) {
      this.inventoryWalkComponentImpl = inventoryWalkComponentImpl;
    }

    @Override
    public AuditListComponentBuilder listIdentity(AuditListIdentity listIdentity) {
      // Null is rejected at the setter with a NullPointerException.
      this.listIdentity = Preconditions.checkNotNull(listIdentity);
      return this;
    }

    @Override
    public AuditListComponent build() {
      // Without a list identity the child cannot be built, so build() throws
      // IllegalStateException.
      if (listIdentity == null) {
        throw new IllegalStateException(AuditListIdentity.class.getCanonicalName() + " must be set");
      }
      // Each child gets a fresh AuditListModule.
      return new AuditListComponentImpl(inventoryWalkComponentImpl, new AuditListModule(), listIdentity);
    }
  }

  /**
   * Child component for one audit list; its own inputs are only the list identity and module, and
   * everything else comes through the parent reference.
   */
  private static final class AuditListComponentImpl implements AuditListComponent {
    private final InventoryWalkComponentImpl inventoryWalkComponentImpl;

    private final AuditListComponentImpl auditListComponentImpl = this;

    private Provider<AuditListIdentity> listIdentityProvider;

    private Provider<AuditListPresenter> provideAuditListPresenter$app_releaseProvider;

    private AuditListComponentImpl(InventoryWalkComponentImpl inventoryWalkComponentImpl, AuditListModule auditListModuleParam, AuditListIdentity listIdentityParam) {
      this.inventoryWalkComponentImpl = inventoryWalkComponentImpl;
      initialize(auditListModuleParam, listIdentityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuditListModule auditListModuleParam,
        final AuditListIdentity listIdentityParam) {
      // The identity was checked non-null by the builder, so the non-null constant provider fits
      // here.
      this.listIdentityProvider = InstanceFactory.create(listIdentityParam);
      // Scoped per child: one presenter per audit list component, built from the parent's shared
      // interactable, this list's identity and the parent's update-quantity flag; two audit list
      // components for the same identity still get two presenters.
      this.provideAuditListPresenter$app_releaseProvider = DoubleCheck.provider(AuditListModule_ProvideAuditListPresenter$app_releaseFactory.create(auditListModuleParam, inventoryWalkComponentImpl.provideInventoryAuditInteractable$app_releaseProvider, listIdentityProvider, inventoryWalkComponentImpl.inventoryWalkUpdateQuantityProvider));
    }

    @Override
    public void inject(AuditListFragment fragment) {
      injectAuditListFragment(fragment);
    }

    private AuditListFragment injectAuditListFragment(AuditListFragment instance) {
      AuditListFragment_MembersInjector.injectPresenter(instance, provideAuditListPresenter$app_releaseProvider.get());
      // The image fetcher is reached through the parent's store component field.
      AuditListFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNull(inventoryWalkComponentImpl.storeComponent.exposeImageFetcher(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Builder for the child component of one item; the item and input method are required while the
   * list identity is optional.
   */
  private static final class InventoryWalkItemComponentBuilder implements InventoryWalkItemComponent.Builder {
    private final InventoryWalkComponentImpl inventoryWalkComponentImpl;

    private ProductAuditItem productAuditItem;

    private AuditListIdentity listIdentity;

    private UpdateProductAvailabilityEvent.InputMethod inputMethod;

    private InventoryWalkItemComponentBuilder(
        InventoryWalkComponentImpl inventoryWalkComponentImpl) {
      this.inventoryWalkComponentImpl = inventoryWalkComponentImpl;
    }

    @Override
    public InventoryWalkItemComponentBuilder productAuditItem(ProductAuditItem productAuditItem) {
      this.productAuditItem = Preconditions.checkNotNull(productAuditItem);
      return this;
    }

    @Override
    public InventoryWalkItemComponentBuilder listIdentity(AuditListIdentity listIdentity) {
      // No null check here, unlike the other setters: the list identity may be null or never set,
      // and build() still succeeds.
      this.listIdentity = listIdentity;
      return this;
    }

    @Override
    public InventoryWalkItemComponentBuilder inputMethod(
        UpdateProductAvailabilityEvent.InputMethod inputMethod) {
      this.inputMethod = Preconditions.checkNotNull(inputMethod);
      return this;
    }

    @Override
    public InventoryWalkItemComponent build() {
      // Only the item and input method are checked; a missing list identity passes through as
      // null.
      if (productAuditItem == null) {
        throw new IllegalStateException(ProductAuditItem.class.getCanonicalName() + " must be set");
      }
      if (inputMethod == null) {
        throw new IllegalStateException(UpdateProductAvailabilityEvent.InputMethod.class.getCanonicalName() + " must be set");
      }
      // Each item child gets a fresh InventoryWalkItemModule.
      return new InventoryWalkItemComponentImpl(inventoryWalkComponentImpl, new InventoryWalkItemModule(), productAuditItem, listIdentity, inputMethod);
    }
  }

  /**
   * Child component for one item; holds the item-specific values and reaches the shared
   * interactable and update-quantity flag through the parent.
   */
  private static final class InventoryWalkItemComponentImpl implements InventoryWalkItemComponent {
    private final InventoryWalkComponentImpl inventoryWalkComponentImpl;

    private final InventoryWalkItemComponentImpl inventoryWalkItemComponentImpl = this;

    private Provider<ProductAuditItem> productAuditItemProvider;

    private Provider<AuditListIdentity> listIdentityProvider;

    private Provider<UpdateProductAvailabilityEvent.InputMethod> inputMethodProvider;

    private Provider<InventoryWalkItemPresenter> provideInventoryItemDetailsPresenterProvider;

    private InventoryWalkItemComponentImpl(InventoryWalkComponentImpl inventoryWalkComponentImpl, InventoryWalkItemModule inventoryWalkItemModuleParam, ProductAuditItem productAuditItemParam, AuditListIdentity listIdentityParam, UpdateProductAvailabilityEvent.InputMethod inputMethodParam) {
      this.inventoryWalkComponentImpl = inventoryWalkComponentImpl;
      initialize(inventoryWalkItemModuleParam, productAuditItemParam, listIdentityParam, inputMethodParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InventoryWalkItemModule inventoryWalkItemModuleParam,
        final ProductAuditItem productAuditItemParam, final AuditListIdentity listIdentityParam,
        final UpdateProductAvailabilityEvent.InputMethod inputMethodParam) {
      this.productAuditItemProvider = InstanceFactory.create(productAuditItemParam);
      // createNullable accepts the null list identity that the builder allows, where
      // InstanceFactory.create would throw on null.
      this.listIdentityProvider = InstanceFactory.createNullable(listIdentityParam);
      this.inputMethodProvider = InstanceFactory.create(inputMethodParam);
      // Scoped per item component, so every injection through the same child gets one presenter;
      // its inputs mix parent values (update flag, interactable) with this child's item, list
      // identity and input method.
      this.provideInventoryItemDetailsPresenterProvider = DoubleCheck.provider(InventoryWalkItemModule_ProvideInventoryItemDetailsPresenterFactory.create(inventoryWalkItemModuleParam, inventoryWalkComponentImpl.inventoryWalkUpdateQuantityProvider, productAuditItemProvider, listIdentityProvider, inventoryWalkComponentImpl.provideInventoryAuditInteractable$app_releaseProvider, inputMethodProvider));
    }

    @Override
    public void inject(InventoryWalkItemFragment fragment) {
      injectInventoryWalkItemFragment(fragment);
    }

    private InventoryWalkItemFragment injectInventoryWalkItemFragment(
        InventoryWalkItemFragment instance) {
      // Here the image fetcher is injected before the presenter, the reverse of the other
      // fragments; the scoped provider builds the presenter on the first injection and reuses it
      // afterwards.
      InventoryWalkItemFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNull(inventoryWalkComponentImpl.storeComponent.exposeImageFetcher(), "Cannot return null from a non-@Nullable component method"));
      InventoryWalkItemFragment_MembersInjector.injectPresenter(instance, provideInventoryItemDetailsPresenterProvider.get());
      return instance;
    }
  }
}
