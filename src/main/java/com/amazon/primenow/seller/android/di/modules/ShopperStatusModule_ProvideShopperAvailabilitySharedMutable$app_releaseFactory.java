/*
 * Exposes the observable shopper availability store under the narrower
 * SharedMutable<ShopperAvailability> type. It fetches the ObservableSharedMutable from its
 * provider and passes it through ShopperStatusModule. Code that only needs read and write access
 * can depend on this binding without naming the observable type.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopperStatusModule_ProvideShopperAvailabilitySharedMutable$app_releaseFactory implements Factory<SharedMutable<ShopperAvailability>> {
  private final ShopperStatusModule module;

  /**
   * Source of the observable store that the module converts or narrows; the result is whatever the
   * module method returns for it.
   */
  private final Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  public ShopperStatusModule_ProvideShopperAvailabilitySharedMutable$app_releaseFactory(
      ShopperStatusModule module,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider) {
    this.module = module;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
  }

  @Override
  public SharedMutable<ShopperAvailability> get() {
    // The observable store is fetched on every get(), so this view tracks whatever instance that
    // binding currently yields.
    return provideShopperAvailabilitySharedMutable$app_release(module, shopperAvailabilityProvider.get());
  }

  public static ShopperStatusModule_ProvideShopperAvailabilitySharedMutable$app_releaseFactory create(
      ShopperStatusModule module,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider) {
    return new ShopperStatusModule_ProvideShopperAvailabilitySharedMutable$app_releaseFactory(module, shopperAvailabilityProvider);
  }

  public static SharedMutable<ShopperAvailability> provideShopperAvailabilitySharedMutable$app_release(
      ShopperStatusModule instance,
      ObservableSharedMutable<ShopperAvailability> shopperAvailability) {
    // The module's result is null-checked, so a missing store fails here with a
    // NullPointerException instead of later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideShopperAvailabilitySharedMutable$app_release(shopperAvailability));
  }
}
