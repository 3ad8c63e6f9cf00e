/*
 * Builds the UserMerchantInteractor from ten dependencies: the user account interactor, the
 * merchant config and merchant selection services, a push notification registration handler, a log
 * recorder, the MainApplication, a shopper status service, a writable stored MerchantConfig,
 * persistent storage, and a writable Boolean for whether the shopper should be set up. The
 * constructor and create() only store the providers. get() resolves them in a fixed order and
 * passes them to SetupModule's provideUserMerchantInteractor$app_release, then null-checks the
 * result. The SSO user account presenter factory in this package takes this interactor as one of
 * its inputs.
 */
package com.amazon.primenow.seller.android.home.pendingnotification;

import com.amazon.primenow.seller.android.application.MainApplication;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.merchantconfig.MerchantConfigService;
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig;
import com.amazon.primenow.seller.android.core.merchantselection.MerchantSelectionService;
import com.amazon.primenow.seller.android.core.shopperstatus.ShopperStatusService;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.user.UserAccountInteractor;
import com.amazon.primenow.seller.android.core.user.UserMerchantInteractor;
import com.amazon.primenow.seller.android.dependencies.fcm.PushNotificationRegistrationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupModule_ProvideUserMerchantInteractor$app_releaseFactory implements Factory<UserMerchantInteractor> {
  private final SetupModule module;

  /**
   * This provider comes first in every argument list. When it is supplied by the account
   * interactor factory in this package, resolving it also pulls in the shopper account service,
   * account manager, stored shopper and log recorder.
   */
  private final Provider<UserAccountInteractor> userAccountInteractorProvider;

  private final Provider<MerchantConfigService> merchantConfigServiceProvider;

  private final Provider<MerchantSelectionService> merchantSelectionServiceProvider;

  private final Provider<PushNotificationRegistrationHandler> pushNotificationRegistrationHandlerProvider;

  private final Provider<LogRecorder> logRecorderProvider;

  /**
   * This field takes the concrete MainApplication type rather than android.app.Application, so
   * only a MainApplication binding can satisfy it.
   */
  private final Provider<MainApplication> applicationProvider;

  private final Provider<ShopperStatusService> shopperStatusServiceProvider;

  /**
   * storedCurrentMerchantConfig and shouldSetupShopper are writable SharedMutable values, so the
   * interactor gets handles to shared state that it can update. persistentStorage is passed to it
   * separately.
   */
  private final Provider<SharedMutable<MerchantConfig>> storedCurrentMerchantConfigProvider;

  private final Provider<PersistentStorage> persistentStorageProvider;

  /**
   * shouldSetupShopper is a SharedMutable<Boolean>, a different type from the
   * ReadOnlySharedMutable<Boolean> flags that the store setup manager takes, so the two kinds of
   * binding cannot be mixed up by type.
   */
  private final Provider<SharedMutable<Boolean>> shouldSetupShopperProvider;

  public SetupModule_ProvideUserMerchantInteractor$app_releaseFactory(SetupModule module,
      Provider<UserAccountInteractor> userAccountInteractorProvider,
      Provider<MerchantConfigService> merchantConfigServiceProvider,
      Provider<MerchantSelectionService> merchantSelectionServiceProvider,
      Provider<PushNotificationRegistrationHandler> pushNotificationRegistrationHandlerProvider,
      Provider<LogRecorder> logRecorderProvider, Provider<MainApplication> applicationProvider,
      Provider<ShopperStatusService> shopperStatusServiceProvider,
      Provider<SharedMutable<MerchantConfig>> storedCurrentMerchantConfigProvider,
      Provider<PersistentStorage> persistentStorageProvider,
      Provider<SharedMutable<Boolean>> shouldSetupShopperProvider) {
    this.module = module;
    this.userAccountInteractorProvider = userAccountInteractorProvider;
    this.merchantConfigServiceProvider = merchantConfigServiceProvider;
    this.merchantSelectionServiceProvider = merchantSelectionServiceProvider;
    this.pushNotificationRegistrationHandlerProvider = pushNotificationRegistrationHandlerProvider;
    this.logRecorderProvider = logRecorderProvider;
    this.applicationProvider = applicationProvider;
    this.shopperStatusServiceProvider = shopperStatusServiceProvider;
    this.storedCurrentMerchantConfigProvider = storedCurrentMerchantConfigProvider;
    this.persistentStorageProvider = persistentStorageProvider;
    this.shouldSetupShopperProvider = shouldSetupShopperProvider;
  }

  @Override
  public UserMerchantInteractor get() {
    // Ten provider lookups run left to right on each get(). An exception from any one, such as a
    // failure while building the user account interactor, stops the build before the module method
    // is called.
    return provideUserMerchantInteractor$app_release(module, userAccountInteractorProvider.get(), merchantConfigServiceProvider.get(), merchantSelectionServiceProvider.get(), pushNotificationRegistrationHandlerProvider.get(), logRecorderProvider.get(), applicationProvider.get(), shopperStatusServiceProvider.get(), storedCurrentMerchantConfigProvider.get(), persistentStorageProvider.get(), shouldSetupShopperProvider.get());
  }

  public static SetupModule_ProvideUserMerchantInteractor$app_releaseFactory create(
      SetupModule module, Provider<UserAccountInteractor> userAccountInteractorProvider,
      Provider<MerchantConfigService> merchantConfigServiceProvider,
      Provider<MerchantSelectionService> merchantSelectionServiceProvider,
      Provider<PushNotificationRegistrationHandler> pushNotificationRegistrationHandlerProvider,
      Provider<LogRecorder> logRecorderProvider, Provider<MainApplication> applicationProvider,
      Provider<ShopperStatusService> shopperStatusServiceProvider,
      Provider<SharedMutable<MerchantConfig>> storedCurrentMerchantConfigProvider,
      Provider<PersistentStorage> persistentStorageProvider,
      Provider<SharedMutable<Boolean>> shouldSetupShopperProvider) {
    // With eleven arguments, order is checked only by their types. The two SharedMutable providers
    // differ in type argument (MerchantConfig versus Boolean), so swapping those two would not
    // compile.
    return new SetupModule_ProvideUserMerchantInteractor$app_releaseFactory(module, userAccountInteractorProvider, merchantConfigServiceProvider, merchantSelectionServiceProvider, pushNotificationRegistrationHandlerProvider, logRecorderProvider, applicationProvider, shopperStatusServiceProvider, storedCurrentMerchantConfigProvider, persistentStorageProvider, shouldSetupShopperProvider);
  }

  public static UserMerchantInteractor provideUserMerchantInteractor$app_release(SetupModule instance,
      UserAccountInteractor userAccountInteractor,
      MerchantConfigService merchantConfigService,
      MerchantSelectionService merchantSelectionService,
      PushNotificationRegistrationHandler pushNotificationRegistrationHandler,
      LogRecorder logRecorder, MainApplication application,
      ShopperStatusService shopperStatusService,
      SharedMutable<MerchantConfig> storedCurrentMerchantConfig,
      PersistentStorage persistentStorage, SharedMutable<Boolean> shouldSetupShopper) {
    // As with the other module calls, a null interactor raises a NullPointerException here instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMerchantInteractor$app_release(userAccountInteractor, merchantConfigService, merchantSelectionService, pushNotificationRegistrationHandler, logRecorder, application, shopperStatusService, storedCurrentMerchantConfig, persistentStorage, shouldSetupShopper));
  }
}
