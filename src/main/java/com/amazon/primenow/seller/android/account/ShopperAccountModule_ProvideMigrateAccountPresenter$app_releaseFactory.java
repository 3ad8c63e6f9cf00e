/*
 * Supplies a MigrateAccountPresenter by reading a ShopperAccountService and a
 * ShopperAccountManager from providers. It hands them to ShopperAccountModule to build the
 * presenter. Every get() repeats both provider reads and the module call, with no caching here.
 * The static method gives the same result for callers that already hold both values.
 */
package com.amazon.primenow.seller.android.account;

import android.app.Activity;

import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountManager;
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountService;
import com.amazon.primenow.seller.android.core.user.MigrateAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopperAccountModule_ProvideMigrateAccountPresenter$app_releaseFactory
    implements Factory<MigrateAccountPresenter<Activity>> {
  private final ShopperAccountModule module;

  private final Provider<ShopperAccountService> serviceProvider;

  private final Provider<ShopperAccountManager<Activity>> managerProvider;

  public ShopperAccountModule_ProvideMigrateAccountPresenter$app_releaseFactory(
      ShopperAccountModule module,
      Provider<ShopperAccountService> serviceProvider,
      Provider<ShopperAccountManager<Activity>> managerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public MigrateAccountPresenter<Activity> get() {
    // Reads the service before the manager, and both are read fresh on every get().
    return provideMigrateAccountPresenter$app_release(
        module, serviceProvider.get(), managerProvider.get());
  }

  public static ShopperAccountModule_ProvideMigrateAccountPresenter$app_releaseFactory
      create(
          ShopperAccountModule module,
          Provider<ShopperAccountService> serviceProvider,
          Provider<ShopperAccountManager<Activity>> managerProvider) {
    return new ShopperAccountModule_ProvideMigrateAccountPresenter$app_releaseFactory(
        module, serviceProvider, managerProvider);
  }

  public static MigrateAccountPresenter<Activity> provideMigrateAccountPresenter$app_release(
      ShopperAccountModule module,
      ShopperAccountService service,
      ShopperAccountManager<Activity> manager) {
    // A null result from the module becomes a NullPointerException here rather than a null
    // presenter handed to a fragment.
    return Preconditions.checkNotNullFromProvides(
        module.provideMigrateAccountPresenter$app_release(service, manager));
  }
}
