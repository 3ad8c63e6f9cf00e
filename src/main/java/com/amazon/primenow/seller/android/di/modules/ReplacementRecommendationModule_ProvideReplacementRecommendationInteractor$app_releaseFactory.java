/*
 * Builds a ReplacementRecommendationInteractable on demand from three inputs: a replacement
 * recommendation service, an item data provider and a marketplace. get() resolves the three inputs
 * through their providers and hands them, with the module, to the static provide method. That
 * static method calls the module's own provider method and rejects a null result. create() is only
 * a static alternative to the constructor. Nothing is cached here, so every get() builds again.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider;
import com.amazon.primenow.seller.android.core.replacementpreferences.interactor.ReplacementRecommendationInteractable;
import com.amazon.primenow.seller.android.core.replacementrecommendation.ReplacementRecommendationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReplacementRecommendationModule_ProvideReplacementRecommendationInteractor$app_releaseFactory implements Factory<ReplacementRecommendationInteractable> {
  /**
   * The module whose provider method does the actual construction; the same reference is used on
   * every call, so any state it holds is shared across calls.
   */
  private final ReplacementRecommendationModule module;

  private final Provider<ReplacementRecommendationService> replacementRecommendationServiceProvider;

  private final Provider<ItemDataProvider> itemDataProvider;

  private final Provider<Marketplace> marketplaceProvider;

  public ReplacementRecommendationModule_ProvideReplacementRecommendationInteractor$app_releaseFactory(
      ReplacementRecommendationModule module,
      Provider<ReplacementRecommendationService> replacementRecommendationServiceProvider,
      Provider<ItemDataProvider> itemDataProvider, Provider<Marketplace> marketplaceProvider) {
    this.module = module;
    this.replacementRecommendationServiceProvider = replacementRecommendationServiceProvider;
    this.itemDataProvider = itemDataProvider;
    this.marketplaceProvider = marketplaceProvider;
  }

  @Override
  public ReplacementRecommendationInteractable get() {
    // Arguments are evaluated left to right, so the service, item data and marketplace providers
    // are asked in that order. If any of them throws, the later ones and the module method are not
    // called.
    return provideReplacementRecommendationInteractor$app_release(module, replacementRecommendationServiceProvider.get(), itemDataProvider.get(), marketplaceProvider.get());
  }

  public static ReplacementRecommendationModule_ProvideReplacementRecommendationInteractor$app_releaseFactory create(
      ReplacementRecommendationModule module,
      Provider<ReplacementRecommendationService> replacementRecommendationServiceProvider,
      Provider<ItemDataProvider> itemDataProvider, Provider<Marketplace> marketplaceProvider) {
    return new ReplacementRecommendationModule_ProvideReplacementRecommendationInteractor$app_releaseFactory(module, replacementRecommendationServiceProvider, itemDataProvider, marketplaceProvider);
  }

  public static ReplacementRecommendationInteractable provideReplacementRecommendationInteractor$app_release(
      ReplacementRecommendationModule instance,
      ReplacementRecommendationService replacementRecommendationService,
      ItemDataProvider itemDataProvider, Marketplace marketplace) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideReplacementRecommendationInteractor$app_release(replacementRecommendationService, itemDataProvider, marketplace));
  }
}
