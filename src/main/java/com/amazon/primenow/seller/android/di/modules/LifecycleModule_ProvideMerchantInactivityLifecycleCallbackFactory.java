/*
 * Builds the merchant inactivity LifecycleCallback from three inputs handed to LifecycleModule: a
 * SharedMutable Boolean flag, a CoreTimer and a SharedMutable Long. get() resolves all three from
 * their providers, and the static method calls the module, throwing on a null result. The two
 * shared values are passed as SharedMutable holders, not as unwrapped Boolean and Long values.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecycleModule_ProvideMerchantInactivityLifecycleCallbackFactory implements Factory<LifecycleCallback> {
  private final LifecycleModule module;

  /**
   * Provider of the holder object; get() never reads the Boolean itself.
   */
  private final Provider<SharedMutable<Boolean>> shouldSetupShopperProvider;

  private final Provider<CoreTimer> coreTimerProvider;

  /**
   * Likewise supplies a SharedMutable<Long> holder; the factory does not inspect the stored value.
   */
  private final Provider<SharedMutable<Long>> lastUserActivityProvider;

  public LifecycleModule_ProvideMerchantInactivityLifecycleCallbackFactory(LifecycleModule module,
      Provider<SharedMutable<Boolean>> shouldSetupShopperProvider,
      Provider<CoreTimer> coreTimerProvider,
      Provider<SharedMutable<Long>> lastUserActivityProvider) {
    this.module = module;
    this.shouldSetupShopperProvider = shouldSetupShopperProvider;
    this.coreTimerProvider = coreTimerProvider;
    this.lastUserActivityProvider = lastUserActivityProvider;
  }

  @Override
  public LifecycleCallback get() {
    // Resolves the flag, the timer and the last-activity holder in that order, then delegates;
    // nothing is kept between calls.
    return provideMerchantInactivityLifecycleCallback(module, shouldSetupShopperProvider.get(), coreTimerProvider.get(), lastUserActivityProvider.get());
  }

  public static LifecycleModule_ProvideMerchantInactivityLifecycleCallbackFactory create(
      LifecycleModule module, Provider<SharedMutable<Boolean>> shouldSetupShopperProvider,
      Provider<CoreTimer> coreTimerProvider,
      Provider<SharedMutable<Long>> lastUserActivityProvider) {
    return new LifecycleModule_ProvideMerchantInactivityLifecycleCallbackFactory(module, shouldSetupShopperProvider, coreTimerProvider, lastUserActivityProvider);
  }

  public static LifecycleCallback provideMerchantInactivityLifecycleCallback(
      LifecycleModule module, SharedMutable<Boolean> shouldSetupShopper, CoreTimer coreTimer,
      SharedMutable<Long> lastUserActivity) {
    return Preconditions.checkNotNullFromProvides(module.provideMerchantInactivityLifecycleCallback(shouldSetupShopper, coreTimer, lastUserActivity));
  }
}
