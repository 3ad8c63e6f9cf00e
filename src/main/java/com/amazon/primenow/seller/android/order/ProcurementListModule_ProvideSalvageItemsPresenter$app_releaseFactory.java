/*
 * Creates a SalvageItemsPresenter from a stored ProcurementListModule. Providers supply the task
 * aggregate holder, salvage order interactor, session config, image fetcher and navigator. The
 * constructor and create only keep references. Each get resolves all five again and runs the
 * module method anew. The static proxy turns a null result into an exception.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.interactors.SalvageOrderInteractable;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlist.SalvageItemsNavigator;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;
import com.amazon.primenow.seller.android.order.salvage.SalvageItemsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory and keeps only final references, so it holds no mutable state
 * between calls.
 */
public final class ProcurementListModule_ProvideSalvageItemsPresenter$app_releaseFactory implements Factory<SalvageItemsPresenter> {
  private final ProcurementListModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  /**
   * Typed by the interface, so any implementation bound in the graph can be supplied; this factory
   * never calls it.
   */
  private final Provider<SalvageOrderInteractable> salvageOrderInteractorProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  /**
   * The ImageFetcher is only passed through; this factory does not use it to load anything.
   */
  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<SalvageItemsNavigator> navigatorProvider;

  public ProcurementListModule_ProvideSalvageItemsPresenter$app_releaseFactory(ProcurementListModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SalvageOrderInteractable> salvageOrderInteractorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<SalvageItemsNavigator> navigatorProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.salvageOrderInteractorProvider = salvageOrderInteractorProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.imageFetcherProvider = imageFetcherProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SalvageItemsPresenter get() {
    // Provider calls follow the order of the module method's parameters; if one Provider throws,
    // the rest are skipped and no presenter is built.
    return provideSalvageItemsPresenter$app_release(module, aggregateHolderProvider.get(), salvageOrderInteractorProvider.get(), sessionConfigProvider.get(), imageFetcherProvider.get(), navigatorProvider.get());
  }

  /**
   * Positional twin of the constructor, taking the module and the five Providers in field order.
   */
  public static ProcurementListModule_ProvideSalvageItemsPresenter$app_releaseFactory create(ProcurementListModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SalvageOrderInteractable> salvageOrderInteractorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<SalvageItemsNavigator> navigatorProvider) {
    return new ProcurementListModule_ProvideSalvageItemsPresenter$app_releaseFactory(module, aggregateHolderProvider, salvageOrderInteractorProvider, sessionConfigProvider, imageFetcherProvider, navigatorProvider);
  }

  /**
   * Proxies {@link ProcurementListModule#provideSalvageItemsPresenter$app_release(TaskAggregateHolder, SalvageOrderInteractable, SessionConfigProvider, ImageFetcher, SalvageItemsNavigator)}.
   */
  public static SalvageItemsPresenter provideSalvageItemsPresenter$app_release(
      ProcurementListModule instance, TaskAggregateHolder aggregateHolder,
      SalvageOrderInteractable salvageOrderInteractor,
      SessionConfigProvider sessionConfigProvider, ImageFetcher imageFetcher,
      SalvageItemsNavigator navigator) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, and otherwise
    // passes the presenter through.
    return Preconditions.checkNotNullFromProvides(instance.provideSalvageItemsPresenter$app_release(aggregateHolder, salvageOrderInteractor, sessionConfigProvider, imageFetcher, navigator));
  }
}
