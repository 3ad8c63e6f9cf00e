/*
 * Wires the home screen and its settings and config screens into a Dagger graph by building their
 * presenters, services and shared state holders from bindings supplied elsewhere in the component.
 * Methods marked StoreScope give one cached instance per component, so the announcements service,
 * store setup manager, coaching coordinator and pending-invoices service are shared by every
 * presenter that asks for them. Unscoped methods build a new object on each injection. Every
 * presenter built here gets its own new PresenterDelegate, so no view-attachment state is shared
 * between presenters. Named qualifiers must match their providers exactly, because Dagger resolves
 * each dependency by type plus name.
 */
package com.amazon.primenow.seller.android.home

import android.app.Activity
import com.amazon.primenow.seller.android.announcements.AnnouncementsPresenter
import com.amazon.primenow.seller.android.application.update.AppUpdateCheckPresenter
import com.amazon.primenow.seller.android.coaching.navigation.CoachingCoordinator
import com.amazon.primenow.seller.android.config.ConfigPresenter
import com.amazon.primenow.seller.android.config.appversion.AppVersionPresenter
import com.amazon.primenow.seller.android.config.logos.LogosPresenter
import com.amazon.primenow.seller.android.core.announcements.AnnouncementsService
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingPageProvider
import com.amazon.primenow.seller.android.core.config.RemoteBooleanConfig
import com.amazon.primenow.seller.android.core.config.version.AppVersion
import com.amazon.primenow.seller.android.core.config.version.AppVersionManager
import com.amazon.primenow.seller.android.core.debug.OverrideConfigService
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable
import com.amazon.primenow.seller.android.core.interactors.ShopperInteractable
import com.amazon.primenow.seller.android.core.interactors.TasksSearchInteractable
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.pendinginvoices.PendingInvoicesService
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.store.ShopperStoreSetupManager
import com.amazon.primenow.seller.android.core.store.StoreSetupManager
import com.amazon.primenow.seller.android.core.store.StoreSetupPresenter
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimer
import com.amazon.primenow.seller.android.core.utils.Clock
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.data.announcements.SnowCentralAnnouncementsService
import com.amazon.primenow.seller.android.data.pendingInvoices.SnowCentralInvoicesStatusService
import com.amazon.primenow.seller.android.di.scopes.StoreScope
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.pendinginvoices.PendingInvoicesPresenter
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter
import com.amazon.primenow.seller.android.settings.SettingsPresenter
import com.amazon.primenow.seller.android.settings.scannersettings.ScannerSettingsPresenter
import com.amazon.primenow.seller.android.shopperperformance.ShopperPerformancePresenter
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

/**
 * Every parameter that is not built here, such as NetworkClient, SessionConfigProvider, Clock,
 * HomeActivity, the merchant id String and the Named SharedMutable holders, must be bound
 * elsewhere in the same component, or Dagger fails at compile time.
 */
@Module
class HomeModule {

    /**
     * Unscoped, so each injection site gets a separate presenter. The service it wraps is
     * store-scoped, so those presenters all talk to the same announcements service instance.
     */
    @Provides
    fun provideAnnouncementsPresenter(service: AnnouncementsService) =
            AnnouncementsPresenter(presenter = PresenterDelegate(), service = service)

    /**
     * Unscoped. It only forwards the activity-typed session manager, which is the same binding
     * HomePresenter and the other session users receive.
     */
    @Provides
    fun provideShopperPerformancePresenter(sessionManager: SessionManager<Activity>) =
        ShopperPerformancePresenter(sessionManager)

    /**
     * Binds the AnnouncementsService interface to the network-backed implementation. Because it is
     * store-scoped, the announcements presenter and ShopperStoreSetupManager both receive this one
     * instance.
     */
    @StoreScope
    @Provides
    internal fun provideAnnouncementsService(
        client: NetworkClient
    ): AnnouncementsService =
        SnowCentralAnnouncementsService(client = client)

