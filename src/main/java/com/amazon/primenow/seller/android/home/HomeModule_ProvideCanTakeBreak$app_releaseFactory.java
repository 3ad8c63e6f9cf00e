/*
 * Builds the read-only Boolean value for whether a shopper can take a break, by handing the
 * session configuration and the observable shopper availability to HomeModule. Calling get()
 * resolves both providers and passes them to the static build method, which calls the module and
 * rejects a null result.
 */
package com.amazon.primenow.seller.android.home;

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideCanTakeBreak$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  /**
   * Module instance that every build is delegated to; the factory itself has no logic for deciding
   * the value.
   */
  private final HomeModule module;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  public HomeModule_ProvideCanTakeBreak$app_releaseFactory(HomeModule module,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // The factory keeps no result, so each call resolves both providers again and asks the module
    // again; Java evaluates the arguments left to right, so the session config is resolved first.
    return provideCanTakeBreak$app_release(module, sessionConfigProvider.get(), shopperAvailabilityProvider.get());
  }

  public static HomeModule_ProvideCanTakeBreak$app_releaseFactory create(HomeModule module,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider) {
    return new HomeModule_ProvideCanTakeBreak$app_releaseFactory(module, sessionConfigProvider, shopperAvailabilityProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideCanTakeBreak$app_release(
      HomeModule instance, SessionConfigProvider sessionConfigProvider,
      ObservableSharedMutable<ShopperAvailability> shopperAvailability) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // value never reaches whoever injects this.
    return Preconditions.checkNotNullFromProvides(instance.provideCanTakeBreak$app_release(sessionConfigProvider, shopperAvailability));
  }
}
