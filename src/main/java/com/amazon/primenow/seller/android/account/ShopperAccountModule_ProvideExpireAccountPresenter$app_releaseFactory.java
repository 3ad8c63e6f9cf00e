/*
 * Supplies an ExpireAccountPresenter by reading a service, an account manager and a marketplace
 * from its providers. It passes them to ShopperAccountModule, which builds the presenter. get()
 * does no caching: each call reads all three providers and calls the module again, so any
 * single-instance behavior must come from a wrapper around this factory. The static method lets
 * callers that already hold the three values reach the module without providers, and it applies
 * the same null check to the result.
 */
package com.amazon.primenow.seller.android.account;

import android.app.Activity;

import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountManager;
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountService;
import com.amazon.primenow.seller.android.core.user.ExpireAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopperAccountModule_ProvideExpireAccountPresenter$app_releaseFactory
    implements Factory<ExpireAccountPresenter<Activity>> {
  private final ShopperAccountModule module;

  private final Provider<ShopperAccountService> serviceProvider;

  private final Provider<ShopperAccountManager<Activity>> managerProvider;

  private final Provider<Marketplace> marketplaceProvider;

  public ShopperAccountModule_ProvideExpireAccountPresenter$app_releaseFactory(
      ShopperAccountModule module,
      Provider<ShopperAccountService> serviceProvider,
      Provider<ShopperAccountManager<Activity>> managerProvider,
      Provider<Marketplace> marketplaceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.managerProvider = managerProvider;
    this.marketplaceProvider = marketplaceProvider;
  }

  @Override
  public ExpireAccountPresenter<Activity> get() {
    // Reads the providers in argument order, service then manager then marketplace, before the
    // module method runs.
    return provideExpireAccountPresenter$app_release(
        module, serviceProvider.get(), managerProvider.get(), marketplaceProvider.get());
  }

  public static ShopperAccountModule_ProvideExpireAccountPresenter$app_releaseFactory
      create(
          ShopperAccountModule module,
          Provider<ShopperAccountService> serviceProvider,
          Provider<ShopperAccountManager<Activity>> managerProvider,
          Provider<Marketplace> marketplaceProvider) {
    return new ShopperAccountModule_ProvideExpireAccountPresenter$app_releaseFactory(
        module, serviceProvider, managerProvider, marketplaceProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * letting a null presenter into the graph.
   */
  public static ExpireAccountPresenter<Activity> provideExpireAccountPresenter$app_release(
      ShopperAccountModule module,
      ShopperAccountService service,
      ShopperAccountManager<Activity> manager,
      Marketplace marketplace) {
    return Preconditions.checkNotNullFromProvides(
        module.provideExpireAccountPresenter$app_release(service, manager, marketplace));
  }
}
