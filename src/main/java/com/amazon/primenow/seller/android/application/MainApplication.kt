/*
 * Sets up process-wide state at launch and owns the dependency scopes built on top of it. onCreate
 * initializes Firebase, crash reporting and the scanner license. It then calls applicationStart,
 * which injects the app component's fields, ensures a device id exists, attaches app, device,
 * session and network properties to the log recorder, and builds a user component if a session is
 * already authenticated. The user and store components are held in properties whose setters strip
 * the matching log properties when cleared and pass any new component to the lifecycle handler.
 * Signing out clears both scopes before handing control back to the sign-out chain.
 */
package com.amazon.primenow.seller.android.application

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.lifecycle.LifecycleHandler
import com.amazon.primenow.seller.android.common.CrashReporter
import com.amazon.primenow.seller.android.common.UserLoggedOutReceiver
import com.amazon.primenow.seller.android.common.utils.IntentFilters
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.authorization.SignOutContinuation
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.CrashRecoveredEvent
import com.amazon.primenow.seller.android.core.logging.events.StartAppEvent
import com.amazon.primenow.seller.android.core.logging.properties.AppProperties
import com.amazon.primenow.seller.android.core.logging.properties.DeviceProperties
import com.amazon.primenow.seller.android.core.logging.properties.LogProperties
import com.amazon.primenow.seller.android.core.logging.properties.NetworkProperties
import com.amazon.primenow.seller.android.core.logging.properties.SessionProperties
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.di.components.AppComponent
import com.amazon.primenow.seller.android.di.components.DaggerAppComponent
import com.amazon.primenow.seller.android.di.components.DaggerStoreComponent
import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.di.components.UserComponent
import com.amazon.primenow.seller.android.di.modules.SessionConfigModule
import com.amazon.primenow.seller.android.home.HomeActivity
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore
import com.google.firebase.FirebaseApp
import com.scandit.barcodepicker.ScanditLicense
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

open class MainApplication : Application(), SignOutCallback {
    var userComponent: UserComponent? = null
        /**
         * Clearing removes the shopper and availability log properties, and the lifecycle handler
         * is told only about a non-null component; because it uses the lateinit logRecorder and
         * lifecycleHandler, assigning before applicationStart's injection throws.
         */
        protected set(value) {
            if (value == null) {
                logRecorder.removeProperties(LogProperties.Type.SHOPPER)
                logRecorder.removeProperties(LogProperties.Type.AVAILABILITY)
            }
            field = value
            userComponent?.let { lifecycleHandler.onNewUserComponent(it) }
        }

    var storeComponent: StoreComponent? = null
        /**
         * Same pattern as userComponent: clearing removes the merchant log property, and a
         * non-null value goes to the lifecycle handler.
         */
        protected set(value) {
            if (value == null) {
                logRecorder.removeProperties(LogProperties.Type.MERCHANT)
            }
            field = value
            storeComponent?.let { lifecycleHandler.onNewStoreComponent(it) }
        }

    override val priority: Int = 0

    /**
     * Built lazily on first access, which is the inject call in applicationStart;
     * createAppComponent is open so a subclass can supply a different graph.
     */
    val appComponent: AppComponent by lazy { createAppComponent() }
    /**
     * Generated once per process, so every log property set and crash report from one run carries
     * the same session id.
     */
    val applicationSessionId = UUID.randomUUID().toString()

    /**
     * Filled from each new user component, so the user-scoped interactors are created with it.
     */
    val userInjections = UserApplicationInjections()

    @Inject
    lateinit var persistentStorage: PersistentStorage

    @Inject
    lateinit var logRecorder: LogRecorder

    @Inject
    lateinit var sessionManager: SessionManager<Activity>

    @Inject
    lateinit var marketplaceStore: MarketplaceStore

    @Inject
    lateinit var lifecycleHandler: LifecycleHandler

    /**
     * Backed by persistent storage so the id survives restarts; assigning null clears the stored
     * value instead of writing null.
     */
    var storedDeviceId: String?
        get() {
            return persistentStorage.deviceId
        }
        set(id: String?) {
            if (id == null) {
                persistentStorage.clearDeviceId()
            } else {
                persistentStorage.deviceId = id
            }
        }