    /**
     * The qualifier keeps this coordinator apart from any other CoachingCoordinator binding, and
     * provideHomePresenter requests it by the same name. It depends on HomeActivity, so it can
     * only be resolved in a component that binds the activity. Store scope means the presenter and
     * any other consumer share one coordinator, along with whatever state it keeps.
     */
    @StoreScope
    @Provides
    @Named("homeCoachingCoordinator")
    internal fun provideHomeCoachingCoordinator(
        pageProvider: CoachingPageProvider<FragmentNavigationPage<Any>>,
        interactor: CoachingInteractable.ActivityCoachingInteractable,
        clock: Clock,
        @Named("overrideCoachingEnabled") overrideCoachingEnabled: SharedMutable<Boolean>,
        activity: HomeActivity
    ): CoachingCoordinator<FragmentNavigationPage<Any>, HomeActivity> =
        CoachingCoordinator(
            activity = activity,
            pageProvider = pageProvider,
            coachingInteractor = interactor,
            clock = clock,
            overrideCoachingEnabled = overrideCoachingEnabled
        )

    /**
     * Store-scoped, so the activity and any fragments injected from the same component share one
     * HomePresenter and see the same state. It is the widest consumer here: it gathers assignment,
     * availability, task, coaching, version and session collaborators and passes them by name. The
     * injected shopperAvailability is handed over under the parameter name
     * observableShopperAvailability, and the named home coaching coordinator is handed over as
     * coachingNavigator.
     */
    @StoreScope
    @Provides
    internal fun provideHomePresenter(
        sessionConfigProvider: SessionConfigProvider,
        shopperAvailabilityInteractor: ShopperAvailabilityInteractable,
        automaticTaskAssignmentInteractor: AutomaticTaskAssignmentInteractable,
        manualTaskAssignmentInteractor: ManualTaskAssignmentInteractable,
        taskAggregateProvider: TaskAggregateProvider,
        pushNotificationCenter: PushNotificationCenter,
        @Named("CoreTimer") coreTimer: CoreTimer,
        shopperInteractable: ShopperInteractable,
        coachingDataProvider: CoachingDataProvider,
        tasksSearchInteractor: TasksSearchInteractable,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>,
        currentShopper: ReadOnlySharedMutable<Shopper>,
        shopperAvailability: ObservableSharedMutable<ShopperAvailability>,
        appVersionManager: AppVersionManager,
        marketplace: Marketplace,
        currentAppVersion: AppVersion,
        logRecorder: LogRecorder,
        sessionManager: SessionManager<Activity>,
        @Named("homeCoachingCoordinator") coachingNavigator: CoachingCoordinator<FragmentNavigationPage<Any>, HomeActivity>
    ) =
        HomePresenter(
            presenter = PresenterDelegate(),
            shopperAvailabilityInteractor = shopperAvailabilityInteractor,
            automaticTaskAssignmentInteractor = automaticTaskAssignmentInteractor,
            manualTaskAssignmentInteractor = manualTaskAssignmentInteractor,
            taskAggregateProvider = taskAggregateProvider,
            sessionConfigProvider = sessionConfigProvider,
            pushNotificationCenter = pushNotificationCenter,
            coreTimer = coreTimer,
            shopperInteractable = shopperInteractable,
            tasksSearchInteractor = tasksSearchInteractor,
            coachingDataProvider = coachingDataProvider,
            currentShopper = currentShopper,
            observableShopperAvailability = shopperAvailability,
            appVersionManager = appVersionManager,
            marketplace = marketplace,
            currentAppVersion = currentAppVersion,
            logRecorder = logRecorder,
            sessionManager = sessionManager,
            coachingNavigator = coachingNavigator
        )

