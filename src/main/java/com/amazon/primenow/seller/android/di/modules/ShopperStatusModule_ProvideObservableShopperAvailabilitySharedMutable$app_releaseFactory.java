/*
 * Supplies an observable shared mutable ShopperAvailability that ShopperStatusModule builds from
 * the shared mutable ShopperStatus. get() resolves the status holder and passes it to the static
 * method. That method calls the module and throws NullPointerException when the result is null.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopperStatusModule_ProvideObservableShopperAvailabilitySharedMutable$app_releaseFactory implements Factory<ObservableSharedMutable<ShopperAvailability>> {
  private final ShopperStatusModule module;

  /**
   * Provider of the plain ShopperStatus holder, which is handed to the module on each call.
   */
  private final Provider<SharedMutable<ShopperStatus>> shopperStatusSharedMutableProvider;

  public ShopperStatusModule_ProvideObservableShopperAvailabilitySharedMutable$app_releaseFactory(
      ShopperStatusModule module,
      Provider<SharedMutable<ShopperStatus>> shopperStatusSharedMutableProvider) {
    this.module = module;
    this.shopperStatusSharedMutableProvider = shopperStatusSharedMutableProvider;
  }

  /**
   * Each call resolves the status holder and runs the module method again; whether callers share
   * the result depends on scoping outside this factory.
   */
  @Override
  public ObservableSharedMutable<ShopperAvailability> get() {
    return provideObservableShopperAvailabilitySharedMutable$app_release(module, shopperStatusSharedMutableProvider.get());
  }

  public static ShopperStatusModule_ProvideObservableShopperAvailabilitySharedMutable$app_releaseFactory create(
      ShopperStatusModule module,
      Provider<SharedMutable<ShopperStatus>> shopperStatusSharedMutableProvider) {
    return new ShopperStatusModule_ProvideObservableShopperAvailabilitySharedMutable$app_releaseFactory(module, shopperStatusSharedMutableProvider);
  }

  /**
   * Static form for callers that already hold the status holder; it applies the same null check.
   */
  public static ObservableSharedMutable<ShopperAvailability> provideObservableShopperAvailabilitySharedMutable$app_release(
      ShopperStatusModule instance, SharedMutable<ShopperStatus> shopperStatusSharedMutable) {
    return Preconditions.checkNotNullFromProvides(instance.provideObservableShopperAvailabilitySharedMutable$app_release(shopperStatusSharedMutable));
  }
}
