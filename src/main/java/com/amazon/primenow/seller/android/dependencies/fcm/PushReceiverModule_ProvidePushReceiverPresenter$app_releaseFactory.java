/*
 * Builds the PushNotificationHandlerPresenter from the shopper holder, the session config provider
 * and the shopper availability holder by calling
 * PushReceiverModule.providePushReceiverPresenter$app_release. DaggerPushReceiverIntentComponent
 * wraps this factory in DoubleCheck, so inside that component the module method runs once. Used on
 * its own, the factory makes a new presenter on every get().
 */
package com.amazon.primenow.seller.android.dependencies.fcm;

import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushReceiverModule_ProvidePushReceiverPresenter$app_releaseFactory implements Factory<PushNotificationHandlerPresenter> {
  private final PushReceiverModule module;

  private final Provider<ReadOnlySharedMutable<Shopper>> shopperProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<SharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  public PushReceiverModule_ProvidePushReceiverPresenter$app_releaseFactory(
      PushReceiverModule module, Provider<ReadOnlySharedMutable<Shopper>> shopperProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<SharedMutable<ShopperAvailability>> shopperAvailabilityProvider) {
    this.module = module;
    this.shopperProvider = shopperProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
  }

  @Override
  public PushNotificationHandlerPresenter get() {
    // Providers are resolved in parameter order: shopper, session config, availability. Inside the
    // component each of these calls reaches a StoreComponent accessor and throws
    // NullPointerException if it returns null.
    return providePushReceiverPresenter$app_release(module, shopperProvider.get(), sessionConfigProvider.get(), shopperAvailabilityProvider.get());
  }

  public static PushReceiverModule_ProvidePushReceiverPresenter$app_releaseFactory create(
      PushReceiverModule module, Provider<ReadOnlySharedMutable<Shopper>> shopperProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<SharedMutable<ShopperAvailability>> shopperAvailabilityProvider) {
    // create performs no validation. The component passes it the module and the three store-backed
    // providers.
    return new PushReceiverModule_ProvidePushReceiverPresenter$app_releaseFactory(module, shopperProvider, sessionConfigProvider, shopperAvailabilityProvider);
  }

  public static PushNotificationHandlerPresenter providePushReceiverPresenter$app_release(
      PushReceiverModule instance, ReadOnlySharedMutable<Shopper> shopper,
      SessionConfigProvider sessionConfigProvider,
      SharedMutable<ShopperAvailability> shopperAvailabilityMutable) {
    // Rejects a null presenter from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePushReceiverPresenter$app_release(shopper, sessionConfigProvider, shopperAvailabilityMutable));
  }
}