    /**
     * Exposes a ShopperBreakMutable only through the read-only ReadOnlySharedMutable Boolean type,
     * so consumers injecting Named canTakeBreak can read the value but cannot set it. It is built
     * from the session config and the observable shopper availability. Store scope keeps a single
     * instance per component.
     */
    @StoreScope
    @Provides
    @Named("canTakeBreak")
    internal fun provideCanTakeBreak(
        sessionConfigProvider: SessionConfigProvider,
        shopperAvailability: ObservableSharedMutable<ShopperAvailability>,
    ): ReadOnlySharedMutable<Boolean> =
        ShopperBreakMutable(
            sessionConfigProvider = sessionConfigProvider,
            shopperAvailability = shopperAvailability
        )

    /**
     * Adds the store setup manager to the multibound Set of SignOutCallback, so whoever injects
     * that set will also call back into it. The return compiles only because StoreSetupManager is
     * a subtype of SignOutCallback. The method itself is unscoped, but it returns the store-scoped
     * manager, so the set holds the same instance the rest of the graph uses.
     */
    @Provides
    @IntoSet
    internal fun provideHomePresenterSignOutCallback(
        storeSetupManager: StoreSetupManager
    ): SignOutCallback =
        storeSetupManager

    /**
     * Unscoped. It combines the merchant id String and country code with the version manager and
     * the shopper availability holder. It also receives the Named lastVersionForcedInstall
     * nullable String holder, which is read-write because the presenter is given the full
     * SharedMutable.
     */
    @Provides
    internal fun provideAppUpdateCheckPresenter(
        merchantId: String,
        countryCode: CountryCode,
        appVersionManager: AppVersionManager,
        shopperAvailability: ObservableSharedMutable<ShopperAvailability>,
        currentAppVersion: AppVersion,
        @Named("lastVersionForcedInstall") lastVersionForcedInstall: SharedMutable<String?>,
    ) =
        AppUpdateCheckPresenter(
            presenter = PresenterDelegate(),
            appVersionManager = appVersionManager,
            shopperAvailability = shopperAvailability,
            merchantId = merchantId,
            countryCode = countryCode,
            currentAppVersion = currentAppVersion,
            lastVersionForcedInstall = lastVersionForcedInstall
        )

    /**
     * Receives every Named override holder as a writable SharedMutable, so the presenter can
     * change values that other providers read under the same names, such as the scanner method and
     * coaching override. Only marketplace.country is passed on, not the whole Marketplace. Two
     * parameters are renamed on the way through: overrideScannerMethod becomes
     * selectedScanningMethod and storedCurrentShopper becomes currentShopper. The remote boolean
     * configs arrive as a map keyed by RemoteBooleanConfig.Type, which has to be bound elsewhere,
     * for example as a map multibinding.
     */
    @Provides
    internal fun provideConfigPresenter(
        sessionConfigProvider: SessionConfigProvider,
        preferences: PersistentStorage,
        canOverrideConfigService: OverrideConfigService,
        marketplace: Marketplace,
        remoteBooleanConfigs: Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>,
        @Named("overrideStageByTemperatureValidationEnabled")
        overrideStageByTemperatureValidationEnabled: SharedMutable<Boolean?>,
        @Named("overrideStagingEnabled")
        overrideStagingEnabled: SharedMutable<Boolean?>,
        @Named("overrideAbandonEnabled")
        overrideAbandonEnabled: SharedMutable<Boolean?>,
        @Named("overrideStagingBypassEnabled")
        overrideStagingBypassEnabled: SharedMutable<Boolean?>,
        @Named("overrideScanToBagMode")
        overrideScanToBagMode: SharedMutable<ScanToBagMode?>,
        @Named("overrideInventoryWalkAudit")
        overrideInventoryWalkAudit: SharedMutable<Boolean?>,
        @Named("overrideInventoryWalkUpdateQuantity")
        overrideInventoryWalkUpdateQuantity: SharedMutable<Boolean?>,
        @Named("overrideDebugScannerEnabled")
        overrideDebugScannerEnabled: SharedMutable<Boolean?>,
        @Named("overrideCoachingEnabled")
        overrideCoachingEnabled: SharedMutable<Boolean?>,
        @Named("overrideScannerMethod")
        overrideScannerMethod: SharedMutable<ScannerMethod>,
        storedCurrentShopper: ReadOnlySharedMutable<Shopper>,
        currentAppVersion: AppVersion
    ) =
        ConfigPresenter(
            presenter = PresenterDelegate(),
            sessionConfigProvider = sessionConfigProvider,
            canOverrideConfigService = canOverrideConfigService,
            preferences = preferences,
            country = marketplace.country,
            remoteBooleanConfigs = remoteBooleanConfigs,
            overrideStageByTemperatureValidationEnabled = overrideStageByTemperatureValidationEnabled,
            overrideStagingEnabled = overrideStagingEnabled,
            overrideAbandonEnabled = overrideAbandonEnabled,
            overrideStagingBypassEnabled = overrideStagingBypassEnabled,
            overrideScanToBagMode = overrideScanToBagMode,
            overrideInventoryWalkAudit = overrideInventoryWalkAudit,
            overrideInventoryWalkUpdateQuantity = overrideInventoryWalkUpdateQuantity,
            overrideDebugScannerEnabled = overrideDebugScannerEnabled,
            overrideCoachingEnabled = overrideCoachingEnabled,
            selectedScanningMethod = overrideScannerMethod,
            currentShopper = storedCurrentShopper,
            currentAppVersion = currentAppVersion,
        )

