/*
 * Builds a PushNotificationRegistrationHandler from persistent storage, a push-notification
 * service and the marketplace by passing them to a method on ProcurementListNavigationModule. The
 * factory stores the module and three providers. get() resolves the three dependencies in the
 * order storage, service, marketplace and forwards them to the static helper, which calls the
 * module and refuses a null result. create() and the constructor are two equivalent ways to build
 * the factory.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationsService;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;
import com.amazon.primenow.seller.android.dependencies.fcm.PushNotificationRegistrationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideFirebaseInstancePresenter$app_releaseFactory implements Factory<PushNotificationRegistrationHandler> {
  private final ProcurementListNavigationModule module;

  /**
   * Providers are stored instead of their values, so each lookup waits until get() is called.
   */
  private final Provider<PersistentStorage> persistentStorageProvider;

  private final Provider<PushNotificationsService> pushNotificationsServiceProvider;

  private final Provider<Marketplace> marketplaceProvider;

  public ProcurementListNavigationModule_ProvideFirebaseInstancePresenter$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<PersistentStorage> persistentStorageProvider,
      Provider<PushNotificationsService> pushNotificationsServiceProvider,
      Provider<Marketplace> marketplaceProvider) {
    this.module = module;
    this.persistentStorageProvider = persistentStorageProvider;
    this.pushNotificationsServiceProvider = pushNotificationsServiceProvider;
    this.marketplaceProvider = marketplaceProvider;
  }

  @Override
  public PushNotificationRegistrationHandler get() {
    // All three providers are queried on each call and the module method runs each time; this
    // factory keeps no result of its own.
    return provideFirebaseInstancePresenter$app_release(module, persistentStorageProvider.get(), pushNotificationsServiceProvider.get(), marketplaceProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideFirebaseInstancePresenter$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<PersistentStorage> persistentStorageProvider,
      Provider<PushNotificationsService> pushNotificationsServiceProvider,
      Provider<Marketplace> marketplaceProvider) {
    return new ProcurementListNavigationModule_ProvideFirebaseInstancePresenter$app_releaseFactory(module, persistentStorageProvider, pushNotificationsServiceProvider, marketplaceProvider);
  }

  public static PushNotificationRegistrationHandler provideFirebaseInstancePresenter$app_release(
      ProcurementListNavigationModule instance, PersistentStorage persistentStorage,
      PushNotificationsService pushNotificationsService, Marketplace marketplace) {
    // A null from the module method raises NullPointerException here instead of reaching the code
    // that asked for the handler.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseInstancePresenter$app_release(persistentStorage, pushNotificationsService, marketplace));
  }
}
