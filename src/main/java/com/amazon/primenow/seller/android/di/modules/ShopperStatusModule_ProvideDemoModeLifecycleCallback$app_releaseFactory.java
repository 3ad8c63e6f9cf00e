/*
 * Supplies the LifecycleCallback that ShopperStatusModule builds from the observable shared
 * mutable ShopperAvailability. get() resolves the availability holder from its provider and passes
 * it to the static method. That method calls the module and throws NullPointerException if it
 * returns null. Each get() call asks the graph for the holder and the module for a callback again.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopperStatusModule_ProvideDemoModeLifecycleCallback$app_releaseFactory implements Factory<LifecycleCallback> {
  private final ShopperStatusModule module;

  /**
   * Held as a provider, so the availability holder is not requested until a callback is built.
   */
  private final Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  public ShopperStatusModule_ProvideDemoModeLifecycleCallback$app_releaseFactory(
      ShopperStatusModule module,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider) {
    this.module = module;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
  }

  @Override
  public LifecycleCallback get() {
    return provideDemoModeLifecycleCallback$app_release(module, shopperAvailabilityProvider.get());
  }

  public static ShopperStatusModule_ProvideDemoModeLifecycleCallback$app_releaseFactory create(
      ShopperStatusModule module,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider) {
    return new ShopperStatusModule_ProvideDemoModeLifecycleCallback$app_releaseFactory(module, shopperAvailabilityProvider);
  }

  public static LifecycleCallback provideDemoModeLifecycleCallback$app_release(
      ShopperStatusModule instance,
      ObservableSharedMutable<ShopperAvailability> shopperAvailability) {
    return Preconditions.checkNotNullFromProvides(instance.provideDemoModeLifecycleCallback$app_release(shopperAvailability));
  }
}