    /**
     * Unscoped. It reads and writes the cached Named betaUserEnabled flag and uses the merchant id
     * and country code alongside the app version manager and the current version.
     */
    @Provides
    internal fun provideAppVersionPresenter(
        merchantId: String,
        countryCode: CountryCode,
        appVersionManager: AppVersionManager,
        @Named("betaUserEnabled")
        betaUserEnabledCache: SharedMutable<Boolean>,
        currentAppVersion: AppVersion
    ) =
        AppVersionPresenter(
            presenter = PresenterDelegate(),
            appVersionManager = appVersionManager,
            countryCode = countryCode,
            merchantId = merchantId,
            betaUserEnabledCache = betaUserEnabledCache,
            currentAppVersion = currentAppVersion
        )

    /**
     * Unscoped. It needs only the session config provider.
     */
    @Provides
    internal fun provideLogosPresenter(
        sessionConfigProvider: SessionConfigProvider
    ) =
        LogosPresenter(
            presenter = PresenterDelegate(),
            sessionConfigProvider = sessionConfigProvider
        )

    /**
     * The four Named flags arrive as read-only holders, so this presenter can observe the rescue,
     * pickup-only, manual-picking and accessory-scanner settings but cannot change them. Shopper
     * availability is passed both as the interactor and as the observable holder, and
     * storedCurrentShopper is passed on as currentShopper.
     */
    @Provides
    internal fun provideSettingsPresenter(
        sessionConfigProvider: SessionConfigProvider,
        marketplace: Marketplace,
        shopperAvailabilityInteractable: ShopperAvailabilityInteractable,
        shopperAvailability: ObservableSharedMutable<ShopperAvailability>,
        preferences: PersistentStorage,
        @Named("rescueShoppers")
        rescueShoppers: ReadOnlySharedMutable<Boolean>,
        @Named("pickupOnlyShoppers")
        pickupOnlyShoppers: ReadOnlySharedMutable<Boolean>,
        @Named("pickingManualOnlyShoppers")
        pickingManualOnlyShoppers: ReadOnlySharedMutable<Boolean>,
        @Named("accessoryScannerSupported")
        accessoryScannerSupported: ReadOnlySharedMutable<Boolean>,
        storedCurrentShopper: ReadOnlySharedMutable<Shopper>
    ) =
        SettingsPresenter(
            presenter = PresenterDelegate(),
            sessionConfigProvider = sessionConfigProvider,
            marketplace = marketplace,
            shopperAvailabilityInteractable = shopperAvailabilityInteractable,
            preferences = preferences,
            shopperAvailability = shopperAvailability,
            rescueShoppers = rescueShoppers,
            pickupOnlyShoppers = pickupOnlyShoppers,
            pickingManualOnlyShoppers = pickingManualOnlyShoppers,
            accessoryScannerSupported = accessoryScannerSupported,
            currentShopper = storedCurrentShopper,
        )

