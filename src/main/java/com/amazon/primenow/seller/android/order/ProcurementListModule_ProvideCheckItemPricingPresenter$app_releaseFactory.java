/*
 * Creates the CheckItemPricingPresenter through ProcurementListModule from four inputs: the task
 * aggregate holder, the session config provider, an ImageFetcher and a CheckItemPricingNavigator.
 * On each get() the four providers are asked in that order. Their results go with the stored
 * module to the static helper, whose non-null check turns a null presenter into an immediate
 * NullPointerException.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.invoice.CheckItemPricingNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;
import com.amazon.primenow.seller.android.invoice.checkitempricing.CheckItemPricingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListModule_ProvideCheckItemPricingPresenter$app_releaseFactory implements Factory<CheckItemPricingPresenter> {
  private final ProcurementListModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<CheckItemPricingNavigator> navigatorProvider;

  /**
   * Only the module is stored as a value; the four dependencies stay providers, so each get()
   * resolves them at that moment rather than once at construction.
   */
  public ProcurementListModule_ProvideCheckItemPricingPresenter$app_releaseFactory(
      ProcurementListModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<CheckItemPricingNavigator> navigatorProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.imageFetcherProvider = imageFetcherProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * No instance is cached, so two get() calls lead to two module calls and possibly two
   * presenters.
   */
  @Override
  public CheckItemPricingPresenter get() {
    return provideCheckItemPricingPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), imageFetcherProvider.get(), navigatorProvider.get());
  }

  public static ProcurementListModule_ProvideCheckItemPricingPresenter$app_releaseFactory create(
      ProcurementListModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<CheckItemPricingNavigator> navigatorProvider) {
    return new ProcurementListModule_ProvideCheckItemPricingPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, imageFetcherProvider, navigatorProvider);
  }

  /**
   * This static path needs no providers, so code already holding the values can build a presenter
   * without a factory; the null check still applies.
   */
  public static CheckItemPricingPresenter provideCheckItemPricingPresenter$app_release(
      ProcurementListModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider, ImageFetcher imageFetcher,
      CheckItemPricingNavigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckItemPricingPresenter$app_release(aggregateHolder, sessionConfigProvider, imageFetcher, navigator));
  }
}
