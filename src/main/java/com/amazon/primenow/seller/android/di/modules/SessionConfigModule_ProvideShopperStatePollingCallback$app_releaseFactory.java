/*
 * Produces the LifecycleCallback that the module builds for shopper-state polling, from the
 * Application, a CoreTimer, the observable shopper availability, a shopper interactor, a read-only
 * enabled flag and a Clock. The constructor and create just keep the module and six providers. On
 * get every provider is resolved and the values are handed, in a fixed order, to the static
 * helper, which calls the module method and refuses a null result. Because the return type is the
 * general LifecycleCallback, several factories in this package produce values of that same type,
 * so the graph needs some way, such as qualifiers or a set binding, to tell them apart.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.app.Application;

import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback;
import com.amazon.primenow.seller.android.core.interactors.ShopperInteractable;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimer;
import com.amazon.primenow.seller.android.core.utils.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionConfigModule_ProvideShopperStatePollingCallback$app_releaseFactory implements Factory<LifecycleCallback> {
  private final SessionConfigModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CoreTimer> coreTimerProvider;

  /**
   * Observable holder of ShopperAvailability; the holder is forwarded so the callback can work
   * with the shared value rather than a copy taken at injection time.
   */
  private final Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  private final Provider<ShopperInteractable> shopperInteractorProvider;

  /**
   * Read-only Boolean holder; the factory never reads the flag, it only forwards the holder, so
   * any check of whether polling is enabled happens inside the callback.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> shopperStatePollingEnabledProvider;

  /**
   * Time source passed through unchanged; binding a different Clock changes the time the callback
   * sees without touching this factory.
   */
  private final Provider<Clock> clockProvider;

  public SessionConfigModule_ProvideShopperStatePollingCallback$app_releaseFactory(
      SessionConfigModule module, Provider<Application> applicationProvider,
      Provider<CoreTimer> coreTimerProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<ShopperInteractable> shopperInteractorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> shopperStatePollingEnabledProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.coreTimerProvider = coreTimerProvider;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
    this.shopperInteractorProvider = shopperInteractorProvider;
    this.shopperStatePollingEnabledProvider = shopperStatePollingEnabledProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public LifecycleCallback get() {
    // Arguments must line up with the module method's order: application, timer, availability,
    // interactor, enabled flag, clock; each provider is called once per get.
    return provideShopperStatePollingCallback$app_release(module, applicationProvider.get(), coreTimerProvider.get(), shopperAvailabilityProvider.get(), shopperInteractorProvider.get(), shopperStatePollingEnabledProvider.get(), clockProvider.get());
  }

  public static SessionConfigModule_ProvideShopperStatePollingCallback$app_releaseFactory create(
      SessionConfigModule module, Provider<Application> applicationProvider,
      Provider<CoreTimer> coreTimerProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<ShopperInteractable> shopperInteractorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> shopperStatePollingEnabledProvider,
      Provider<Clock> clockProvider) {
    // Stores the providers only; nothing is built until get.
    return new SessionConfigModule_ProvideShopperStatePollingCallback$app_releaseFactory(module, applicationProvider, coreTimerProvider, shopperAvailabilityProvider, shopperInteractorProvider, shopperStatePollingEnabledProvider, clockProvider);
  }

  public static LifecycleCallback provideShopperStatePollingCallback$app_release(
      SessionConfigModule instance, Application application, CoreTimer coreTimer,
      ObservableSharedMutable<ShopperAvailability> shopperAvailability,
      ShopperInteractable shopperInteractor,
      ReadOnlySharedMutable<Boolean> shopperStatePollingEnabled, Clock clock) {
    // Throws a NullPointerException if the module returns null, so a missing callback is caught
    // here rather than when it is registered.
    return Preconditions.checkNotNullFromProvides(instance.provideShopperStatePollingCallback$app_release(application, coreTimer, shopperAvailability, shopperInteractor, shopperStatePollingEnabled, clock));
  }
}
