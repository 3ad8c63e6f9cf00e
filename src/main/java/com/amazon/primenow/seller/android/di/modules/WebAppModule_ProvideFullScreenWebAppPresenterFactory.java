/*
 * Supplies a FullScreenWebAppPresenter by delegating to
 * WebAppModule.provideFullScreenWebAppPresenter. The constructor only stores the module and four
 * providers, and nothing is resolved until get() runs. get() pulls one value from each provider,
 * in declaration order, and passes them with the module to the static helper. The helper calls the
 * module method and rejects a null result. The static create and provide methods let a component
 * build the factory, or call the provision directly, without holding a factory instance.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.common.web.FullScreenWebAppPresenter;
import com.amazon.primenow.seller.android.core.interactors.SalvageOrderInteractable;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebAppModule_ProvideFullScreenWebAppPresenterFactory implements Factory<FullScreenWebAppPresenter> {
  /**
   * The module whose instance method does the actual construction; every get() goes through this
   * same object.
   */
  private final WebAppModule module;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<SalvageOrderInteractable> salvageOrderInteractorProvider;

  private final Provider<TaskAggregateProvider> taskAggregateProvider;

  private final Provider<Marketplace> marketplaceProvider;

  public WebAppModule_ProvideFullScreenWebAppPresenterFactory(WebAppModule module,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<SalvageOrderInteractable> salvageOrderInteractorProvider,
      Provider<TaskAggregateProvider> taskAggregateProvider,
      Provider<Marketplace> marketplaceProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
    this.salvageOrderInteractorProvider = salvageOrderInteractorProvider;
    this.taskAggregateProvider = taskAggregateProvider;
    this.marketplaceProvider = marketplaceProvider;
  }

  @Override
  public FullScreenWebAppPresenter get() {
    // Each provider is queried once per call and nothing is cached here, so repeated get() calls
    // run the module method again with whatever those providers hand out at that moment.
    return provideFullScreenWebAppPresenter(module, sessionConfigProvider.get(), salvageOrderInteractorProvider.get(), taskAggregateProvider.get(), marketplaceProvider.get());
  }

  public static WebAppModule_ProvideFullScreenWebAppPresenterFactory create(
      WebAppModule module, Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<SalvageOrderInteractable> salvageOrderInteractorProvider,
      Provider<TaskAggregateProvider> taskAggregateProvider,
      Provider<Marketplace> marketplaceProvider) {
    return new WebAppModule_ProvideFullScreenWebAppPresenterFactory(module, sessionConfigProvider, salvageOrderInteractorProvider, taskAggregateProvider, marketplaceProvider);
  }

  public static FullScreenWebAppPresenter provideFullScreenWebAppPresenter(WebAppModule instance,
      SessionConfigProvider sessionConfigProvider,
      SalvageOrderInteractable salvageOrderInteractor, TaskAggregateProvider taskAggregateProvider,
      Marketplace marketplace) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter is never returned from get().
    return Preconditions.checkNotNullFromProvides(instance.provideFullScreenWebAppPresenter(sessionConfigProvider, salvageOrderInteractor, taskAggregateProvider, marketplace));
  }
}
