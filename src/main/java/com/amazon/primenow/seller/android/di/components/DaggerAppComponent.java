/*
 * Wires the app's object graph with Dagger. There is a root component built around the
 * MainApplication, a per-marketplace user component, a per-activity login component, and two small
 * child components for image fetching and the SnowCentral client. Each component's initialize step
 * builds a chain of lazy providers, and most are wrapped in DoubleCheck so each object is created
 * once per component on first get() and then reused. Child components keep a reference to their
 * parent and read its provider fields when asked. As a result, app-level objects such as the
 * OkHttpClient, SessionManager and SharedPreferences-backed values are shared by every user and
 * login component. inject methods push objects into fields of instances created elsewhere, and
 * expose methods hand single objects out.
 */
package com.amazon.primenow.seller.android.di.components;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import com.amazon.primenow.seller.android.account.ExpireAccountFragment;
import com.amazon.primenow.seller.android.account.ExpireAccountFragment_MembersInjector;
import com.amazon.primenow.seller.android.account.MigrateAccountFragment;
import com.amazon.primenow.seller.android.account.MigrateAccountFragment_MembersInjector;
import com.amazon.primenow.seller.android.account.ShopperAccountModule;
import com.amazon.primenow.seller.android.account.ShopperAccountModule_ProvideExpireAccountPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.account.ShopperAccountModule_ProvideMigrateAccountPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.account.ShopperAccountModule_ProvideShopperAccountInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.account.ShopperAccountModule_ProvideShopperAccountService$app_releaseFactory;
import com.amazon.primenow.seller.android.account.sso.SSOUserAccountFragment;
import com.amazon.primenow.seller.android.account.sso.SSOUserAccountFragment_MembersInjector;
import com.amazon.primenow.seller.android.application.MainApplication;
import com.amazon.primenow.seller.android.application.MainApplication_MembersInjector;
import com.amazon.primenow.seller.android.application.UserApplicationInjections;
import com.amazon.primenow.seller.android.application.UserApplicationInjections_MembersInjector;
import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback;
import com.amazon.primenow.seller.android.application.lifecycle.LifecycleHandler;
import com.amazon.primenow.seller.android.application.update.AppUpdateCheckForDigitalInvoiceFragment;
import com.amazon.primenow.seller.android.application.update.AppUpdateCheckForDigitalInvoiceFragment_MembersInjector;
import com.amazon.primenow.seller.android.application.update.AppUpdateCheckForDigitalInvoicePresenter;
import com.amazon.primenow.seller.android.authorization.SSLManager;
import com.amazon.primenow.seller.android.authorization.SessionManagerModule;
import com.amazon.primenow.seller.android.authorization.SessionManagerModule_ProvideSessionManager$app_releaseFactory;
import com.amazon.primenow.seller.android.authorization.SignOutHandler;
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity;
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivityInjections;
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivityInjections_MembersInjector;
import com.amazon.primenow.seller.android.common.PDFViewerFragment;
import com.amazon.primenow.seller.android.common.SignOutMenuFragment_MembersInjector;
import com.amazon.primenow.seller.android.common.UserLoggedOutReceiver;
import com.amazon.primenow.seller.android.common.UserLoggedOutReceiver_MembersInjector;
import com.amazon.primenow.seller.android.common.web.WebFragment_MembersInjector;
import com.amazon.primenow.seller.android.core.authorization.AuthenticationExceptionHandler;
import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.authorization.ShopperAuthorizationService;
import com.amazon.primenow.seller.android.core.authorization.SignInHandler;
import com.amazon.primenow.seller.android.core.authorization.SignOutCallback;
import com.amazon.primenow.seller.android.core.common.MainThreadExecutor;
import com.amazon.primenow.seller.android.core.config.RemoteBooleanConfig;
import com.amazon.primenow.seller.android.core.config.RemoteConfigManager;
import com.amazon.primenow.seller.android.core.config.featuregating.FeatureGatingConfigs;
import com.amazon.primenow.seller.android.core.config.jsonfile.SnowCentralKinesisRecordsFeatureGating;
import com.amazon.primenow.seller.android.core.config.version.AppVersion;
import com.amazon.primenow.seller.android.core.config.version.AppVersionManager;
import com.amazon.primenow.seller.android.core.digitalinvoice.DigitalInvoiceAccessInteractor;
import com.amazon.primenow.seller.android.core.digitalinvoice.DigitalInvoiceService;
import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.markdown.MarkdownToHtmlParser;
import com.amazon.primenow.seller.android.core.marketplace.CountryCode;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.media.MediaUrlService;
import com.amazon.primenow.seller.android.core.merchantconfig.MerchantConfigService;
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig;
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode;
import com.amazon.primenow.seller.android.core.merchantselection.MerchantSelectionService;
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.networkclient.MediaUploadClient;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberStore;
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationCallback;
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationsService;
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountManager;
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountService;
import com.amazon.primenow.seller.android.core.shopperaccount.model.AccountMigrationToken;
import com.amazon.primenow.seller.android.core.shopperstatus.ShopperStatusService;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.store.MerchantSelectionPresenter;
import com.amazon.primenow.seller.android.core.store.ScanStorePresenter;
import com.amazon.primenow.seller.android.core.user.ExpireAccountPresenter;
import com.amazon.primenow.seller.android.core.user.MigrateAccountPresenter;
import com.amazon.primenow.seller.android.core.user.ShopperCodePresenter;
import com.amazon.primenow.seller.android.core.user.UserAccountInteractor;
import com.amazon.primenow.seller.android.core.user.UserAccountPresenter;
import com.amazon.primenow.seller.android.core.user.UserMerchantInteractor;
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimer;
import com.amazon.primenow.seller.android.core.utils.Clock;
import com.amazon.primenow.seller.android.core.utils.SnowTimer;
import com.amazon.primenow.seller.android.core.utils.UriBuilder;
import com.amazon.primenow.seller.android.core.websocket.TokenVendorService;
import com.amazon.primenow.seller.android.dependencies.arcus.RemoteConfigManagerModule;
import com.amazon.primenow.seller.android.dependencies.arcus.RemoteConfigManagerModule_ProvideRemoteConfigManager$app_releaseFactory;
import com.amazon.primenow.seller.android.dependencies.arcus.RemoteConfigModule;
import com.amazon.primenow.seller.android.dependencies.arcus.RemoteConfigModule_ProvideAppVersionManager$app_releaseFactory;
import com.amazon.primenow.seller.android.dependencies.arcus.RemoteConfigModule_ProvideFeatureGatingRemoteConfigsFactory;
import com.amazon.primenow.seller.android.dependencies.arcus.RemoteConfigModule_ProvideRemoteConfigsFactory;
import com.amazon.primenow.seller.android.dependencies.camera.ICamera;
import com.amazon.primenow.seller.android.dependencies.fcm.FirebaseListenerPresenter;
import com.amazon.primenow.seller.android.dependencies.fcm.FirebaseListenerService;
import com.amazon.primenow.seller.android.dependencies.fcm.FirebaseListenerService_MembersInjector;
import com.amazon.primenow.seller.android.dependencies.fcm.NotificationListenerModule;
import com.amazon.primenow.seller.android.dependencies.fcm.NotificationListenerModule_ProvideFirebaseInstancePresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.dependencies.fcm.NotificationListenerModule_ProvideNotificationListenerPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.dependencies.fcm.NotificationListenerModule_ProvideNotificationSignOutCallback$app_releaseFactory;
import com.amazon.primenow.seller.android.dependencies.fcm.NotificationListenerModule_ProvidePushNotificationsService$app_releaseFactory;
import com.amazon.primenow.seller.android.dependencies.fcm.PushNotificationRegistrationHandler;
import com.amazon.primenow.seller.android.dependencies.kinesis.AwsKinesisRecorder;
import com.amazon.primenow.seller.android.dependencies.kinesis.SnowCentralKinesisRecorder;
import com.amazon.primenow.seller.android.dependencies.okhttp.MediaCentralModule;
import com.amazon.primenow.seller.android.dependencies.okhttp.MediaCentralModule_ProvideMediaCentralClient$app_releaseFactory;
import com.amazon.primenow.seller.android.dependencies.okhttp.SnowCentralClient;
import com.amazon.primenow.seller.android.dependencies.okhttp.SnowCentralComponent;
import com.amazon.primenow.seller.android.dependencies.okhttp.SnowCentralModule;
import com.amazon.primenow.seller.android.dependencies.okhttp.SnowCentralModule_ProvideSnowCentralClient$app_releaseFactory;
import com.amazon.primenow.seller.android.dependencies.okhttp.cookies.PersistedCookieJar;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcherComponent;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcherImpl;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcherModule;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcherModule_ProvideImageFetcherImpl$app_releaseFactory;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcherModule_ProvidePicasso$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvideApplication$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvideApplicationSignOutCallback$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvideAwsKinesisRecorder$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvideBarcodeScanner$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvideClock$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvideCurrentAppVersion$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvideFirebaseServiceReference$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvideImageFetcher$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvideJsonHandler$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvideMainLooperHandler$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvideMainThreadExecutor$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvideMarkdownToHtmlParser$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvideMarketplaceStoreFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvideMobileLogRecorder$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvidePersistentStorage$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvideRingScanner$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvideSnowCentralKinesisRecorder$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvideSnowCentralKinesisRecordsFeatureGating$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppModule_ProvideUriBuilder$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideAccountMigrationToken$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideAccountMigrationUser$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideBetaUserEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideCurrentMarketplace$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideCurrentMerchantConfig$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideCurrentShopper$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideCurrentlyPairedAccessory$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideIsNetworkConnected$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideJobId$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideLastUserActivity$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideLastVersionForcedInstall$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideOverrideAbandonEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideOverrideCoachingEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideOverrideDebugScannerEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideOverrideInventoryWalkAudit$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideOverrideInventoryWalkUpdateQuantity$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideOverrideScanToBagMode$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideOverrideScannerMethod$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideOverrideStageByTemperatureValidationEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideOverrideStagingBypassEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideOverrideStagingEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideSharedPreferences$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideShouldSelectWorkProfile$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideShouldSetupShopper$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideStoredCookies$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule_ProvideUseMockBackend$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.LifecycleModule;
import com.amazon.primenow.seller.android.di.modules.LifecycleModule_ProvideCoreTimer$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.LifecycleModule_ProvideFirebaseListenerServiceLifecycleCallbackFactory;
import com.amazon.primenow.seller.android.di.modules.LifecycleModule_ProvideLifecycleHandlerFactory;
import com.amazon.primenow.seller.android.di.modules.LifecycleModule_ProvideLoggerAppLifecycleCallbackFactory;
import com.amazon.primenow.seller.android.di.modules.LifecycleModule_ProvideMerchantInactivityLifecycleCallbackFactory;
import com.amazon.primenow.seller.android.di.modules.LifecycleModule_ProvideProgressDialogLifecycleCallbackFactory;
import com.amazon.primenow.seller.android.di.modules.LifecycleModule_ProvidePushNotificationCallbackFactory;
import com.amazon.primenow.seller.android.di.modules.LifecycleModule_ProvidePushNotificationLifecycleCallbackFactory;
import com.amazon.primenow.seller.android.di.modules.LifecycleModule_ProvideScanViewListenerLifecycleFactory;
import com.amazon.primenow.seller.android.di.modules.LifecycleModule_ProvideViewPresenterLifecycleFragmentCallbackFactory;
import com.amazon.primenow.seller.android.di.modules.MerchantConfigModule;
import com.amazon.primenow.seller.android.di.modules.MerchantConfigModule_ProvideMerchantConfigService$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.NetworkModule;
import com.amazon.primenow.seller.android.di.modules.NetworkModule_ProvideAuthenticationExceptionHandler$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.NetworkModule_ProvideNetworkClient$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.NetworkModule_ProvideSnowCentralComponent$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionModule;
import com.amazon.primenow.seller.android.di.modules.SessionModule_ProvideCookieJarFactory;
import com.amazon.primenow.seller.android.di.modules.SessionModule_ProvideICamera$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionModule_ProvideMAPSessionTimer$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionModule_ProvideOkHttp$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionModule_ProvidePhoneNumberStore$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionModule_ProvideSignOutHandler$app_releaseFactory;
import com.amazon.primenow.seller.android.digitalinvoice.ScanBagToViewDigitalInvoiceFragment;
import com.amazon.primenow.seller.android.digitalinvoice.ScanBagToViewDigitalInvoiceFragment_MembersInjector;
import com.amazon.primenow.seller.android.digitalinvoice.ScanBagToViewDigitalInvoiceModule;
import com.amazon.primenow.seller.android.digitalinvoice.ScanBagToViewDigitalInvoiceModule_ProvideDigitalInvoiceService$app_releaseFactory;
import com.amazon.primenow.seller.android.digitalinvoice.ScanBagToViewDigitalInvoiceModule_ProvideScanBagToViewInvoicePresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.digitalinvoice.ScanBagToViewDigitalInvoicePresenter;
import com.amazon.primenow.seller.android.home.pendingnotification.SetupModule;
import com.amazon.primenow.seller.android.home.pendingnotification.SetupModule_ProvideDigitalInvoiceAccessInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.home.pendingnotification.SetupModule_ProvideSSOUserAccountPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.home.pendingnotification.SetupModule_ProvideUserAccountInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.home.pendingnotification.SetupModule_ProvideUserAccountInteractorSignOutCallback$app_releaseFactory;
import com.amazon.primenow.seller.android.home.pendingnotification.SetupModule_ProvideUserMerchantInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.home.pendingnotification.SetupModule_ProvideUserMerchantInteractorSignOutCallback$app_releaseFactory;
import com.amazon.primenow.seller.android.home.pendingnotification.SetupModule_ProviderSnowCentralShopperStatusService$app_releaseFactory;
import com.amazon.primenow.seller.android.login.LoginComponent;
import com.amazon.primenow.seller.android.login.LoginFragment;
import com.amazon.primenow.seller.android.login.LoginFragment_MembersInjector;
import com.amazon.primenow.seller.android.login.LoginModule;
import com.amazon.primenow.seller.android.login.LoginModule_ProvideDisplaySignOut$app_releaseFactory;
import com.amazon.primenow.seller.android.login.LoginModule_ProvideLoginPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.login.LoginModule_ProvideSignInHandler$app_releaseFactory;
import com.amazon.primenow.seller.android.login.LoginPresenter;
import com.amazon.primenow.seller.android.login.ssologin.SSOLoginWebFragment;
import com.amazon.primenow.seller.android.login.ssologin.SSOLoginWebFragment_MembersInjector;
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore;
import com.amazon.primenow.seller.android.media.ImageUploadInteractor;
import com.amazon.primenow.seller.android.media.MediaJobService;
import com.amazon.primenow.seller.android.media.MediaJobService_MembersInjector;
import com.amazon.primenow.seller.android.media.MediaUploadInteractor;
import com.amazon.primenow.seller.android.media.MediaUploadModule;
import com.amazon.primenow.seller.android.media.MediaUploadModule_ProvideImageUploadInteractorFactory;
import com.amazon.primenow.seller.android.media.MediaUploadModule_ProvideMediaServiceFactory;
import com.amazon.primenow.seller.android.media.MediaUploadModule_ProvideMediaUploadInteractorFactory;
import com.amazon.primenow.seller.android.pushnotifications.FirebaseServiceReference;
import com.amazon.primenow.seller.android.pushnotifications.FirebaseServiceReference_MembersInjector;
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter;
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenterModule;
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenterModule_ProvidePushNotificationCenter$app_releaseFactory;
import com.amazon.primenow.seller.android.scan.BarcodeScanner;
import com.amazon.primenow.seller.android.scan.accessories.AccessoryScanner;
import com.amazon.primenow.seller.android.store.ScanStoreFragment;
import com.amazon.primenow.seller.android.store.ScanStoreFragment_MembersInjector;
import com.amazon.primenow.seller.android.store.selection.MerchantSelectionFragment;
import com.amazon.primenow.seller.android.store.selection.MerchantSelectionFragment_MembersInjector;
import com.amazon.primenow.seller.android.store.selection.MerchantSelectionModule;
import com.amazon.primenow.seller.android.store.selection.MerchantSelectionModule_ProvideAppUpdateCheckForDigitalInvoicePresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.store.selection.MerchantSelectionModule_ProvideCountryCode$app_releaseFactory;
import com.amazon.primenow.seller.android.store.selection.MerchantSelectionModule_ProvideMerchantSelectionPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.store.selection.MerchantSelectionModule_ProvideMerchantSelectionService$app_releaseFactory;
import com.amazon.primenow.seller.android.store.selection.MerchantSelectionModule_ProvideScanStorePresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.store.shoppercode.ShopperCodeFragment;
import com.amazon.primenow.seller.android.store.shoppercode.ShopperCodeFragment_MembersInjector;
import com.amazon.primenow.seller.android.store.shoppercode.ShopperCodeModule;
import com.amazon.primenow.seller.android.store.shoppercode.ShopperCodeModule_ProvideShopperAuthorizationService$app_releaseFactory;
import com.amazon.primenow.seller.android.store.shoppercode.ShopperCodeModule_ProvideShopperCodePresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.user.UserAccountFragment_MembersInjector;
import com.amazon.primenow.seller.android.user.UserSetupActivity;
import com.amazon.primenow.seller.android.websocketpush.WebSocketPushModule;
import com.amazon.primenow.seller.android.websocketpush.WebSocketPushModule_ProvideSignoutCallback$app_releaseFactory;
import com.amazon.primenow.seller.android.websocketpush.WebSocketPushModule_ProvideTokenVendor$app_releaseFactory;
import com.amazon.primenow.seller.android.websocketpush.WebSocketPushModule_ProvideTokenVendorService$app_releaseFactory;
import com.amazon.websocketpush.TokenVendor;
import com.google.common.collect.ImmutableSet;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Only builder() is reachable from outside. Every component type below is a private nested class,
 * obtained either through that builder or through methods of a component already built.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Returns a fresh, empty builder on each call. The caller must set the application before
   * build(), or building fails.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input of the root graph. Each build() creates a new
   * AppComponentImpl, so two builds from one builder give two independent graphs with separate
   * cached objects.
   */
  private static final class Builder implements AppComponent.Builder {
    private MainApplication application;

    @Override
    public Builder application(MainApplication application) {
      // Rejects null here with a NullPointerException, so a bad value fails at the call that
      // passes it rather than later during injection.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application(...) was never called; the setter is the
      // only writer of the field, so it is still null in that case.
      Preconditions.checkBuilderRequirement(application, MainApplication.class);
      // Every module is created here with its no-argument constructor, and only the application
      // comes from the caller. The argument order must match the AppComponentImpl constructor's
      // parameter list exactly.
      return new AppComponentImpl(new AppModule(), new AppSharedReadWritePropertyModule(), new LifecycleModule(), new PushNotificationCenterModule(), new RemoteConfigModule(), new RemoteConfigManagerModule(), new SessionModule(), new SessionManagerModule(), new MediaCentralModule(), application);
    }
  }

  /**
   * Root graph. Its provider fields are written once during construction and afterwards only read,
   * including by the child components below, which reach them directly through their stored
   * AppComponentImpl reference.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept as a field because mediaUploadClient() calls into this module after construction, on
     * each MediaJobService injection. The other root modules are only captured inside the
     * factories built in initialize and are not stored.
     */
    private final MediaCentralModule mediaCentralModule;

    /**
     * Kept for the same reason as the media module: providePushNotificationLifecycleCallback()
     * needs it every time lifecycleCallbacks() is called.
     */
    private final LifecycleModule lifecycleModule;

    /**
     * Self-reference so anonymous Provider classes and child components can reach this instance.
     * Inside an anonymous class, plain this would mean the anonymous object instead.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Wraps the exact MainApplication passed to the builder. Nothing is created lazily, and every
     * get() returns that same object.
     */
    private Provider<MainApplication> applicationProvider;

    private Provider<JsonHandler> provideJsonHandler$app_releaseProvider;

    /**
     * One SharedPreferences instance backs most of the SharedMutable bindings below. Those values
     * therefore all read and write the same store.
     */
    private Provider<SharedPreferences> provideSharedPreferences$app_releaseProvider;

    private Provider<SharedMutable<Marketplace>> provideCurrentMarketplace$app_releaseProvider;

    private Provider<Application> provideApplication$app_releaseProvider;

    private Provider<PersistentStorage> providePersistentStorage$app_releaseProvider;

    /**
     * Marketplace store built over the persisted current-marketplace value. The session manager,
     * both Kinesis recorders, the log recorder, the logger lifecycle callback and the login graph
     * all receive this one instance.
     */
    private Provider<MarketplaceStore> provideMarketplaceStoreProvider;

    private Provider<SharedMutable<Set<String>>> provideStoredCookies$app_releaseProvider;

    /**
     * One cookie jar per root graph. The OkHttpClient, session manager, logged-out receiver and
     * SSO login fragment all get this same jar instance.
     */
    private Provider<PersistedCookieJar> provideCookieJarProvider;

    private Provider<SnowTimer> provideMAPSessionTimer$app_releaseProvider;

    /**
     * One OkHttpClient for the whole app, built over the cookie jar. The session manager, the
     * SnowCentral Kinesis bindings, the media upload client and every SnowCentral client reuse it.
     */
    private Provider<OkHttpClient> provideOkHttp$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> provideUseMockBackend$app_releaseProvider;

    /**
     * Session manager shared by the root, user and login graphs. It is built from the cookie jar,
     * session timer, marketplace store, OkHttp client, JSON handler and mock-backend flag.
     */
    private Provider<SessionManager<Activity>> provideSessionManager$app_releaseProvider;

    private Provider<LifecycleHandler> provideLifecycleHandlerProvider;

    private Provider<AwsKinesisRecorder> provideAwsKinesisRecorder$app_releaseProvider;

    private Provider<LogRecorder> provideMobileLogRecorder$app_releaseProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() yields a new ImageFetcherComponentBuilder. Caching
     * happens one level up, in the ImageFetcher provider.
     */
    private Provider<ImageFetcherComponent.Builder> imageFetcherComponentBuilderProvider;

    private Provider<ImageFetcher> provideImageFetcher$app_releaseProvider;

    private Provider<Handler> provideMainLooperHandler$app_releaseProvider;

    private Provider<MainThreadExecutor> provideMainThreadExecutor$app_releaseProvider;

    /**
     * Sign-out handler is app-wide. Fragments with a sign-out menu, activities, and each user
     * graph's authentication exception handler all receive this single instance.
     */
    private Provider<SignOutHandler> provideSignOutHandler$app_releaseProvider;

    private Provider<PhoneNumberStore> providePhoneNumberStore$app_releaseProvider;

    private Provider<MarkdownToHtmlParser> provideMarkdownToHtmlParser$app_releaseProvider;

    private Provider<Clock> provideClock$app_releaseProvider;

    private Provider<CoreTimer> provideCoreTimer$app_releaseProvider;

    /**
     * Last-user-activity timestamp stored as a Long in shared preferences. The merchant-inactivity
     * lifecycle callback and exposeLastUserActivity() both receive this one instance.
     */
    private Provider<SharedMutable<Long>> provideLastUserActivity$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> provideShouldSetupShopper$app_releaseProvider;

    private Provider<LifecycleCallback> provideMerchantInactivityLifecycleCallbackProvider;

    private Provider<LifecycleCallback> provideViewPresenterLifecycleFragmentCallbackProvider;

    private Provider<LifecycleCallback> provideProgressDialogLifecycleCallbackProvider;

    /**
     * Push notification center with no dependencies. The logged-out receiver and every user
     * graph's expose method return the same object.
     */
    private Provider<PushNotificationCenter> providePushNotificationCenter$app_releaseProvider;

    private Provider<FirebaseServiceReference> provideFirebaseServiceReference$app_releaseProvider;

    private Provider<LifecycleCallback> provideFirebaseListenerServiceLifecycleCallbackProvider;

    /**
     * Scoped PushNotificationCallback consumed in two places: the push-notification lifecycle
     * callback and each user graph's notification listener presenter.
     */
    private Provider<PushNotificationCallback> providePushNotificationCallbackProvider;

    private Provider<SharedMutable<Integer>> provideJobId$app_releaseProvider;

    private Provider<ICamera> provideICamera$app_releaseProvider;

    private Provider<SignOutCallback> provideApplicationSignOutCallback$app_releaseProvider;

    private Provider<SharedMutable<AccountMigrationToken>> provideAccountMigrationToken$app_releaseProvider;

    private Provider<SharedMutable<String>> provideAccountMigrationUser$app_releaseProvider;

    private Provider<SnowCentralKinesisRecordsFeatureGating> provideSnowCentralKinesisRecordsFeatureGating$app_releaseProvider;

    private Provider<BarcodeScanner> provideBarcodeScanner$app_releaseProvider;

    private Provider<AccessoryScanner> provideRingScanner$app_releaseProvider;

    private Provider<LifecycleCallback> provideScanViewListenerLifecycleProvider;

    private Provider<LifecycleCallback> provideLoggerAppLifecycleCallbackProvider;

    private Provider<SharedMutable<Shopper>> provideCurrentShopper$app_releaseProvider;

    private Provider<SharedMutable<MerchantConfig>> provideCurrentMerchantConfig$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> provideOverrideDebugScannerEnabled$app_releaseProvider;

    private Provider<SharedMutable<ScannerMethod>> provideOverrideScannerMethod$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> provideBetaUserEnabled$app_releaseProvider;

    /**
     * Remote config manager built from the MainApplication. It feeds the app version manager and
     * both remote config maps.
     */
    private Provider<RemoteConfigManager> provideRemoteConfigManager$app_releaseProvider;

    private Provider<AppVersion> provideCurrentAppVersion$app_releaseProvider;

    private Provider<AppVersionManager> provideAppVersionManager$app_releaseProvider;

    private Provider<SharedMutable<String>> provideLastVersionForcedInstall$app_releaseProvider;

    private Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> provideRemoteConfigsProvider;

    private Provider<FeatureGatingConfigs> provideFeatureGatingRemoteConfigsProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideIsNetworkConnected$app_releaseProvider;

    private Provider<UriBuilder> provideUriBuilder$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> provideShouldSelectWorkProfile$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> provideOverrideStageByTemperatureValidationEnabled$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> provideOverrideStagingEnabled$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> provideOverrideAbandonEnabled$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> provideOverrideStagingBypassEnabled$app_releaseProvider;

    private Provider<SharedMutable<ScanToBagMode>> provideOverrideScanToBagMode$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> provideOverrideInventoryWalkAudit$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> provideOverrideInventoryWalkUpdateQuantity$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> provideOverrideCoachingEnabled$app_releaseProvider;

    private Provider<SharedMutable<AccessoryDeviceType>> provideCurrentlyPairedAccessory$app_releaseProvider;

    /**
     * SnowCentral Kinesis recorder. It depends on the session manager and persistent storage, so
     * its assignment must stay below both of them.
     */
    private Provider<SnowCentralKinesisRecorder> provideSnowCentralKinesisRecorder$app_releaseProvider;

    /**
     * Stores the two modules needed after construction, then delegates all provider wiring to
     * initialize. The remaining module parameters are not kept; after initialize they live only
     * inside the factories that captured them.
     */
    private AppComponentImpl(
        AppModule appModuleParam,
        AppSharedReadWritePropertyModule appSharedReadWritePropertyModuleParam,
        LifecycleModule lifecycleModuleParam,
        PushNotificationCenterModule pushNotificationCenterModuleParam,
        RemoteConfigModule remoteConfigModuleParam,
        RemoteConfigManagerModule remoteConfigManagerModuleParam,
        SessionModule sessionModuleParam,
        SessionManagerModule sessionManagerModuleParam,
        MediaCentralModule mediaCentralModuleParam,
        MainApplication applicationParam) {
      this.mediaCentralModule = mediaCentralModuleParam;
      this.lifecycleModule = lifecycleModuleParam;
      // Must run last in the constructor. Until it returns, every provider field is null, and any
      // call into the component would throw NullPointerException.
      initialize(appModuleParam, appSharedReadWritePropertyModuleParam, lifecycleModuleParam, pushNotificationCenterModuleParam, remoteConfigModuleParam, remoteConfigManagerModuleParam, sessionModuleParam, sessionManagerModuleParam, mediaCentralModuleParam, applicationParam);
    }

    /**
     * Not cached here: every call asks the media central module for a client built on the shared
     * OkHttpClient. This component keeps no copy of the result.
     */
    private MediaUploadClient mediaUploadClient() {
      return MediaCentralModule_ProvideMediaCentralClient$app_releaseFactory.provideMediaCentralClient$app_release(mediaCentralModule, provideOkHttp$app_releaseProvider.get());
    }

    /**
     * Also uncached: the module is called on every lifecycleCallbacks() call. The
     * PushNotificationCallback passed in is the single scoped instance, so repeated calls wrap the
     * same callback.
     */
    private LifecycleCallback providePushNotificationLifecycleCallback() {
      return LifecycleModule_ProvidePushNotificationLifecycleCallbackFactory.providePushNotificationLifecycleCallback(lifecycleModule, providePushNotificationCallbackProvider.get());
    }

    /**
     * Builds the provider graph in dependency order. Each factory captures the provider objects it
     * is given at this moment, not the fields. A provider must therefore be assigned before any
     * line that passes it along; moving a line above its dependency would hand null into a factory
     * and fail only on the first get(). DoubleCheck.provider makes each binding lazy and memoized
     * under double-checked locking, so nothing below is actually created while this runs.
     */
    private void initialize(final AppModule appModuleParam,
        final AppSharedReadWritePropertyModule appSharedReadWritePropertyModuleParam,
        final LifecycleModule lifecycleModuleParam,
        final PushNotificationCenterModule pushNotificationCenterModuleParam,
        final RemoteConfigModule remoteConfigModuleParam,
        final RemoteConfigManagerModule remoteConfigManagerModuleParam,
        final SessionModule sessionModuleParam, final SessionManagerModule sessionManagerModuleParam,
        final MediaCentralModule mediaCentralModuleParam,
        final MainApplication applicationParam) {
      // InstanceFactory is used because the application object already exists, so there is nothing
      // to create lazily.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // The Application binding is derived from MainApplication through AppModule and cached, so
      // code asking for Application always gets one object.
      this.provideApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideApplication$app_releaseFactory.create(appModuleParam, applicationProvider));
      this.provideJsonHandler$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideJsonHandler$app_releaseFactory.create(appModuleParam));
      // Persistent storage depends on the Application and the JSON handler, which is why those two
      // are assigned on the lines above.
      this.providePersistentStorage$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidePersistentStorage$app_releaseFactory.create(appModuleParam, provideApplication$app_releaseProvider, provideJsonHandler$app_releaseProvider));
      this.provideSharedPreferences$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideSharedPreferences$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideApplication$app_releaseProvider));
      // The current marketplace is kept as JSON in shared preferences. This value and the
      // marketplace store built from it next are the root's view of it; this is a separate object
      // from the Marketplace a user component is built with.
      this.provideCurrentMarketplace$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideCurrentMarketplace$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideJsonHandler$app_releaseProvider, provideSharedPreferences$app_releaseProvider));
      this.provideMarketplaceStoreProvider = DoubleCheck.provider(AppModule_ProvideMarketplaceStoreFactory.create(appModuleParam, provideCurrentMarketplace$app_releaseProvider));
      this.provideStoredCookies$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideStoredCookies$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
      // Cookie jar is backed by the persisted set of cookie strings from shared preferences. That
      // set must therefore be assigned first.
      this.provideCookieJarProvider = DoubleCheck.provider(SessionModule_ProvideCookieJarFactory.create(sessionModuleParam, provideStoredCookies$app_releaseProvider));
      this.provideMAPSessionTimer$app_releaseProvider = DoubleCheck.provider(SessionModule_ProvideMAPSessionTimer$app_releaseFactory.create(sessionModuleParam, provideApplication$app_releaseProvider));
      // OkHttp needs only the cookie jar. It must come after that jar and before every binding
      // that takes an OkHttpClient.
      this.provideOkHttp$app_releaseProvider = DoubleCheck.provider(SessionModule_ProvideOkHttp$app_releaseFactory.create(sessionModuleParam, provideCookieJarProvider));
      this.provideUseMockBackend$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideUseMockBackend$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
      // Takes seven earlier providers. All of them are assigned above, which is what makes this
      // position valid.
      this.provideSessionManager$app_releaseProvider = DoubleCheck.provider(SessionManagerModule_ProvideSessionManager$app_releaseFactory.create(sessionManagerModuleParam, provideApplication$app_releaseProvider, provideCookieJarProvider, provideMAPSessionTimer$app_releaseProvider, provideMarketplaceStoreProvider, provideOkHttp$app_releaseProvider, provideJsonHandler$app_releaseProvider, provideUseMockBackend$app_releaseProvider));
      // Lifecycle handler receives the MainApplication provider directly, not the
      // AppModule-derived Application binding.
      this.provideLifecycleHandlerProvider = DoubleCheck.provider(LifecycleModule_ProvideLifecycleHandlerFactory.create(lifecycleModuleParam, applicationProvider));
      // AWS Kinesis recorder depends only on the marketplace store and Application.
      this.provideAwsKinesisRecorder$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideAwsKinesisRecorder$app_releaseFactory.create(appModuleParam, provideMarketplaceStoreProvider, provideApplication$app_releaseProvider));
      this.provideSnowCentralKinesisRecorder$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideSnowCentralKinesisRecorder$app_releaseFactory.create(appModuleParam, provideMarketplaceStoreProvider, provideOkHttp$app_releaseProvider, provideJsonHandler$app_releaseProvider, provideSessionManager$app_releaseProvider, providePersistentStorage$app_releaseProvider));
      // Feature gating for SnowCentral records uses the OkHttp client, JSON handler and persistent
      // storage, but not the session manager.
      this.provideSnowCentralKinesisRecordsFeatureGating$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideSnowCentralKinesisRecordsFeatureGating$app_releaseFactory.create(appModuleParam, provideOkHttp$app_releaseProvider, provideJsonHandler$app_releaseProvider, providePersistentStorage$app_releaseProvider));
      // Mobile log recorder combines both Kinesis recorders and the SnowCentral record gating, so
      // all three are assigned just above it. MainApplication, the logger lifecycle callback and
      // several user-level interactors later share this recorder.
      this.provideMobileLogRecorder$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideMobileLogRecorder$app_releaseFactory.create(appModuleParam, provideMarketplaceStoreProvider, providePersistentStorage$app_releaseProvider, provideAwsKinesisRecorder$app_releaseProvider, provideSnowCentralKinesisRecorder$app_releaseProvider, provideJsonHandler$app_releaseProvider, provideSnowCentralKinesisRecordsFeatureGating$app_releaseProvider));
      this.provideMainLooperHandler$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideMainLooperHandler$app_releaseFactory.create(appModuleParam));
      // Main-thread executor wraps the main-looper Handler. The sign-out handler and the app
      // version manager both use this single executor.
      this.provideMainThreadExecutor$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideMainThreadExecutor$app_releaseFactory.create(appModuleParam, provideMainLooperHandler$app_releaseProvider));
      // Sign-out handler uses the raw MainApplication, the main-thread executor and persistent
      // storage.
      this.provideSignOutHandler$app_releaseProvider = DoubleCheck.provider(SessionModule_ProvideSignOutHandler$app_releaseFactory.create(sessionModuleParam, applicationProvider, provideMainThreadExecutor$app_releaseProvider, providePersistentStorage$app_releaseProvider));
      this.providePushNotificationCenter$app_releaseProvider = DoubleCheck.provider(PushNotificationCenterModule_ProvidePushNotificationCenter$app_releaseFactory.create(pushNotificationCenterModuleParam));
      this.provideFirebaseServiceReference$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideFirebaseServiceReference$app_releaseFactory.create(appModuleParam));
      // The only sign-out callback contributed at root level. User graphs return it together with
      // four more of their own.
      this.provideApplicationSignOutCallback$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideApplicationSignOutCallback$app_releaseFactory.create(appModuleParam, applicationProvider));
      // Logger lifecycle callback uses the shared log recorder and marketplace store.
      this.provideLoggerAppLifecycleCallbackProvider = DoubleCheck.provider(LifecycleModule_ProvideLoggerAppLifecycleCallbackFactory.create(lifecycleModuleParam, provideMobileLogRecorder$app_releaseProvider, provideMarketplaceStoreProvider));
      this.provideBarcodeScanner$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideBarcodeScanner$app_releaseFactory.create(appModuleParam, provideApplication$app_releaseProvider));
      this.provideRingScanner$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideRingScanner$app_releaseFactory.create(appModuleParam, provideApplication$app_releaseProvider));
      // Scan-view lifecycle callback is given both the barcode scanner and the ring scanner. User
      // graphs later expose those same two scanner instances.
      this.provideScanViewListenerLifecycleProvider = DoubleCheck.provider(LifecycleModule_ProvideScanViewListenerLifecycleFactory.create(lifecycleModuleParam, provideBarcodeScanner$app_releaseProvider, provideRingScanner$app_releaseProvider));
      this.provideShouldSetupShopper$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideShouldSetupShopper$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
      this.provideCoreTimer$app_releaseProvider = DoubleCheck.provider(LifecycleModule_ProvideCoreTimer$app_releaseFactory.create(lifecycleModuleParam));
      this.provideLastUserActivity$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideLastUserActivity$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
      // Inactivity tracking needs the should-setup-shopper flag, the core timer and the
      // last-activity timestamp, all assigned on the lines just above.
      this.provideMerchantInactivityLifecycleCallbackProvider = DoubleCheck.provider(LifecycleModule_ProvideMerchantInactivityLifecycleCallbackFactory.create(lifecycleModuleParam, provideShouldSetupShopper$app_releaseProvider, provideCoreTimer$app_releaseProvider, provideLastUserActivity$app_releaseProvider));
      this.provideViewPresenterLifecycleFragmentCallbackProvider = DoubleCheck.provider(LifecycleModule_ProvideViewPresenterLifecycleFragmentCallbackFactory.create(lifecycleModuleParam));
      this.provideProgressDialogLifecycleCallbackProvider = DoubleCheck.provider(LifecycleModule_ProvideProgressDialogLifecycleCallbackFactory.create(lifecycleModuleParam));
      // Firebase listener lifecycle callback uses the same FirebaseServiceReference that user
      // graphs inject into.
      this.provideFirebaseListenerServiceLifecycleCallbackProvider = DoubleCheck.provider(LifecycleModule_ProvideFirebaseListenerServiceLifecycleCallbackFactory.create(lifecycleModuleParam, provideFirebaseServiceReference$app_releaseProvider));
      this.providePushNotificationCallbackProvider = DoubleCheck.provider(LifecycleModule_ProvidePushNotificationCallbackFactory.create(lifecycleModuleParam));
      // The account migration token and user values take only the module, with no shared
      // preferences or JSON handler. Every user graph's shopper account interactor receives these
      // two objects.
      this.provideAccountMigrationToken$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideAccountMigrationToken$app_releaseFactory.create(appSharedReadWritePropertyModuleParam));
      this.provideAccountMigrationUser$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideAccountMigrationUser$app_releaseFactory.create(appSharedReadWritePropertyModuleParam));
      // Current shopper is persisted as JSON in shared preferences. The user-account interactor
      // and the login sign-in handler both get this one instance.
      this.provideCurrentShopper$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideCurrentShopper$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideJsonHandler$app_releaseProvider, provideSharedPreferences$app_releaseProvider));
      // Current merchant config is persisted the same way. The merchant interactor, the sign-in
      // handler and exposeMerchantConfig() share it.
      this.provideCurrentMerchantConfig$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideCurrentMerchantConfig$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideJsonHandler$app_releaseProvider, provideSharedPreferences$app_releaseProvider));
      this.provideOverrideDebugScannerEnabled$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideOverrideDebugScannerEnabled$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
      this.provideOverrideScannerMethod$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideOverrideScannerMethod$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
      this.provideBetaUserEnabled$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideBetaUserEnabled$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
      this.provideRemoteConfigManager$app_releaseProvider = DoubleCheck.provider(RemoteConfigManagerModule_ProvideRemoteConfigManager$app_releaseFactory.create(remoteConfigManagerModuleParam, applicationProvider));
      this.provideCurrentAppVersion$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideCurrentAppVersion$app_releaseFactory.create(appModuleParam));
      // App version manager needs the main-thread executor, beta-user flag, JSON handler, remote
      // config manager, Application and current app version. All of them are assigned above.
      this.provideAppVersionManager$app_releaseProvider = DoubleCheck.provider(RemoteConfigModule_ProvideAppVersionManager$app_releaseFactory.create(remoteConfigModuleParam, provideMainThreadExecutor$app_releaseProvider, provideBetaUserEnabled$app_releaseProvider, provideJsonHandler$app_releaseProvider, provideRemoteConfigManager$app_releaseProvider, provideApplication$app_releaseProvider, provideCurrentAppVersion$app_releaseProvider));
      this.provideLastVersionForcedInstall$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideLastVersionForcedInstall$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
      // Anonymous provider that returns a new builder per call. It refers to appComponentImpl
      // because this would mean the anonymous Provider itself.
      this.imageFetcherComponentBuilderProvider = new Provider<ImageFetcherComponent.Builder>() {
        @Override
        public ImageFetcherComponent.Builder get() {
          return new ImageFetcherComponentBuilder(appComponentImpl);
        }
      };
      // Although the builder provider is uncached, this DoubleCheck calls the module at most once.
      // At most one ImageFetcher exists per root graph, however many user graphs read it.
      this.provideImageFetcher$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideImageFetcher$app_releaseFactory.create(appModuleParam, imageFetcherComponentBuilderProvider));
      // Phone number store depends only on persistent storage and is exposed unchanged by each
      // user graph.
      this.providePhoneNumberStore$app_releaseProvider = DoubleCheck.provider(SessionModule_ProvidePhoneNumberStore$app_releaseFactory.create(sessionModuleParam, providePersistentStorage$app_releaseProvider));
      this.provideMarkdownToHtmlParser$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideMarkdownToHtmlParser$app_releaseFactory.create(appModuleParam));
      this.provideClock$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideClock$app_releaseFactory.create(appModuleParam));
      // Job ID is an Integer kept in shared preferences. The media upload interactor of each user
      // graph receives it.
      this.provideJobId$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideJobId$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
      // ICamera is bound at root level and cached, so every user graph exposes the same camera
      // object.
      this.provideICamera$app_releaseProvider = DoubleCheck.provider(SessionModule_ProvideICamera$app_releaseFactory.create(sessionModuleParam));
      // The remote boolean config map and the feature gating configs come from the same three
      // sources: remote config manager, JSON handler and Application. They are still two
      // separately cached objects.
      this.provideRemoteConfigsProvider = DoubleCheck.provider(RemoteConfigModule_ProvideRemoteConfigsFactory.create(remoteConfigModuleParam, provideRemoteConfigManager$app_releaseProvider, provideJsonHandler$app_releaseProvider, provideApplication$app_releaseProvider));
      this.provideFeatureGatingRemoteConfigsProvider = DoubleCheck.provider(RemoteConfigModule_ProvideFeatureGatingRemoteConfigsFactory.create(remoteConfigModuleParam, provideRemoteConfigManager$app_releaseProvider, provideJsonHandler$app_releaseProvider, provideApplication$app_releaseProvider));
      // Network connectivity is read-only and is built from the Application rather than from
      // shared preferences.
      this.provideIsNetworkConnected$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideIsNetworkConnected$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideApplication$app_releaseProvider));
      this.provideUriBuilder$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideUriBuilder$app_releaseFactory.create(appModuleParam));
      this.provideShouldSelectWorkProfile$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideShouldSelectWorkProfile$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
      this.provideOverrideStageByTemperatureValidationEnabled$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideOverrideStageByTemperatureValidationEnabled$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
      this.provideOverrideStagingEnabled$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideOverrideStagingEnabled$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
      this.provideOverrideAbandonEnabled$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideOverrideAbandonEnabled$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
      this.provideOverrideStagingBypassEnabled$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideOverrideStagingBypassEnabled$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
      this.provideOverrideScanToBagMode$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideOverrideScanToBagMode$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
      this.provideOverrideInventoryWalkAudit$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideOverrideInventoryWalkAudit$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
      this.provideOverrideInventoryWalkUpdateQuantity$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideOverrideInventoryWalkUpdateQuantity$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
      this.provideOverrideCoachingEnabled$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideOverrideCoachingEnabled$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
      this.provideCurrentlyPairedAccessory$app_releaseProvider = DoubleCheck.provider(AppSharedReadWritePropertyModule_ProvideCurrentlyPairedAccessory$app_releaseFactory.create(appSharedReadWritePropertyModuleParam, provideSharedPreferences$app_releaseProvider));
    }

    /**
     * Each inject method forwards to a private helper that assigns fields on an object created
     * elsewhere. The assigned values come from cached providers, so injecting twice sets the same
     * instances.
     */
    @Override
    public void inject(MainApplication application) {
      injectMainApplication(application);
    }

    @Override
    public void inject(BaseAuthenticatedActivityInjections baseAuthenticatedActivityInjections) {
      injectBaseAuthenticatedActivityInjections(baseAuthenticatedActivityInjections);
    }

    @Override
    public void inject(UserLoggedOutReceiver userLoggedOutReceiver) {
      injectUserLoggedOutReceiver(userLoggedOutReceiver);
    }

    @Override
    public void inject(MediaJobService mediaJobService) {
      injectMediaJobService(mediaJobService);
    }

    @Override
    public void inject(FirebaseListenerService firebaseListenerService) {
      injectFirebaseListenerService(firebaseListenerService);
    }

    /**
     * Each call returns a new builder. Each user graph built from it owns its own user-level
     * objects while sharing this root.
     */
    @Override
    public UserComponent.Builder userComponent() {
      return new UserComponentBuilder(appComponentImpl);
    }

    /**
     * New login builder per call, bound to this root. An Activity must be supplied before build().
     */
    @Override
    public LoginComponent.Builder loginComponent() {
      return new LoginComponentBuilder(appComponentImpl);
    }

    @Override
    public Set<SignOutCallback> signOutCallbacks() {
      // One-element immutable set holding the cached application sign-out callback. A new set is
      // built on each call, but its element is the same instance each time.
      return ImmutableSet.<SignOutCallback>of(provideApplicationSignOutCallback$app_releaseProvider.get());
    }

    @Override
    public Set<LifecycleCallback> lifecycleCallbacks() {
      // Seven callbacks in an immutable set. The first six are cached; the last is produced anew
      // on each call. ImmutableSet drops an element equal to an earlier one and throws
      // NullPointerException on a null element, so one provider returning null fails the whole
      // call.
      return ImmutableSet.<LifecycleCallback>of(provideLoggerAppLifecycleCallbackProvider.get(), provideScanViewListenerLifecycleProvider.get(), provideMerchantInactivityLifecycleCallbackProvider.get(), provideViewPresenterLifecycleFragmentCallbackProvider.get(), provideProgressDialogLifecycleCallbackProvider.get(), provideFirebaseListenerServiceLifecycleCallbackProvider.get(), providePushNotificationLifecycleCallback());
    }

    /**
     * Fills five members of the application with root objects: storage, marketplace store, session
     * manager, lifecycle handler and log recorder.
     */
    private MainApplication injectMainApplication(MainApplication instance) {
      MainApplication_MembersInjector.injectPersistentStorage(instance, providePersistentStorage$app_releaseProvider.get());
      MainApplication_MembersInjector.injectMarketplaceStore(instance, provideMarketplaceStoreProvider.get());
      MainApplication_MembersInjector.injectSessionManager(instance, provideSessionManager$app_releaseProvider.get());
      MainApplication_MembersInjector.injectLifecycleHandler(instance, provideLifecycleHandlerProvider.get());
      MainApplication_MembersInjector.injectLogRecorder(instance, provideMobileLogRecorder$app_releaseProvider.get());
      return instance;
    }

    /**
     * Gives the object the shared session manager, persistent storage and sign-out handler.
     */
    private BaseAuthenticatedActivityInjections injectBaseAuthenticatedActivityInjections(BaseAuthenticatedActivityInjections instance) {
      BaseAuthenticatedActivityInjections_MembersInjector.injectSessionManager(instance, provideSessionManager$app_releaseProvider.get());
      BaseAuthenticatedActivityInjections_MembersInjector.injectPersistentStorage(instance, providePersistentStorage$app_releaseProvider.get());
      BaseAuthenticatedActivityInjections_MembersInjector.injectSignOutHandler(instance, provideSignOutHandler$app_releaseProvider.get());
      return instance;
    }

    /**
     * The receiver gets the same cookie jar used by OkHttp, together with the push notification
     * center.
     */
    private UserLoggedOutReceiver injectUserLoggedOutReceiver(UserLoggedOutReceiver instance) {
      UserLoggedOutReceiver_MembersInjector.injectPersistedCookieJar(instance, provideCookieJarProvider.get());
      UserLoggedOutReceiver_MembersInjector.injectPushNotificationCenter(instance, providePushNotificationCenter$app_releaseProvider.get());
      return instance;
    }

    /**
     * This is the only root injection that uses an uncached value; see mediaUploadClient().
     */
    private MediaJobService injectMediaJobService(MediaJobService instance) {
      MediaJobService_MembersInjector.injectMediaUploadClient(instance, mediaUploadClient());
      return instance;
    }

    /**
     * The service receives the same FirebaseServiceReference that the lifecycle callback holds.
     */
    private FirebaseListenerService injectFirebaseListenerService(FirebaseListenerService instance) {
      FirebaseListenerService_MembersInjector.injectFirebaseServiceReference(instance, provideFirebaseServiceReference$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Child builder that needs no caller input. Each build() yields a separate child with its own
   * ImageFetcherModule.
   */
  private static final class ImageFetcherComponentBuilder implements ImageFetcherComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private ImageFetcherComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ImageFetcherComponent build() {
      return new ImageFetcherComponentImpl(appComponentImpl, new ImageFetcherModule());
    }
  }

  /**
   * Subcomponent with no cached state of its own. It reads the root's Application provider only
   * when a method runs.
   */
  private static final class ImageFetcherComponentImpl implements ImageFetcherComponent {
    private final ImageFetcherModule imageFetcherModule;

    private final AppComponentImpl appComponentImpl;

    private final ImageFetcherComponentImpl imageFetcherComponentImpl = this;

    private ImageFetcherComponentImpl(AppComponentImpl appComponentImpl,
        ImageFetcherModule imageFetcherModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.imageFetcherModule = imageFetcherModuleParam;

    }

    /**
     * Not cached: each call asks the module for a Picasso built with the root's Application.
     */
    private Picasso picasso() {
      return ImageFetcherModule_ProvidePicasso$app_releaseFactory.providePicasso$app_release(imageFetcherModule, appComponentImpl.provideApplication$app_releaseProvider.get());
    }

    /**
     * Builds the ImageFetcherImpl over a Picasso requested anew for this call.
     */
    @Override
    public ImageFetcherImpl imageFetcher() {
      return ImageFetcherModule_ProvideImageFetcherImpl$app_releaseFactory.provideImageFetcherImpl$app_release(imageFetcherModule, picasso());
    }
  }

  /**
   * Binds a SnowCentral child to both the root and one user graph. It is created by the user
   * graph's anonymous provider.
   */
  private static final class SnowCentralComponentBuilder implements SnowCentralComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private SnowCentralComponentBuilder(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public SnowCentralComponent build() {
      // A new SnowCentralModule is created on every build.
      return new SnowCentralComponentImpl(appComponentImpl, userComponentImpl, new SnowCentralModule());
    }
  }

  /**
   * Holds no providers; every value is fetched from its two parents when snowCentralClient() runs.
   */
  private static final class SnowCentralComponentImpl implements SnowCentralComponent {
    private final SnowCentralModule snowCentralModule;

    private final SnowCentralComponentImpl snowCentralComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private SnowCentralComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl, SnowCentralModule snowCentralModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.snowCentralModule = snowCentralModuleParam;

    }

    /**
     * Assembles a client from the user graph's marketplace and authentication exception handler
     * plus six root objects. Fields are read when this runs, so it works only after the user
     * graph's initialize has finished. The authentication exception handler provider is assigned
     * near the end of that method, and an earlier call would throw NullPointerException. Each call
     * builds a new client.
     */
    @Override
    public SnowCentralClient snowCentralClient() {
      return SnowCentralModule_ProvideSnowCentralClient$app_releaseFactory.provideSnowCentralClient$app_release(snowCentralModule, userComponentImpl.marketplace, appComponentImpl.provideOkHttp$app_releaseProvider.get(), appComponentImpl.provideJsonHandler$app_releaseProvider.get(), appComponentImpl.provideSessionManager$app_releaseProvider.get(), appComponentImpl.provideMainLooperHandler$app_releaseProvider.get(), appComponentImpl.providePersistentStorage$app_releaseProvider.get(), userComponentImpl.provideAuthenticationExceptionHandler$app_releaseProvider.get());
    }
  }

  /**
   * Collects the marketplace that scopes the user graph.
   */
  private static final class UserComponentBuilder implements UserComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private Marketplace marketplace;

    private UserComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserComponentBuilder marketplace(Marketplace marketplace) {
      // Null is rejected here with NullPointerException.
      this.marketplace = Preconditions.checkNotNull(marketplace);
      return this;
    }

    @Override
    public UserComponent build() {
      // Throws IllegalStateException if marketplace(...) was never called.
      Preconditions.checkBuilderRequirement(marketplace, Marketplace.class);
      // All ten user-level modules are created on each build. Two user graphs, even for the same
      // marketplace, therefore share no user-level objects, only root ones.
      return new UserComponentImpl(appComponentImpl, new SetupModule(), new NetworkModule(), new ShopperCodeModule(), new MerchantConfigModule(), new ShopperAccountModule(), new NotificationListenerModule(), new MediaUploadModule(), new MerchantSelectionModule(), new WebSocketPushModule(), new ScanBagToViewDigitalInvoiceModule(), marketplace);
    }
  }

  /**
   * Per-marketplace graph. Its providers are cached per instance, and it reaches root bindings
   * through appComponentImpl fields, so the root must be fully initialized before this is built.
   */
  private static final class UserComponentImpl implements UserComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Kept as a plain field as well as in marketplaceProvider, because SnowCentralComponentImpl
     * and exposeMarketplace() read it directly.
     */
    private final Marketplace marketplace;

    /**
     * Stored because provideNotificationSignOutCallback$app_release() calls this module on every
     * signOutCallbacks() call.
     */
    private final NotificationListenerModule notificationListenerModule;

    private final UserComponentImpl userComponentImpl = this;

    private Provider<Marketplace> marketplaceProvider;

    private Provider<SnowCentralComponent.Builder> snowCentralComponentBuilderProvider;

    /**
     * One SnowCentral child per user graph. The network client provider depends on it.
     */
    private Provider<SnowCentralComponent> provideSnowCentralComponent$app_releaseProvider;

    /**
     * Network client that most user-level services share.
     */
    private Provider<NetworkClient> provideNetworkClient$app_releaseProvider;

    private Provider<ShopperAccountService> provideShopperAccountService$app_releaseProvider;

    private Provider<ShopperAccountManager<Activity>> provideShopperAccountInteractor$app_releaseProvider;

    private Provider<UserAccountInteractor> provideUserAccountInteractor$app_releaseProvider;

    private Provider<MerchantConfigService> provideMerchantConfigService$app_releaseProvider;

    private Provider<MerchantSelectionService> provideMerchantSelectionService$app_releaseProvider;

    private Provider<PushNotificationsService> providePushNotificationsService$app_releaseProvider;

    private Provider<PushNotificationRegistrationHandler> provideFirebaseInstancePresenter$app_releaseProvider;

    private Provider<ShopperStatusService> providerSnowCentralShopperStatusService$app_releaseProvider;

    private Provider<UserMerchantInteractor> provideUserMerchantInteractor$app_releaseProvider;

    private Provider<ShopperAuthorizationService> provideShopperAuthorizationService$app_releaseProvider;

    private Provider<ShopperCodePresenter> provideShopperCodePresenter$app_releaseProvider;

    private Provider<ExpireAccountPresenter<Activity>> provideExpireAccountPresenter$app_releaseProvider;

    private Provider<MigrateAccountPresenter<Activity>> provideMigrateAccountPresenter$app_releaseProvider;

    private Provider<MerchantSelectionPresenter> provideMerchantSelectionPresenter$app_releaseProvider;

    private Provider<DigitalInvoiceService> provideDigitalInvoiceService$app_releaseProvider;

    private Provider<DigitalInvoiceAccessInteractor> provideDigitalInvoiceAccessInteractor$app_releaseProvider;

    private Provider<ScanStorePresenter> provideScanStorePresenter$app_releaseProvider;

    private Provider<CountryCode> provideCountryCode$app_releaseProvider;

    private Provider<AppUpdateCheckForDigitalInvoicePresenter> provideAppUpdateCheckForDigitalInvoicePresenter$app_releaseProvider;

    private Provider<ScanBagToViewDigitalInvoicePresenter> provideScanBagToViewInvoicePresenter$app_releaseProvider;

    private Provider<UserAccountPresenter> provideSSOUserAccountPresenter$app_releaseProvider;

    private Provider<FirebaseListenerPresenter> provideNotificationListenerPresenter$app_releaseProvider;

    private Provider<MediaUrlService> provideMediaServiceProvider;

    private Provider<MediaUploadInteractor> provideMediaUploadInteractorProvider;

    private Provider<ImageUploadInteractor> provideImageUploadInteractorProvider;

    private Provider<TokenVendorService> provideTokenVendorService$app_releaseProvider;

    private Provider<TokenVendor> provideTokenVendor$app_releaseProvider;

    /**
     * Authentication exception handler wrapping the root sign-out handler.
     * SnowCentralComponentImpl reads it when a client is built, not through initialize order.
     */
    private Provider<AuthenticationExceptionHandler<BaseAuthenticatedActivity>> provideAuthenticationExceptionHandler$app_releaseProvider;

    private Provider<SignOutCallback> provideUserAccountInteractorSignOutCallback$app_releaseProvider;

    private Provider<SignOutCallback> provideUserMerchantInteractorSignOutCallback$app_releaseProvider;

    private Provider<SignOutCallback> provideSignoutCallback$app_releaseProvider;

    /**
     * Stores the root, the marketplace and the one module needed later, then wires the providers.
     */
    private UserComponentImpl(AppComponentImpl appComponentImpl, SetupModule setupModuleParam,
        NetworkModule networkModuleParam, ShopperCodeModule shopperCodeModuleParam,
        MerchantConfigModule merchantConfigModuleParam,
        ShopperAccountModule shopperAccountModuleParam,
        NotificationListenerModule notificationListenerModuleParam,
        MediaUploadModule mediaUploadModuleParam,
        MerchantSelectionModule merchantSelectionModuleParam,
        WebSocketPushModule webSocketPushModuleParam,
        ScanBagToViewDigitalInvoiceModule scanBagToViewDigitalInvoiceModuleParam,
        Marketplace marketplaceParam) {
      this.appComponentImpl = appComponentImpl;
      this.marketplace = marketplaceParam;
      this.notificationListenerModule = notificationListenerModuleParam;
      initialize(setupModuleParam, networkModuleParam, shopperCodeModuleParam, merchantConfigModuleParam, shopperAccountModuleParam, notificationListenerModuleParam, mediaUploadModuleParam, merchantSelectionModuleParam, webSocketPushModuleParam, scanBagToViewDigitalInvoiceModuleParam, marketplaceParam);
    }

    /**
     * Uncached: the module is called each time. The registration handler passed in is the cached
     * one.
     */
    private SignOutCallback provideNotificationSignOutCallback$app_release() {
      return NotificationListenerModule_ProvideNotificationSignOutCallback$app_releaseFactory.provideNotificationSignOutCallback$app_release(notificationListenerModule, provideFirebaseInstancePresenter$app_releaseProvider.get());
    }

    /**
     * Same lazy, dependency-ordered wiring as the root, plus direct reads of root provider fields.
     * Order matters for providers passed into factories. SnowCentralComponentImpl is the exception
     * because it reads fields later, when a client is built.
     */
    private void initialize(final SetupModule setupModuleParam,
        final NetworkModule networkModuleParam, final ShopperCodeModule shopperCodeModuleParam,
        final MerchantConfigModule merchantConfigModuleParam,
        final ShopperAccountModule shopperAccountModuleParam,
        final NotificationListenerModule notificationListenerModuleParam,
        final MediaUploadModule mediaUploadModuleParam,
        final MerchantSelectionModule merchantSelectionModuleParam,
        final WebSocketPushModule webSocketPushModuleParam,
        final ScanBagToViewDigitalInvoiceModule scanBagToViewDigitalInvoiceModuleParam,
        Marketplace marketplaceParam) {
      // New SnowCentral builder per call, bound to this user graph. userComponentImpl is used
      // because this would mean the anonymous Provider.
      this.snowCentralComponentBuilderProvider = new Provider<SnowCentralComponent.Builder>() {
        @Override
        public SnowCentralComponent.Builder get() {
          return new SnowCentralComponentBuilder(appComponentImpl, userComponentImpl);
        }
      };
      // Cached, so the builder above is used at most once per user graph.
      this.provideSnowCentralComponent$app_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideSnowCentralComponent$app_releaseFactory.create(networkModuleParam, snowCentralComponentBuilderProvider));
      // Network client sits on the cached SnowCentral child. The shopper account, merchant config,
      // merchant selection, push, shopper status, shopper authorization, digital invoice, media
      // and token vendor services all take this provider.
      this.provideNetworkClient$app_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkClient$app_releaseFactory.create(networkModuleParam, provideSnowCentralComponent$app_releaseProvider));
      // Assigned before the first binding that needs it. SnowCentralComponentImpl reads the
      // marketplace field instead and does not rely on this provider.
      this.marketplaceProvider = InstanceFactory.create(marketplaceParam);
      this.provideShopperAccountService$app_releaseProvider = DoubleCheck.provider(ShopperAccountModule_ProvideShopperAccountService$app_releaseFactory.create(shopperAccountModuleParam, provideNetworkClient$app_releaseProvider, marketplaceProvider));
      // Shopper account interactor uses only root bindings: the migration token, the migration
      // user and the session manager.
      this.provideShopperAccountInteractor$app_releaseProvider = DoubleCheck.provider(ShopperAccountModule_ProvideShopperAccountInteractor$app_releaseFactory.create(shopperAccountModuleParam, appComponentImpl.provideAccountMigrationToken$app_releaseProvider, appComponentImpl.provideAccountMigrationUser$app_releaseProvider, appComponentImpl.provideSessionManager$app_releaseProvider));
      // User-account interactor combines this graph's account service and interactor with the
      // root's current shopper and log recorder. Several presenters and a sign-out callback depend
      // on it.
      this.provideUserAccountInteractor$app_releaseProvider = DoubleCheck.provider(SetupModule_ProvideUserAccountInteractor$app_releaseFactory.create(setupModuleParam, provideShopperAccountService$app_releaseProvider, provideShopperAccountInteractor$app_releaseProvider, appComponentImpl.provideCurrentShopper$app_releaseProvider, appComponentImpl.provideMobileLogRecorder$app_releaseProvider));
      this.provideMerchantConfigService$app_releaseProvider = DoubleCheck.provider(MerchantConfigModule_ProvideMerchantConfigService$app_releaseFactory.create(merchantConfigModuleParam, provideNetworkClient$app_releaseProvider, marketplaceProvider, appComponentImpl.provideJsonHandler$app_releaseProvider));
      this.provideMerchantSelectionService$app_releaseProvider = DoubleCheck.provider(MerchantSelectionModule_ProvideMerchantSelectionService$app_releaseFactory.create(merchantSelectionModuleParam, provideNetworkClient$app_releaseProvider, marketplaceProvider));
      this.providePushNotificationsService$app_releaseProvider = DoubleCheck.provider(NotificationListenerModule_ProvidePushNotificationsService$app_releaseFactory.create(notificationListenerModuleParam, provideNetworkClient$app_releaseProvider));
      // Registration handler uses root storage, this graph's push service and the marketplace. The
      // merchant interactor, the Firebase reference and the notification sign-out callback share
      // it.
      this.provideFirebaseInstancePresenter$app_releaseProvider = DoubleCheck.provider(NotificationListenerModule_ProvideFirebaseInstancePresenter$app_releaseFactory.create(notificationListenerModuleParam, appComponentImpl.providePersistentStorage$app_releaseProvider, providePushNotificationsService$app_releaseProvider, marketplaceProvider));
      this.providerSnowCentralShopperStatusService$app_releaseProvider = DoubleCheck.provider(SetupModule_ProviderSnowCentralShopperStatusService$app_releaseFactory.create(setupModuleParam, provideNetworkClient$app_releaseProvider));
      // Widest binding here, with ten dependencies mixing user-level services and root state,
      // including the raw MainApplication provider and the should-setup-shopper flag. Every
      // provider it takes is assigned above.
      this.provideUserMerchantInteractor$app_releaseProvider = DoubleCheck.provider(SetupModule_ProvideUserMerchantInteractor$app_releaseFactory.create(setupModuleParam, provideUserAccountInteractor$app_releaseProvider, provideMerchantConfigService$app_releaseProvider, provideMerchantSelectionService$app_releaseProvider, provideFirebaseInstancePresenter$app_releaseProvider, appComponentImpl.provideMobileLogRecorder$app_releaseProvider, appComponentImpl.applicationProvider, providerSnowCentralShopperStatusService$app_releaseProvider, appComponentImpl.provideCurrentMerchantConfig$app_releaseProvider, appComponentImpl.providePersistentStorage$app_releaseProvider, appComponentImpl.provideShouldSetupShopper$app_releaseProvider));
      this.provideShopperAuthorizationService$app_releaseProvider = DoubleCheck.provider(ShopperCodeModule_ProvideShopperAuthorizationService$app_releaseFactory.create(shopperCodeModuleParam, provideNetworkClient$app_releaseProvider));
      // Shopper code presenter needs the shopper authorization service, which is assigned on the
      // line above.
      this.provideShopperCodePresenter$app_releaseProvider = DoubleCheck.provider(ShopperCodeModule_ProvideShopperCodePresenter$app_releaseFactory.create(shopperCodeModuleParam, provideShopperAuthorizationService$app_releaseProvider, provideUserAccountInteractor$app_releaseProvider));
      this.provideExpireAccountPresenter$app_releaseProvider = DoubleCheck.provider(ShopperAccountModule_ProvideExpireAccountPresenter$app_releaseFactory.create(shopperAccountModuleParam, provideShopperAccountService$app_releaseProvider, provideShopperAccountInteractor$app_releaseProvider, marketplaceProvider));
      this.provideMigrateAccountPresenter$app_releaseProvider = DoubleCheck.provider(ShopperAccountModule_ProvideMigrateAccountPresenter$app_releaseFactory.create(shopperAccountModuleParam, provideShopperAccountService$app_releaseProvider, provideShopperAccountInteractor$app_releaseProvider));
      this.provideMerchantSelectionPresenter$app_releaseProvider = DoubleCheck.provider(MerchantSelectionModule_ProvideMerchantSelectionPresenter$app_releaseFactory.create(merchantSelectionModuleParam, provideUserAccountInteractor$app_releaseProvider, provideUserMerchantInteractor$app_releaseProvider));
      this.provideDigitalInvoiceService$app_releaseProvider = DoubleCheck.provider(ScanBagToViewDigitalInvoiceModule_ProvideDigitalInvoiceService$app_releaseFactory.create(scanBagToViewDigitalInvoiceModuleParam, provideNetworkClient$app_releaseProvider));
      // Digital invoice access needs both the merchant config service and the digital invoice
      // service, so it follows the latter's assignment.
      this.provideDigitalInvoiceAccessInteractor$app_releaseProvider = DoubleCheck.provider(SetupModule_ProvideDigitalInvoiceAccessInteractor$app_releaseFactory.create(setupModuleParam, provideMerchantConfigService$app_releaseProvider, provideDigitalInvoiceService$app_releaseProvider, marketplaceProvider));
      // Scan-store presenter combines the account and merchant interactors, digital invoice
      // access, the JSON handler and the two root debug-scanner override values.
      this.provideScanStorePresenter$app_releaseProvider = DoubleCheck.provider(MerchantSelectionModule_ProvideScanStorePresenter$app_releaseFactory.create(merchantSelectionModuleParam, provideUserAccountInteractor$app_releaseProvider, provideUserMerchantInteractor$app_releaseProvider, provideDigitalInvoiceAccessInteractor$app_releaseProvider, appComponentImpl.provideJsonHandler$app_releaseProvider, appComponentImpl.provideOverrideDebugScannerEnabled$app_releaseProvider, appComponentImpl.provideOverrideScannerMethod$app_releaseProvider));
      this.provideCountryCode$app_releaseProvider = DoubleCheck.provider(MerchantSelectionModule_ProvideCountryCode$app_releaseFactory.create(merchantSelectionModuleParam, marketplaceProvider));
      // Combines digital invoice access with root version data (version manager, current version
      // and last forced-install version) plus the country code derived from this graph's
      // marketplace.
      this.provideAppUpdateCheckForDigitalInvoicePresenter$app_releaseProvider = DoubleCheck.provider(MerchantSelectionModule_ProvideAppUpdateCheckForDigitalInvoicePresenter$app_releaseFactory.create(merchantSelectionModuleParam, provideDigitalInvoiceAccessInteractor$app_releaseProvider, appComponentImpl.provideAppVersionManager$app_releaseProvider, appComponentImpl.provideCurrentAppVersion$app_releaseProvider, provideCountryCode$app_releaseProvider, appComponentImpl.provideLastVersionForcedInstall$app_releaseProvider));
      // The scan-bag presenter shares the scanner-method override with the scan-store presenter.
      this.provideScanBagToViewInvoicePresenter$app_releaseProvider = DoubleCheck.provider(ScanBagToViewDigitalInvoiceModule_ProvideScanBagToViewInvoicePresenter$app_releaseFactory.create(scanBagToViewDigitalInvoiceModuleParam, provideDigitalInvoiceService$app_releaseProvider, appComponentImpl.provideOverrideScannerMethod$app_releaseProvider));
      // SSO account presenter also takes the root's SnowCentral record gating.
      this.provideSSOUserAccountPresenter$app_releaseProvider = DoubleCheck.provider(SetupModule_ProvideSSOUserAccountPresenter$app_releaseFactory.create(setupModuleParam, provideUserAccountInteractor$app_releaseProvider, provideUserMerchantInteractor$app_releaseProvider, provideDigitalInvoiceAccessInteractor$app_releaseProvider, appComponentImpl.provideSnowCentralKinesisRecordsFeatureGating$app_releaseProvider));
      // Uses the root's PushNotificationCallback provider, so the listener presenter shares that
      // callback with the push-notification lifecycle callback.
      this.provideNotificationListenerPresenter$app_releaseProvider = DoubleCheck.provider(NotificationListenerModule_ProvideNotificationListenerPresenter$app_releaseFactory.create(notificationListenerModuleParam, appComponentImpl.providePushNotificationCallbackProvider, appComponentImpl.provideJsonHandler$app_releaseProvider));
      this.provideMediaServiceProvider = DoubleCheck.provider(MediaUploadModule_ProvideMediaServiceFactory.create(mediaUploadModuleParam, provideNetworkClient$app_releaseProvider));
      this.provideMediaUploadInteractorProvider = DoubleCheck.provider(MediaUploadModule_ProvideMediaUploadInteractorFactory.create(mediaUploadModuleParam, appComponentImpl.provideApplication$app_releaseProvider, appComponentImpl.provideJobId$app_releaseProvider));
      // Image upload interactor is built over the media URL service and the media upload
      // interactor. The latter uses the root's Application and job ID value.
      this.provideImageUploadInteractorProvider = DoubleCheck.provider(MediaUploadModule_ProvideImageUploadInteractorFactory.create(mediaUploadModuleParam, provideMediaServiceProvider, provideMediaUploadInteractorProvider));
      this.provideTokenVendorService$app_releaseProvider = DoubleCheck.provider(WebSocketPushModule_ProvideTokenVendorService$app_releaseFactory.create(webSocketPushModuleParam, provideNetworkClient$app_releaseProvider));
      // Token vendor draws on root persistent storage, network connectivity and URI builder, plus
      // this graph's marketplace and token vendor service.
      this.provideTokenVendor$app_releaseProvider = DoubleCheck.provider(WebSocketPushModule_ProvideTokenVendor$app_releaseFactory.create(webSocketPushModuleParam, appComponentImpl.providePersistentStorage$app_releaseProvider, marketplaceProvider, provideTokenVendorService$app_releaseProvider, appComponentImpl.provideIsNetworkConnected$app_releaseProvider, appComponentImpl.provideUriBuilder$app_releaseProvider));
      // Assigned late. SnowCentral clients work only because they are requested after initialize
      // returns.
      this.provideAuthenticationExceptionHandler$app_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideAuthenticationExceptionHandler$app_releaseFactory.create(networkModuleParam, appComponentImpl.provideSignOutHandler$app_releaseProvider));
      // The two SetupModule sign-out callbacks each wrap one interactor cached in this graph.
      this.provideUserAccountInteractorSignOutCallback$app_releaseProvider = DoubleCheck.provider(SetupModule_ProvideUserAccountInteractorSignOutCallback$app_releaseFactory.create(setupModuleParam, provideUserAccountInteractor$app_releaseProvider));
      this.provideUserMerchantInteractorSignOutCallback$app_releaseProvider = DoubleCheck.provider(SetupModule_ProvideUserMerchantInteractorSignOutCallback$app_releaseFactory.create(setupModuleParam, provideUserMerchantInteractor$app_releaseProvider));
      // The WebSocket sign-out callback depends only on the root's Application.
      this.provideSignoutCallback$app_releaseProvider = DoubleCheck.provider(WebSocketPushModule_ProvideSignoutCallback$app_releaseFactory.create(webSocketPushModuleParam, appComponentImpl.provideApplication$app_releaseProvider));
    }

    @Override
    public void inject(UserApplicationInjections userApplicationInjections) {
      injectUserApplicationInjections(userApplicationInjections);
    }

    @Override
    public void inject(ShopperCodeFragment shopperCodeFragment) {
      injectShopperCodeFragment(shopperCodeFragment);
    }

    @Override
    public void inject(ExpireAccountFragment expireAccountFragment) {
      injectExpireAccountFragment(expireAccountFragment);
    }

    @Override
    public void inject(MigrateAccountFragment migrateAccountFragment) {
      injectMigrateAccountFragment(migrateAccountFragment);
    }

    @Override
    public void inject(MerchantSelectionFragment merchantSelectionFragment) {
      injectMerchantSelectionFragment(merchantSelectionFragment);
    }

    @Override
    public void inject(ScanStoreFragment scanStoreFragment) {
      injectScanStoreFragment(scanStoreFragment);
    }

    @Override
    public void inject(AppUpdateCheckForDigitalInvoiceFragment appUpdateCheckForDigitalInvoiceFragment) {
      injectAppUpdateCheckForDigitalInvoiceFragment(appUpdateCheckForDigitalInvoiceFragment);
    }

    @Override
    public void inject(ScanBagToViewDigitalInvoiceFragment scanBagToViewDigitalInvoiceFragment) {
      injectScanBagToViewDigitalInvoiceFragment(scanBagToViewDigitalInvoiceFragment);
    }

    @Override
    public void inject(SSOUserAccountFragment ssoUserAccountFragment) {
      injectSSOUserAccountFragment(ssoUserAccountFragment);
    }

    /**
     * Empty: nothing from this graph is set on the PDF viewer fragment.
     */
    @Override
    public void inject(PDFViewerFragment pdfViewerFragment) {
    }

    /**
     * Empty as well: no members are set on the activity.
     */
    @Override
    public void inject(UserSetupActivity userSetupActivity) {
    }

    @Override
    public void inject(FirebaseServiceReference firebaseServiceReference) {
      injectFirebaseServiceReference(firebaseServiceReference);
    }

    /**
     * Expose methods return cached instances from whichever graph owns the binding. User-level
     * ones differ between user graphs; root-level ones are the same across all of them.
     */
    @Override
    public Application exposeApplication() {
      return appComponentImpl.provideApplication$app_releaseProvider.get();
    }

    @Override
    public Marketplace exposeMarketplace() {
      // Returns the exact object passed to the builder.
      return marketplace;
    }

    @Override
    public NetworkClient exposeNetworkClient() {
      // User-level: another user graph returns a different network client.
      return provideNetworkClient$app_releaseProvider.get();
    }

    @Override
    public ImageFetcher exposeImageFetcher() {
      return appComponentImpl.provideImageFetcher$app_releaseProvider.get();
    }

    @Override
    public PersistentStorage exposePersistentStorage() {
      return appComponentImpl.providePersistentStorage$app_releaseProvider.get();
    }

    @Override
    public SharedPreferences exposeSharedPrefs() {
      return appComponentImpl.provideSharedPreferences$app_releaseProvider.get();
    }

    @Override
    public SessionManager<Activity> exposeSessionManager() {
      return appComponentImpl.provideSessionManager$app_releaseProvider.get();
    }

    @Override
    public PhoneNumberStore exposePhoneNumberStore() {
      return appComponentImpl.providePhoneNumberStore$app_releaseProvider.get();
    }

    @Override
    public JsonHandler exposeJsonHandler() {
      return appComponentImpl.provideJsonHandler$app_releaseProvider.get();
    }

    @Override
    public MarkdownToHtmlParser exposeMarkdownToHtmlParser() {
      return appComponentImpl.provideMarkdownToHtmlParser$app_releaseProvider.get();
    }

    @Override
    public Clock exposeClock() {
      return appComponentImpl.provideClock$app_releaseProvider.get();
    }

    @Override
    public CoreTimer exposeCoreTime() {
      return appComponentImpl.provideCoreTimer$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<Long> exposeLastUserActivity() {
      return appComponentImpl.provideLastUserActivity$app_releaseProvider.get();
    }

    @Override
    public PushNotificationCenter exposePushNotificationCenter() {
      return appComponentImpl.providePushNotificationCenter$app_releaseProvider.get();
    }

    @Override
    public BarcodeScanner exposeBarcodeScanner() {
      // This is the same scanner object given to the scan-view lifecycle callback.
      return appComponentImpl.provideBarcodeScanner$app_releaseProvider.get();
    }

    @Override
    public AccessoryScanner exposeRingScanner() {
      return appComponentImpl.provideRingScanner$app_releaseProvider.get();
    }

    @Override
    public PersistedCookieJar exposeCookieJar() {
      // This is the same jar the OkHttpClient and session manager use.
      return appComponentImpl.provideCookieJarProvider.get();
    }

    @Override
    public ShopperAuthorizationService exposeShopperAuthorizationService() {
      return provideShopperAuthorizationService$app_releaseProvider.get();
    }

    @Override
    public SignOutHandler exposeSignOutHandler() {
      return appComponentImpl.provideSignOutHandler$app_releaseProvider.get();
    }

    @Override
    public LogRecorder exposeLogRecorder() {
      return appComponentImpl.provideMobileLogRecorder$app_releaseProvider.get();
    }

    @Override
    public ImageUploadInteractor exposeImageUploadInteractor() {
      return provideImageUploadInteractorProvider.get();
    }

    @Override
    public ICamera exposeCamera() {
      return appComponentImpl.provideICamera$app_releaseProvider.get();
    }

    @Override
    public Map<RemoteBooleanConfig.Type, RemoteBooleanConfig> exposeRemoteBooleanConfigs() {
      return appComponentImpl.provideRemoteConfigsProvider.get();
    }

    @Override
    public FeatureGatingConfigs exposeFeatureGatingRemoteConfig() {
      return appComponentImpl.provideFeatureGatingRemoteConfigsProvider.get();
    }

    @Override
    public AppVersionManager exposeAppVersionManager() {
      return appComponentImpl.provideAppVersionManager$app_releaseProvider.get();
    }

    @Override
    public AppVersion exposeAppVersion() {
      return appComponentImpl.provideCurrentAppVersion$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<MerchantConfig> exposeMerchantConfig() {
      // This is the same value the sign-in handler and the merchant interactor receive.
      return appComponentImpl.provideCurrentMerchantConfig$app_releaseProvider.get();
    }

    @Override
    public OkHttpClient exposeOkHttp() {
      return appComponentImpl.provideOkHttp$app_releaseProvider.get();
    }

    @Override
    public TokenVendor exposeTokenVendor() {
      // User-level token vendor, cached per user graph.
      return provideTokenVendor$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<Shopper> exposeStoredCurrentShopper() {
      // This is the same value the user-account interactor and the sign-in handler receive.
      return appComponentImpl.provideCurrentShopper$app_releaseProvider.get();
    }

    @Override
    public ShopperStatusService exposeShopperStatusService() {
      return providerSnowCentralShopperStatusService$app_releaseProvider.get();
    }

    @Override
    public AuthenticationExceptionHandler<BaseAuthenticatedActivity> exposeAuthenticationExceptionHandler(
        ) {
      return provideAuthenticationExceptionHandler$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<Boolean> exposeBetaUserEnabled() {
      return appComponentImpl.provideBetaUserEnabled$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<Boolean> exposeSelectWorkProfile() {
      return appComponentImpl.provideShouldSelectWorkProfile$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<Boolean> exposeOverrideStageByTemperatureValidationEnabled() {
      return appComponentImpl.provideOverrideStageByTemperatureValidationEnabled$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<Boolean> exposeOverrideStagingEnabled() {
      return appComponentImpl.provideOverrideStagingEnabled$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<Boolean> exposeOverrideAbandonEnabled() {
      return appComponentImpl.provideOverrideAbandonEnabled$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<Boolean> exposeOverrideStagingBypassEnabled() {
      return appComponentImpl.provideOverrideStagingBypassEnabled$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<ScanToBagMode> exposeOverrideScanToBagMode() {
      return appComponentImpl.provideOverrideScanToBagMode$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<Boolean> exposeOverrideInventoryWalkAudit() {
      return appComponentImpl.provideOverrideInventoryWalkAudit$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<Boolean> exposeOverrideInventoryWalkUpdateQuantity() {
      return appComponentImpl.provideOverrideInventoryWalkUpdateQuantity$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<Boolean> exposeOverrideDebugScannerEnabled() {
      return appComponentImpl.provideOverrideDebugScannerEnabled$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<Boolean> exposeOverrideCoachingEnabled() {
      return appComponentImpl.provideOverrideCoachingEnabled$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<ScannerMethod> exposeOverrideScannerMethod() {
      return appComponentImpl.provideOverrideScannerMethod$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<AccessoryDeviceType> exposeCurrentlyPairedAccessory() {
      return appComponentImpl.provideCurrentlyPairedAccessory$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<Boolean> exposeShouldSetupShopper() {
      return appComponentImpl.provideShouldSetupShopper$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<String> exposeLastVersionForcedInstall() {
      return appComponentImpl.provideLastVersionForcedInstall$app_releaseProvider.get();
    }

    @Override
    public Set<SignOutCallback> signOutCallbacks() {
      // Five callbacks: the root application callback, two from SetupModule, a notification
      // callback built on this call, and the WebSocket one. Duplicates by equals collapse, and a
      // null element throws NullPointerException.
      return ImmutableSet.<SignOutCallback>of(appComponentImpl.provideApplicationSignOutCallback$app_releaseProvider.get(), provideUserAccountInteractorSignOutCallback$app_releaseProvider.get(), provideUserMerchantInteractorSignOutCallback$app_releaseProvider.get(), provideNotificationSignOutCallback$app_release(), provideSignoutCallback$app_releaseProvider.get());
    }

    /**
     * Supplies the two user-level interactors.
     */
    private UserApplicationInjections injectUserApplicationInjections(
        UserApplicationInjections instance) {
      UserApplicationInjections_MembersInjector.injectUserMerchantInteractor(instance, provideUserMerchantInteractor$app_releaseProvider.get());
      UserApplicationInjections_MembersInjector.injectUserAccountInteractor(instance, provideUserAccountInteractor$app_releaseProvider.get());
      return instance;
    }

    /**
     * Sets the sign-out handler through the sign-out-menu injector and then the presenter,
     * following Dagger's rule of injecting supertype members first. ScanStoreFragment uses the
     * same two steps.
     */
    private ShopperCodeFragment injectShopperCodeFragment(ShopperCodeFragment instance) {
      SignOutMenuFragment_MembersInjector.injectSignOutHandler(instance, appComponentImpl.provideSignOutHandler$app_releaseProvider.get());
      ShopperCodeFragment_MembersInjector.injectPresenter(instance, provideShopperCodePresenter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Gives the fragment the presenter cached for this marketplace and the app-wide sign-out
     * handler.
     */
    private ExpireAccountFragment injectExpireAccountFragment(ExpireAccountFragment instance) {
      ExpireAccountFragment_MembersInjector.injectPresenter(instance, provideExpireAccountPresenter$app_releaseProvider.get());
      ExpireAccountFragment_MembersInjector.injectSignOutHandler(instance, appComponentImpl.provideSignOutHandler$app_releaseProvider.get());
      return instance;
    }

    /**
     * Sets only the presenter; no sign-out handler is set on this fragment here.
     */
    private MigrateAccountFragment injectMigrateAccountFragment(MigrateAccountFragment instance) {
      MigrateAccountFragment_MembersInjector.injectPresenter(instance, provideMigrateAccountPresenter$app_releaseProvider.get());
      return instance;
    }

    private MerchantSelectionFragment injectMerchantSelectionFragment(
        MerchantSelectionFragment instance) {
      MerchantSelectionFragment_MembersInjector.injectPresenter(instance, provideMerchantSelectionPresenter$app_releaseProvider.get());
      return instance;
    }

    private ScanStoreFragment injectScanStoreFragment(ScanStoreFragment instance) {
      SignOutMenuFragment_MembersInjector.injectSignOutHandler(instance, appComponentImpl.provideSignOutHandler$app_releaseProvider.get());
      ScanStoreFragment_MembersInjector.injectPresenter(instance, provideScanStorePresenter$app_releaseProvider.get());
      return instance;
    }

    private AppUpdateCheckForDigitalInvoiceFragment injectAppUpdateCheckForDigitalInvoiceFragment(
        AppUpdateCheckForDigitalInvoiceFragment instance) {
      AppUpdateCheckForDigitalInvoiceFragment_MembersInjector.injectPresenter(instance, provideAppUpdateCheckForDigitalInvoicePresenter$app_releaseProvider.get());
      return instance;
    }

    private ScanBagToViewDigitalInvoiceFragment injectScanBagToViewDigitalInvoiceFragment(
        ScanBagToViewDigitalInvoiceFragment instance) {
      ScanBagToViewDigitalInvoiceFragment_MembersInjector.injectPresenter(instance, provideScanBagToViewInvoicePresenter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Sets three members: the app-wide sign-out handler through the user-account injector, this
     * graph's SSO presenter and the root session manager.
     */
    private SSOUserAccountFragment injectSSOUserAccountFragment(SSOUserAccountFragment instance) {
      UserAccountFragment_MembersInjector.injectSignOutHandler(instance, appComponentImpl.provideSignOutHandler$app_releaseProvider.get());
      SSOUserAccountFragment_MembersInjector.injectPresenter(instance, provideSSOUserAccountPresenter$app_releaseProvider.get());
      SSOUserAccountFragment_MembersInjector.injectSessionManager(instance, appComponentImpl.provideSessionManager$app_releaseProvider.get());
      return instance;
    }

    /**
     * Sets the listener presenter and the registration handler. The latter is the same instance
     * the merchant interactor and the notification sign-out callback use.
     */
    private FirebaseServiceReference injectFirebaseServiceReference(
        FirebaseServiceReference instance) {
      FirebaseServiceReference_MembersInjector.injectFirebaseListenerPresenter(instance, provideNotificationListenerPresenter$app_releaseProvider.get());
      FirebaseServiceReference_MembersInjector.injectPushNotificationRegistrationHandler(instance, provideFirebaseInstancePresenter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Login builder that requires an Activity.
   */
  private static final class LoginComponentBuilder implements LoginComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private Activity activity;

    private LoginComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LoginComponentBuilder activity(Activity activity) {
      // Null is rejected here with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Throws IllegalStateException if activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new LoginModule per build, so each login graph has its own sign-in handler and
      // presenter.
      return new LoginComponentImpl(appComponentImpl, new LoginModule(), activity);
    }
  }

  /**
   * Per-activity login graph. Its sign-in handler, display-sign-out value and presenter are cached
   * for the life of this component; everything else comes from the root.
   */
  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl loginComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<Activity> activityProvider;

    private Provider<SignInHandler> provideSignInHandler$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> provideDisplaySignOut$app_releaseProvider;

    private Provider<LoginPresenter> provideLoginPresenter$app_releaseProvider;

    private LoginComponentImpl(AppComponentImpl appComponentImpl, LoginModule loginModuleParam,
        Activity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(loginModuleParam, activityParam);

    }

    /**
     * Not cached: a new SSLManager is built over the root persistent storage on each SSO web
     * fragment injection.
     */
    private SSLManager sSLManager() {
      return new SSLManager(appComponentImpl.providePersistentStorage$app_releaseProvider.get());
    }

    /**
     * The activity provider must come first because the sign-in handler takes it. The presenter
     * comes last because it takes both the handler and the display value.
     */
    private void initialize(final LoginModule loginModuleParam, final Activity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      this.provideSignInHandler$app_releaseProvider = DoubleCheck.provider(LoginModule_ProvideSignInHandler$app_releaseFactory.create(loginModuleParam, activityProvider, appComponentImpl.provideSessionManager$app_releaseProvider, appComponentImpl.provideCurrentShopper$app_releaseProvider, appComponentImpl.provideCurrentMerchantConfig$app_releaseProvider));
      // The display-sign-out value is built from the root SharedPreferences, so it reads the same
      // store as the root flags.
      this.provideDisplaySignOut$app_releaseProvider = DoubleCheck.provider(LoginModule_ProvideDisplaySignOut$app_releaseFactory.create(loginModuleParam, appComponentImpl.provideSharedPreferences$app_releaseProvider));
      this.provideLoginPresenter$app_releaseProvider = DoubleCheck.provider(LoginModule_ProvideLoginPresenter$app_releaseFactory.create(loginModuleParam, appComponentImpl.provideMarketplaceStoreProvider, provideSignInHandler$app_releaseProvider, appComponentImpl.provideUseMockBackend$app_releaseProvider, provideDisplaySignOut$app_releaseProvider));
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    @Override
    public void inject(SSOLoginWebFragment webFragment) {
      injectSSOLoginWebFragment(webFragment);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectPresenter(instance, provideLoginPresenter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Sets the SSL manager through the web-fragment injector, then the marketplace store and the
     * cookie jar shared with OkHttp.
     */
    private SSOLoginWebFragment injectSSOLoginWebFragment(SSOLoginWebFragment instance) {
      WebFragment_MembersInjector.injectSslManager(instance, sSLManager());
      SSOLoginWebFragment_MembersInjector.injectMarketplaceStore(instance, appComponentImpl.provideMarketplaceStoreProvider.get());
      SSOLoginWebFragment_MembersInjector.injectCookieJar(instance, appComponentImpl.provideCookieJarProvider.get());
      return instance;
    }
  }
}
