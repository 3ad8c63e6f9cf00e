/*
 * Assembles a UserAccountInteractor from a ShopperAccountService, a
 * ShopperAccountManager<Activity>, a writable SharedMutable<Shopper> holding the current shopper,
 * and a LogRecorder. get() resolves the four providers in that order and passes them to
 * SetupModule's provideUserAccountInteractor$app_release, turning a null result into a
 * NullPointerException. The sign-out callback, SSO presenter and user merchant interactor
 * factories in this package each take a UserAccountInteractor provider, so this interactor sits
 * beneath all three.
 */
package com.amazon.primenow.seller.android.home.pendingnotification;

import android.app.Activity;

import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountManager;
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountService;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.user.UserAccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupModule_ProvideUserAccountInteractor$app_releaseFactory implements Factory<UserAccountInteractor> {
  private final SetupModule module;

  private final Provider<ShopperAccountService> shopperAccountServiceProvider;

  /**
   * The Activity type argument is part of the binding's type, so a ShopperAccountManager bound
   * with a different type argument would not satisfy this provider.
   */
  private final Provider<ShopperAccountManager<Activity>> shopperAccountManagerProvider;

  /**
   * This is a SharedMutable rather than a read-only view, so the interactor receives a handle
   * through which the stored current shopper can be read and replaced.
   */
  private final Provider<SharedMutable<Shopper>> storedCurrentShopperProvider;

  private final Provider<LogRecorder> logRecorderProvider;

  public SetupModule_ProvideUserAccountInteractor$app_releaseFactory(SetupModule module,
      Provider<ShopperAccountService> shopperAccountServiceProvider,
      Provider<ShopperAccountManager<Activity>> shopperAccountManagerProvider,
      Provider<SharedMutable<Shopper>> storedCurrentShopperProvider,
      Provider<LogRecorder> logRecorderProvider) {
    this.module = module;
    this.shopperAccountServiceProvider = shopperAccountServiceProvider;
    this.shopperAccountManagerProvider = shopperAccountManagerProvider;
    this.storedCurrentShopperProvider = storedCurrentShopperProvider;
    this.logRecorderProvider = logRecorderProvider;
  }

  @Override
  public UserAccountInteractor get() {
    // Each of the four providers is queried once per get(), in declaration order. A failure in any
    // of them stops the call before the module method runs.
    return provideUserAccountInteractor$app_release(module, shopperAccountServiceProvider.get(), shopperAccountManagerProvider.get(), storedCurrentShopperProvider.get(), logRecorderProvider.get());
  }

  public static SetupModule_ProvideUserAccountInteractor$app_releaseFactory create(
      SetupModule module, Provider<ShopperAccountService> shopperAccountServiceProvider,
      Provider<ShopperAccountManager<Activity>> shopperAccountManagerProvider,
      Provider<SharedMutable<Shopper>> storedCurrentShopperProvider,
      Provider<LogRecorder> logRecorderProvider) {
    return new SetupModule_ProvideUserAccountInteractor$app_releaseFactory(module, shopperAccountServiceProvider, shopperAccountManagerProvider, storedCurrentShopperProvider, logRecorderProvider);
  }

  public static UserAccountInteractor provideUserAccountInteractor$app_release(SetupModule instance,
      ShopperAccountService shopperAccountService,
      ShopperAccountManager<Activity> shopperAccountManager,
      SharedMutable<Shopper> storedCurrentShopper, LogRecorder logRecorder) {
    // A null interactor from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAccountInteractor$app_release(shopperAccountService, shopperAccountManager, storedCurrentShopper, logRecorder));
  }
}
