/*
 * Wires store-scoped session objects into the Dagger graph from a merchant configuration handed in
 * when the module is built. The fixed config yields the merchant id and, together with the fetch
 * function, feeds the session config provider, which later bindings consume. Four lifecycle
 * callbacks go into a multibound Set<LifecycleCallback>. One WebSocketPushLifecycleCallback per
 * store scope is shared by that set and by the admin-alert, procurement-list and pick-plan
 * handlers. Two unscoped providers add elements to the sign-out callback and push listener sets.
 */
package com.amazon.primenow.seller.android.di.modules

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.amazon.primenow.seller.android.alerts.AdminAlertHandler
import com.amazon.primenow.seller.android.application.lifecycle.AuthenticationExceptionLifecycleCallback
import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback
import com.amazon.primenow.seller.android.application.lifecycle.ShopperStatePollingLifecycleCallback
import com.amazon.primenow.seller.android.application.lifecycle.UserInactivityLifecycleCallback
import com.amazon.primenow.seller.android.application.lifecycle.WebSocketPushLifecycleCallback
import com.amazon.primenow.seller.android.authorization.SignOutHandler
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.core.authorization.AuthenticationExceptionHandler
import com.amazon.primenow.seller.android.core.authorization.BaseSignOutCallback
import com.amazon.primenow.seller.android.core.config.RemoteBooleanConfig
import com.amazon.primenow.seller.android.core.config.featuregating.FeatureGatingConfigs
import com.amazon.primenow.seller.android.core.debug.OverrideConfigService
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable
import com.amazon.primenow.seller.android.core.interactors.ShopperInteractable
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.session.SessionConfigProviderImpl
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.store.StoreSetupManager
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimer
import com.amazon.primenow.seller.android.core.utils.Clock
import com.amazon.primenow.seller.android.core.websocket.listener.WebSocketPushListener
import com.amazon.primenow.seller.android.data.debug.MobileOverrideConfigService
import com.amazon.primenow.seller.android.dependencies.kinesis.MobileKinesisRecorder
import com.amazon.primenow.seller.android.di.scopes.StoreScope
import com.amazon.primenow.seller.android.order.modification.PickPlanUpdateHandler
import com.amazon.primenow.seller.android.order.modification.ProcurementListUpdateHandler
import com.amazon.websocketpush.TokenVendor
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet
import javax.inject.Named
import okhttp3.OkHttpClient

/**
 * merchantConfig is a value fixed at construction, while getMerchantConfig is a suspend function.
 * Both go unchanged to SessionConfigProviderImpl, and this module never calls the function itself,
 * so binding a different merchant needs a new module instance.
 */
