/*
 * Declares the user-scoped Dagger subcomponent, which is reached through a parent graph and needs
 * a Marketplace supplied through its builder. It joins ten feature modules into one graph. Its
 * inject methods fill the @Inject members of the listed fragments, activities and other receivers.
 * Its expose methods hand single bindings to code outside Dagger and to any component that names
 * this one as a dependency. Several values share the type SharedMutable and differ only by their
 * @Named qualifiers, so a provider and its consumer must use the same string.
 */
package com.amazon.primenow.seller.android.di.components

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences

import com.amazon.primenow.seller.android.account.ExpireAccountFragment
import com.amazon.primenow.seller.android.account.MigrateAccountFragment
import com.amazon.primenow.seller.android.account.ShopperAccountModule
import com.amazon.primenow.seller.android.account.sso.SSOUserAccountFragment
import com.amazon.primenow.seller.android.application.UserApplicationInjections
import com.amazon.primenow.seller.android.application.update.AppUpdateCheckForDigitalInvoiceFragment
import com.amazon.primenow.seller.android.authorization.SignOutHandler
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.common.PDFViewerFragment
import com.amazon.primenow.seller.android.core.authorization.AuthenticationExceptionHandler
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.authorization.ShopperAuthorizationService
import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.config.RemoteBooleanConfig
import com.amazon.primenow.seller.android.core.config.featuregating.FeatureGatingConfigs
import com.amazon.primenow.seller.android.core.config.version.AppVersion
import com.amazon.primenow.seller.android.core.config.version.AppVersionManager
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.markdown.MarkdownToHtmlParser
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberStore
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.shopperstatus.ShopperStatusService
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimer
import com.amazon.primenow.seller.android.core.utils.Clock
import com.amazon.primenow.seller.android.dependencies.camera.ICamera
import com.amazon.primenow.seller.android.dependencies.fcm.NotificationListenerModule
import com.amazon.primenow.seller.android.dependencies.okhttp.cookies.PersistedCookieJar
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.di.modules.MerchantConfigModule
import com.amazon.primenow.seller.android.di.modules.NetworkModule
import com.amazon.primenow.seller.android.di.scopes.UserScope
import com.amazon.primenow.seller.android.digitalinvoice.ScanBagToViewDigitalInvoiceFragment
import com.amazon.primenow.seller.android.digitalinvoice.ScanBagToViewDigitalInvoiceModule
import com.amazon.primenow.seller.android.home.pendingnotification.SetupModule
import com.amazon.primenow.seller.android.media.ImageUploadInteractor
import com.amazon.primenow.seller.android.media.MediaUploadModule
import com.amazon.primenow.seller.android.pushnotifications.FirebaseServiceReference
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter
import com.amazon.primenow.seller.android.scan.BarcodeScanner
import com.amazon.primenow.seller.android.scan.accessories.AccessoryScanner
import com.amazon.primenow.seller.android.store.ScanStoreFragment
import com.amazon.primenow.seller.android.store.selection.MerchantSelectionFragment
import com.amazon.primenow.seller.android.store.selection.MerchantSelectionModule
import com.amazon.primenow.seller.android.store.shoppercode.ShopperCodeFragment
import com.amazon.primenow.seller.android.store.shoppercode.ShopperCodeModule
import com.amazon.primenow.seller.android.user.UserSetupActivity
import com.amazon.primenow.seller.android.websocketpush.WebSocketPushModule
import com.amazon.websocketpush.TokenVendor

import dagger.BindsInstance
import dagger.Subcomponent

import javax.inject.Named

import okhttp3.OkHttpClient

/**
 * Dagger merges the bindings of every listed module into this graph, so a type bound by two of
 * these modules fails at compile time as a duplicate binding.
 */
@Subcomponent(
    modules = [
        (SetupModule::class),
        (NetworkModule::class),
        (ShopperCodeModule::class),
        (MerchantConfigModule::class),
        (ShopperAccountModule::class),
        (NotificationListenerModule::class),
        (MediaUploadModule::class),
        (MerchantSelectionModule::class),
        (WebSocketPushModule::class),
        (ScanBagToViewDigitalInvoiceModule::class)
    ]
)
/**
 * A binding annotated with UserScope is created at most once per UserComponent instance, so
 * building a new component gives new user-scoped objects.
 */
@UserScope
interface UserComponent {

    @Subcomponent.Builder
    interface Builder {

        /**
         * The Marketplace passed here becomes a binding in this graph as it is, so modules and
         * exposeMarketplace get that same object without a provider method.
         */
        @BindsInstance
        fun marketplace(marketplace: Marketplace): Builder

        /**
         * Each call makes a separate graph: two built components share the parent's singletons but
         * not their UserScope objects.
         */
        fun build(): UserComponent
    }

