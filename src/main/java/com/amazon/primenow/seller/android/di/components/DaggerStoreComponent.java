/*
 * Builds and wires the objects used while a shopper works in a store from the home screen. A
 * Builder collects the shopper, shopper status, home activity, a session config module and the
 * parent user component, then StoreComponentImpl creates every other module and turns each binding
 * into a Provider in dependency order. Most bindings are wrapped in DoubleCheck, so each is made
 * once per component and then shared, while the Expose*Provider classes forward every get to the
 * user component and throw NullPointerException if it returns null. Activities, fragments and a
 * scan view receive their fields through inject methods, and three child components reuse the
 * store providers for announcement details, web content tasks and pick-up content.
 */
package com.amazon.primenow.seller.android.di.components;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.alerts.AdminAlertHandler;
import com.amazon.primenow.seller.android.announcements.AnnouncementsFragment;
import com.amazon.primenow.seller.android.announcements.AnnouncementsFragment_MembersInjector;
import com.amazon.primenow.seller.android.announcements.AnnouncementsPresenter;
import com.amazon.primenow.seller.android.announcements.announcement.AnnouncementDetailComponent;
import com.amazon.primenow.seller.android.announcements.announcement.AnnouncementDetailFragment;
import com.amazon.primenow.seller.android.announcements.announcement.AnnouncementDetailFragment_MembersInjector;
import com.amazon.primenow.seller.android.announcements.announcement.AnnouncementDetailModule;
import com.amazon.primenow.seller.android.announcements.announcement.AnnouncementDetailModule_ProvideAnnouncementDetailPresenterFactory;
import com.amazon.primenow.seller.android.announcements.announcement.AnnouncementDetailPresenter;
import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback;
import com.amazon.primenow.seller.android.application.lifecycle.WebSocketPushLifecycleCallback;
import com.amazon.primenow.seller.android.application.update.AppUpdateCheckFragment;
import com.amazon.primenow.seller.android.application.update.AppUpdateCheckFragment_MembersInjector;
import com.amazon.primenow.seller.android.application.update.AppUpdateCheckPresenter;
import com.amazon.primenow.seller.android.authorization.SSLManager;
import com.amazon.primenow.seller.android.authorization.SignOutHandler;
import com.amazon.primenow.seller.android.coaching.CoachingModule;
import com.amazon.primenow.seller.android.coaching.CoachingModule_ProvideActivityCoachingInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.coaching.CoachingModule_ProvideCoachingDataProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.coaching.CoachingModule_ProvideCoachingPageProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.coaching.CoachingModule_ProvideCoachingService$app_releaseFactory;
import com.amazon.primenow.seller.android.coaching.CoachingModule_ProvideCoolinerResourceManager$app_releaseFactory;
import com.amazon.primenow.seller.android.coaching.navigation.CoachingCoordinator;
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity;
import com.amazon.primenow.seller.android.common.ProductImageFragment;
import com.amazon.primenow.seller.android.common.ProductImageFragment_MembersInjector;
import com.amazon.primenow.seller.android.common.SignOutMenuFragment_MembersInjector;
import com.amazon.primenow.seller.android.common.scanner.ScanView;
import com.amazon.primenow.seller.android.common.scanner.ScanView_MembersInjector;
import com.amazon.primenow.seller.android.common.web.WebFragment_MembersInjector;
import com.amazon.primenow.seller.android.config.ConfigFragment;
import com.amazon.primenow.seller.android.config.ConfigFragment_MembersInjector;
import com.amazon.primenow.seller.android.config.ConfigPresenter;
import com.amazon.primenow.seller.android.config.appversion.AppVersionFragment;
import com.amazon.primenow.seller.android.config.appversion.AppVersionFragment_MembersInjector;
import com.amazon.primenow.seller.android.config.appversion.AppVersionPresenter;
import com.amazon.primenow.seller.android.config.logos.LogosFragment;
import com.amazon.primenow.seller.android.config.logos.LogosFragment_MembersInjector;
import com.amazon.primenow.seller.android.config.logos.LogosPresenter;
import com.amazon.primenow.seller.android.core.announcements.AnnouncementsService;
import com.amazon.primenow.seller.android.core.announcements.model.Announcement;
import com.amazon.primenow.seller.android.core.assignment.AutomaticTaskAssignmentService;
import com.amazon.primenow.seller.android.core.assignment.ManualTaskAssignmentService;
import com.amazon.primenow.seller.android.core.authorization.AuthenticationExceptionHandler;
import com.amazon.primenow.seller.android.core.authorization.BaseSignOutCallback;
import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.authorization.ShopperAuthorizationService;
import com.amazon.primenow.seller.android.core.coaching.CoachingService;
import com.amazon.primenow.seller.android.core.coaching.CoolinerResourceManager;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable;
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingPageProvider;
import com.amazon.primenow.seller.android.core.config.RemoteBooleanConfig;
import com.amazon.primenow.seller.android.core.config.featuregating.FeatureGatingConfigs;
import com.amazon.primenow.seller.android.core.config.version.AppVersion;
import com.amazon.primenow.seller.android.core.config.version.AppVersionManager;
import com.amazon.primenow.seller.android.core.contactcustomer.CallCustomerService;
import com.amazon.primenow.seller.android.core.container.LocalContainerProvider;
import com.amazon.primenow.seller.android.core.debug.OverrideConfigService;
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.interactors.ContactCustomerInteractable;
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable;
import com.amazon.primenow.seller.android.core.interactors.ShopperInteractable;
import com.amazon.primenow.seller.android.core.interactors.TasksSearchInteractable;
import com.amazon.primenow.seller.android.core.inventory.InventoryProductStore;
import com.amazon.primenow.seller.android.core.invoice.InvoiceService;
import com.amazon.primenow.seller.android.core.item.data.ItemDataService;
import com.amazon.primenow.seller.android.core.item.feedback.ItemFeedbackService;
import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.markdown.MarkdownToHtmlParser;
import com.amazon.primenow.seller.android.core.marketplace.CountryCode;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig;
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode;
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.pendinginvoices.PendingInvoicesService;
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberStore;
import com.amazon.primenow.seller.android.core.pickplan.PickPlanDataService;
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider;
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataStore;
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListRemoteService;
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore;
import com.amazon.primenow.seller.android.core.procurementlist.model.VariableWeightData;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.productsearch.ProductService;
import com.amazon.primenow.seller.android.core.profile.SelectWorkProfilePresenter;
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.ShopperAvailabilityService;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperModeStore;
import com.amazon.primenow.seller.android.core.shopperstatus.ShopperStatusService;
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.store.StoreSetupManager;
import com.amazon.primenow.seller.android.core.store.StoreSetupPresenter;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;
import com.amazon.primenow.seller.android.core.tasks.TasksSearchService;
import com.amazon.primenow.seller.android.core.tasks.model.PickUpContentEntity;
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTaskEntity;
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimer;
import com.amazon.primenow.seller.android.core.utils.Clock;
import com.amazon.primenow.seller.android.core.websocket.listener.WebSocketPushListener;
import com.amazon.primenow.seller.android.dependencies.camera.ICamera;
import com.amazon.primenow.seller.android.dependencies.fcm.TaskInterruptActivity;
import com.amazon.primenow.seller.android.dependencies.fcm.TaskInterruptActivity_MembersInjector;
import com.amazon.primenow.seller.android.dependencies.fcm.TaskInterruptPresenter;
import com.amazon.primenow.seller.android.dependencies.okhttp.cookies.PersistedCookieJar;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;
import com.amazon.primenow.seller.android.di.modules.ContactCustomerModule;
import com.amazon.primenow.seller.android.di.modules.ContactCustomerModule_ProvideCallCustomerService$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ContactCustomerModule_ProvideContactCustomerInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.InterruptionPushReceiverModule;
import com.amazon.primenow.seller.android.di.modules.InterruptionPushReceiverModule_ProvideInterruptPushReceiverPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.InterruptionPushReceiverModule_ProvideTaskInterruptPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.InventoryProductModule;
import com.amazon.primenow.seller.android.di.modules.InventoryProductModule_ProvideInventoryProductStore$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ItemModule;
import com.amazon.primenow.seller.android.di.modules.ItemModule_ItemDataProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ItemModule_ItemDataService$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ItemModule_ItemDataStore$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ItemModule_ItemFeedbackService$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ItemModule_PrepackagedItemDataMap$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ProcurementListServiceModule;
import com.amazon.primenow.seller.android.di.modules.ProcurementListServiceModule_PickPlanDataService$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ProcurementListServiceModule_ProcurementListRemoteService$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ProcurementListServiceModule_ProvideInvoiceService$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ProcurementListServiceModule_ProvideLocalContainerProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ProcurementListServiceModule_TaskAggregateProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ProcurementListServiceModule_TaskAggregateStore$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ProductServiceModule;
import com.amazon.primenow.seller.android.di.modules.ProductServiceModule_ProvideProductService$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionConfigModule;
import com.amazon.primenow.seller.android.di.modules.SessionConfigModule_ProvideAdminAlertHandler$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionConfigModule_ProvideAuthenticationExceptionLifecycleCallback$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionConfigModule_ProvideBaseSignOutCallbacks$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionConfigModule_ProvideCountryCode$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionConfigModule_ProvideMerchantId$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionConfigModule_ProvideOverrideConfigService$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionConfigModule_ProvidePickPlanUpdateHandler$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionConfigModule_ProvideProcurementListUpdateHandler$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionConfigModule_ProvideSessionConfigProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionConfigModule_ProvideShopperStatePollingCallback$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionConfigModule_ProvideUserInactivityLifecycleCallback$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionConfigModule_ProvideWebSocketPushLifecycleCallback$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionConfigModule_ProvideWebSocketPushLifecycleCallbackAsLifecycle$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SessionConfigModule_ProvideWebSocketPushListeners$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ShopperStatusModule;
import com.amazon.primenow.seller.android.di.modules.ShopperStatusModule_ProvideActiveShopperModes$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ShopperStatusModule_ProvideDemoModeLifecycleCallback$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ShopperStatusModule_ProvideDisplaySignOut$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ShopperStatusModule_ProvideObservableShopperAvailabilitySharedMutable$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ShopperStatusModule_ProvideSelectWorkProfilePresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ShopperStatusModule_ProvideShopperAvailabilityInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ShopperStatusModule_ProvideShopperAvailabilityService$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ShopperStatusModule_ProvideShopperAvailabilitySharedMutable$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ShopperStatusModule_ProvideShopperInteractable$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.StoreSharedReadWriteProperty;
import com.amazon.primenow.seller.android.di.modules.StoreSharedReadWriteProperty_ProvideAccessoryScannerSupported$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.StoreSharedReadWriteProperty_ProvideCalibratedWeightAtPickEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.StoreSharedReadWriteProperty_ProvideCountBagsEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.StoreSharedReadWriteProperty_ProvideEachQuantityInput$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.StoreSharedReadWriteProperty_ProvideItemNotFoundReasonEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.StoreSharedReadWriteProperty_ProvidePackFullQuantityShortcutEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.StoreSharedReadWriteProperty_ProvidePickingManualOnlyShoppers$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.StoreSharedReadWriteProperty_ProvidePickupOnlyShoppers$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.StoreSharedReadWriteProperty_ProvideRescueShoppers$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.StoreSharedReadWriteProperty_ProvideScanToBagMode$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.StoreSharedReadWriteProperty_ProvideShopperFeedback$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.StoreSharedReadWriteProperty_ProvideShopperStatePolling$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.StoreSharedReadWriteProperty_ProvideShowBulkWeightInstructions$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.StoreSharedReadWriteProperty_ProvideShowBulkWeightInstructionsSignOutCallback$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.TaskAssignmentModule;
import com.amazon.primenow.seller.android.di.modules.TaskAssignmentModule_ProvideAutomaticTaskAssignmentInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.TaskAssignmentModule_ProvideAutomaticTaskAssignmentService$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.TaskAssignmentModule_ProvideManualTaskAssignmentInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.TaskAssignmentModule_ProvideManualTaskAssignmentService$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.TasksSearchModule;
import com.amazon.primenow.seller.android.di.modules.TasksSearchModule_ProvideTasksSearchService$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.TasksSearchModule_ProvidesTasksSearchInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.home.HomeActivity;
import com.amazon.primenow.seller.android.home.HomeActivity_MembersInjector;
import com.amazon.primenow.seller.android.home.HomeFragment;
import com.amazon.primenow.seller.android.home.HomeFragment_MembersInjector;
import com.amazon.primenow.seller.android.home.HomeModule;
import com.amazon.primenow.seller.android.home.HomeModule_ProvideAnnouncementsPresenterFactory;
import com.amazon.primenow.seller.android.home.HomeModule_ProvideAnnouncementsService$app_releaseFactory;
import com.amazon.primenow.seller.android.home.HomeModule_ProvideAppUpdateCheckPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.home.HomeModule_ProvideAppVersionPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.home.HomeModule_ProvideCanTakeBreak$app_releaseFactory;
import com.amazon.primenow.seller.android.home.HomeModule_ProvideConfigPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.home.HomeModule_ProvideHomeCoachingCoordinator$app_releaseFactory;
import com.amazon.primenow.seller.android.home.HomeModule_ProvideHomePresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.home.HomeModule_ProvideLogosPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.home.HomeModule_ProvidePendingInvoicesPresenterFactory;
import com.amazon.primenow.seller.android.home.HomeModule_ProvideScannerSettingsPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.home.HomeModule_ProvideSettingsPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.home.HomeModule_ProvideShopperPerformancePresenterFactory;
import com.amazon.primenow.seller.android.home.HomeModule_ProvideSnowCentralInvoicesStatusService$app_releaseFactory;
import com.amazon.primenow.seller.android.home.HomeModule_ProvideStoreSetupManager$app_releaseFactory;
import com.amazon.primenow.seller.android.home.HomeModule_ProvideStoreSetupPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.home.HomePresenter;
import com.amazon.primenow.seller.android.interrupt.InterruptPushReceiverFragment;
import com.amazon.primenow.seller.android.interrupt.InterruptPushReceiverFragment_MembersInjector;
import com.amazon.primenow.seller.android.interrupt.InterruptPushReceiverPresenter;
import com.amazon.primenow.seller.android.media.ImageUploadInteractor;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.order.modification.PickPlanUpdateHandler;
import com.amazon.primenow.seller.android.order.modification.ProcurementListUpdateHandler;
import com.amazon.primenow.seller.android.pendinginvoices.PendingInvoicesFragment;
import com.amazon.primenow.seller.android.pendinginvoices.PendingInvoicesFragment_MembersInjector;
import com.amazon.primenow.seller.android.pendinginvoices.PendingInvoicesPresenter;
import com.amazon.primenow.seller.android.profile.SelectWorkProfileFragment;
import com.amazon.primenow.seller.android.profile.SelectWorkProfileFragment_MembersInjector;
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter;
import com.amazon.primenow.seller.android.scan.BarcodeScanner;
import com.amazon.primenow.seller.android.scan.accessories.AccessoryScanner;
import com.amazon.primenow.seller.android.settings.SettingsFragment;
import com.amazon.primenow.seller.android.settings.SettingsFragment_MembersInjector;
import com.amazon.primenow.seller.android.settings.SettingsPresenter;
import com.amazon.primenow.seller.android.settings.accountclosure.AccountClosureFragment;
import com.amazon.primenow.seller.android.settings.accountclosure.AccountClosureFragment_MembersInjector;
import com.amazon.primenow.seller.android.settings.devicepermission.DevicePermissionFragment;
import com.amazon.primenow.seller.android.settings.scannersettings.ScannerSettingsFragment;
import com.amazon.primenow.seller.android.settings.scannersettings.ScannerSettingsFragment_MembersInjector;
import com.amazon.primenow.seller.android.settings.scannersettings.ScannerSettingsPresenter;
import com.amazon.primenow.seller.android.shopperperformance.ShopperPerformanceFragment;
import com.amazon.primenow.seller.android.shopperperformance.ShopperPerformanceFragment_MembersInjector;
import com.amazon.primenow.seller.android.shopperperformance.ShopperPerformancePresenter;
import com.amazon.primenow.seller.android.store.StoreSetupFragment;
import com.amazon.primenow.seller.android.store.StoreSetupFragment_MembersInjector;
import com.amazon.primenow.seller.android.webcontent.WebContentTaskComponent;
import com.amazon.primenow.seller.android.webcontent.WebContentTaskFragment;
import com.amazon.primenow.seller.android.webcontent.WebContentTaskFragment_MembersInjector;
import com.amazon.primenow.seller.android.webcontent.WebContentTaskModule;
import com.amazon.primenow.seller.android.webcontent.WebContentTaskModule_ProvideWebContentTaskPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.webcontent.WebContentTaskPresenter;
import com.amazon.primenow.seller.android.webcontent.pickup.PickUpContentComponent;
import com.amazon.primenow.seller.android.webcontent.pickup.PickUpContentFragment;
import com.amazon.primenow.seller.android.webcontent.pickup.PickUpContentFragment_MembersInjector;
import com.amazon.primenow.seller.android.webcontent.pickup.PickUpContentModule;
import com.amazon.primenow.seller.android.webcontent.pickup.PickUpContentModule_ProvidePickUpContentPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.webcontent.pickup.PickUpContentPresenter;
import com.amazon.websocketpush.TokenVendor;
import com.google.common.collect.ImmutableSet;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Suppresses the unchecked and raw-type warnings raised by the generic Provider wiring below, such
 * as wrapping the generic SharedMutable and ReadOnlySharedMutable inputs in InstanceFactory and
 * passing typed providers into module factories that take parameterised types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStoreComponent {
  // Private so the class is never instantiated; builder() is the only way in, and everything else
  // lives in the private nested classes.
  private DaggerStoreComponent() {
  }

  // Each call returns a fresh Builder, so two components built from separate builders never share
  // their DoubleCheck singletons; each graph caches its own services, presenters and handlers for
  // as long as that component object is kept.
  public static StoreComponent.Builder builder() {
    return new Builder();
  }

  // Collects the five inputs that cannot be created inside the graph. Setters reject null at once
  // and return this for chaining, and build() refuses to proceed until every one has been set;
  // calling a setter twice simply keeps the later value.
  private static final class Builder implements StoreComponent.Builder {
    /**
     * Read-only view of the current shopper; it becomes the shopperProvider binding and is also
     * returned as-is by exposeShopper.
     */
    private ReadOnlySharedMutable<Shopper> shopper;

    /**
     * Writable shopper status; it feeds the observable shopper availability, the store setup
     * manager, the shopper interactable and the user inactivity callback.
     */
    private SharedMutable<ShopperStatus> shopperStatus;

    /**
     * The hosting home activity, later wrapped in activityProvider for the home coaching
     * coordinator.
     */
    private HomeActivity activity;

    /**
     * The only module supplied from outside; every other module is created inside build().
     */
    private SessionConfigModule sessionConfigModule;

    /**
     * Parent component that supplies application-wide objects such as the network client, logger,
     * marketplace, storage and clock.
     */
    private UserComponent userComponent;

    @Override
    public Builder shopper(ReadOnlySharedMutable<Shopper> shopper) {
      // Preconditions.checkNotNull throws NullPointerException right here, so a null is reported
      // at the call that passed it rather than later during build().
      this.shopper = Preconditions.checkNotNull(shopper);
      return this;
    }

    @Override
    public Builder shopperStatus(SharedMutable<ShopperStatus> shopperStatus) {
      // Same early null rejection as the shopper setter; the status object is kept by reference,
      // so later writes by others are seen by every binding that holds it.
      this.shopperStatus = Preconditions.checkNotNull(shopperStatus);
      return this;
    }

    @Override
    public Builder activity(HomeActivity activity) {
      // The activity is held for the life of the component through activityProvider, so the
      // component should not outlive this activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder sessionConfigModule(SessionConfigModule module) {
      // Rejects null immediately; the instance given here is passed through unchanged to
      // StoreComponentImpl and used by every SessionConfigModule factory.
      this.sessionConfigModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder userComponent(UserComponent component) {
      // Rejects null immediately; all Expose*Provider forwarders and direct userComponent calls go
      // through this reference.
      this.userComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public StoreComponent build() {
      // Each checkBuilderRequirement throws IllegalStateException naming the class when its field
      // is still null. The checks run in field order, so if both shopper and activity were never
      // set, the message names ReadOnlySharedMutable, the first one checked.
      Preconditions.checkBuilderRequirement(shopper, ReadOnlySharedMutable.class);
      Preconditions.checkBuilderRequirement(shopperStatus, SharedMutable.class);
      Preconditions.checkBuilderRequirement(activity, HomeActivity.class);
      Preconditions.checkBuilderRequirement(sessionConfigModule, SessionConfigModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      // Creates new no-argument instances of the twelve other modules and passes them with the
      // user-supplied inputs; the argument order must match the StoreComponentImpl constructor
      // exactly, since several parameters share types only by position in the generated call
      // chain.
      return new StoreComponentImpl(new HomeModule(), new InterruptionPushReceiverModule(), new InventoryProductModule(), new ItemModule(), new ProcurementListServiceModule(), sessionConfigModule, new ShopperStatusModule(), new TaskAssignmentModule(), new TasksSearchModule(), new ProductServiceModule(), new ContactCustomerModule(), new StoreSharedReadWriteProperty(), new CoachingModule(), userComponent, shopper, shopperStatus, activity);
    }
  }

  // Child component tied to one array of announcements. It keeps no cached providers of its own,
  // so each inject call builds a new presenter, while the announcements service, marketplace and
  // session manager come from the parent store component.
  private static final class AnnouncementDetailComponentImpl implements AnnouncementDetailComponent {
    private final AnnouncementDetailComponentImpl announcementDetailComponentImpl = this;

    /**
     * Reference to the parent used to reach its cached providers, its user component and its
     * sSLManager method.
     */
    private final StoreComponentImpl storeComponentImpl;

    private final AnnouncementDetailModule announcementDetailModule;

    /**
     * The array given to the builder, stored by reference and handed unchanged to the presenter
     * factory on every injection.
     */
    private final Announcement[] announcements;

    private AnnouncementDetailComponentImpl(StoreComponentImpl storeComponentImpl,
        AnnouncementDetailModule announcementDetailModule, Announcement[] announcements) {
      this.storeComponentImpl = storeComponentImpl;
      this.announcementDetailModule = announcementDetailModule;
      this.announcements = announcements;
    }

    /**
     * Builds a new presenter on each call from the module, the announcements array, the parent's
     * cached announcements service and the marketplace and session manager read from the user
     * component; a null from either user component call throws NullPointerException before the
     * presenter is built.
     */
    private AnnouncementDetailPresenter announcementDetailPresenter() {
      return AnnouncementDetailModule_ProvideAnnouncementDetailPresenterFactory.provideAnnouncementDetailPresenter(announcementDetailModule, announcements, storeComponentImpl.provideAnnouncementsService$app_releaseProvider.get(), Preconditions.checkNotNullFromComponent(storeComponentImpl.userComponent.exposeMarketplace()), Preconditions.checkNotNullFromComponent(storeComponentImpl.userComponent.exposeSessionManager()));
    }

    @Override
    public void inject(AnnouncementDetailFragment fragment) {
      injectAnnouncementDetailFragment(fragment);
    }

    /**
     * Sets the SSL manager through the web fragment injector first and then the presenter; each
     * call creates a new SSLManager and a new presenter, so re-injecting a fragment replaces both.
     */
    private AnnouncementDetailFragment injectAnnouncementDetailFragment(
        AnnouncementDetailFragment instance) {
      WebFragment_MembersInjector.injectSslManager(instance, storeComponentImpl.sSLManager());
      AnnouncementDetailFragment_MembersInjector.injectPresenter(instance, announcementDetailPresenter());
      return instance;
    }
  }

  // Collects the announcements array for one detail screen; the parent reference is fixed at
  // creation by announcementDetailComponent().
  private static final class AnnouncementDetailComponentBuilder implements AnnouncementDetailComponent.Builder {
    private final StoreComponentImpl storeComponentImpl;

    private Announcement[] announcements;

    private AnnouncementDetailComponentBuilder(StoreComponentImpl storeComponentImpl) {
      this.storeComponentImpl = storeComponentImpl;
    }

    @Override
    public AnnouncementDetailComponentBuilder announcements(Announcement[] announcements) {
      // Throws NullPointerException at once on a null array, so build() never sees a null that was
      // explicitly passed.
      this.announcements = Preconditions.checkNotNull(announcements);
      return this;
    }

    @Override
    public AnnouncementDetailComponent build() {
      // Throws IllegalStateException if announcements() was never called; otherwise creates a
      // fresh AnnouncementDetailModule for this child only.
      Preconditions.checkBuilderRequirement(announcements, Announcement[].class);
      return new AnnouncementDetailComponentImpl(storeComponentImpl, new AnnouncementDetailModule(), announcements);
    }
  }

  // Child component for one web content task entity. Unlike the announcement detail child, it
  // caches its presenter, so every fragment injected through the same child instance shares one
  // presenter, while a new child from the builder gets a new one.
  private static final class WebContentTaskComponentImpl implements WebContentTaskComponent {
    private final WebContentTaskComponentImpl webContentTaskComponentImpl = this;

    private final StoreComponentImpl storeComponentImpl;

    /**
     * Wraps the single entity passed to the builder; every get returns that same object.
     */
    private Provider<WebContentTaskEntity> providesWebContentTaskEntityProvider;

    /**
     * Cached presenter provider; it is assigned in initialize and must be set before any inject
     * call.
     */
    private Provider<WebContentTaskPresenter> providesWebContentTaskPresenter$app_releaseProvider;

    private WebContentTaskComponentImpl(StoreComponentImpl storeComponentImpl,
        WebContentTaskModule webContentTaskModule, WebContentTaskEntity webContentEntity) {
      this.storeComponentImpl = storeComponentImpl;

      // Called after the parent reference is stored because the presenter factory reads the
      // parent's providers while being wired.
      initialize(webContentTaskModule, webContentEntity);

    }

    /**
     * Order matters here: the entity provider is assigned first because the presenter factory
     * receives the current field value, and passing it before assignment would hand the factory a
     * null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WebContentTaskModule webContentTaskModule,
        final WebContentTaskEntity webContentEntity) {
      this.providesWebContentTaskEntityProvider = InstanceFactory.create(webContentEntity);
      // Wires the presenter to this child's entity plus the parent's cached automatic task
      // assignment interactor and session manager provider, so the web content screen shares the
      // same interactor instance as the home presenter.
      this.providesWebContentTaskPresenter$app_releaseProvider = DoubleCheck.provider(WebContentTaskModule_ProvideWebContentTaskPresenter$app_releaseFactory.create(webContentTaskModule, providesWebContentTaskEntityProvider, storeComponentImpl.provideAutomaticTaskAssignmentInteractor$app_releaseProvider, storeComponentImpl.exposeSessionManagerProvider));
    }

    @Override
    public void inject(WebContentTaskFragment fragment) {
      injectWebContentTaskFragment(fragment);
    }

    /**
     * Injects the SSL manager, made fresh per call by the parent, and then the cached presenter;
     * the first inject triggers presenter creation through DoubleCheck.
     */
    private WebContentTaskFragment injectWebContentTaskFragment(WebContentTaskFragment instance) {
      WebFragment_MembersInjector.injectSslManager(instance, storeComponentImpl.sSLManager());
      WebContentTaskFragment_MembersInjector.injectPresenter(instance, providesWebContentTaskPresenter$app_releaseProvider.get());
      return instance;
    }
  }

  // Collects the web content entity; the parent reference is fixed when webContentTaskComponent()
  // creates it.
  private static final class WebContentTaskComponentBuilder implements WebContentTaskComponent.Builder {
    private final StoreComponentImpl storeComponentImpl;

    private WebContentTaskEntity webContentEntity;

    private WebContentTaskComponentBuilder(StoreComponentImpl storeComponentImpl) {
      this.storeComponentImpl = storeComponentImpl;
    }

    @Override
    public WebContentTaskComponentBuilder webContentEntity(WebContentTaskEntity webContentEntity) {
      // Throws NullPointerException right away on a null entity.
      this.webContentEntity = Preconditions.checkNotNull(webContentEntity);
      return this;
    }

    @Override
    public WebContentTaskComponent build() {
      // Throws IllegalStateException if no entity was supplied; each successful build makes a new
      // module and a new child with its own presenter cache.
      Preconditions.checkBuilderRequirement(webContentEntity, WebContentTaskEntity.class);
      return new WebContentTaskComponentImpl(storeComponentImpl, new WebContentTaskModule(), webContentEntity);
    }
  }

  // Child component for one pick-up content entity; its presenter is cached per child instance,
  // and the fragment also receives marketplace and session configuration from the parent.
  private static final class PickUpContentComponentImpl implements PickUpContentComponent {
    private final PickUpContentComponentImpl pickUpContentComponentImpl = this;

    private final StoreComponentImpl storeComponentImpl;

    /**
     * Wraps the entity passed to the builder; every get returns that same object.
     */
    private Provider<PickUpContentEntity> providesPickUpContentEntityProvider;

    /**
     * Cached presenter provider assigned in initialize, before any injection can run.
     */
    private Provider<PickUpContentPresenter> providePickUpContentPresenter$app_releaseProvider;

    private PickUpContentComponentImpl(StoreComponentImpl storeComponentImpl,
        PickUpContentModule pickUpContentModule, PickUpContentEntity pickUpContentEntity) {
      this.storeComponentImpl = storeComponentImpl;

      // Runs after the parent reference is stored, since wiring reads the parent's session manager
      // provider.
      initialize(pickUpContentModule, pickUpContentEntity);

    }

    /**
     * The entity provider is assigned before the presenter factory is created because the factory
     * receives the field's value at that moment.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PickUpContentModule pickUpContentModule,
        final PickUpContentEntity pickUpContentEntity) {
      this.providesPickUpContentEntityProvider = InstanceFactory.create(pickUpContentEntity);
      // The presenter depends only on the entity and the parent's session manager; unlike the web
      // content presenter it takes no task assignment interactor.
      this.providePickUpContentPresenter$app_releaseProvider = DoubleCheck.provider(PickUpContentModule_ProvidePickUpContentPresenter$app_releaseFactory.create(pickUpContentModule, providesPickUpContentEntityProvider, storeComponentImpl.exposeSessionManagerProvider));
    }

    @Override
    public void inject(PickUpContentFragment fragment) {
      injectPickUpContentFragment(fragment);
    }

    /**
     * Sets four members in a fixed order: a new SSLManager, the cached presenter, the marketplace
     * read from the user component on every call, and the parent's cached session config provider,
     * so all pick-up fragments under one store component see the same session configuration
     * object.
     */
    private PickUpContentFragment injectPickUpContentFragment(PickUpContentFragment instance) {
      WebFragment_MembersInjector.injectSslManager(instance, storeComponentImpl.sSLManager());
      PickUpContentFragment_MembersInjector.injectPresenter(instance, providePickUpContentPresenter$app_releaseProvider.get());
      PickUpContentFragment_MembersInjector.injectMarketplace(instance, Preconditions.checkNotNullFromComponent(storeComponentImpl.userComponent.exposeMarketplace()));
      PickUpContentFragment_MembersInjector.injectSessionConfigProvider(instance, storeComponentImpl.provideSessionConfigProvider$app_releaseProvider.get());
      return instance;
    }
  }

  // Collects the pick-up entity; created fresh by pickUpContentTaskComponent() on each call.
  private static final class PickUpContentComponentBuilder implements PickUpContentComponent.Builder {
    private final StoreComponentImpl storeComponentImpl;

    private PickUpContentEntity pickUpContentEntity;

    private PickUpContentComponentBuilder(StoreComponentImpl storeComponentImpl) {
      this.storeComponentImpl = storeComponentImpl;
    }

    @Override
    public PickUpContentComponentBuilder pickUpContentEntity(PickUpContentEntity pickUpContentEntity) {
      // Throws NullPointerException at once on a null entity.
      this.pickUpContentEntity = Preconditions.checkNotNull(pickUpContentEntity);
      return this;
    }

    @Override
    public PickUpContentComponent build() {
      // Throws IllegalStateException if the entity was never set; otherwise creates a new module
      // and child with its own presenter cache.
      Preconditions.checkBuilderRequirement(pickUpContentEntity, PickUpContentEntity.class);
      return new PickUpContentComponentImpl(storeComponentImpl, new PickUpContentModule(), pickUpContentEntity);
    }
  }

  // The store graph itself. The constructor stores a few inputs and then assigns every Provider
  // field through initialize and initialize2; after that, component methods either return a cached
  // binding, build a fresh presenter, or forward to the user component.
  private static final class StoreComponentImpl implements StoreComponent {
    /**
     * Parent component; read by the forwarder providers, the presenter builder methods and the
     * child components through storeComponentImpl.
     */
    private final UserComponent userComponent;

    /**
     * Self reference handed to child builders so they can read this component's private provider
     * fields.
     */
    private final StoreComponentImpl storeComponentImpl = this;

    /**
     * Kept after construction because the presenter builder methods call HomeModule factories on
     * demand.
     */
    private final HomeModule homeModule;

    /**
     * Returned unchanged by exposeShopper and passed directly to the config and settings
     * presenters.
     */
    private final ReadOnlySharedMutable<Shopper> shopper;

    private final SharedMutable<ShopperStatus> shopperStatus;

    /**
     * Kept for exposeShopperAvailability and the demo mode lifecycle callback, which call module
     * methods at request time.
     */
    private final ShopperStatusModule shopperStatusModule;

    /**
     * Kept for the sign-out callback set and web socket listener set, which are built on each
     * request from this module.
     */
    private final SessionConfigModule sessionConfigModule;

    /**
     * Provider fields are not final because they are assigned in initialize and initialize2; each
     * stays null until its line there runs, which is why the assignment order in those methods
     * follows dependencies.
     */
    private Provider<ReadOnlySharedMutable<Shopper>> shopperProvider;

    private Provider<SharedMutable<ShopperStatus>> shopperStatusProvider;

    private Provider<HomeActivity> activityProvider;

    private Provider<NetworkClient> exposeNetworkClientProvider;

    private Provider<ObservableSharedMutable<ShopperAvailability>> exposeObservableShopperAvailabilityProvider;

    /**
     * Not wrapped in DoubleCheck, so each get asks the module again using the cached observable
     * availability.
     */
    private Provider<SharedMutable<ShopperAvailability>> provideShopperAvailabilitySharedMutable$app_releaseProvider;

    private Provider<AutomaticTaskAssignmentService> provideAutomaticTaskAssignmentService$app_releaseProvider;

    private Provider<LogRecorder> exposeLoggerProvider;

    private Provider<AutomaticTaskAssignmentInteractable> provideAutomaticTaskAssignmentInteractor$app_releaseProvider;

    private Provider<TaskInterruptPresenter> provideTaskInterruptPresenter$app_releaseProvider;

    private Provider<PushNotificationCenter> exposePushNotificationCenterProvider;

    private Provider<SharedPreferences> exposeSharedPreferencesProvider;

    private Provider<TaskAggregateStore> provideTaskAggregateStore$app_releaseProvider;

    private Provider<ProcurementListRemoteService> provideProcurementListRemoteService$app_releaseProvider;

    private Provider<PickPlanDataService> providePickPlanDataService$app_releaseProvider;

    private Provider<LocalContainerProvider> provideLocalContainerProvider$app_releaseProvider;

    private Provider<ItemDataStore> provideItemDataStore$app_releaseProvider;

    private Provider<ItemDataService> provideItemDataService$app_releaseProvider;

    private Provider<ItemDataProvider> provideItemDataProvider$app_releaseProvider;

    private Provider<ItemFeedbackService> provideItemFeedbackService$app_releaseProvider;

    /**
     * Prepackaged item data keyed first by procurement list identity and then by a string key,
     * each mapping to a list of variable weight records; the map is made once per component.
     */
    private Provider<Map<ProcurementListIdentity, Map<String, List<VariableWeightData>>>> prepackagedItemDataMap$app_releaseProvider;

    private Provider<InventoryProductStore> provideInventoryProductStore$app_releaseProvider;

    private Provider<MarkdownToHtmlParser> exposeMarkdownToHtmlParserProvider;

    private Provider<CoreTimer> exposeCoreTimeProvider;

    private Provider<SharedMutable<ShopperModeStore>> provideActiveShopperModes$app_releaseProvider;

    private Provider<ShopperStatusService> exposeShopperStatusServiceProvider;

    /**
     * One of several override flags forwarded from the user component; these come back fresh from
     * the user component on every get rather than being cached here.
     */
    private Provider<SharedMutable<Boolean>> exposeOverrideInventoryWalkUpdateQuantityProvider;

    private Provider<SharedMutable<Boolean>> exposeOverrideStageByTemperatureValidationEnabledProvider;

    private Provider<SharedMutable<Boolean>> exposeOverrideStagingEnabledProvider;

    private Provider<SharedMutable<Boolean>> exposeOverrideAbandonEnabledProvider;

    private Provider<SharedMutable<Boolean>> exposeOverrideStagingBypassEnabledProvider;

    private Provider<SharedMutable<ScanToBagMode>> exposeOverrideScanToBagModeProvider;

    private Provider<SharedMutable<ScannerMethod>> exposeOverrideScannerMethodProvider;

    private Provider<SharedMutable<Boolean>> exposeOverrideCoachingEnabledProvider;

    private Provider<ShopperInteractable> provideShopperInteractable$app_releaseProvider;

    private Provider<InterruptPushReceiverPresenter> provideInterruptPushReceiverPresenter$app_releaseProvider;

    private Provider<Marketplace> exposeMarketplaceProvider;

    private Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> exposeRemoteBooleanConfigsProvider;

    private Provider<FeatureGatingConfigs> exposeFeatureGatingRemoteConfigProvider;

    /**
     * Read directly by the web content and pick-up child components as well as the home presenter
     * wiring.
     */
    private Provider<SessionManager<Activity>> exposeSessionManagerProvider;

    private Provider<String> provideMerchantId$app_releaseProvider;

    private Provider<CountryCode> provideCountryCode$app_releaseProvider;

    private Provider<SessionConfigProvider> provideSessionConfigProvider$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideRescueShoppers$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> providePickupOnlyShoppers$app_releaseProvider;

    private Provider<TaskAggregateProvider> provideTaskAggregateProvider$app_releaseProvider;

    private Provider<StoreSetupManager> provideStoreSetupManager$app_releaseProvider;

    private Provider<AppVersion> exposeAppVersionProvider;

    private Provider<StoreSetupPresenter> provideStoreSetupPresenter$app_releaseProvider;

    private Provider<HomePresenter> provideHomePresenter$app_releaseProvider;

    private Provider<PendingInvoicesService> provideSnowCentralInvoicesStatusService$app_releaseProvider;

    private Provider<PendingInvoicesPresenter> providePendingInvoicesPresenterProvider;

    private Provider<AnnouncementsService> provideAnnouncementsService$app_releaseProvider;

    private Provider<ShopperAvailabilityService> provideShopperAvailabilityService$app_releaseProvider;

    private Provider<AppVersionManager> exposeAppVersionManagerProvider;

    private Provider<Clock> exposeClockProvider;

    private Provider<ShopperAvailabilityInteractable> provideShopperAvailabilityInteractor$app_releaseProvider;

    private Provider<ManualTaskAssignmentService> provideManualTaskAssignmentService$app_releaseProvider;

    private Provider<ManualTaskAssignmentInteractable> provideManualTaskAssignmentInteractor$app_releaseProvider;

    private Provider<TasksSearchService> provideTasksSearchService$app_releaseProvider;

    private Provider<TasksSearchInteractable> providesTasksSearchInteractor$app_releaseProvider;

    private Provider<CoachingService> provideCoachingService$app_releaseProvider;

    private Provider<CoachingDataProvider> provideCoachingDataProvider$app_releaseProvider;

    private Provider<ImageFetcher> exposeImageFetcherProvider;

    private Provider<CoachingPageProvider<FragmentNavigationPage<Object>>> provideCoachingPageProvider$app_releaseProvider;

    private Provider<CoachingInteractable.ActivityCoachingInteractable> provideActivityCoachingInteractor$app_releaseProvider;

    /**
     * Coordinator parameterised by the navigation page type and the home activity; it is cached,
     * so it stays bound to the activity supplied to the builder.
     */
    private Provider<CoachingCoordinator<FragmentNavigationPage<Object>, HomeActivity>> provideHomeCoachingCoordinator$app_releaseProvider;

    private Provider<CoolinerResourceManager> provideCoolinerResourceManager$app_releaseProvider;

    private Provider<JsonHandler> exposeJsonHandlerProvider;

    private Provider<OverrideConfigService> provideOverrideConfigService$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> providePickingManualOnlyShoppers$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideAccessoryScannerSupported$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> provideDisplaySignOut$app_releaseProvider;

    private Provider<SelectWorkProfilePresenter> provideSelectWorkProfilePresenter$app_releaseProvider;

    private Provider<InvoiceService> provideInvoiceService$app_releaseProvider;

    private Provider<ProductService> provideProductService$app_releaseProvider;

    private Provider<CallCustomerService> provideCallCustomerService$app_releaseProvider;

    private Provider<PersistentStorage> exposePersistentStorageProvider;

    private Provider<ContactCustomerInteractable> provideContactCustomerInteractor$app_releaseProvider;

    private Provider<Application> exposeApplicationProvider;

    private Provider<ReadOnlySharedMutable<ScanToBagMode>> provideScanToBagMode$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> provideShowBulkWeightInstructions$app_releaseProvider;

    private Provider<BaseSignOutCallback> provideShowBulkWeightInstructionsSignOutCallback$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideCountBagsEnabled$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideCalibratedWeightAtPickEnabled$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideEachQuantityInput$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideCanTakeBreak$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideItemNotFoundReasonEnabled$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideShopperFeedback$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> providePackFullQuantityShortcutEnabled$app_releaseProvider;

    private Provider<SignOutHandler> exposeSignOutHandlerProviderProvider;

    private Provider<SharedMutable<Long>> exposeUserActivityProvider;

    private Provider<SharedMutable<Shopper>> exposeStoredCurrentShopperProvider;

    private Provider<LifecycleCallback> provideUserInactivityLifecycleCallback$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideShopperStatePolling$app_releaseProvider;

    private Provider<LifecycleCallback> provideShopperStatePollingCallback$app_releaseProvider;

    private Provider<TokenVendor> exposeTokenVendorProvider;

    private Provider<OkHttpClient> exposeOkHttpProvider;

    /**
     * Cached web socket push callback; the admin alert, procurement list and pick plan handlers
     * all receive this same provider, and a separate provider re-exposes it as a
     * LifecycleCallback.
     */
    private Provider<WebSocketPushLifecycleCallback> provideWebSocketPushLifecycleCallback$app_releaseProvider;

    private Provider<LifecycleCallback> provideWebSocketPushLifecycleCallbackAsLifecycle$app_releaseProvider;

    private Provider<AuthenticationExceptionHandler<BaseAuthenticatedActivity>> exposeAuthenticationExceptionHandlerProvider;

    private Provider<LifecycleCallback> provideAuthenticationExceptionLifecycleCallback$app_releaseProvider;

    private Provider<SharedMutable<MerchantConfig>> exposeMerchantConfigProvider;

    private Provider<AdminAlertHandler> provideAdminAlertHandler$app_releaseProvider;

    private Provider<ProcurementListUpdateHandler> provideProcurementListUpdateHandler$app_releaseProvider;

    private Provider<PickPlanUpdateHandler> providePickPlanUpdateHandler$app_releaseProvider;

    /**
     * Stores the inputs that later methods read, then runs initialize and initialize2 in that
     * order; both must finish before any component method is called because every Provider field
     * starts null.
     */
    private StoreComponentImpl(HomeModule homeModule,
        InterruptionPushReceiverModule interruptionPushReceiverModule,
        InventoryProductModule inventoryProductModule, ItemModule itemModule,
        ProcurementListServiceModule procurementListServiceModule,
        SessionConfigModule sessionConfigModule, ShopperStatusModule shopperStatusModule,
        TaskAssignmentModule taskAssignmentModule, TasksSearchModule tasksSearchModule,
        ProductServiceModule productServiceModule, ContactCustomerModule contactCustomerModule,
        StoreSharedReadWriteProperty storeSharedReadWriteProperty,
        CoachingModule coachingModule, UserComponent userComponent,
        ReadOnlySharedMutable<Shopper> shopper, SharedMutable<ShopperStatus> shopperStatus,
        HomeActivity activity) {
      this.userComponent = userComponent;
      this.homeModule = homeModule;
      this.shopper = shopper;
      this.shopperStatus = shopperStatus;
      this.shopperStatusModule = shopperStatusModule;
      this.sessionConfigModule = sessionConfigModule;

      // The first pass assigns the bulk of the providers, including the ones initialize2 relies
      // on.
      initialize(homeModule, interruptionPushReceiverModule, inventoryProductModule, itemModule, procurementListServiceModule, sessionConfigModule, shopperStatusModule, taskAssignmentModule, tasksSearchModule, productServiceModule, contactCustomerModule, storeSharedReadWriteProperty, coachingModule, userComponent, shopper, shopperStatus, activity);
      // Must run after initialize because its factories read providers assigned there, such as the
      // web socket push callback, shopper availability interactor, session config provider, task
      // aggregate provider and store, and bulk weight instruction flag; swapping the calls would
      // hand those factories null providers.
      initialize2(homeModule, interruptionPushReceiverModule, inventoryProductModule, itemModule, procurementListServiceModule, sessionConfigModule, shopperStatusModule, taskAssignmentModule, tasksSearchModule, productServiceModule, contactCustomerModule, storeSharedReadWriteProperty, coachingModule, userComponent, shopper, shopperStatus, activity);
    }

    /**
     * Assigns providers in dependency order: each line passes only provider fields already
     * assigned above it, because a factory's create receives the field value at that moment and
     * would otherwise capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeModule homeModule,
        final InterruptionPushReceiverModule interruptionPushReceiverModule,
        final InventoryProductModule inventoryProductModule, final ItemModule itemModule,
        final ProcurementListServiceModule procurementListServiceModule,
        final SessionConfigModule sessionConfigModule, final ShopperStatusModule shopperStatusModule,
        final TaskAssignmentModule taskAssignmentModule, final TasksSearchModule tasksSearchModule,
        final ProductServiceModule productServiceModule,
        final ContactCustomerModule contactCustomerModule,
        final StoreSharedReadWriteProperty storeSharedReadWriteProperty,
        final CoachingModule coachingModule, final UserComponent userComponent,
        ReadOnlySharedMutable<Shopper> shopper, SharedMutable<ShopperStatus> shopperStatus,
        final HomeActivity activity) {
      // Forwarder for the network client; assigned first because most remote services below are
      // built from it.
      this.exposeNetworkClientProvider = new ExposeNetworkClientProvider(userComponent);
      // DoubleCheck means the first get creates the automatic assignment service and every later
      // get returns that same object, for this component only.
      this.provideAutomaticTaskAssignmentService$app_releaseProvider = DoubleCheck.provider(TaskAssignmentModule_ProvideAutomaticTaskAssignmentService$app_releaseFactory.create(taskAssignmentModule, exposeNetworkClientProvider));
      this.exposeLoggerProvider = new ExposeLoggerProvider(userComponent);
      // Wraps the status object supplied to the builder; assigned before the observable
      // availability that is built from it.
      this.shopperStatusProvider = InstanceFactory.<SharedMutable<ShopperStatus>>create(shopperStatus);
      // Observable availability derived from the shopper status; it is cached and fed to about a
      // dozen later bindings, so they all observe one shared object.
      this.exposeObservableShopperAvailabilityProvider = DoubleCheck.provider(ShopperStatusModule_ProvideObservableShopperAvailabilitySharedMutable$app_releaseFactory.create(shopperStatusModule, shopperStatusProvider));
      // Needs the service, logger and availability assigned just above; this cached interactor is
      // also shared by the interrupt presenters, the home presenter and the web content child.
      this.provideAutomaticTaskAssignmentInteractor$app_releaseProvider = DoubleCheck.provider(TaskAssignmentModule_ProvideAutomaticTaskAssignmentInteractor$app_releaseFactory.create(taskAssignmentModule, provideAutomaticTaskAssignmentService$app_releaseProvider, exposeLoggerProvider, exposeObservableShopperAvailabilityProvider));
      // Cached, so every TaskInterruptActivity injected through this component gets the same
      // presenter.
      this.provideTaskInterruptPresenter$app_releaseProvider = DoubleCheck.provider(InterruptionPushReceiverModule_ProvideTaskInterruptPresenter$app_releaseFactory.create(interruptionPushReceiverModule, provideAutomaticTaskAssignmentInteractor$app_releaseProvider, exposeObservableShopperAvailabilityProvider));
      // Cached announcements service used by the store setup manager, the announcements presenter
      // and the announcement detail child.
      this.provideAnnouncementsService$app_releaseProvider = DoubleCheck.provider(HomeModule_ProvideAnnouncementsService$app_releaseFactory.create(homeModule, exposeNetworkClientProvider));
      this.exposeRemoteBooleanConfigsProvider = new ExposeRemoteBooleanConfigsProvider(userComponent);
      this.exposeFeatureGatingRemoteConfigProvider = new ExposeFeatureGatingRemoteConfigProvider(userComponent);
      this.exposeMarketplaceProvider = new ExposeMarketplaceProvider(userComponent);
      this.exposeOverrideScannerMethodProvider = new ExposeOverrideScannerMethodProvider(userComponent);
      // Session configuration combines remote boolean configs, feature gating configs, the
      // marketplace and the scanner method override; many later flags and presenters read this one
      // cached object.
      this.provideSessionConfigProvider$app_releaseProvider = DoubleCheck.provider(SessionConfigModule_ProvideSessionConfigProvider$app_releaseFactory.create(sessionConfigModule, exposeRemoteBooleanConfigsProvider, exposeFeatureGatingRemoteConfigProvider, exposeMarketplaceProvider, exposeOverrideScannerMethodProvider));
      // Country code derived from the marketplace and cached; reused by the flag providers, the
      // app update and app version presenters, and ScanView.
      this.provideCountryCode$app_releaseProvider = DoubleCheck.provider(SessionConfigModule_ProvideCountryCode$app_releaseFactory.create(sessionConfigModule, exposeMarketplaceProvider));
      // Merchant id taken from the supplied session config module with no other inputs, then
      // cached.
      this.provideMerchantId$app_releaseProvider = DoubleCheck.provider(SessionConfigModule_ProvideMerchantId$app_releaseFactory.create(sessionConfigModule));
      this.exposeAppVersionProvider = new ExposeAppVersionProvider(userComponent);
      // Uses the four-input pattern of remote boolean configs, country code, merchant id and app
      // version; the same four inputs also drive the accessory scanner, shopper feedback, pack
      // full quantity and shopper state polling flags.
      this.provideRescueShoppers$app_releaseProvider = DoubleCheck.provider(StoreSharedReadWriteProperty_ProvideRescueShoppers$app_releaseFactory.create(storeSharedReadWriteProperty, exposeRemoteBooleanConfigsProvider, provideCountryCode$app_releaseProvider, provideMerchantId$app_releaseProvider, exposeAppVersionProvider));
      // Derived from session configuration only; several flags below follow this one-input
      // pattern.
      this.providePickupOnlyShoppers$app_releaseProvider = DoubleCheck.provider(StoreSharedReadWriteProperty_ProvidePickupOnlyShoppers$app_releaseFactory.create(storeSharedReadWriteProperty, provideSessionConfigProvider$app_releaseProvider));
      // Store setup manager needs announcements, session configuration, the rescue and
      // pick-up-only flags and the shopper status, all assigned above; it is later part of the
      // base sign-out callback inputs.
      this.provideStoreSetupManager$app_releaseProvider = DoubleCheck.provider(HomeModule_ProvideStoreSetupManager$app_releaseFactory.create(homeModule, provideAnnouncementsService$app_releaseProvider, provideSessionConfigProvider$app_releaseProvider, provideRescueShoppers$app_releaseProvider, providePickupOnlyShoppers$app_releaseProvider, shopperStatusProvider));
      // Cached, so every StoreSetupFragment injected through this component shares one presenter.
      this.provideStoreSetupPresenter$app_releaseProvider = DoubleCheck.provider(HomeModule_ProvideStoreSetupPresenter$app_releaseFactory.create(homeModule, provideStoreSetupManager$app_releaseProvider));
      this.provideShopperAvailabilityService$app_releaseProvider = DoubleCheck.provider(ShopperStatusModule_ProvideShopperAvailabilityService$app_releaseFactory.create(shopperStatusModule, exposeNetworkClientProvider));
      this.exposeJsonHandlerProvider = new ExposeJsonHandlerProvider(userComponent);
      this.exposeSharedPreferencesProvider = new ExposeSharedPreferencesProvider(userComponent);
      // Active shopper modes built from the JSON handler, shared preferences and session
      // configuration.
      this.provideActiveShopperModes$app_releaseProvider = DoubleCheck.provider(ShopperStatusModule_ProvideActiveShopperModes$app_releaseFactory.create(shopperStatusModule, exposeJsonHandlerProvider, exposeSharedPreferencesProvider, provideSessionConfigProvider$app_releaseProvider));
      // The shopper is wrapped only here, just before the first binding that needs it, the
      // availability interactor.
      this.shopperProvider = InstanceFactory.<ReadOnlySharedMutable<Shopper>>create(shopper);
      this.exposeClockProvider = new ExposeClockProvider(userComponent);
      // The availability interactor combines the availability service, logger, session
      // configuration, observable availability, active modes, shopper and clock; it is one of the
      // most shared bindings, used by home, settings, work profile, inactivity and admin alert
      // wiring.
      this.provideShopperAvailabilityInteractor$app_releaseProvider = DoubleCheck.provider(ShopperStatusModule_ProvideShopperAvailabilityInteractor$app_releaseFactory.create(shopperStatusModule, provideShopperAvailabilityService$app_releaseProvider, exposeLoggerProvider, provideSessionConfigProvider$app_releaseProvider, exposeObservableShopperAvailabilityProvider, provideActiveShopperModes$app_releaseProvider, shopperProvider, exposeClockProvider));
      this.provideManualTaskAssignmentService$app_releaseProvider = DoubleCheck.provider(TaskAssignmentModule_ProvideManualTaskAssignmentService$app_releaseFactory.create(taskAssignmentModule, exposeNetworkClientProvider));
      // The manual interactor takes the shopper as well, unlike the automatic one built above.
      this.provideManualTaskAssignmentInteractor$app_releaseProvider = DoubleCheck.provider(TaskAssignmentModule_ProvideManualTaskAssignmentInteractor$app_releaseFactory.create(taskAssignmentModule, provideManualTaskAssignmentService$app_releaseProvider, exposeLoggerProvider, exposeObservableShopperAvailabilityProvider, shopperProvider));
      // Task aggregate store has no inputs; it is cached so the aggregate provider and the update
      // handlers share one store.
      this.provideTaskAggregateStore$app_releaseProvider = DoubleCheck.provider(ProcurementListServiceModule_TaskAggregateStore$app_releaseFactory.create(procurementListServiceModule));
      this.provideProcurementListRemoteService$app_releaseProvider = DoubleCheck.provider(ProcurementListServiceModule_ProcurementListRemoteService$app_releaseFactory.create(procurementListServiceModule, exposeNetworkClientProvider));
      this.providePickPlanDataService$app_releaseProvider = DoubleCheck.provider(ProcurementListServiceModule_PickPlanDataService$app_releaseFactory.create(procurementListServiceModule, exposeNetworkClientProvider));
      // Local container provider reads and writes through the JSON handler and shared preferences.
      this.provideLocalContainerProvider$app_releaseProvider = DoubleCheck.provider(ProcurementListServiceModule_ProvideLocalContainerProvider$app_releaseFactory.create(procurementListServiceModule, exposeJsonHandlerProvider, exposeSharedPreferencesProvider));
      this.provideItemDataStore$app_releaseProvider = DoubleCheck.provider(ItemModule_ItemDataStore$app_releaseFactory.create(itemModule));
      this.provideItemDataService$app_releaseProvider = DoubleCheck.provider(ItemModule_ItemDataService$app_releaseFactory.create(itemModule, exposeNetworkClientProvider));
      // Item data provider combines the cached item store and item service with session
      // configuration.
      this.provideItemDataProvider$app_releaseProvider = DoubleCheck.provider(ItemModule_ItemDataProvider$app_releaseFactory.create(itemModule, provideItemDataStore$app_releaseProvider, provideItemDataService$app_releaseProvider, provideSessionConfigProvider$app_releaseProvider));
      // These five override forwarders are assigned together because the task aggregate provider
      // on the next lines needs all of them.
      this.exposeOverrideStageByTemperatureValidationEnabledProvider = new ExposeOverrideStageByTemperatureValidationEnabledProvider(userComponent);
      this.exposeOverrideStagingEnabledProvider = new ExposeOverrideStagingEnabledProvider(userComponent);
      this.exposeOverrideAbandonEnabledProvider = new ExposeOverrideAbandonEnabledProvider(userComponent);
      this.exposeOverrideStagingBypassEnabledProvider = new ExposeOverrideStagingBypassEnabledProvider(userComponent);
      this.exposeOverrideScanToBagModeProvider = new ExposeOverrideScanToBagModeProvider(userComponent);
      // Task aggregate provider has eleven provider inputs, each assigned earlier in this method;
      // it is reused by the home presenter, inactivity callback, sign-out callbacks, push
      // listeners and both update handlers.
      this.provideTaskAggregateProvider$app_releaseProvider = DoubleCheck.provider(ProcurementListServiceModule_TaskAggregateProvider$app_releaseFactory.create(procurementListServiceModule, provideTaskAggregateStore$app_releaseProvider, provideProcurementListRemoteService$app_releaseProvider, providePickPlanDataService$app_releaseProvider, provideLocalContainerProvider$app_releaseProvider, provideItemDataProvider$app_releaseProvider, exposeMarketplaceProvider, exposeOverrideStageByTemperatureValidationEnabledProvider, exposeOverrideStagingEnabledProvider, exposeOverrideAbandonEnabledProvider, exposeOverrideStagingBypassEnabledProvider, exposeOverrideScanToBagModeProvider));
      this.exposePushNotificationCenterProvider = new ExposePushNotificationCenterProvider(userComponent);
      this.exposeCoreTimeProvider = new ExposeCoreTimeProvider(userComponent);
      this.exposeOverrideInventoryWalkUpdateQuantityProvider = new ExposeOverrideInventoryWalkUpdateQuantityProvider(userComponent);
      this.exposeShopperStatusServiceProvider = new ExposeShopperStatusServiceProvider(userComponent);
      this.provideShopperInteractable$app_releaseProvider = DoubleCheck.provider(ShopperStatusModule_ProvideShopperInteractable$app_releaseFactory.create(shopperStatusModule, provideShopperAvailabilityInteractor$app_releaseProvider, exposeLoggerProvider, exposeOverrideInventoryWalkUpdateQuantityProvider, exposeShopperStatusServiceProvider, exposeObservableShopperAvailabilityProvider, provideActiveShopperModes$app_releaseProvider, shopperStatusProvider));
      this.exposeMarkdownToHtmlParserProvider = new ExposeMarkdownToHtmlParserProvider(userComponent);
      // Coaching service turns content through the Markdown to HTML parser obtained from the user
      // component.
      this.provideCoachingService$app_releaseProvider = DoubleCheck.provider(CoachingModule_ProvideCoachingService$app_releaseFactory.create(coachingModule, exposeNetworkClientProvider, exposeMarkdownToHtmlParserProvider));
      // Coaching data provider wraps the cached coaching service with session configuration.
      this.provideCoachingDataProvider$app_releaseProvider = DoubleCheck.provider(CoachingModule_ProvideCoachingDataProvider$app_releaseFactory.create(coachingModule, provideCoachingService$app_releaseProvider, provideSessionConfigProvider$app_releaseProvider));
      this.provideTasksSearchService$app_releaseProvider = DoubleCheck.provider(TasksSearchModule_ProvideTasksSearchService$app_releaseFactory.create(tasksSearchModule, exposeNetworkClientProvider));
      // The tasks search interactor takes the cached search service and the shared observable
      // availability.
      this.providesTasksSearchInteractor$app_releaseProvider = DoubleCheck.provider(TasksSearchModule_ProvidesTasksSearchInteractor$app_releaseFactory.create(tasksSearchModule, provideTasksSearchService$app_releaseProvider, exposeObservableShopperAvailabilityProvider));
      this.exposeAppVersionManagerProvider = new ExposeAppVersionManagerProvider(userComponent);
      // Assigned before the home presenter and before any child component that reads this field.
      this.exposeSessionManagerProvider = new ExposeSessionManagerProvider(userComponent);
      this.exposeImageFetcherProvider = new ExposeImageFetcherProvider(userComponent);
      // Coaching page provider depends only on the image fetcher.
      this.provideCoachingPageProvider$app_releaseProvider = DoubleCheck.provider(CoachingModule_ProvideCoachingPageProvider$app_releaseFactory.create(coachingModule, exposeImageFetcherProvider));
      this.provideActivityCoachingInteractor$app_releaseProvider = DoubleCheck.provider(CoachingModule_ProvideActivityCoachingInteractor$app_releaseFactory.create(coachingModule, provideCoachingService$app_releaseProvider, provideCoachingDataProvider$app_releaseProvider, exposeClockProvider, provideSessionConfigProvider$app_releaseProvider));
      this.exposeOverrideCoachingEnabledProvider = new ExposeOverrideCoachingEnabledProvider(userComponent);
      // Wraps the builder's HomeActivity; the home coaching coordinator below holds it through
      // this provider.
      this.activityProvider = InstanceFactory.create(activity);
      // The coordinator needs the page provider, activity coaching interactor, clock, coaching
      // override flag and activity, all assigned above.
      this.provideHomeCoachingCoordinator$app_releaseProvider = DoubleCheck.provider(HomeModule_ProvideHomeCoachingCoordinator$app_releaseFactory.create(homeModule, provideCoachingPageProvider$app_releaseProvider, provideActivityCoachingInteractor$app_releaseProvider, exposeClockProvider, exposeOverrideCoachingEnabledProvider, activityProvider));
      // The home presenter takes nineteen providers and is therefore one of the last bindings in
      // this method; it is cached, so recreated HomeFragments reuse the same presenter for the
      // life of the component.
      this.provideHomePresenter$app_releaseProvider = DoubleCheck.provider(HomeModule_ProvideHomePresenter$app_releaseFactory.create(homeModule, provideSessionConfigProvider$app_releaseProvider, provideShopperAvailabilityInteractor$app_releaseProvider, provideAutomaticTaskAssignmentInteractor$app_releaseProvider, provideManualTaskAssignmentInteractor$app_releaseProvider, provideTaskAggregateProvider$app_releaseProvider, exposePushNotificationCenterProvider, exposeCoreTimeProvider, provideShopperInteractable$app_releaseProvider, provideCoachingDataProvider$app_releaseProvider, providesTasksSearchInteractor$app_releaseProvider, exposeOverrideScannerMethodProvider, shopperProvider, exposeObservableShopperAvailabilityProvider, exposeAppVersionManagerProvider, exposeMarketplaceProvider, exposeAppVersionProvider, exposeLoggerProvider, exposeSessionManagerProvider, provideHomeCoachingCoordinator$app_releaseProvider));
      this.provideSnowCentralInvoicesStatusService$app_releaseProvider = DoubleCheck.provider(HomeModule_ProvideSnowCentralInvoicesStatusService$app_releaseFactory.create(homeModule, exposeNetworkClientProvider));
      // Pending invoices presenter is cached, unlike most screen presenters here, which are
      // rebuilt on every inject.
      this.providePendingInvoicesPresenterProvider = DoubleCheck.provider(HomeModule_ProvidePendingInvoicesPresenterFactory.create(homeModule, provideSnowCentralInvoicesStatusService$app_releaseProvider, provideSessionConfigProvider$app_releaseProvider));
      // Uses the same two inputs as the task interrupt presenter but is a separate cached object.
      this.provideInterruptPushReceiverPresenter$app_releaseProvider = DoubleCheck.provider(InterruptionPushReceiverModule_ProvideInterruptPushReceiverPresenter$app_releaseFactory.create(interruptionPushReceiverModule, provideAutomaticTaskAssignmentInteractor$app_releaseProvider, exposeObservableShopperAvailabilityProvider));
      this.provideOverrideConfigService$app_releaseProvider = DoubleCheck.provider(SessionConfigModule_ProvideOverrideConfigService$app_releaseFactory.create(sessionConfigModule, exposeNetworkClientProvider));
      this.providePickingManualOnlyShoppers$app_releaseProvider = DoubleCheck.provider(StoreSharedReadWriteProperty_ProvidePickingManualOnlyShoppers$app_releaseFactory.create(storeSharedReadWriteProperty, provideSessionConfigProvider$app_releaseProvider));
      this.provideAccessoryScannerSupported$app_releaseProvider = DoubleCheck.provider(StoreSharedReadWriteProperty_ProvideAccessoryScannerSupported$app_releaseFactory.create(storeSharedReadWriteProperty, exposeRemoteBooleanConfigsProvider, provideCountryCode$app_releaseProvider, provideMerchantId$app_releaseProvider, exposeAppVersionProvider));
      this.provideDisplaySignOut$app_releaseProvider = DoubleCheck.provider(ShopperStatusModule_ProvideDisplaySignOut$app_releaseFactory.create(shopperStatusModule, exposeSharedPreferencesProvider));
      // Work profile presenter combines availability, the sign-out display flag, session
      // configuration and the rescue shoppers flag.
      this.provideSelectWorkProfilePresenter$app_releaseProvider = DoubleCheck.provider(ShopperStatusModule_ProvideSelectWorkProfilePresenter$app_releaseFactory.create(shopperStatusModule, provideShopperAvailabilityInteractor$app_releaseProvider, exposeObservableShopperAvailabilityProvider, provideDisplaySignOut$app_releaseProvider, provideSessionConfigProvider$app_releaseProvider, provideRescueShoppers$app_releaseProvider));
      this.provideInvoiceService$app_releaseProvider = DoubleCheck.provider(ProcurementListServiceModule_ProvideInvoiceService$app_releaseFactory.create(procurementListServiceModule, exposeNetworkClientProvider));
      this.provideProductService$app_releaseProvider = DoubleCheck.provider(ProductServiceModule_ProvideProductService$app_releaseFactory.create(productServiceModule, exposeNetworkClientProvider));
      this.provideCallCustomerService$app_releaseProvider = DoubleCheck.provider(ContactCustomerModule_ProvideCallCustomerService$app_releaseFactory.create(contactCustomerModule, exposeNetworkClientProvider));
      this.exposePersistentStorageProvider = new ExposePersistentStorageProvider(userComponent);
      // Contact customer interactor combines the call service with persistent storage.
      this.provideContactCustomerInteractor$app_releaseProvider = DoubleCheck.provider(ContactCustomerModule_ProvideContactCustomerInteractor$app_releaseFactory.create(contactCustomerModule, provideCallCustomerService$app_releaseProvider, exposePersistentStorageProvider));
      this.prepackagedItemDataMap$app_releaseProvider = DoubleCheck.provider(ItemModule_PrepackagedItemDataMap$app_releaseFactory.create(itemModule));
      this.provideInventoryProductStore$app_releaseProvider = DoubleCheck.provider(InventoryProductModule_ProvideInventoryProductStore$app_releaseFactory.create(inventoryProductModule));
      this.exposeApplicationProvider = new ExposeApplicationProvider(userComponent);
      // Resource manager built from the Application obtained via the forwarder.
      this.provideCoolinerResourceManager$app_releaseProvider = DoubleCheck.provider(CoachingModule_ProvideCoolinerResourceManager$app_releaseFactory.create(coachingModule, exposeApplicationProvider));
      this.provideScanToBagMode$app_releaseProvider = DoubleCheck.provider(StoreSharedReadWriteProperty_ProvideScanToBagMode$app_releaseFactory.create(storeSharedReadWriteProperty, provideSessionConfigProvider$app_releaseProvider));
      this.provideItemFeedbackService$app_releaseProvider = DoubleCheck.provider(ItemModule_ItemFeedbackService$app_releaseFactory.create(itemModule, exposeNetworkClientProvider));
      // Bulk weight instruction flag backed by shared preferences; initialize2 wraps this provider
      // in a sign-out callback.
      this.provideShowBulkWeightInstructions$app_releaseProvider = DoubleCheck.provider(StoreSharedReadWriteProperty_ProvideShowBulkWeightInstructions$app_releaseFactory.create(storeSharedReadWriteProperty, exposeSharedPreferencesProvider));
      this.provideCountBagsEnabled$app_releaseProvider = DoubleCheck.provider(StoreSharedReadWriteProperty_ProvideCountBagsEnabled$app_releaseFactory.create(storeSharedReadWriteProperty, provideSessionConfigProvider$app_releaseProvider));
      this.provideCalibratedWeightAtPickEnabled$app_releaseProvider = DoubleCheck.provider(StoreSharedReadWriteProperty_ProvideCalibratedWeightAtPickEnabled$app_releaseFactory.create(storeSharedReadWriteProperty, provideSessionConfigProvider$app_releaseProvider));
      this.provideEachQuantityInput$app_releaseProvider = DoubleCheck.provider(StoreSharedReadWriteProperty_ProvideEachQuantityInput$app_releaseFactory.create(storeSharedReadWriteProperty, provideSessionConfigProvider$app_releaseProvider));
      // Break eligibility derives from session configuration and live shopper availability.
      this.provideCanTakeBreak$app_releaseProvider = DoubleCheck.provider(HomeModule_ProvideCanTakeBreak$app_releaseFactory.create(homeModule, provideSessionConfigProvider$app_releaseProvider, exposeObservableShopperAvailabilityProvider));
      this.provideItemNotFoundReasonEnabled$app_releaseProvider = DoubleCheck.provider(StoreSharedReadWriteProperty_ProvideItemNotFoundReasonEnabled$app_releaseFactory.create(storeSharedReadWriteProperty, provideSessionConfigProvider$app_releaseProvider));
      this.provideShopperFeedback$app_releaseProvider = DoubleCheck.provider(StoreSharedReadWriteProperty_ProvideShopperFeedback$app_releaseFactory.create(storeSharedReadWriteProperty, exposeRemoteBooleanConfigsProvider, provideCountryCode$app_releaseProvider, provideMerchantId$app_releaseProvider, exposeAppVersionProvider));
      this.providePackFullQuantityShortcutEnabled$app_releaseProvider = DoubleCheck.provider(StoreSharedReadWriteProperty_ProvidePackFullQuantityShortcutEnabled$app_releaseFactory.create(storeSharedReadWriteProperty, exposeRemoteBooleanConfigsProvider, provideCountryCode$app_releaseProvider, provideMerchantId$app_releaseProvider, exposeAppVersionProvider));
      this.exposeSignOutHandlerProviderProvider = new ExposeSignOutHandlerProviderProvider(userComponent);
      this.exposeUserActivityProvider = new ExposeUserActivityProvider(userComponent);
      this.exposeStoredCurrentShopperProvider = new ExposeStoredCurrentShopperProvider(userComponent);
      // Inactivity callback takes ten providers, including the sign-out handler, last user
      // activity, stored current shopper and the task aggregate provider, so it must follow all of
      // them.
      this.provideUserInactivityLifecycleCallback$app_releaseProvider = DoubleCheck.provider(SessionConfigModule_ProvideUserInactivityLifecycleCallback$app_releaseFactory.create(sessionConfigModule, exposeApplicationProvider, exposeSignOutHandlerProviderProvider, exposeCoreTimeProvider, exposeUserActivityProvider, provideTaskAggregateProvider$app_releaseProvider, provideSessionConfigProvider$app_releaseProvider, exposeStoredCurrentShopperProvider, exposeObservableShopperAvailabilityProvider, provideShopperAvailabilityInteractor$app_releaseProvider, shopperStatusProvider));
      this.provideShopperStatePolling$app_releaseProvider = DoubleCheck.provider(StoreSharedReadWriteProperty_ProvideShopperStatePolling$app_releaseFactory.create(storeSharedReadWriteProperty, exposeRemoteBooleanConfigsProvider, provideCountryCode$app_releaseProvider, provideMerchantId$app_releaseProvider, exposeAppVersionProvider));
      this.provideShopperStatePollingCallback$app_releaseProvider = DoubleCheck.provider(SessionConfigModule_ProvideShopperStatePollingCallback$app_releaseFactory.create(sessionConfigModule, exposeApplicationProvider, exposeCoreTimeProvider, exposeObservableShopperAvailabilityProvider, provideShopperInteractable$app_releaseProvider, provideShopperStatePolling$app_releaseProvider, exposeClockProvider));
      this.exposeTokenVendorProvider = new ExposeTokenVendorProvider(userComponent);
      this.exposeOkHttpProvider = new ExposeOkHttpProvider(userComponent);
      // Web socket push callback built from the Application, token vendor, HTTP client and JSON
      // handler, all obtained from the user component.
      this.provideWebSocketPushLifecycleCallback$app_releaseProvider = DoubleCheck.provider(SessionConfigModule_ProvideWebSocketPushLifecycleCallback$app_releaseFactory.create(sessionConfigModule, exposeApplicationProvider, exposeTokenVendorProvider, exposeOkHttpProvider, exposeJsonHandlerProvider));
      // Re-exposes the same cached callback as a LifecycleCallback so it can join the lifecycle
      // callback set without creating a second instance.
      this.provideWebSocketPushLifecycleCallbackAsLifecycle$app_releaseProvider = DoubleCheck.provider(SessionConfigModule_ProvideWebSocketPushLifecycleCallbackAsLifecycle$app_releaseFactory.create(sessionConfigModule, provideWebSocketPushLifecycleCallback$app_releaseProvider));
      this.exposeAuthenticationExceptionHandlerProvider = new ExposeAuthenticationExceptionHandlerProvider(userComponent);
      // Authentication exception callback combines the Application with the exception handler
      // forwarded from the user component.
      this.provideAuthenticationExceptionLifecycleCallback$app_releaseProvider = DoubleCheck.provider(SessionConfigModule_ProvideAuthenticationExceptionLifecycleCallback$app_releaseFactory.create(sessionConfigModule, exposeApplicationProvider, exposeAuthenticationExceptionHandlerProvider));
    }

    /**
     * Second half of the wiring; it only references providers already assigned by initialize or
     * earlier in this method.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final HomeModule homeModule,
        final InterruptionPushReceiverModule interruptionPushReceiverModule,
        final InventoryProductModule inventoryProductModule, final ItemModule itemModule,
        final ProcurementListServiceModule procurementListServiceModule,
        final SessionConfigModule sessionConfigModule, final ShopperStatusModule shopperStatusModule,
        final TaskAssignmentModule taskAssignmentModule, final TasksSearchModule tasksSearchModule,
        final ProductServiceModule productServiceModule,
        final ContactCustomerModule contactCustomerModule,
        final StoreSharedReadWriteProperty storeSharedReadWriteProperty,
        final CoachingModule coachingModule, final UserComponent userComponent,
        ReadOnlySharedMutable<Shopper> shopper, SharedMutable<ShopperStatus> shopperStatus,
        final HomeActivity activity) {
      // Wraps the cached bulk weight flag in a sign-out callback; signOutCallbacks adds it to the
      // module's base set.
      this.provideShowBulkWeightInstructionsSignOutCallback$app_releaseProvider = DoubleCheck.provider(StoreSharedReadWriteProperty_ProvideShowBulkWeightInstructionsSignOutCallback$app_releaseFactory.create(storeSharedReadWriteProperty, provideShowBulkWeightInstructions$app_releaseProvider));
      this.exposeMerchantConfigProvider = new ExposeMerchantConfigProvider(userComponent);
      // Left unscoped, so each get re-runs the module method on the cached observable
      // availability.
      this.provideShopperAvailabilitySharedMutable$app_releaseProvider = ShopperStatusModule_ProvideShopperAvailabilitySharedMutable$app_releaseFactory.create(shopperStatusModule, exposeObservableShopperAvailabilityProvider);
      // Admin alert handler subscribes through the shared web socket push callback and uses the
      // availability interactor, merchant configuration and the unscoped availability provider
      // above.
      this.provideAdminAlertHandler$app_releaseProvider = DoubleCheck.provider(SessionConfigModule_ProvideAdminAlertHandler$app_releaseFactory.create(sessionConfigModule, provideWebSocketPushLifecycleCallback$app_releaseProvider, provideShopperAvailabilityInteractor$app_releaseProvider, exposeMerchantConfigProvider, provideShopperAvailabilitySharedMutable$app_releaseProvider));
      // Procurement list and pick plan handlers share the same four inputs, including the cached
      // task aggregate provider and store, so updates they apply land in the same store the rest
      // of the component reads.
      this.provideProcurementListUpdateHandler$app_releaseProvider = DoubleCheck.provider(SessionConfigModule_ProvideProcurementListUpdateHandler$app_releaseFactory.create(sessionConfigModule, provideWebSocketPushLifecycleCallback$app_releaseProvider, provideSessionConfigProvider$app_releaseProvider, provideTaskAggregateProvider$app_releaseProvider, provideTaskAggregateStore$app_releaseProvider));
      this.providePickPlanUpdateHandler$app_releaseProvider = DoubleCheck.provider(SessionConfigModule_ProvidePickPlanUpdateHandler$app_releaseFactory.create(sessionConfigModule, provideWebSocketPushLifecycleCallback$app_releaseProvider, provideSessionConfigProvider$app_releaseProvider, provideTaskAggregateProvider$app_releaseProvider, provideTaskAggregateStore$app_releaseProvider));
    }

    /**
     * Each call returns a new builder bound to this component; the child it builds reads this
     * component's cached providers.
     */
    @Override
    public AnnouncementDetailComponent.Builder announcementDetailComponent() {
      return new AnnouncementDetailComponentBuilder(storeComponentImpl);
    }

    /**
     * Each call returns a new builder; every child built gets its own cached web content
     * presenter.
     */
    @Override
    public WebContentTaskComponent.Builder webContentTaskComponent() {
      return new WebContentTaskComponentBuilder(storeComponentImpl);
    }

    /**
     * Each call returns a new builder; every child built gets its own cached pick-up presenter.
     */
    @Override
    public PickUpContentComponent.Builder pickUpContentTaskComponent() {
      return new PickUpContentComponentBuilder(storeComponentImpl);
    }

    /**
     * Delegates to a helper that sets only the push notification center on the activity.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(TaskInterruptActivity activity) {
      injectTaskInterruptActivity(activity);
    }

    @Override
    public void inject(StoreSetupFragment fragment) {
      injectStoreSetupFragment(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @Override
    public void inject(AnnouncementsFragment fragment) {
      injectAnnouncementsFragment(fragment);
    }

    @Override
    public void inject(PendingInvoicesFragment fragment) {
      injectPendingInvoicesFragment(fragment);
    }

    @Override
    public void inject(AppUpdateCheckFragment fragment) {
      injectAppUpdateCheckFragment(fragment);
    }

    @Override
    public void inject(InterruptPushReceiverFragment fragment) {
      injectInterruptPushReceiverFragment(fragment);
    }

    @Override
    public void inject(ConfigFragment fragment) {
      injectConfigFragment(fragment);
    }

    @Override
    public void inject(AppVersionFragment fragment) {
      injectAppVersionFragment(fragment);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(ProductImageFragment fragment) {
      injectProductImageFragment(fragment);
    }

    @Override
    public void inject(ShopperPerformanceFragment fragment) {
      injectShopperPerformanceFragment(fragment);
    }

    @Override
    public void inject(SelectWorkProfileFragment fragment) {
      injectSelectWorkProfileFragment(fragment);
    }

    @Override
    public void inject(AccountClosureFragment fragment) {
      injectAccountClosureFragment(fragment);
    }

    @Override
    public void inject(LogosFragment fragment) {
      injectLogosFragment(fragment);
    }

    @Override
    public void inject(ScannerSettingsFragment fragment) {
      injectScannerSettingsFragment(fragment);
    }

    /**
     * Nothing is set on this fragment type.
     */
    @Override
    public void inject(DevicePermissionFragment fragment) {
    }

    @Override
    public void inject(ScanView view) {
      injectScanView(view);
    }

    /**
     * Forwarded on every call; a null from the user component throws NullPointerException instead
     * of being returned.
     */
    @Override
    public Marketplace exposeMarketplace() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeMarketplace());
    }

    @Override
    public ShopperAuthorizationService exposeShopperAuthorizationService() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeShopperAuthorizationService());
    }

    @Override
    public NetworkClient exposeNetworkClient() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeNetworkClient());
    }

    @Override
    public InvoiceService exposeInvoiceService() {
      // Store-scoped binding, so every call returns the same cached invoice service.
      return provideInvoiceService$app_releaseProvider.get();
    }

    @Override
    public TaskAggregateProvider exposeTaskAggregateProvider() {
      // Returns the shared aggregate provider, the same object the home presenter and push
      // handlers use.
      return provideTaskAggregateProvider$app_releaseProvider.get();
    }

    @Override
    public TaskAggregateStore exposeTaskAggregateStore() {
      return provideTaskAggregateStore$app_releaseProvider.get();
    }

    @Override
    public ProcurementListRemoteService exposeProcurementListRemoteService() {
      return provideProcurementListRemoteService$app_releaseProvider.get();
    }

    @Override
    public PickPlanDataService exposePickPlanDataService() {
      return providePickPlanDataService$app_releaseProvider.get();
    }

    @Override
    public ItemDataProvider exposeItemDataProvider() {
      return provideItemDataProvider$app_releaseProvider.get();
    }

    @Override
    public ImageFetcher exposeImageFetcher() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeImageFetcher());
    }

    @Override
    public PersistentStorage exposePersistentStorage() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposePersistentStorage());
    }

    @Override
    public SessionManager<Activity> exposeSessionManager() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeSessionManager());
    }

    @Override
    public PhoneNumberStore exposePhoneNumberStore() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposePhoneNumberStore());
    }

    @Override
    public JsonHandler exposeJsonHandler() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeJsonHandler());
    }

    @Override
    public MarkdownToHtmlParser exposeMarkdownToHtmlParser() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeMarkdownToHtmlParser());
    }

    @Override
    public Clock exposeClock() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeClock());
    }

    @Override
    public ManualTaskAssignmentInteractable exposeManualTaskAssignmentInteractor() {
      return provideManualTaskAssignmentInteractor$app_releaseProvider.get();
    }

    @Override
    public ShopperAvailabilityInteractable exposeShopperAvailabilityInteractor() {
      return provideShopperAvailabilityInteractor$app_releaseProvider.get();
    }

    @Override
    public AutomaticTaskAssignmentInteractable exposeAutomaticTaskAssignmentInteractor() {
      return provideAutomaticTaskAssignmentInteractor$app_releaseProvider.get();
    }

    @Override
    public PushNotificationCenter exposePushNotificationCenter() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposePushNotificationCenter());
    }

    @Override
    public SessionConfigProvider exposeSessionConfigProvider() {
      return provideSessionConfigProvider$app_releaseProvider.get();
    }

    @Override
    public TasksSearchInteractable exposeTasksSearchInteractor() {
      return providesTasksSearchInteractor$app_releaseProvider.get();
    }

    @Override
    public BarcodeScanner exposeBarcodeScanner() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeBarcodeScanner());
    }

    @Override
    public AccessoryScanner exposeRingScanner() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeRingScanner());
    }

    @Override
    public PersistedCookieJar exposeCookieJar() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeCookieJar());
    }

    @Override
    public ProductService exposeProductService() {
      return provideProductService$app_releaseProvider.get();
    }

    @Override
    public LogRecorder exposeLogRecorder() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeLogRecorder());
    }

    @Override
    public ContactCustomerInteractable exposeContactCustomerInteractor() {
      return provideContactCustomerInteractor$app_releaseProvider.get();
    }

    @Override
    public Map<ProcurementListIdentity, Map<String, List<VariableWeightData>>> exposePrepackagedItemDataMap() {
      return prepackagedItemDataMap$app_releaseProvider.get();
    }

    @Override
    public LocalContainerProvider exposeLocalContainerProvider() {
      return provideLocalContainerProvider$app_releaseProvider.get();
    }

    @Override
    public ImageUploadInteractor exposeImageUploadInteractor() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeImageUploadInteractor());
    }

    @Override
    public ICamera exposeCamera() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeCamera());
    }

    @Override
    public InventoryProductStore exposeInventoryProductStore() {
      return provideInventoryProductStore$app_releaseProvider.get();
    }

    /**
     * Returned as given to the builder, which already rejected null, so no wrapping or check is
     * needed here.
     */
    @Override
    public ReadOnlySharedMutable<Shopper> exposeShopper() {
      return shopper;
    }

    @Override
    public SharedMutable<ShopperStatus> exposeShopperStatus() {
      // The same status object given to the builder, so writes through it reach the availability
      // and setup bindings that hold it.
      return shopperStatus;
    }

    @Override
    public CoachingService exposeCoachingService() {
      return provideCoachingService$app_releaseProvider.get();
    }

    @Override
    public CoachingDataProvider exposeCoachingDataProvider() {
      return provideCoachingDataProvider$app_releaseProvider.get();
    }

    @Override
    public CoachingPageProvider<FragmentNavigationPage<Object>> exposeCoachingPageProvider() {
      return provideCoachingPageProvider$app_releaseProvider.get();
    }

    @Override
    public CoolinerResourceManager exposeCoolinerResourceManager() {
      return provideCoolinerResourceManager$app_releaseProvider.get();
    }

    @Override
    public ReadOnlySharedMutable<ScanToBagMode> exposeScanToBagMode() {
      return provideScanToBagMode$app_releaseProvider.get();
    }

    @Override
    public ItemFeedbackService exposeItemFeedbackService() {
      return provideItemFeedbackService$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<Boolean> exposeShowBulkWeightInstructions() {
      return provideShowBulkWeightInstructions$app_releaseProvider.get();
    }

    @Override
    public ReadOnlySharedMutable<Boolean> exposeCountBagsEnabled() {
      return provideCountBagsEnabled$app_releaseProvider.get();
    }

    @Override
    public ReadOnlySharedMutable<Boolean> calibratedWeightAtPickEnabled() {
      // Cached flag derived from session configuration.
      return provideCalibratedWeightAtPickEnabled$app_releaseProvider.get();
    }

    @Override
    public ReadOnlySharedMutable<Boolean> eachQuantityInput() {
      return provideEachQuantityInput$app_releaseProvider.get();
    }

    @Override
    public ReadOnlySharedMutable<Boolean> exposeCanTakeBreak() {
      return provideCanTakeBreak$app_releaseProvider.get();
    }

    @Override
    public ReadOnlySharedMutable<Boolean> itemNotFoundReasonEnabled() {
      return provideItemNotFoundReasonEnabled$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<Boolean> exposeSelectWorkProfile() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeSelectWorkProfile());
    }

    @Override
    public ReadOnlySharedMutable<Boolean> exposeShopperFeedback() {
      return provideShopperFeedback$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<String> exposeLastVersionForcedInstall() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeLastVersionForcedInstall());
    }

    @Override
    public SharedMutable<Boolean> exposeOverrideDebugScannerEnabled() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideDebugScannerEnabled());
    }

    /**
     * Forwarded from the user component on every call, not cached here.
     */
    @Override
    public SharedMutable<Boolean> exposeOverrideCoachingEnabled() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideCoachingEnabled());
    }

    @Override
    public SharedMutable<ScannerMethod> exposeOverrideScannerMethod() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideScannerMethod());
    }

    @Override
    public SharedMutable<AccessoryDeviceType> exposeCurrentlyPairedAccessory() {
      return Preconditions.checkNotNullFromComponent(userComponent.exposeCurrentlyPairedAccessory());
    }

    @Override
    public ReadOnlySharedMutable<Boolean> exposeAccessoryScannerSupported() {
      return provideAccessoryScannerSupported$app_releaseProvider.get();
    }

    @Override
    public ReadOnlySharedMutable<Boolean> exposePackFullQuantityShortcutEnabled() {
      return providePackFullQuantityShortcutEnabled$app_releaseProvider.get();
    }

    @Override
    public CoachingCoordinator<FragmentNavigationPage<Object>, HomeActivity> exposeHomeCoachingCoordinator(
        ) {
      return provideHomeCoachingCoordinator$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<ShopperAvailability> exposeShopperAvailability() {
      // Calls the module method directly with the cached observable availability on each call, so
      // unlike the DoubleCheck bindings the result is not stored by this component.
      return ShopperStatusModule_ProvideShopperAvailabilitySharedMutable$app_releaseFactory.provideShopperAvailabilitySharedMutable$app_release(shopperStatusModule, exposeObservableShopperAvailabilityProvider.get());
    }

    @Override
    public Set<LifecycleCallback> lifecycleCallbacks() {
      // Builds a five-element set: four cached callbacks plus the demo mode callback, which is
      // produced by its module method on every call. Guava's ImmutableSet keeps insertion order,
      // drops equal duplicates and rejects null elements with NullPointerException.
      return ImmutableSet.<LifecycleCallback>of(provideUserInactivityLifecycleCallback$app_releaseProvider.get(), provideShopperStatePollingCallback$app_releaseProvider.get(), provideWebSocketPushLifecycleCallbackAsLifecycle$app_releaseProvider.get(), provideAuthenticationExceptionLifecycleCallback$app_releaseProvider.get(), provideDemoModeLifecycleCallback$app_release());
    }

    @Override
    public Set<BaseSignOutCallback> signOutCallbacks() {
      // Starts from the module's base callback set, rebuilt on every call, and adds the cached
      // bulk weight instruction callback. The expected size of 2 is only a capacity hint; the set
      // grows to hold all callbacks, and equal entries are stored once.
      return ImmutableSet.<BaseSignOutCallback>builderWithExpectedSize(2).addAll(provideBaseSignOutCallbacks$app_release()).add(provideShowBulkWeightInstructionsSignOutCallback$app_releaseProvider.get()).build();
    }

    @Override
    public Set<WebSocketPushListener> webSocketPushListeners() {
      // Copies the listener set from the module into an immutable set, so callers cannot change
      // the set the component returns.
      return ImmutableSet.copyOf(provideWebSocketPushListeners$app_release());
    }

    /**
     * Builds a new presenter on each call over the cached announcements service.
     */
    private AnnouncementsPresenter announcementsPresenter() {
      return HomeModule_ProvideAnnouncementsPresenterFactory.provideAnnouncementsPresenter(homeModule, provideAnnouncementsService$app_releaseProvider.get());
    }

    private AppUpdateCheckPresenter appUpdateCheckPresenter() {
      // Builds a new app update presenter on each call from the cached merchant id, country code
      // and availability, plus the version manager, app version and last forced install value read
      // from the user component, each checked for null.
      return HomeModule_ProvideAppUpdateCheckPresenter$app_releaseFactory.provideAppUpdateCheckPresenter$app_release(homeModule, provideMerchantId$app_releaseProvider.get(), provideCountryCode$app_releaseProvider.get(), Preconditions.checkNotNullFromComponent(userComponent.exposeAppVersionManager()), exposeObservableShopperAvailabilityProvider.get(), Preconditions.checkNotNullFromComponent(userComponent.exposeAppVersion()), Preconditions.checkNotNullFromComponent(userComponent.exposeLastVersionForcedInstall()));
    }

    private ConfigPresenter configPresenter() {
      // Builds a new config presenter on each call; most of its many override flags are read
      // straight from the user component rather than through the forwarder fields, so each read is
      // null-checked here, and the shopper is passed as given to the builder.
      return HomeModule_ProvideConfigPresenter$app_releaseFactory.provideConfigPresenter$app_release(homeModule, provideSessionConfigProvider$app_releaseProvider.get(), Preconditions.checkNotNullFromComponent(userComponent.exposePersistentStorage()), provideOverrideConfigService$app_releaseProvider.get(), Preconditions.checkNotNullFromComponent(userComponent.exposeMarketplace()), Preconditions.checkNotNullFromComponent(userComponent.exposeRemoteBooleanConfigs()), Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideStageByTemperatureValidationEnabled()), Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideStagingEnabled()), Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideAbandonEnabled()), Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideStagingBypassEnabled()), Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideScanToBagMode()), Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideInventoryWalkAudit()), Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideInventoryWalkUpdateQuantity()), Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideDebugScannerEnabled()), Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideCoachingEnabled()), Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideScannerMethod()), shopper, Preconditions.checkNotNullFromComponent(userComponent.exposeAppVersion()));
    }

    private AppVersionPresenter appVersionPresenter() {
      // Builds a new app version presenter each call; it also needs the beta user flag, which only
      // this presenter reads.
      return HomeModule_ProvideAppVersionPresenter$app_releaseFactory.provideAppVersionPresenter$app_release(homeModule, provideMerchantId$app_releaseProvider.get(), provideCountryCode$app_releaseProvider.get(), Preconditions.checkNotNullFromComponent(userComponent.exposeAppVersionManager()), Preconditions.checkNotNullFromComponent(userComponent.exposeBetaUserEnabled()), Preconditions.checkNotNullFromComponent(userComponent.exposeAppVersion()));
    }

    private SettingsPresenter settingsPresenter() {
      // Builds a new settings presenter each call; the rescue, pick-up-only, manual-only and
      // accessory scanner flags are resolved through their cached providers, so all settings
      // screens share those flag objects.
      return HomeModule_ProvideSettingsPresenter$app_releaseFactory.provideSettingsPresenter$app_release(homeModule, provideSessionConfigProvider$app_releaseProvider.get(), Preconditions.checkNotNullFromComponent(userComponent.exposeMarketplace()), provideShopperAvailabilityInteractor$app_releaseProvider.get(), exposeObservableShopperAvailabilityProvider.get(), Preconditions.checkNotNullFromComponent(userComponent.exposePersistentStorage()), provideRescueShoppers$app_releaseProvider.get(), providePickupOnlyShoppers$app_releaseProvider.get(), providePickingManualOnlyShoppers$app_releaseProvider.get(), provideAccessoryScannerSupported$app_releaseProvider.get(), shopper);
    }

    private SSLManager sSLManager() {
      // Creates a new SSLManager on every call from persistent storage; the announcement detail,
      // web content, pick-up, shopper performance and account closure fragments each get their own
      // instance.
      return new SSLManager(Preconditions.checkNotNullFromComponent(userComponent.exposePersistentStorage()));
    }

    private ShopperPerformancePresenter shopperPerformancePresenter() {
      // New presenter per call, depending only on the session manager.
      return HomeModule_ProvideShopperPerformancePresenterFactory.provideShopperPerformancePresenter(homeModule, Preconditions.checkNotNullFromComponent(userComponent.exposeSessionManager()));
    }

    private LogosPresenter logosPresenter() {
      return HomeModule_ProvideLogosPresenter$app_releaseFactory.provideLogosPresenter$app_release(homeModule, provideSessionConfigProvider$app_releaseProvider.get());
    }

    private ScannerSettingsPresenter scannerSettingsPresenter() {
      // New presenter per call; it combines session configuration with the debug scanner override,
      // scanner method override and currently paired accessory.
      return HomeModule_ProvideScannerSettingsPresenter$app_releaseFactory.provideScannerSettingsPresenter$app_release(homeModule, provideSessionConfigProvider$app_releaseProvider.get(), Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideDebugScannerEnabled()), Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideScannerMethod()), Preconditions.checkNotNullFromComponent(userComponent.exposeCurrentlyPairedAccessory()));
    }

    private Set<BaseSignOutCallback> provideBaseSignOutCallbacks$app_release() {
      // Asks the module for the base sign-out callbacks built from five cached objects: store
      // setup manager, item data provider, task aggregate provider, availability interactor and
      // manual assignment interactor.
      return SessionConfigModule_ProvideBaseSignOutCallbacks$app_releaseFactory.provideBaseSignOutCallbacks$app_release(sessionConfigModule, provideStoreSetupManager$app_releaseProvider.get(), provideItemDataProvider$app_releaseProvider.get(), provideTaskAggregateProvider$app_releaseProvider.get(), provideShopperAvailabilityInteractor$app_releaseProvider.get(), provideManualTaskAssignmentInteractor$app_releaseProvider.get());
    }

    private Set<WebSocketPushListener> provideWebSocketPushListeners$app_release() {
      // Asks the module for the listener set on each call, using the cached aggregate provider,
      // session configuration and the three update handlers from initialize2, plus the log
      // recorder.
      return SessionConfigModule_ProvideWebSocketPushListeners$app_releaseFactory.provideWebSocketPushListeners$app_release(sessionConfigModule, provideTaskAggregateProvider$app_releaseProvider.get(), provideSessionConfigProvider$app_releaseProvider.get(), provideAdminAlertHandler$app_releaseProvider.get(), provideProcurementListUpdateHandler$app_releaseProvider.get(), providePickPlanUpdateHandler$app_releaseProvider.get(), Preconditions.checkNotNullFromComponent(userComponent.exposeLogRecorder()));
    }

    private LifecycleCallback provideDemoModeLifecycleCallback$app_release() {
      // Produced by the module from the cached availability on each call; lifecycleCallbacks is
      // its only caller.
      return ShopperStatusModule_ProvideDemoModeLifecycleCallback$app_releaseFactory.provideDemoModeLifecycleCallback$app_release(shopperStatusModule, exposeObservableShopperAvailabilityProvider.get());
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectPushNotificationCenter(instance, Preconditions.checkNotNullFromComponent(userComponent.exposePushNotificationCenter()));
      return instance;
    }

    private TaskInterruptActivity injectTaskInterruptActivity(TaskInterruptActivity instance) {
      // The presenter is cached, so repeated injections receive the same instance.
      TaskInterruptActivity_MembersInjector.injectPresenter(instance, provideTaskInterruptPresenter$app_releaseProvider.get());
      return instance;
    }

    /**
     * The cached setup presenter plus a sign-out handler read from the user component on every
     * injection.
     */
    private StoreSetupFragment injectStoreSetupFragment(StoreSetupFragment instance) {
      StoreSetupFragment_MembersInjector.injectPresenter(instance, provideStoreSetupPresenter$app_releaseProvider.get());
      StoreSetupFragment_MembersInjector.injectSignOutHandler(instance, Preconditions.checkNotNullFromComponent(userComponent.exposeSignOutHandler()));
      return instance;
    }

    /**
     * Cached home presenter plus a freshly forwarded sign-out handler.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectPresenter(instance, provideHomePresenter$app_releaseProvider.get());
      HomeFragment_MembersInjector.injectSignOutHandler(instance, Preconditions.checkNotNullFromComponent(userComponent.exposeSignOutHandler()));
      return instance;
    }

    /**
     * Each injection gets a new announcements presenter.
     */
    private AnnouncementsFragment injectAnnouncementsFragment(AnnouncementsFragment instance) {
      AnnouncementsFragment_MembersInjector.injectPresenter(instance, announcementsPresenter());
      return instance;
    }

    private PendingInvoicesFragment injectPendingInvoicesFragment(PendingInvoicesFragment instance) {
      PendingInvoicesFragment_MembersInjector.injectPresenter(instance, providePendingInvoicesPresenterProvider.get());
      return instance;
    }

    /**
     * Each injection gets a new app update presenter.
     */
    private AppUpdateCheckFragment injectAppUpdateCheckFragment(AppUpdateCheckFragment instance) {
      AppUpdateCheckFragment_MembersInjector.injectPresenter(instance, appUpdateCheckPresenter());
      return instance;
    }

    private InterruptPushReceiverFragment injectInterruptPushReceiverFragment(
        InterruptPushReceiverFragment instance) {
      InterruptPushReceiverFragment_MembersInjector.injectPresenter(instance, provideInterruptPushReceiverPresenter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Each injection gets a new config presenter with its many overrides resolved at that moment.
     */
    private ConfigFragment injectConfigFragment(ConfigFragment instance) {
      ConfigFragment_MembersInjector.injectPresenter(instance, configPresenter());
      return instance;
    }

    private AppVersionFragment injectAppVersionFragment(AppVersionFragment instance) {
      AppVersionFragment_MembersInjector.injectPresenter(instance, appVersionPresenter());
      return instance;
    }

    /**
     * A new settings presenter and a forwarded sign-out handler.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPresenter(instance, settingsPresenter());
      SettingsFragment_MembersInjector.injectSignOutHandler(instance, Preconditions.checkNotNullFromComponent(userComponent.exposeSignOutHandler()));
      return instance;
    }

    private ProductImageFragment injectProductImageFragment(ProductImageFragment instance) {
      ProductImageFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(userComponent.exposeImageFetcher()));
      return instance;
    }

    /**
     * Sets a new SSL manager through the web fragment injector before the presenter.
     */
    private ShopperPerformanceFragment injectShopperPerformanceFragment(
        ShopperPerformanceFragment instance) {
      WebFragment_MembersInjector.injectSslManager(instance, sSLManager());
      ShopperPerformanceFragment_MembersInjector.injectPresenter(instance, shopperPerformancePresenter());
      return instance;
    }

    private SelectWorkProfileFragment injectSelectWorkProfileFragment(
        SelectWorkProfileFragment instance) {
      // The sign-out handler is set through the sign-out menu injector before the cached work
      // profile presenter.
      SignOutMenuFragment_MembersInjector.injectSignOutHandler(instance, Preconditions.checkNotNullFromComponent(userComponent.exposeSignOutHandler()));
      SelectWorkProfileFragment_MembersInjector.injectPresenter(instance, provideSelectWorkProfilePresenter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Sets an SSL manager, then the sign-out handler and session manager; this fragment receives
     * no presenter.
     */
    private AccountClosureFragment injectAccountClosureFragment(AccountClosureFragment instance) {
      WebFragment_MembersInjector.injectSslManager(instance, sSLManager());
      AccountClosureFragment_MembersInjector.injectSignOutHandler(instance, Preconditions.checkNotNullFromComponent(userComponent.exposeSignOutHandler()));
      AccountClosureFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(userComponent.exposeSessionManager()));
      return instance;
    }

    private LogosFragment injectLogosFragment(LogosFragment instance) {
      LogosFragment_MembersInjector.injectPresenter(instance, logosPresenter());
      return instance;
    }

    private ScannerSettingsFragment injectScannerSettingsFragment(ScannerSettingsFragment instance) {
      ScannerSettingsFragment_MembersInjector.injectPresenter(instance, scannerSettingsPresenter());
      return instance;
    }

    /**
     * Sets session configuration, feature gating configs and country code; the first and last are
     * cached, while feature gating is read from the user component on each call.
     */
    private ScanView injectScanView(ScanView instance) {
      ScanView_MembersInjector.injectSessionConfigProvider(instance, provideSessionConfigProvider$app_releaseProvider.get());
      ScanView_MembersInjector.injectFeatureGatingConfigs(instance, Preconditions.checkNotNullFromComponent(userComponent.exposeFeatureGatingRemoteConfig()));
      ScanView_MembersInjector.injectCountryCode(instance, provideCountryCode$app_releaseProvider.get());
      return instance;
    }

    /**
     * Forwards to the user component on every get with no caching, so each consumer's DoubleCheck
     * holds whatever it received; feeds every remote service in this graph, from task assignment
     * to item feedback.
     */
    private static final class ExposeNetworkClientProvider implements Provider<NetworkClient> {
      private final UserComponent userComponent;

      ExposeNetworkClientProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public NetworkClient get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeNetworkClient());
      }
    }

    /**
     * Uncached forwarder for the log recorder, used by both task assignment interactors, the
     * availability interactor, the shopper interactable and the home presenter.
     */
    private static final class ExposeLoggerProvider implements Provider<LogRecorder> {
      private final UserComponent userComponent;

      ExposeLoggerProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public LogRecorder get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeLogRecorder());
      }
    }

    /**
     * Uncached forwarder used only by the home presenter wiring; the home activity reads the push
     * notification center from the user component directly.
     */
    private static final class ExposePushNotificationCenterProvider implements Provider<PushNotificationCenter> {
      private final UserComponent userComponent;

      ExposePushNotificationCenterProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public PushNotificationCenter get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposePushNotificationCenter());
      }
    }

    /**
     * Forwards exposeSharedPrefs; used by active shopper modes, the local container provider, the
     * sign-out display flag and the bulk weight flag.
     */
    private static final class ExposeSharedPreferencesProvider implements Provider<SharedPreferences> {
      private final UserComponent userComponent;

      ExposeSharedPreferencesProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeSharedPrefs());
      }
    }

    /**
     * Uncached forwarder used only by the coaching service.
     */
    private static final class ExposeMarkdownToHtmlParserProvider implements Provider<MarkdownToHtmlParser> {
      private final UserComponent userComponent;

      ExposeMarkdownToHtmlParserProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public MarkdownToHtmlParser get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeMarkdownToHtmlParser());
      }
    }

    /**
     * Forwards exposeCoreTime; used by the home presenter, the user inactivity callback and the
     * polling callback.
     */
    private static final class ExposeCoreTimeProvider implements Provider<CoreTimer> {
      private final UserComponent userComponent;

      ExposeCoreTimeProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public CoreTimer get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeCoreTime());
      }
    }

    /**
     * Uncached forwarder used only by the shopper interactable.
     */
    private static final class ExposeShopperStatusServiceProvider implements Provider<ShopperStatusService> {
      private final UserComponent userComponent;

      ExposeShopperStatusServiceProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public ShopperStatusService get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeShopperStatusService());
      }
    }

    /**
     * Uncached forwarder used only by the shopper interactable.
     */
    private static final class ExposeOverrideInventoryWalkUpdateQuantityProvider implements Provider<SharedMutable<Boolean>> {
      private final UserComponent userComponent;

      ExposeOverrideInventoryWalkUpdateQuantityProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public SharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideInventoryWalkUpdateQuantity());
      }
    }

    /**
     * Uncached forwarder; used by session configuration, country code, the task aggregate provider
     * and the home presenter.
     */
    private static final class ExposeMarketplaceProvider implements Provider<Marketplace> {
      private final UserComponent userComponent;

      ExposeMarketplaceProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public Marketplace get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeMarketplace());
      }
    }

    /**
     * Uncached forwarder shared by the home presenter and both web content child components.
     */
    private static final class ExposeSessionManagerProvider implements Provider<SessionManager<Activity>> {
      private final UserComponent userComponent;

      ExposeSessionManagerProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public SessionManager<Activity> get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeSessionManager());
      }
    }

    /**
     * Uncached forwarder used by session configuration and the home presenter.
     */
    private static final class ExposeOverrideScannerMethodProvider implements Provider<SharedMutable<ScannerMethod>> {
      private final UserComponent userComponent;

      ExposeOverrideScannerMethodProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public SharedMutable<ScannerMethod> get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideScannerMethod());
      }
    }

    /**
     * Uncached forwarder used only by session configuration; ScanView reads the same value
     * straight from the user component.
     */
    private static final class ExposeFeatureGatingRemoteConfigProvider implements Provider<FeatureGatingConfigs> {
      private final UserComponent userComponent;

      ExposeFeatureGatingRemoteConfigProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public FeatureGatingConfigs get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeFeatureGatingRemoteConfig());
      }
    }

    /**
     * Forwards the map of remote boolean configs keyed by type; used by session configuration and
     * every flag built with the four-input pattern.
     */
    private static final class ExposeRemoteBooleanConfigsProvider implements Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> {
      private final UserComponent userComponent;

      ExposeRemoteBooleanConfigsProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public Map<RemoteBooleanConfig.Type, RemoteBooleanConfig> get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeRemoteBooleanConfigs());
      }
    }

    /**
     * Uncached forwarder used by the home presenter and the flags built from remote boolean
     * configs.
     */
    private static final class ExposeAppVersionProvider implements Provider<AppVersion> {
      private final UserComponent userComponent;

      ExposeAppVersionProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public AppVersion get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeAppVersion());
      }
    }

    /**
     * Uncached forwarder used only by the home coaching coordinator.
     */
    private static final class ExposeOverrideCoachingEnabledProvider implements Provider<SharedMutable<Boolean>> {
      private final UserComponent userComponent;

      ExposeOverrideCoachingEnabledProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public SharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideCoachingEnabled());
      }
    }

    /**
     * Uncached forwarder used only by the home presenter.
     */
    private static final class ExposeAppVersionManagerProvider implements Provider<AppVersionManager> {
      private final UserComponent userComponent;

      ExposeAppVersionManagerProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public AppVersionManager get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeAppVersionManager());
      }
    }

    /**
     * Uncached forwarder used by active shopper modes, the local container provider and the web
     * socket push callback.
     */
    private static final class ExposeJsonHandlerProvider implements Provider<JsonHandler> {
      private final UserComponent userComponent;

      ExposeJsonHandlerProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public JsonHandler get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeJsonHandler());
      }
    }

    /**
     * Uncached forwarder used only by the web socket push callback.
     */
    private static final class ExposeTokenVendorProvider implements Provider<TokenVendor> {
      private final UserComponent userComponent;

      ExposeTokenVendorProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public TokenVendor get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeTokenVendor());
      }
    }

    /**
     * Uncached forwarder used only by the authentication exception lifecycle callback.
     */
    private static final class ExposeAuthenticationExceptionHandlerProvider implements Provider<AuthenticationExceptionHandler<BaseAuthenticatedActivity>> {
      private final UserComponent userComponent;

      ExposeAuthenticationExceptionHandlerProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public AuthenticationExceptionHandler<BaseAuthenticatedActivity> get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeAuthenticationExceptionHandler());
      }
    }

    /**
     * Forwards exposeLastUserActivity despite the class name; used only by the user inactivity
     * callback.
     */
    private static final class ExposeUserActivityProvider implements Provider<SharedMutable<Long>> {
      private final UserComponent userComponent;

      ExposeUserActivityProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public SharedMutable<Long> get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeLastUserActivity());
      }
    }

    /**
     * Uncached forwarder used only by the user inactivity callback; fragments read the sign-out
     * handler straight from the user component.
     */
    private static final class ExposeSignOutHandlerProviderProvider implements Provider<SignOutHandler> {
      private final UserComponent userComponent;

      ExposeSignOutHandlerProviderProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public SignOutHandler get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeSignOutHandler());
      }
    }

    /**
     * Uncached forwarder used only by the contact customer interactor.
     */
    private static final class ExposePersistentStorageProvider implements Provider<PersistentStorage> {
      private final UserComponent userComponent;

      ExposePersistentStorageProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public PersistentStorage get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposePersistentStorage());
      }
    }

    /**
     * Uncached forwarder used only by the user inactivity callback.
     */
    private static final class ExposeStoredCurrentShopperProvider implements Provider<SharedMutable<Shopper>> {
      private final UserComponent userComponent;

      ExposeStoredCurrentShopperProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public SharedMutable<Shopper> get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeStoredCurrentShopper());
      }
    }

    /**
     * Uncached forwarder used by the availability interactor, coaching interactor, home coaching
     * coordinator and polling callback.
     */
    private static final class ExposeClockProvider implements Provider<Clock> {
      private final UserComponent userComponent;

      ExposeClockProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public Clock get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeClock());
      }
    }

    /**
     * Uncached forwarder; used by the resource manager and all four lifecycle callbacks built in
     * initialize.
     */
    private static final class ExposeApplicationProvider implements Provider<Application> {
      private final UserComponent userComponent;

      ExposeApplicationProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeApplication());
      }
    }

    /**
     * This and the next three override forwarders feed only the task aggregate provider.
     */
    private static final class ExposeOverrideAbandonEnabledProvider implements Provider<SharedMutable<Boolean>> {
      private final UserComponent userComponent;

      ExposeOverrideAbandonEnabledProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public SharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideAbandonEnabled());
      }
    }

    private static final class ExposeOverrideStagingEnabledProvider implements Provider<SharedMutable<Boolean>> {
      private final UserComponent userComponent;

      ExposeOverrideStagingEnabledProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public SharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideStagingEnabled());
      }
    }

    private static final class ExposeOverrideStagingBypassEnabledProvider implements Provider<SharedMutable<Boolean>> {
      private final UserComponent userComponent;

      ExposeOverrideStagingBypassEnabledProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public SharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideStagingBypassEnabled());
      }
    }

    private static final class ExposeOverrideStageByTemperatureValidationEnabledProvider implements Provider<SharedMutable<Boolean>> {
      private final UserComponent userComponent;

      ExposeOverrideStageByTemperatureValidationEnabledProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public SharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideStageByTemperatureValidationEnabled());
      }
    }

    /**
     * Uncached forwarder used only by the task aggregate provider.
     */
    private static final class ExposeOverrideScanToBagModeProvider implements Provider<SharedMutable<ScanToBagMode>> {
      private final UserComponent userComponent;

      ExposeOverrideScanToBagModeProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public SharedMutable<ScanToBagMode> get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeOverrideScanToBagMode());
      }
    }

    /**
     * Uncached forwarder used only by the admin alert handler in initialize2.
     */
    private static final class ExposeMerchantConfigProvider implements Provider<SharedMutable<MerchantConfig>> {
      private final UserComponent userComponent;

      ExposeMerchantConfigProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public SharedMutable<MerchantConfig> get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeMerchantConfig());
      }
    }

    /**
     * Uncached forwarder used only by the coaching page provider.
     */
    private static final class ExposeImageFetcherProvider implements Provider<ImageFetcher> {
      private final UserComponent userComponent;

      ExposeImageFetcherProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public ImageFetcher get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeImageFetcher());
      }
    }

    /**
     * Uncached forwarder used only by the web socket push callback.
     */
    private static final class ExposeOkHttpProvider implements Provider<OkHttpClient> {
      private final UserComponent userComponent;

      ExposeOkHttpProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(userComponent.exposeOkHttp());
      }
    }
  }
}
