/*
 * Builds the object graph for the full-screen web app screen on top of a StoreComponent, whose
 * exposed services it reads through small provider adapters. The builder must receive a
 * StoreComponent before build(). build() then creates fresh WebAppModule and ProcurementListModule
 * instances, and the component's constructor wires its providers once. The salvage order
 * interactor is the only dependency held as a single memoized instance per component; everything
 * else is read from the StoreComponent when needed. inject() is the one entry point: it builds a
 * new presenter and sets it on the activity.
 */
package com.amazon.primenow.seller.android.di.components;

import com.amazon.primenow.seller.android.common.web.FullScreenWebAppActivity;
import com.amazon.primenow.seller.android.common.web.FullScreenWebAppActivity_MembersInjector;
import com.amazon.primenow.seller.android.common.web.FullScreenWebAppPresenter;
import com.amazon.primenow.seller.android.core.interactors.SalvageOrderInteractable;
import com.amazon.primenow.seller.android.core.pickplan.PickPlanDataService;
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListRemoteService;
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.di.modules.WebAppModule;
import com.amazon.primenow.seller.android.di.modules.WebAppModule_ProvideFullScreenWebAppPresenterFactory;
import com.amazon.primenow.seller.android.order.ProcurementListModule;
import com.amazon.primenow.seller.android.order.ProcurementListModule_ProvideSalvageOrderInteractor$app_releaseFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWebAppComponent {
  private DaggerWebAppComponent() {
  }

  /**
   * Each call returns an independent builder, so two components built from it share nothing but
   * the StoreComponent passed in.
   */
  public static WebAppComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements WebAppComponent.Builder {
    private StoreComponent storeComponent;

    @Override
    public Builder storeComponent(StoreComponent storeComponent) {
      // A null argument throws NullPointerException at once instead of surfacing later at build().
      this.storeComponent = Preconditions.checkNotNull(storeComponent);
      return this;
    }

    @Override
    public WebAppComponent build() {
      // Throws IllegalStateException naming StoreComponent if storeComponent(...) was never
      // called.
      Preconditions.checkBuilderRequirement(storeComponent, StoreComponent.class);
      // Each build creates new module instances, so each component gets its own salvage
      // interactor.
      return new WebAppComponentImpl(new WebAppModule(), new ProcurementListModule(), storeComponent);
    }
  }

  private static final class WebAppComponentImpl implements WebAppComponent {
    private final StoreComponent storeComponent;

    private final WebAppModule webAppModule;

    private final WebAppComponentImpl webAppComponentImpl = this;

    private Provider<TaskAggregateStore> exposeTaskAggregateStoreProvider;

    private Provider<ProcurementListRemoteService> exposeProcurementListRemoteServiceProvider;

    private Provider<PickPlanDataService> exposePickPlanDataServiceProvider;

    private Provider<SessionConfigProvider> exposeSessionConfigProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() creates the interactor and later calls in this
     * component return that same instance.
     */
    private Provider<SalvageOrderInteractable> provideSalvageOrderInteractor$app_releaseProvider;

    private WebAppComponentImpl(WebAppModule webAppModule, ProcurementListModule procurementListModule,
        StoreComponent storeComponent) {
      this.webAppModule = webAppModule;
      this.storeComponent = storeComponent;
      initialize(webAppModule, procurementListModule, storeComponent);
    }

    private void initialize(WebAppModule webAppModule, ProcurementListModule procurementListModule,
        StoreComponent storeComponent) {
      this.exposeTaskAggregateStoreProvider = new ExposeTaskAggregateStoreProvider(storeComponent);
      this.exposeProcurementListRemoteServiceProvider = new ExposeProcurementListRemoteServiceProvider(storeComponent);
      this.exposePickPlanDataServiceProvider = new ExposePickPlanDataServiceProvider(storeComponent);
      this.exposeSessionConfigProvider = new ExposeSessionConfigProviderProvider(storeComponent);
      // The four adapters must be assigned before this line because create() captures the current
      // field values, not the fields. DoubleCheck defers calling the factory until the first
      // get().
      this.provideSalvageOrderInteractor$app_releaseProvider = DoubleCheck.provider(ProcurementListModule_ProvideSalvageOrderInteractor$app_releaseFactory.create(procurementListModule, exposeTaskAggregateStoreProvider, exposeProcurementListRemoteServiceProvider, exposePickPlanDataServiceProvider, exposeSessionConfigProvider));
    }

    @Override
    public void inject(FullScreenWebAppActivity fullScreenWebAppActivity) {
      injectFullScreenWebAppActivity(fullScreenWebAppActivity);
    }

    private FullScreenWebAppPresenter fullScreenWebAppPresenter() {
      // Creates a new presenter on every call. The session config, task aggregate and marketplace
      // come straight from the StoreComponent, which must not return null for them. The interactor
      // is the memoized one shared across injections.
      return WebAppModule_ProvideFullScreenWebAppPresenterFactory.provideFullScreenWebAppPresenter(webAppModule, Preconditions.checkNotNullFromComponent(storeComponent.exposeSessionConfigProvider()), provideSalvageOrderInteractor$app_releaseProvider.get(), Preconditions.checkNotNullFromComponent(storeComponent.exposeTaskAggregateProvider()), Preconditions.checkNotNullFromComponent(storeComponent.exposeMarketplace()));
    }

    private FullScreenWebAppActivity injectFullScreenWebAppActivity(FullScreenWebAppActivity instance) {
      // Only the presenter is set; this component assigns no other members on the activity.
      FullScreenWebAppActivity_MembersInjector.injectPresenter(instance, fullScreenWebAppPresenter());
      return instance;
    }

    private static final class ExposeTaskAggregateStoreProvider implements Provider<TaskAggregateStore> {
      private final StoreComponent storeComponent;

      ExposeTaskAggregateStoreProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public TaskAggregateStore get() {
        // Each adapter calls the StoreComponent on every get() and keeps nothing, so the value is
        // whatever the StoreComponent returns at that moment. A null from it throws
        // NullPointerException.
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeTaskAggregateStore());
      }
    }

    private static final class ExposeProcurementListRemoteServiceProvider implements Provider<ProcurementListRemoteService> {
      private final StoreComponent storeComponent;

      ExposeProcurementListRemoteServiceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ProcurementListRemoteService get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeProcurementListRemoteService());
      }
    }

    private static final class ExposePickPlanDataServiceProvider implements Provider<PickPlanDataService> {
      private final StoreComponent storeComponent;

      ExposePickPlanDataServiceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public PickPlanDataService get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposePickPlanDataService());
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
