/*
 * Produces the ShopperAvailabilityInteractable from seven dependencies handed to
 * ShopperStatusModule: a ShopperAvailabilityService, a LogRecorder, session config, the observable
 * availability store, the shopper mode store, the current shopper and a Clock. The providers are
 * stored at construction and read only inside get(), so creating this factory never builds the
 * interactor. The select-work-profile, sign-out callback and shopper-interactable factories in
 * this package take this same interactor type through their providers. The interactor's
 * dependencies are therefore resolved whenever one of those consumers is built. The module's
 * result is null-checked before it is returned.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.ShopperAvailabilityService;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperModeStore;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.utils.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopperStatusModule_ProvideShopperAvailabilityInteractor$app_releaseFactory implements Factory<ShopperAvailabilityInteractable> {
  private final ShopperStatusModule module;

  /**
   * Service the interactor is built on; a factory in this package produces this type from a
   * NetworkClient.
   */
  private final Provider<ShopperAvailabilityService> serviceProvider;

  private final Provider<LogRecorder> logRecorderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  /**
   * Observable availability store. The presenter, shared-mutable and shopper-interactable
   * factories here depend on the same type, so the interactor works on the same state as those
   * consumers only when this binding resolves to one shared instance.
   */
  private final Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  private final Provider<SharedMutable<ShopperModeStore>> shopperModeStoreProvider;

  /**
   * Read-only view of the current shopper, so the interactor is given no way to write it through
   * this dependency.
   */
  private final Provider<ReadOnlySharedMutable<Shopper>> currentShopperProvider;

  private final Provider<Clock> clockProvider;

  public ShopperStatusModule_ProvideShopperAvailabilityInteractor$app_releaseFactory(
      ShopperStatusModule module, Provider<ShopperAvailabilityService> serviceProvider,
      Provider<LogRecorder> logRecorderProvider, Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<SharedMutable<ShopperModeStore>> shopperModeStoreProvider,
      Provider<ReadOnlySharedMutable<Shopper>> currentShopperProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.logRecorderProvider = logRecorderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
    this.shopperModeStoreProvider = shopperModeStoreProvider;
    this.currentShopperProvider = currentShopperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ShopperAvailabilityInteractable get() {
    // Eight providers are queried left to right, from service to clock. An exception from any of
    // them stops the call before the module runs, and the interactor is not built.
    return provideShopperAvailabilityInteractor$app_release(module, serviceProvider.get(), logRecorderProvider.get(), sessionConfigProvider.get(), shopperAvailabilityProvider.get(), shopperModeStoreProvider.get(), currentShopperProvider.get(), clockProvider.get());
  }

  /**
   * Same arguments and order as the constructor; it does nothing beyond allocation.
   */
  public static ShopperStatusModule_ProvideShopperAvailabilityInteractor$app_releaseFactory create(
      ShopperStatusModule module, Provider<ShopperAvailabilityService> serviceProvider,
      Provider<LogRecorder> logRecorderProvider, Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<SharedMutable<ShopperModeStore>> shopperModeStoreProvider,
      Provider<ReadOnlySharedMutable<Shopper>> currentShopperProvider,
      Provider<Clock> clockProvider) {
    return new ShopperStatusModule_ProvideShopperAvailabilityInteractor$app_releaseFactory(module, serviceProvider, logRecorderProvider, sessionConfigProvider, shopperAvailabilityProvider, shopperModeStoreProvider, currentShopperProvider, clockProvider);
  }

  public static ShopperAvailabilityInteractable provideShopperAvailabilityInteractor$app_release(
      ShopperStatusModule instance, ShopperAvailabilityService service, LogRecorder logRecorder,
      SessionConfigProvider sessionConfig,
      ObservableSharedMutable<ShopperAvailability> shopperAvailability,
      SharedMutable<ShopperModeStore> shopperModeStore,
      ReadOnlySharedMutable<Shopper> currentShopper, Clock clock) {
    // A NullPointerException is thrown when the module returns null, so consumers relying on a
    // non-null interactor never see null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideShopperAvailabilityInteractor$app_release(service, logRecorder, sessionConfig, shopperAvailability, shopperModeStore, currentShopper, clock));
  }
}
