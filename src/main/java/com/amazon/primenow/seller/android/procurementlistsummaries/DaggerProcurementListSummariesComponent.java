/*
 * Builds the component that injects a ProcurementListSummariesFragment's presenter, taking its
 * inputs from a parent StoreComponent and a ProcurementListSummariesModule. Callers obtain a
 * Builder from builder(), supply both the module and the store component, then call build(); build
 * rejects a missing input before constructing the implementation. The implementation wires three
 * pass-through providers, which read task aggregates, marketplace and session configuration from
 * the store component, into the module's presenter factory. The presenter is cached, so each
 * fragment injected through one component instance receives the same presenter object.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries;

import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;
import com.amazon.primenow.seller.android.di.components.StoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProcurementListSummariesComponent {
  /**
   * Private constructor: the class is only an entry point to builder() and is never instantiated.
   */
  private DaggerProcurementListSummariesComponent() {
  }

  public static ProcurementListSummariesComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ProcurementListSummariesComponent.Builder {
    private ProcurementListSummariesModule procurementListSummariesModule;

    private StoreComponent storeComponent;

    @Override
    public Builder procurementListSummariesModule(
        ProcurementListSummariesModule procurementListSummariesModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here rather than at build time.
      this.procurementListSummariesModule = Preconditions.checkNotNull(procurementListSummariesModule);
      return this;
    }

    @Override
    public Builder storeComponent(StoreComponent storeComponent) {
      this.storeComponent = Preconditions.checkNotNull(storeComponent);
      return this;
    }

    @Override
    public ProcurementListSummariesComponent build() {
      // Each check throws IllegalStateException if its setter was never called; calling a setter
      // twice keeps the last value.
      Preconditions.checkBuilderRequirement(procurementListSummariesModule, ProcurementListSummariesModule.class);
      Preconditions.checkBuilderRequirement(storeComponent, StoreComponent.class);
      return new ProcurementListSummariesComponentImpl(procurementListSummariesModule, storeComponent);
    }
  }

  private static final class ProcurementListSummariesComponentImpl implements ProcurementListSummariesComponent {
    private final ProcurementListSummariesComponentImpl procurementListSummariesComponentImpl = this;

    private Provider<TaskAggregateProvider> exposeTaskAggregateProvider;

    private Provider<Marketplace> exposeMarketplaceProvider;

    private Provider<SessionConfigProvider> exposeSessionConfigProvider;

    /**
     * Caching wrapper around the module factory; the first get creates the presenter and later
     * gets return that same object.
     */
    private Provider<ProcurementListSummariesPresenter> provideProcurementListSummariesPresenter$app_releaseProvider;

    private ProcurementListSummariesComponentImpl(
        ProcurementListSummariesModule procurementListSummariesModuleParam,
        StoreComponent storeComponentParam) {

      initialize(procurementListSummariesModuleParam, storeComponentParam);
    }

    private void initialize(
        final ProcurementListSummariesModule procurementListSummariesModuleParam,
        final StoreComponent storeComponentParam) {
      // The three store-backed providers must be assigned before the presenter factory is created,
      // because factory.create receives these fields; reordering would pass null providers to the
      // factory.
      this.exposeTaskAggregateProvider = new ExposeTaskAggregateProviderProvider(storeComponentParam);
      this.exposeMarketplaceProvider = new ExposeMarketplaceProvider(storeComponentParam);
      this.exposeSessionConfigProvider = new ExposeSessionConfigProviderProvider(storeComponentParam);
      // DoubleCheck.provider caches the first result with double-checked locking, so one presenter
      // is shared across every inject call on this component. The store-backed providers stay
      // uncached and query the store component each time.
      this.provideProcurementListSummariesPresenter$app_releaseProvider = DoubleCheck.provider(ProcurementListSummariesModule_ProvideProcurementListSummariesPresenter$app_releaseFactory.create(procurementListSummariesModuleParam, exposeTaskAggregateProvider, exposeMarketplaceProvider, exposeSessionConfigProvider));
    }

    @Override
    public void inject(ProcurementListSummariesFragment fragment) {
      injectProcurementListSummariesFragment(fragment);
    }

    private ProcurementListSummariesFragment injectProcurementListSummariesFragment(
        ProcurementListSummariesFragment instance) {
      ProcurementListSummariesFragment_MembersInjector.injectPresenter(instance, provideProcurementListSummariesPresenter$app_releaseProvider.get());
      return instance;
    }

    private static final class ExposeTaskAggregateProviderProvider implements Provider<TaskAggregateProvider> {
      private final StoreComponent storeComponent;

      ExposeTaskAggregateProviderProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public TaskAggregateProvider get() {
        // checkNotNullFromComponent throws NullPointerException if the store component returns
        // null, instead of letting null reach the presenter factory.
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeTaskAggregateProvider());
      }
    }

    private static final class ExposeMarketplaceProvider implements Provider<Marketplace> {
      private final StoreComponent storeComponent;

      ExposeMarketplaceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public Marketplace get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeMarketplace());
      }
    }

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
  }
}
