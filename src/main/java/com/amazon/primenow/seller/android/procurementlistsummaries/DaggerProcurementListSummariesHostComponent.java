/*
 * Builds the component that injects the presenter of a ProcurementListSummariesHostFragment,
 * drawing every dependency from a parent StoreComponent. The caller supplies only the store
 * component; build creates the ProcurementListSummariesHostModule itself with its no-argument
 * constructor. Construction runs initialize, which wraps six store component accessors in thin
 * providers and passes them, with the module, to the module's presenter factory. That factory is
 * wrapped so the presenter is created once per component instance, and inject assigns that shared
 * presenter to each fragment it is given.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries;

import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.interactors.TasksSearchInteractable;
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;
import com.amazon.primenow.seller.android.di.components.StoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProcurementListSummariesHostComponent {
  /**
   * Not instantiable; builder() is the only way in.
   */
  private DaggerProcurementListSummariesHostComponent() {
  }

  public static ProcurementListSummariesHostComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ProcurementListSummariesHostComponent.Builder {
    private StoreComponent storeComponent;

    @Override
    public Builder storeComponent(StoreComponent storeComponent) {
      // Null is rejected immediately with NullPointerException; a later call replaces the stored
      // component.
      this.storeComponent = Preconditions.checkNotNull(storeComponent);
      return this;
    }

    @Override
    public ProcurementListSummariesHostComponent build() {
      // Throws IllegalStateException when storeComponent was never set, so build cannot produce a
      // component whose providers would dereference null.
      Preconditions.checkBuilderRequirement(storeComponent, StoreComponent.class);
      // A fresh module is created per build, and each component gets its own cached presenter
      // provider, so two built components hold separate presenter caches.
      return new ProcurementListSummariesHostComponentImpl(new ProcurementListSummariesHostModule(), storeComponent);
    }
  }

  private static final class ProcurementListSummariesHostComponentImpl implements ProcurementListSummariesHostComponent {
    private final ProcurementListSummariesHostComponentImpl procurementListSummariesHostComponentImpl = this;

    private Provider<TasksSearchInteractable> exposeTasksSearchInteractorProvider;

    private Provider<AutomaticTaskAssignmentInteractable> exposeAutomaticTaskAssignmentInteractorProvider;

    /**
     * Gives the presenter factory a SharedMutable of availability, while exposeShopperProvider
     * hands over a ReadOnlySharedMutable of the shopper.
     */
    private Provider<SharedMutable<ShopperAvailability>> exposeShopperAvailabilityProvider;

    private Provider<TaskAggregateProvider> exposeTaskAggregateProvider;

    private Provider<SessionConfigProvider> exposeSessionConfigProvider;

    private Provider<ReadOnlySharedMutable<Shopper>> exposeShopperProvider;

    /**
     * Caches the presenter after its first get; all fragments injected by this component receive
     * the same instance.
     */
    private Provider<ProcurementListSummariesHostPresenter> provideProcurementListSummariesHostPresenter$app_releaseProvider;

    private ProcurementListSummariesHostComponentImpl(
        ProcurementListSummariesHostModule procurementListSummariesHostModuleParam,
        StoreComponent storeComponentParam) {

      initialize(procurementListSummariesHostModuleParam, storeComponentParam);
    }

    private void initialize(final ProcurementListSummariesHostModule procurementListSummariesHostModuleParam,
        final StoreComponent storeComponentParam) {
      // All six provider fields must be assigned before the factory call below reads them; moving
      // that call up would hand it null providers.
      this.exposeTasksSearchInteractorProvider = new ExposeTasksSearchInteractorProvider(storeComponentParam);
      this.exposeAutomaticTaskAssignmentInteractorProvider = new ExposeAutomaticTaskAssignmentInteractorProvider(storeComponentParam);
      this.exposeShopperAvailabilityProvider = new ExposeShopperAvailabilityProvider(storeComponentParam);
      this.exposeTaskAggregateProvider = new ExposeTaskAggregateProviderProvider(storeComponentParam);
      this.exposeSessionConfigProvider = new ExposeSessionConfigProviderProvider(storeComponentParam);
      this.exposeShopperProvider = new ExposeShopperProvider(storeComponentParam);
      // DoubleCheck.provider does not call get here; the first inject triggers it, and the result
      // is then cached with double-checked locking so concurrent injections still see one
      // presenter.
      this.provideProcurementListSummariesHostPresenter$app_releaseProvider = DoubleCheck.provider(ProcurementListSummariesHostModule_ProvideProcurementListSummariesHostPresenter$app_releaseFactory.create(procurementListSummariesHostModuleParam, exposeTasksSearchInteractorProvider, exposeAutomaticTaskAssignmentInteractorProvider, exposeShopperAvailabilityProvider, exposeTaskAggregateProvider, exposeSessionConfigProvider, exposeShopperProvider));
    }

    @Override
    public void inject(ProcurementListSummariesHostFragment fragment) {
      // Delegates to the private helper; the fragment's presenter field is set through the static
      // setter, not through a MembersInjector instance.
      injectProcurementListSummariesHostFragment(fragment);
    }

    /**
     * Returns the same instance it received so calls can be chained; inject ignores that return
     * value.
     */
    private ProcurementListSummariesHostFragment injectProcurementListSummariesHostFragment(
        ProcurementListSummariesHostFragment instance) {
      ProcurementListSummariesHostFragment_MembersInjector.injectPresenter(instance, provideProcurementListSummariesHostPresenter$app_releaseProvider.get());
      return instance;
    }

    private static final class ExposeTasksSearchInteractorProvider implements Provider<TasksSearchInteractable> {
      private final StoreComponent storeComponent;

      ExposeTasksSearchInteractorProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public TasksSearchInteractable get() {
        // Each get calls the store component again with no caching; a null return fails with
        // NullPointerException here instead of inside the presenter.
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeTasksSearchInteractor());
      }
    }

    private static final class ExposeAutomaticTaskAssignmentInteractorProvider implements Provider<AutomaticTaskAssignmentInteractable> {
      private final StoreComponent storeComponent;

      ExposeAutomaticTaskAssignmentInteractorProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public AutomaticTaskAssignmentInteractable get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeAutomaticTaskAssignmentInteractor());
      }
    }

    private static final class ExposeShopperAvailabilityProvider implements Provider<SharedMutable<ShopperAvailability>> {
      private final StoreComponent storeComponent;

      ExposeShopperAvailabilityProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SharedMutable<ShopperAvailability> get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeShopperAvailability());
      }
    }

    private static final class ExposeTaskAggregateProviderProvider implements Provider<TaskAggregateProvider> {
      private final StoreComponent storeComponent;

      ExposeTaskAggregateProviderProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public TaskAggregateProvider get() {
        // Mirrors the provider of the same name in the summaries component, but the objects are
        // separate, so the two components share no provider instances.
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeTaskAggregateProvider());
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

    private static final class ExposeShopperProvider implements Provider<ReadOnlySharedMutable<Shopper>> {
      private final StoreComponent storeComponent;

      ExposeShopperProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ReadOnlySharedMutable<Shopper> get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeShopper());
      }
    }
  }
}
