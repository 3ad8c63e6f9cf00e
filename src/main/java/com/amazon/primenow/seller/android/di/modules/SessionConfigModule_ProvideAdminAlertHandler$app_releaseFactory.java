/*
 * Assembles an AdminAlertHandler from four dependencies: a web socket push lifecycle callback, a
 * shopper availability interactor, and two SharedMutable holders, one for the current merchant
 * config and one for shopper availability. get() asks each provider in turn and hands the results
 * to the session config module through the static provide method. That method also turns a null
 * result into an exception. Nothing is cached, so repeated get() calls reach the module again and
 * re-resolve every dependency.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.alerts.AdminAlertHandler;
import com.amazon.primenow.seller.android.application.lifecycle.WebSocketPushLifecycleCallback;
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable;
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionConfigModule_ProvideAdminAlertHandler$app_releaseFactory implements Factory<AdminAlertHandler> {
  private final SessionConfigModule module;

  private final Provider<WebSocketPushLifecycleCallback> webSocketPushLifecycleCallbackProvider;

  private final Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractorProvider;

  /**
   * Yields the SharedMutable holder itself rather than a MerchantConfig value, so the handler
   * receives the holder and not a snapshot of the config.
   */
  private final Provider<SharedMutable<MerchantConfig>> storedCurrentMerchantConfigProvider;

  /**
   * Works the same way as the merchant config field: the handler receives the SharedMutable holder
   * for shopper availability.
   */
  private final Provider<SharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  public SessionConfigModule_ProvideAdminAlertHandler$app_releaseFactory(
      SessionConfigModule module,
      Provider<WebSocketPushLifecycleCallback> webSocketPushLifecycleCallbackProvider,
      Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractorProvider,
      Provider<SharedMutable<MerchantConfig>> storedCurrentMerchantConfigProvider,
      Provider<SharedMutable<ShopperAvailability>> shopperAvailabilityProvider) {
    this.module = module;
    this.webSocketPushLifecycleCallbackProvider = webSocketPushLifecycleCallbackProvider;
    this.shopperAvailabilityInteractorProvider = shopperAvailabilityInteractorProvider;
    this.storedCurrentMerchantConfigProvider = storedCurrentMerchantConfigProvider;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
  }

  @Override
  public AdminAlertHandler get() {
    // Providers are asked left to right: push callback, interactor, merchant config holder, then
    // availability holder. An exception from any one of them skips the rest and the module call.
    return provideAdminAlertHandler$app_release(module, webSocketPushLifecycleCallbackProvider.get(), shopperAvailabilityInteractorProvider.get(), storedCurrentMerchantConfigProvider.get(), shopperAvailabilityProvider.get());
  }

  public static SessionConfigModule_ProvideAdminAlertHandler$app_releaseFactory create(
      SessionConfigModule module,
      Provider<WebSocketPushLifecycleCallback> webSocketPushLifecycleCallbackProvider,
      Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractorProvider,
      Provider<SharedMutable<MerchantConfig>> storedCurrentMerchantConfigProvider,
      Provider<SharedMutable<ShopperAvailability>> shopperAvailabilityProvider) {
    return new SessionConfigModule_ProvideAdminAlertHandler$app_releaseFactory(module, webSocketPushLifecycleCallbackProvider, shopperAvailabilityInteractorProvider, storedCurrentMerchantConfigProvider, shopperAvailabilityProvider);
  }

  public static AdminAlertHandler provideAdminAlertHandler$app_release(SessionConfigModule instance,
      WebSocketPushLifecycleCallback webSocketPushLifecycleCallback,
      ShopperAvailabilityInteractable shopperAvailabilityInteractor,
      SharedMutable<MerchantConfig> storedCurrentMerchantConfig,
      SharedMutable<ShopperAvailability> shopperAvailability) {
    // The four resolved values go to the module unchanged, and a null return becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdminAlertHandler$app_release(webSocketPushLifecycleCallback, shopperAvailabilityInteractor, storedCurrentMerchantConfig, shopperAvailability));
  }
}
