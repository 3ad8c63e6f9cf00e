/*
 * Assembles the dependencies for the scan-replacement screen and injects them into its activity. A
 * builder collects three inputs: the task item, the aggregate procurement list identity and the
 * parent StoreComponent. It then constructs the component implementation, which wraps each input
 * in a Provider. Store-level services are fetched through small Provider classes that call the
 * parent component's expose methods and reject null results. The presenter comes from the module
 * factory wrapped in DoubleCheck, so each component builds at most one presenter. Injecting an
 * activity sets its presenter and image fetcher fields.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.scanreplacement;

import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.productsearch.ProductService;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.di.components.StoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScanReplacementComponent {
  private DaggerScanReplacementComponent() {
  }

  /**
   * Each call returns a new, empty builder, so values set on one builder never leak into another
   * component.
   */
  public static ScanReplacementComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the three inputs until build; each setter rejects null at once with a
   * NullPointerException instead of failing later during injection.
   */
  private static final class Builder implements ScanReplacementComponent.Builder {
    private TaskItem procurementItem;

    private ProcurementListIdentity aggregateProcurementListId;

    private StoreComponent storeComponent;

    @Override
    public Builder procurementItem(TaskItem procurementItem) {
      this.procurementItem = Preconditions.checkNotNull(procurementItem);
      return this;
    }

    @Override
    public Builder aggregateProcurementListId(
        ProcurementListIdentity aggregateProcurementListId) {
      this.aggregateProcurementListId = Preconditions.checkNotNull(aggregateProcurementListId);
      return this;
    }

    @Override
    public Builder storeComponent(StoreComponent storeComponent) {
      this.storeComponent = Preconditions.checkNotNull(storeComponent);
      return this;
    }

    @Override
    public ScanReplacementComponent build() {
      // All three setters must have been called: checkBuilderRequirement throws
      // IllegalStateException naming the first unset type, checked in this order, so a builder
      // missing both the item and the store component reports TaskItem.
      Preconditions.checkBuilderRequirement(procurementItem, TaskItem.class);
      Preconditions.checkBuilderRequirement(aggregateProcurementListId, ProcurementListIdentity.class);
      Preconditions.checkBuilderRequirement(storeComponent, StoreComponent.class);
      // A fresh ScanReplacementModule is created per build, so components never share a module
      // instance or a presenter.
      return new ScanReplacementComponentImpl(new ScanReplacementModule(), storeComponent, procurementItem, aggregateProcurementListId);
    }
  }

  private static final class ScanReplacementComponentImpl implements ScanReplacementComponent {
    private final ScanReplacementComponentImpl scanReplacementComponentImpl = this;

    private Provider<TaskItem> procurementItemProvider;

    private Provider<ProcurementListIdentity> aggregateProcurementListIdProvider;

    private Provider<ProductService> exposeProductServiceProvider;

    private Provider<SessionConfigProvider> exposeSessionConfigProvider;

    private Provider<JsonHandler> exposeJsonHandlerProvider;

    private Provider<SharedMutable<Boolean>> exposeOverrideDebugScannerEnabledProvider;

    private Provider<SharedMutable<ScannerMethod>> exposeOverrideScannerMethodProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> exposeAccessoryScannerSupportedProvider;

    /**
     * Scoped through DoubleCheck in initialize, so every get on this field returns the same
     * presenter once the first one exists.
     */
    private Provider<ScanReplacementPresenter> scanReplacementPresenterProvider;

    /**
     * Kept beyond initialize because the image fetcher is requested from the parent directly at
     * injection time rather than through a provider field.
     */
    private final StoreComponent storeComponent;

    private ScanReplacementComponentImpl(ScanReplacementModule scanReplacementModuleParam,
        StoreComponent storeComponentParam, TaskItem procurementItemParam,
        ProcurementListIdentity aggregateProcurementListIdParam) {
      this.storeComponent = storeComponentParam;
      initialize(scanReplacementModuleParam, storeComponentParam, procurementItemParam, aggregateProcurementListIdParam);
    }

    private void initialize(final ScanReplacementModule scanReplacementModuleParam,
        final StoreComponent storeComponentParam, final TaskItem procurementItemParam,
        final ProcurementListIdentity aggregateProcurementListIdParam) {
      // InstanceFactory returns the same supplied object on every get; the builder has already
      // ensured it is non-null.
      this.procurementItemProvider = InstanceFactory.create(procurementItemParam);
      this.aggregateProcurementListIdProvider = InstanceFactory.create(aggregateProcurementListIdParam);
      // These providers cache nothing; each get calls the parent's expose method again, so whether
      // the same service object comes back depends on the parent component.
      this.exposeProductServiceProvider = new ExposeProductServiceProvider(storeComponentParam);
      this.exposeSessionConfigProvider = new ExposeSessionConfigProviderProvider(storeComponentParam);
      this.exposeJsonHandlerProvider = new ExposeJsonHandlerProvider(storeComponentParam);
      this.exposeOverrideDebugScannerEnabledProvider = new ExposeOverrideDebugScannerEnabledProvider(storeComponentParam);
      this.exposeOverrideScannerMethodProvider = new ExposeOverrideScannerMethodProvider(storeComponentParam);
      this.exposeAccessoryScannerSupportedProvider = new ExposeAccessoryScannerSupportedProvider(storeComponentParam);
      // The presenter factory is created here but not called; DoubleCheck runs it on the first
      // get, pulling all eight inputs at that moment, and returns that one presenter on later
      // gets, guarding creation with a lock so concurrent callers still see one instance.
      this.scanReplacementPresenterProvider = DoubleCheck.provider(ScanReplacementModule_ProvideScanReplacementPresenter$app_releaseFactory.create(scanReplacementModuleParam, procurementItemProvider, aggregateProcurementListIdProvider, exposeProductServiceProvider, exposeSessionConfigProvider, exposeJsonHandlerProvider, exposeOverrideDebugScannerEnabledProvider, exposeOverrideScannerMethodProvider, exposeAccessoryScannerSupportedProvider));
    }

    @Override
    public void inject(ScanReplacementActivity scanReplacementActivity) {
      injectScanReplacementActivity(scanReplacementActivity);
    }

    private ScanReplacementActivity injectScanReplacementActivity(
        ScanReplacementActivity instance) {
      // The first injection triggers presenter creation; injecting a second activity with the same
      // component hands it the same presenter.
      ScanReplacementActivity_MembersInjector.injectPresenter(instance, scanReplacementPresenterProvider.get());
      // Unlike the presenter, the image fetcher is fetched fresh from the parent on every
      // injection, and a null from the parent throws NullPointerException here.
      ScanReplacementActivity_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(storeComponent.exposeImageFetcher()));
      return instance;
    }

    /**
     * Each nested provider holds the parent component and forwards get to one expose method,
     * throwing NullPointerException if the parent returns null.
     */
    private static final class ExposeSessionConfigProviderProvider implements Provider<SessionConfigProvider> {
      private final StoreComponent storeComponent;

      ExposeSessionConfigProviderProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SessionConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeSessionConfigProvider());
      }
    }

    /**
     * Supplies the product service passed to the presenter factory.
     */
    private static final class ExposeProductServiceProvider implements Provider<ProductService> {
      private final StoreComponent storeComponent;

      ExposeProductServiceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ProductService get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeProductService());
      }
    }

    /**
     * Supplies the writable scanner-method override, handed to the presenter unchanged.
     */
    private static final class ExposeOverrideScannerMethodProvider implements Provider<SharedMutable<ScannerMethod>> {
      private final StoreComponent storeComponent;

      ExposeOverrideScannerMethodProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SharedMutable<ScannerMethod> get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeOverrideScannerMethod());
      }
    }

    /**
     * Supplies the writable debug-scanner flag, handed to the presenter unchanged.
     */
    private static final class ExposeOverrideDebugScannerEnabledProvider implements Provider<SharedMutable<Boolean>> {
      private final StoreComponent storeComponent;

      ExposeOverrideDebugScannerEnabledProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeOverrideDebugScannerEnabled());
      }
    }

    /**
     * Supplies the JSON handler passed to the presenter factory.
     */
    private static final class ExposeJsonHandlerProvider implements Provider<JsonHandler> {
      private final StoreComponent storeComponent;

      ExposeJsonHandlerProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public JsonHandler get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeJsonHandler());
      }
    }

    /**
     * Supplies a read-only flag; the presenter receives it as ReadOnlySharedMutable, not as a
     * writable SharedMutable.
     */
    private static final class ExposeAccessoryScannerSupportedProvider implements Provider<ReadOnlySharedMutable<Boolean>> {
      private final StoreComponent storeComponent;

      ExposeAccessoryScannerSupportedProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ReadOnlySharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeAccessoryScannerSupported());
      }
    }
  }
}
