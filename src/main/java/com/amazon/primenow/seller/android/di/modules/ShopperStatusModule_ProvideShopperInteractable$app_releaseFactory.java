/*
 * Builds the ShopperInteractable from the shopper availability interactor, a LogRecorder, an
 * inventory-walk quantity override flag, a ShopperStatusService and three stores: observable
 * shopper availability, shopper mode and shopper status. On each get() every provider is read
 * once, and the values go in constructor order to ShopperStatusModule's
 * provideShopperInteractable$app_release. The availability interactor and the availability store
 * come from separate providers, so the interactable receives both directly. Whether they refer to
 * the state the interactor itself holds depends on how those bindings are scoped. The module's
 * result is null-checked before it is returned.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable;
import com.amazon.primenow.seller.android.core.interactors.ShopperInteractable;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperModeStore;
import com.amazon.primenow.seller.android.core.shopperstatus.ShopperStatusService;
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopperStatusModule_ProvideShopperInteractable$app_releaseFactory implements Factory<ShopperInteractable> {
  private final ShopperStatusModule module;

  /**
   * Interactor supplied by the availability-interactor binding; resolving it also resolves all of
   * that interactor's own dependencies.
   */
  private final Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractorProvider;

  private final Provider<LogRecorder> logRecorderProvider;

  /**
   * Writable Boolean flag passed to the module as the inventory-walk update quantity override.
   */
  private final Provider<SharedMutable<Boolean>> overrideInventoryWalkUpdateQuantityProvider;

  private final Provider<ShopperStatusService> shopperStatusServiceProvider;

  /**
   * Same availability store type the interactor is built with, handed over separately here.
   */
  private final Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  private final Provider<SharedMutable<ShopperModeStore>> shopperModeStoreProvider;

  /**
   * Writable shopper status store; unlike the availability store it is typed as a plain
   * SharedMutable.
   */
  private final Provider<SharedMutable<ShopperStatus>> shopperStatusProvider;

  public ShopperStatusModule_ProvideShopperInteractable$app_releaseFactory(
      ShopperStatusModule module,
      Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractorProvider,
      Provider<LogRecorder> logRecorderProvider,
      Provider<SharedMutable<Boolean>> overrideInventoryWalkUpdateQuantityProvider,
      Provider<ShopperStatusService> shopperStatusServiceProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<SharedMutable<ShopperModeStore>> shopperModeStoreProvider,
      Provider<SharedMutable<ShopperStatus>> shopperStatusProvider) {
    this.module = module;
    this.shopperAvailabilityInteractorProvider = shopperAvailabilityInteractorProvider;
    this.logRecorderProvider = logRecorderProvider;
    this.overrideInventoryWalkUpdateQuantityProvider = overrideInventoryWalkUpdateQuantityProvider;
    this.shopperStatusServiceProvider = shopperStatusServiceProvider;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
    this.shopperModeStoreProvider = shopperModeStoreProvider;
    this.shopperStatusProvider = shopperStatusProvider;
  }

  @Override
  public ShopperInteractable get() {
    // Seven providers are queried left to right, starting with the interactor. If that provider
    // throws, none of the later ones run and no interactable is built.
    return provideShopperInteractable$app_release(module, shopperAvailabilityInteractorProvider.get(), logRecorderProvider.get(), overrideInventoryWalkUpdateQuantityProvider.get(), shopperStatusServiceProvider.get(), shopperAvailabilityProvider.get(), shopperModeStoreProvider.get(), shopperStatusProvider.get());
  }

  /**
   * Mirrors the constructor's argument list exactly; it only allocates the factory.
   */
  public static ShopperStatusModule_ProvideShopperInteractable$app_releaseFactory create(
      ShopperStatusModule module,
      Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractorProvider,
      Provider<LogRecorder> logRecorderProvider,
      Provider<SharedMutable<Boolean>> overrideInventoryWalkUpdateQuantityProvider,
      Provider<ShopperStatusService> shopperStatusServiceProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<SharedMutable<ShopperModeStore>> shopperModeStoreProvider,
      Provider<SharedMutable<ShopperStatus>> shopperStatusProvider) {
    return new ShopperStatusModule_ProvideShopperInteractable$app_releaseFactory(module, shopperAvailabilityInteractorProvider, logRecorderProvider, overrideInventoryWalkUpdateQuantityProvider, shopperStatusServiceProvider, shopperAvailabilityProvider, shopperModeStoreProvider, shopperStatusProvider);
  }

  public static ShopperInteractable provideShopperInteractable$app_release(
      ShopperStatusModule instance,
      ShopperAvailabilityInteractable shopperAvailabilityInteractor, LogRecorder logRecorder,
      SharedMutable<Boolean> overrideInventoryWalkUpdateQuantity,
      ShopperStatusService shopperStatusService,
      ObservableSharedMutable<ShopperAvailability> shopperAvailability,
      SharedMutable<ShopperModeStore> shopperModeStore, SharedMutable<ShopperStatus> shopperStatus) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so get()
    // either returns a usable ShopperInteractable or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideShopperInteractable$app_release(shopperAvailabilityInteractor, logRecorder, overrideInventoryWalkUpdateQuantity, shopperStatusService, shopperAvailability, shopperModeStore, shopperStatus));
  }
}
