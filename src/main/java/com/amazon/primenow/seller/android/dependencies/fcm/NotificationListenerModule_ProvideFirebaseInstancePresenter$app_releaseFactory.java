/*
 * Produces a PushNotificationRegistrationHandler by resolving persistent storage, the push
 * notifications service and the marketplace from their providers and passing them to
 * NotificationListenerModule.provideFirebaseInstancePresenter$app_release. The instance form holds
 * the module and the providers for use inside a graph. The static method lets a caller pass ready
 * values directly.
 */
package com.amazon.primenow.seller.android.dependencies.fcm;

import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationsService;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationListenerModule_ProvideFirebaseInstancePresenter$app_releaseFactory implements Factory<PushNotificationRegistrationHandler> {
  /**
   * The module is held as an instance because the handler is built by one of its instance methods.
   */
  private final NotificationListenerModule module;

  private final Provider<PersistentStorage> persistentStorageProvider;

  private final Provider<PushNotificationsService> pushNotificationsServiceProvider;

  private final Provider<Marketplace> marketplaceProvider;

  public NotificationListenerModule_ProvideFirebaseInstancePresenter$app_releaseFactory(
      NotificationListenerModule module,
      Provider<PersistentStorage> persistentStorageProvider,
      Provider<PushNotificationsService> pushNotificationsServiceProvider,
      Provider<Marketplace> marketplaceProvider) {
    this.module = module;
    this.persistentStorageProvider = persistentStorageProvider;
    this.pushNotificationsServiceProvider = pushNotificationsServiceProvider;
    this.marketplaceProvider = marketplaceProvider;
  }

  @Override
  public PushNotificationRegistrationHandler get() {
    // Nothing is cached here: each get() resolves all three providers, left to right, and calls
    // the module again, so single-instance behaviour has to come from a wrapper around this
    // factory.
    return provideFirebaseInstancePresenter$app_release(module, persistentStorageProvider.get(), pushNotificationsServiceProvider.get(), marketplaceProvider.get());
  }

  public static NotificationListenerModule_ProvideFirebaseInstancePresenter$app_releaseFactory create(
      NotificationListenerModule module, Provider<PersistentStorage> persistentStorageProvider,
      Provider<PushNotificationsService> pushNotificationsServiceProvider,
      Provider<Marketplace> marketplaceProvider) {
    // create stores the arguments without checking them, so a null provider fails only later, when
    // get() dereferences it.
    return new NotificationListenerModule_ProvideFirebaseInstancePresenter$app_releaseFactory(module, persistentStorageProvider, pushNotificationsServiceProvider, marketplaceProvider);
  }

  public static PushNotificationRegistrationHandler provideFirebaseInstancePresenter$app_release(
      NotificationListenerModule instance, PersistentStorage persistentStorage,
      PushNotificationsService pushNotificationsService, Marketplace marketplace) {
    // If the module method returns null, this throws NullPointerException instead of placing null
    // in the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseInstancePresenter$app_release(persistentStorage, pushNotificationsService, marketplace));
  }
}
