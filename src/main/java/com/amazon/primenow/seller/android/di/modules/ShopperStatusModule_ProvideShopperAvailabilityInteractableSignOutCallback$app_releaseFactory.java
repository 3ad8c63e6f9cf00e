/*
 * Supplies a SignOutCallback by resolving one ShopperAvailabilityInteractable and passing it to
 * ShopperStatusModule's provideShopperAvailabilityInteractableSignOutCallback$app_release. A null
 * result is rejected before it reaches the caller.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback;
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopperStatusModule_ProvideShopperAvailabilityInteractableSignOutCallback$app_releaseFactory implements Factory<SignOutCallback> {
  private final ShopperStatusModule module;

  private final Provider<ShopperAvailabilityInteractable> interactorProvider;

  public ShopperStatusModule_ProvideShopperAvailabilityInteractableSignOutCallback$app_releaseFactory(
      ShopperStatusModule module,
      Provider<ShopperAvailabilityInteractable> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignOutCallback get() {
    // The interactor is fetched again on every get() and not cached here, so any sharing across
    // calls comes from the interactor binding's own scope.
    return provideShopperAvailabilityInteractableSignOutCallback$app_release(module, interactorProvider.get());
  }

  public static ShopperStatusModule_ProvideShopperAvailabilityInteractableSignOutCallback$app_releaseFactory create(
      ShopperStatusModule module,
      Provider<ShopperAvailabilityInteractable> interactorProvider) {
    return new ShopperStatusModule_ProvideShopperAvailabilityInteractableSignOutCallback$app_releaseFactory(module, interactorProvider);
  }

  public static SignOutCallback provideShopperAvailabilityInteractableSignOutCallback$app_release(
      ShopperStatusModule instance, ShopperAvailabilityInteractable interactor) {
    // If the module returns null, a NullPointerException is raised here instead of a null callback
    // being passed on to sign-out handling.
    return Preconditions.checkNotNullFromProvides(instance.provideShopperAvailabilityInteractableSignOutCallback$app_release(interactor));
  }
}