    /**
     * This presenter writes the same Named overrideScannerMethod and overrideDebugScannerEnabled
     * holders that ConfigPresenter receives, so a change made on either screen shows up in both.
     * It also gets write access to the currently paired accessory type, which can be null.
     */
    @Provides
    internal fun provideScannerSettingsPresenter(
        sessionConfigProvider: SessionConfigProvider,
        @Named("overrideDebugScannerEnabled")
        overrideDebugScannerEnabled: SharedMutable<Boolean?>,
        @Named("overrideScannerMethod")
        overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("currentlyPairedAccessory")
        currentlyPairedAccessory: SharedMutable<AccessoryDeviceType?>
    ) =
        ScannerSettingsPresenter(
            presenter = PresenterDelegate(),
            sessionConfigProvider = sessionConfigProvider,
            overrideDebugScannerEnabled = overrideDebugScannerEnabled,
            overrideScannerMethod = overrideScannerMethod,
            currentlyPairedAccessory = currentlyPairedAccessory
        )

    /**
     * Binds the StoreSetupManager interface to ShopperStoreSetupManager once per component. The
     * Named rescue and pickup-only flags are renamed to rescueShoppersEnabled and
     * pickupOnlyShoppersEnabled. Unlike the other consumers of shopper status here, it receives
     * that status as a writable SharedMutable.
     */
    @StoreScope
    @Provides
    internal fun provideStoreSetupManager(
        announcementsService: AnnouncementsService,
        sessionConfigProvider: SessionConfigProvider,
        @Named("rescueShoppers")
        rescueShoppers: ReadOnlySharedMutable<Boolean>,
        @Named("pickupOnlyShoppers")
        pickupOnlyShoppers: ReadOnlySharedMutable<Boolean>,
        shopperStatus: SharedMutable<ShopperStatus>
    ): StoreSetupManager =
        ShopperStoreSetupManager(
            announcementsService = announcementsService,
            sessionConfigProvider = sessionConfigProvider,
            rescueShoppersEnabled = rescueShoppers,
            pickupOnlyShoppersEnabled = pickupOnlyShoppers,
            shopperStatus = shopperStatus
        )

    /**
     * Store-scoped, and it wraps the same store-scoped StoreSetupManager that is registered as a
     * sign-out callback above.
     */
    @StoreScope
    @Provides
    internal fun provideStoreSetupPresenter(
        storeSetupManager: StoreSetupManager
    ): StoreSetupPresenter =
        StoreSetupPresenter(presenter = PresenterDelegate(), storeSetupManager)

    /**
     * Store-scoped, so every injection within one component gets the same pending-invoices
     * presenter. Arguments are passed by position in the order delegate, service, session config.
     */
    @StoreScope
    @Provides
    fun providePendingInvoicesPresenter(
        pendingInvoicesService: PendingInvoicesService,
        sessionConfigProvider: SessionConfigProvider
    ) = PendingInvoicesPresenter(PresenterDelegate(), pendingInvoicesService, sessionConfigProvider)

    /**
     * Binds PendingInvoicesService to the network-backed invoices status implementation. Store
     * scope means the pending-invoices presenter and any other consumer in the component share one
     * service instance.
     */
    @StoreScope
    @Provides
    internal fun provideSnowCentralInvoicesStatusService(
        networkClient: NetworkClient
    ): PendingInvoicesService =
        SnowCentralInvoicesStatusService(networkClient)

}