@Module
class SessionConfigModule(
    private val merchantConfig: MerchantConfig,
    private val getMerchantConfig: suspend () -> MerchantConfig
) {
    /**
     * Bound as an unqualified String, so any plain String injected in this component resolves to
     * the merchant id. Being store-scoped, it is read once from the fixed config and is not
     * refreshed through getMerchantConfig.
     */
    @StoreScope
    @Provides
    internal fun provideMerchantId(): String = merchantConfig.merchant.id

    @StoreScope
    @Provides
    internal fun provideSessionConfigProvider(
        remoteBooleanConfigs: Map<RemoteBooleanConfig.Type, @JvmSuppressWildcards RemoteBooleanConfig>,
        featureGatingConfigs: FeatureGatingConfigs,
        marketplace: Marketplace,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>
    ): SessionConfigProvider =
        SessionConfigProviderImpl(remoteBooleanConfigs.values.toSet(),
                                  featureGatingConfigs,
                                  marketplace.country,
                                  merchantConfig,
                                  getMerchantConfig,
                                  overrideScannerMethod)

    /**
     * Store-scoped, so each store component gets one override service over the injected network
     * client.
     */
    @StoreScope
    @Provides
    internal fun provideOverrideConfigService(networkClient: NetworkClient): OverrideConfigService =
        MobileOverrideConfigService(networkClient)

    @StoreScope
    @Provides
    @IntoSet
    internal fun provideUserInactivityLifecycleCallback(
        application: Application,
        signOutHandler: SignOutHandler,
        @Named("CoreTimer") coreTimer: CoreTimer,
        @Named("lastUserActivity") lastUserActivity: SharedMutable<Long>,
        taskAggregateProvider: TaskAggregateProvider,
        sessionConfigProvider: SessionConfigProvider,
        storedCurrentShopper: SharedMutable<Shopper?>,
        shopperAvailability: ObservableSharedMutable<ShopperAvailability>,
        shopperAvailabilityInteractor: ShopperAvailabilityInteractable,
        shopperStatus: SharedMutable<ShopperStatus>
    ): LifecycleCallback =
        UserInactivityLifecycleCallback(
            application = application,
            signOutHandler = signOutHandler,
            coreTimer = coreTimer,
            aggregateProvider = taskAggregateProvider,
            shopperAvailabilityInteractor = shopperAvailabilityInteractor,
            currentShopper = storedCurrentShopper,
            lastUserActivity = lastUserActivity,
            sessionConfigProvider = sessionConfigProvider,
            shopperAvailability = shopperAvailability,
            shopperStatus = shopperStatus)

    /**
     * Polling uses the named CoreTimer and the shopperStatePollingEnabled flag. Because the flag
     * is read-only, this callback cannot change it.
     */
    @StoreScope
    @Provides
    @IntoSet
    internal fun provideShopperStatePollingCallback(
        application: Application,
        @Named("CoreTimer") coreTimer: CoreTimer,
        shopperAvailability: ObservableSharedMutable<ShopperAvailability>,
        shopperInteractor: ShopperInteractable,
        @Named("shopperStatePollingEnabled") shopperStatePollingEnabled: ReadOnlySharedMutable<Boolean>,
        clock: Clock
    ): LifecycleCallback =
        ShopperStatePollingLifecycleCallback(
            coreTimer,
            shopperAvailability,
            shopperInteractor,
            shopperStatePollingEnabled,
            clock)

    /**
     * Not added to the lifecycle set here. It binds the concrete type so the scoped instance can
     * be injected into the handlers below and reach the set through the next method. The Handler
     * is bound to the main Looper, so work posted through it runs on the main thread whichever
     * thread builds the graph.
     */
    @StoreScope
    @Provides
    internal fun provideWebSocketPushLifecycleCallback(
        application: Application,
        tokenVendor: TokenVendor,
        okHttp: OkHttpClient,
        jsonHandler: JsonHandler
    ): WebSocketPushLifecycleCallback =
        WebSocketPushLifecycleCallback(
            application = application,
            okHttp = okHttp,
            tokenVendor = tokenVendor,
            jsonHandler = jsonHandler,
            handler = Handler(Looper.getMainLooper()))

    /**
     * Re-exposes the same scoped instance as a LifecycleCallback rather than building another one.
     * Constructing a new one here would give the lifecycle set a different instance from the one
     * the handlers hold.
     */
    @StoreScope
    @Provides
    @IntoSet
    internal fun provideWebSocketPushLifecycleCallbackAsLifecycle(
        webSocketPushLifecycleCallback: WebSocketPushLifecycleCallback
    ): LifecycleCallback = webSocketPushLifecycleCallback

    /**
     * The handler's type argument must be exactly BaseAuthenticatedActivity for Dagger to find the
     * matching binding.
     */
    @StoreScope
    @Provides
    @IntoSet
    internal fun provideAuthenticationExceptionLifecycleCallback(
        application: Application,
        authenticationExceptionHandler: AuthenticationExceptionHandler<BaseAuthenticatedActivity>
    ): LifecycleCallback =
        AuthenticationExceptionLifecycleCallback(application, authenticationExceptionHandler)

    /**
     * Shopper availability is requested here as SharedMutable, while the lifecycle callbacks
     * request ObservableSharedMutable. Dagger treats these as separate keys, so each needs its own
     * binding in the graph.
     */
    @StoreScope
    @Provides
    internal fun provideAdminAlertHandler(
        webSocketPushLifecycleCallback: WebSocketPushLifecycleCallback,
        shopperAvailabilityInteractor: ShopperAvailabilityInteractable,
        storedCurrentMerchantConfig: SharedMutable<MerchantConfig>,
        shopperAvailability: SharedMutable<ShopperAvailability>
    ): AdminAlertHandler =
        AdminAlertHandler(
            webSocketPushLifecycleCallback,
            shopperAvailabilityInteractor,
            storedCurrentMerchantConfig,
            shopperAvailability)

    /**
     * Receives the shared push callback, so Dagger builds that scoped instance first. This same
     * store-scoped handler is later added to the push-listener set.
     */
    @StoreScope
    @Provides
    internal fun provideProcurementListUpdateHandler(
        webSocketPushLifecycleCallback: WebSocketPushLifecycleCallback,
        sessionConfigProvider: SessionConfigProvider,
        taskAggregateProvider: TaskAggregateProvider,
        taskAggregateStore: TaskAggregateStore
    ): ProcurementListUpdateHandler =
        ProcurementListUpdateHandler(
            webSocketPushLifecycleCallback,
            sessionConfigProvider,
            taskAggregateProvider,
            taskAggregateStore)

    /**
     * Takes the same four dependencies as the procurement-list handler, passed by position, and is
     * likewise reused by the push-listener set.
     */
    @StoreScope
    @Provides
    internal fun providePickPlanUpdateHandler(
        webSocketPushLifecycleCallback: WebSocketPushLifecycleCallback,
        sessionConfigProvider: SessionConfigProvider,
        taskAggregateProvider: TaskAggregateProvider,
        taskAggregateStore: TaskAggregateStore
    ): PickPlanUpdateHandler =
        PickPlanUpdateHandler(
            webSocketPushLifecycleCallback,
            sessionConfigProvider,
            taskAggregateProvider,
            taskAggregateStore)

    /**
     * Store-scoped, so the code is read from the marketplace once per store component.
     */
    @StoreScope
    @Provides
    internal fun provideCountryCode(marketplace: Marketplace): CountryCode = marketplace.countryCode

    @Provides
    @ElementsIntoSet
    internal fun provideBaseSignOutCallbacks(
        storeSetupManager: StoreSetupManager,
        itemDataProvider: ItemDataProvider,
        taskAggregateProvider: TaskAggregateProvider,
        shopperAvailabilityInteractable: ShopperAvailabilityInteractable,
        manualTaskAssignmentInteractable: ManualTaskAssignmentInteractable
    ): Set<BaseSignOutCallback> =
        setOf(
            storeSetupManager,
            itemDataProvider,
            taskAggregateProvider,
            shopperAvailabilityInteractable,
            manualTaskAssignmentInteractable)

    /**
     * Passes six objects into the multibound Set<WebSocketPushListener>. The cast requires the
     * bound LogRecorder to be a MobileKinesisRecorder at run time; any other implementation throws
     * ClassCastException when this set is built.
     */
    @Provides
    @ElementsIntoSet
    internal fun provideWebSocketPushListeners(
        taskAggregateProvider: TaskAggregateProvider,
        sessionConfigProvider: SessionConfigProvider,
        adminAlertHandler: AdminAlertHandler,
        procurementListUpdateHandler: ProcurementListUpdateHandler,
        pickPlanUpdateHandler: PickPlanUpdateHandler,
        logRecorder: LogRecorder
    ): Set<WebSocketPushListener> =
        setOf(
            sessionConfigProvider,
            adminAlertHandler,
            procurementListUpdateHandler,
            pickPlanUpdateHandler,
            taskAggregateProvider,
            logRecorder as MobileKinesisRecorder)
}