    // Records the current network type and connection state on every connectivity change
    private val connectivityActionListener: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?
            ) {
                // Returns without touching the log properties if the context is null or the
                // service is not a ConnectivityManager.
                val connectivityManager =
                    context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
                val currentNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                // With no active network the type is recorded as None and the connected flag as
                // false.
                val networkType = currentNetworkInfo?.typeName ?: "None"
                logRecorder.addProperties(
                    NetworkProperties(
                        networkType,
                        currentNetworkInfo?.isConnected ?: false
                    )
                )
            }
        }

    override fun onCreate() {
        super.onCreate()

        // Firebase and the crash reporter are initialized before applicationStart, which later
        // sets the crash reporter's device and session ids.
        FirebaseApp.initializeApp(this)
        CrashReporter.initialize()

        ScanditLicense.setAppKey(getString(R.string.scandit_app_key))
        applicationStart()
    }

    protected open fun applicationStart() {
        // Injection must come first, because every later step reads one of the lateinit fields
        // filled here.
        appComponent.inject(this)

        // Ensured before crash reporting and logging read it, so on a first launch they get a real
        // id rather than null or NONE.
        createDeviceIdIfRequired()
        initCrashReporting()
        initLogging()
        registerLogoutReceiver()

        // Application Initialization Events
        Logger.log(StartAppEvent("9.12.0"))
        logPossibleCrashEvent()

        registerLifecycleHandler()

        // Restores the user scope when an authenticated session already exists at start; otherwise
        // userComponent stays null here.
        if (sessionManager.isAuthenticated()) {
            createUserComponent()
        }
    }

    protected open fun createAppComponent(): AppComponent =
        DaggerAppComponent
            .builder()
            .application(this)
            .build()

    open fun createUserComponent(): UserComponent = appComponent
        .userComponent()
        .marketplace(marketplaceStore.retrieveCurrentMarketplace())
        .build().also {
            // userInjections is filled before the property is assigned, so it is already populated
            // when the setter notifies the lifecycle handler.
            it.inject(userInjections)
            userComponent = it
        }

    /**
     * Builds the store scope on top of the current user scope and stores it; when no user
     * component exists, for example after sign-out, it returns null and leaves storeComponent
     * unchanged.
     */
    fun createStoreComponent(
        shopper: ReadOnlySharedMutable<Shopper>,
        shopperStatus: SharedMutable<ShopperStatus>,
        merchantConfig: MerchantConfig,
        getMerchantConfig: suspend () -> MerchantConfig
    ): StoreComponent? =
        userComponent?.let { userComponent ->
            DaggerStoreComponent
                .builder()
                .shopper(shopper)
                .shopperStatus(shopperStatus)
                .activity(HomeActivity())
                .sessionConfigModule(
                    SessionConfigModule(
                        merchantConfig,
                        getMerchantConfig
                    )
                )
                .userComponent(userComponent)
                .build().also { storeComponent = it }
        }

    private fun createDeviceIdIfRequired() {
        if (storedDeviceId == null) {
            storedDeviceId = UUID.randomUUID().toString()
        }
    }

    private fun initLogging() {
        logRecorder.addProperties(AppProperties("9.12.0", "1.0.209396.0"))
        logRecorder.addProperties(
            DeviceProperties(
                storedDeviceId ?: "NONE",
                "Android",
                Build.MODEL,
                Build.VERSION.RELEASE,
                Locale.getDefault().toString()
            )
        )
        logRecorder.addProperties(SessionProperties(applicationSessionId))
        // Each connectivity broadcast makes connectivityActionListener replace the network
        // properties with the current type and connection state.
        registerReceiver(
            connectivityActionListener,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            Context.RECEIVER_EXPORTED
        )
    }

    private fun initCrashReporting() {
        CrashReporter.setDeviceId(storedDeviceId)
        CrashReporter.setSessionId(applicationSessionId)
    }

    private fun logPossibleCrashEvent() {
        // Logged right after StartAppEvent, so a recovered crash is reported in the same run's
        // start sequence.
        if (CrashReporter.didCrashOnPreviousExecution) {
            Logger.log(CrashRecoveredEvent())
        }
    }

    private fun registerLogoutReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
            UserLoggedOutReceiver(),
            IntentFilter(IntentFilters.USER_LOGGED_OUT)
        )
    }

    private fun registerLifecycleHandler() {
        registerActivityLifecycleCallbacks(lifecycleHandler)
        registerComponentCallbacks(lifecycleHandler)
    }

    override fun onSignOut(
        continuation: SignOutContinuation,
        logoutImmediately: Boolean
    ) {
        // Each setter drops its own log properties; the user scope is cleared before the store
        // scope that was built from it, then the sign-out chain resumes.
        userComponent = null
        storeComponent = null
        continuation.signOutContinue()
    }
}