    fun inject(app: UserApplicationInjections)
    fun inject(view: ShopperCodeFragment)
    fun inject(view: MerchantSelectionFragment)
    fun inject(view: ScanStoreFragment)
    fun inject(view: SSOUserAccountFragment)
    fun inject(view: MigrateAccountFragment)
    fun inject(view: ExpireAccountFragment)
    /**
     * A provision method returns the binding as this graph resolves it, and a scoped binding
     * returns the same instance each time. Components that depend on UserComponent can see only
     * the types exposed here.
     */
    fun exposeAppVersionManager(): AppVersionManager
    fun exposeMerchantConfig(): SharedMutable<MerchantConfig?>
    fun exposeCookieJar(): PersistedCookieJar
    fun exposeNetworkClient(): NetworkClient
    fun exposeOkHttp(): OkHttpClient
    fun exposeApplication(): Application
    fun exposeLogRecorder(): LogRecorder
    fun exposeJsonHandler(): JsonHandler
    fun exposeAppVersion(): AppVersion
    fun exposePhoneNumberStore(): PhoneNumberStore
    fun exposeAuthenticationExceptionHandler(): AuthenticationExceptionHandler<BaseAuthenticatedActivity>
    fun exposeFeatureGatingRemoteConfig(): FeatureGatingConfigs
    @Named("overrideScannerMethod")
    fun exposeOverrideScannerMethod(): SharedMutable<ScannerMethod?>
    @Named("overrideScanToBagMode")
    fun exposeOverrideScanToBagMode(): SharedMutable<ScanToBagMode?>
    @Named("overrideCoachingEnabled")
    fun exposeOverrideCoachingEnabled(): SharedMutable<Boolean?>
    @Named("overrideDebugScannerEnabled")
    fun exposeOverrideDebugScannerEnabled(): SharedMutable<Boolean?>
    @Named("overrideStagingEnabled")
    fun exposeOverrideStagingEnabled(): SharedMutable<Boolean?>
    @Named("overrideStagingBypassEnabled")
    fun exposeOverrideStagingBypassEnabled(): SharedMutable<Boolean?>
    @Named("overrideStageByTemperatureValidationEnabled")
    fun exposeOverrideStageByTemperatureValidationEnabled(): SharedMutable<Boolean?>
    @Named("overrideAbandonEnabled")
    fun exposeOverrideAbandonEnabled(): SharedMutable<Boolean?>
    @Named("overrideInventoryWalkUpdateQuantity")
    fun exposeOverrideInventoryWalkUpdateQuantity(): SharedMutable<Boolean?>
    @Named("overrideInventoryWalkAudit")
    fun exposeOverrideInventoryWalkAudit(): SharedMutable<Boolean?>
    /**
     * The binding is qualified as "CoreTimer", not by the method name, so renaming this method
     * leaves the binding unchanged.
     */
    @Named("CoreTimer")
    fun exposeCoreTime(): CoreTimer
    fun exposeSharedPrefs(): SharedPreferences
    fun exposeClock(): Clock
    @Named("currentlyPairedAccessory")
    fun exposeCurrentlyPairedAccessory(): SharedMutable<AccessoryDeviceType?>
    /**
     * The type argument is part of the binding key. This method matches only a
     * SessionManager<Activity> binding, not the BaseAuthenticatedActivity form used by the
     * authentication exception handler.
     */
    fun exposeSessionManager(): SessionManager<Activity>
    fun exposeShopperAuthorizationService(): ShopperAuthorizationService
    fun exposePushNotificationCenter(): PushNotificationCenter
    fun exposeCamera(): ICamera
    fun exposeBarcodeScanner(): BarcodeScanner
    fun exposeRingScanner(): AccessoryScanner
    @Named("betaUserEnabled")
    fun exposeBetaUserEnabled(): SharedMutable<Boolean?>
    fun exposePersistentStorage(): PersistentStorage
    fun exposeImageFetcher(): ImageFetcher
    fun exposeRemoteBooleanConfigs(): @JvmSuppressWildcards Map<RemoteBooleanConfig.Type, RemoteBooleanConfig?>
    fun exposeImageUploadInteractor(): ImageUploadInteractor
    fun exposeSignOutHandler(): SignOutHandler
    fun exposeShopperStatusService(): ShopperStatusService
    @Named("shouldSetupShopper")
    fun exposeShouldSetupShopper(): SharedMutable<Boolean?>
    fun exposeStoredCurrentShopper(): SharedMutable<Shopper?>
    fun exposeMarketplace(): Marketplace
    fun exposeTokenVendor(): TokenVendor
    fun signOutCallbacks(): @JvmSuppressWildcards Set<SignOutCallback>
    @Named("lastUserActivity")
    fun exposeLastUserActivity(): SharedMutable<Long?>
    @Named("lastVersionForcedInstall")
    fun exposeLastVersionForcedInstall(): SharedMutable<String?>
    @Named("shouldSelectWorkProfile")
    fun exposeSelectWorkProfile(): SharedMutable<Boolean?>
    fun exposeMarkdownToHtmlParser(): MarkdownToHtmlParser

    fun inject(activity: UserSetupActivity)
    fun inject(view: PDFViewerFragment)
    fun inject(view: AppUpdateCheckForDigitalInvoiceFragment)
    fun inject(view: ScanBagToViewDigitalInvoiceFragment)
    fun inject(firebaseServiceReference: FirebaseServiceReference)

}
