/*
 * Builds a ShopperCodePresenter for Dagger from a ShopperAuthorizationService and a
 * UserAccountInteractor. get() resolves both providers and hands the results to the static helper.
 * The helper calls ShopperCodeModule and rejects a null result, and it can also be called without
 * a factory instance.
 */
package com.amazon.primenow.seller.android.store.shoppercode;

import com.amazon.primenow.seller.android.core.authorization.ShopperAuthorizationService;
import com.amazon.primenow.seller.android.core.user.ShopperCodePresenter;
import com.amazon.primenow.seller.android.core.user.UserAccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopperCodeModule_ProvideShopperCodePresenter$app_releaseFactory implements Factory<ShopperCodePresenter> {
  private final ShopperCodeModule module;

  /**
   * Supplies the service that becomes the first argument of the module's presenter method.
   */
  private final Provider<ShopperAuthorizationService> serviceProvider;

  private final Provider<UserAccountInteractor> userAccountInteractorProvider;

  public ShopperCodeModule_ProvideShopperCodePresenter$app_releaseFactory(ShopperCodeModule module,
      Provider<ShopperAuthorizationService> serviceProvider,
      Provider<UserAccountInteractor> userAccountInteractorProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.userAccountInteractorProvider = userAccountInteractorProvider;
  }

  @Override
  public ShopperCodePresenter get() {
    // Java evaluates arguments left to right, so the service is resolved first and then the
    // interactor. If the service provider throws, the interactor is never requested.
    return provideShopperCodePresenter$app_release(module, serviceProvider.get(), userAccountInteractorProvider.get());
  }

  public static ShopperCodeModule_ProvideShopperCodePresenter$app_releaseFactory create(
      ShopperCodeModule module, Provider<ShopperAuthorizationService> serviceProvider,
      Provider<UserAccountInteractor> userAccountInteractorProvider) {
    return new ShopperCodeModule_ProvideShopperCodePresenter$app_releaseFactory(module, serviceProvider, userAccountInteractorProvider);
  }

  public static ShopperCodePresenter provideShopperCodePresenter$app_release(
      ShopperCodeModule instance, ShopperAuthorizationService service,
      UserAccountInteractor userAccountInteractor) {
    // Throws a NullPointerException when the module returns null, so an injected presenter is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideShopperCodePresenter$app_release(service, userAccountInteractor));
  }
}
