/*
 * Declares the store-scoped Dagger graph that depends on UserComponent: its Builder takes the
 * shopper status, the shopper, a HomeActivity, a SessionConfigModule and the UserComponent, and
 * build returns a graph whose StoreScope bindings live as long as that component instance. Screens
 * and views are filled through the inject methods, while the provision methods and Named getters
 * hand individual store-level services, Boolean shared values and coaching pieces to code holding
 * the component. It also hands out builders for web content, pick-up content and announcement
 * detail components, and exposes sets of lifecycle and sign-out callbacks and web socket push
 * listeners.
 */
package com.amazon.primenow.seller.android.di.components

import android.app.Activity

import com.amazon.primenow.seller.android.announcements.AnnouncementsFragment
import com.amazon.primenow.seller.android.announcements.announcement.AnnouncementDetailComponent
import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback
import com.amazon.primenow.seller.android.application.update.AppUpdateCheckFragment
import com.amazon.primenow.seller.android.coaching.CoachingModule
import com.amazon.primenow.seller.android.coaching.navigation.CoachingCoordinator
import com.amazon.primenow.seller.android.common.ProductImageFragment
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.config.ConfigFragment
import com.amazon.primenow.seller.android.config.appversion.AppVersionFragment
import com.amazon.primenow.seller.android.config.logos.LogosFragment
import com.amazon.primenow.seller.android.core.authorization.BaseSignOutCallback
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.authorization.ShopperAuthorizationService
import com.amazon.primenow.seller.android.core.coaching.CoachingService
import com.amazon.primenow.seller.android.core.coaching.CoolinerResourceManager
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingPageProvider
import com.amazon.primenow.seller.android.core.container.LocalContainerProvider
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.ContactCustomerInteractable
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable
import com.amazon.primenow.seller.android.core.interactors.TasksSearchInteractable
import com.amazon.primenow.seller.android.core.inventory.InventoryProductStore
import com.amazon.primenow.seller.android.core.invoice.InvoiceService
import com.amazon.primenow.seller.android.core.item.feedback.ItemFeedbackService
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.markdown.MarkdownToHtmlParser
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberStore
import com.amazon.primenow.seller.android.core.pickplan.PickPlanDataService
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListRemoteService
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore
import com.amazon.primenow.seller.android.core.procurementlist.model.VariableWeightData
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.utils.Clock
import com.amazon.primenow.seller.android.core.websocket.listener.WebSocketPushListener
import com.amazon.primenow.seller.android.dependencies.camera.ICamera
import com.amazon.primenow.seller.android.dependencies.fcm.TaskInterruptActivity
import com.amazon.primenow.seller.android.dependencies.okhttp.cookies.PersistedCookieJar
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.di.modules.ContactCustomerModule
import com.amazon.primenow.seller.android.di.modules.InterruptionPushReceiverModule
import com.amazon.primenow.seller.android.di.modules.InventoryProductModule
import com.amazon.primenow.seller.android.di.modules.ItemModule
import com.amazon.primenow.seller.android.di.modules.ProcurementListServiceModule
import com.amazon.primenow.seller.android.di.modules.ProductServiceModule
import com.amazon.primenow.seller.android.di.modules.SessionConfigModule
import com.amazon.primenow.seller.android.di.modules.ShopperStatusModule
import com.amazon.primenow.seller.android.di.modules.StoreSharedReadWriteProperty
import com.amazon.primenow.seller.android.di.modules.TaskAssignmentModule
import com.amazon.primenow.seller.android.di.modules.TasksSearchModule
import com.amazon.primenow.seller.android.di.scopes.StoreScope
import com.amazon.primenow.seller.android.home.HomeActivity
import com.amazon.primenow.seller.android.home.HomeFragment
import com.amazon.primenow.seller.android.home.HomeModule
import com.amazon.primenow.seller.android.interrupt.InterruptPushReceiverFragment
import com.amazon.primenow.seller.android.media.ImageUploadInteractor
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.pendinginvoices.PendingInvoicesFragment
import com.amazon.primenow.seller.android.phonenumberverification.PhoneNumberModule
import com.amazon.primenow.seller.android.profile.SelectWorkProfileFragment
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter
import com.amazon.primenow.seller.android.scan.BarcodeScanner
import com.amazon.primenow.seller.android.scan.accessories.AccessoryScanner
import com.amazon.primenow.seller.android.settings.SettingsFragment
import com.amazon.primenow.seller.android.settings.accountclosure.AccountClosureFragment
import com.amazon.primenow.seller.android.settings.devicepermission.DevicePermissionFragment
import com.amazon.primenow.seller.android.settings.scannersettings.ScannerSettingsFragment
import com.amazon.primenow.seller.android.shopperperformance.ShopperPerformanceFragment
import com.amazon.primenow.seller.android.store.StoreSetupFragment
import com.amazon.primenow.seller.android.webcontent.WebContentTaskComponent
import com.amazon.primenow.seller.android.webcontent.pickup.PickUpContentComponent

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

/**
 * StoreScope bindings are created once per StoreComponent instance, so a new build gives fresh
 * store-level objects. Listing UserComponent under dependencies rather than as a parent means only
 * the bindings UserComponent exposes through its own provision methods are visible here.
 */
@StoreScope
@Component(
    modules =
    [
        HomeModule::class,
        InterruptionPushReceiverModule::class,
        InventoryProductModule::class,
        ItemModule::class,
        PhoneNumberModule::class,
        ProcurementListServiceModule::class,
        SessionConfigModule::class,
        ShopperStatusModule::class,
        TaskAssignmentModule::class,
        TasksSearchModule::class,
        ProductServiceModule::class,
        ContactCustomerModule::class,
        StoreSharedReadWriteProperty::class,
        CoachingModule::class
    ],
    dependencies = [UserComponent::class]
)
interface StoreComponent {

    /**
     * Members-injection methods: Dagger fills the injectable fields and methods of the declared
     * parameter type and its supertypes. A subclass passed in gets none of its own members
     * injected, so each injected class needs an overload with its exact type.
     */
    fun inject(announcementsFragment: AnnouncementsFragment)
    fun inject(appUpdateCheckFragment: AppUpdateCheckFragment)
    fun inject(productImageFragment: ProductImageFragment)
    fun inject(scanView: ScanView)
    fun inject(configFragment: ConfigFragment)
    fun inject(appVersionFragment: AppVersionFragment)
    fun inject(logosFragment: LogosFragment)
    fun inject(taskInterruptActivity: TaskInterruptActivity)
    /**
     * HomeActivity is also bound through Builder.activity; this overload only fills the fields of
     * the instance passed here.
     */
    fun inject(homeActivity: HomeActivity)
    fun inject(homeFragment: HomeFragment)
    fun inject(interruptPushReceiverFragment: InterruptPushReceiverFragment)
    fun inject(pendingInvoicesFragment: PendingInvoicesFragment)
    fun inject(selectWorkProfileFragment: SelectWorkProfileFragment)
    fun inject(settingsFragment: SettingsFragment)
    fun inject(fragment: AccountClosureFragment)
    fun inject(devicePermissionFragment: DevicePermissionFragment)
    fun inject(scannerSettingsFragment: ScannerSettingsFragment)
    fun inject(fragment: ShopperPerformanceFragment)
    fun inject(storeSetupFragment: StoreSetupFragment)

    /**
     * JvmSuppressWildcards pins the Java signature to Set<LifecycleCallback> with no wildcard,
     * matching the set binding's key.
     */
    fun lifecycleCallbacks(): Set<@JvmSuppressWildcards LifecycleCallback>
    /**
     * Element type BaseSignOutCallback makes this a different key from AppComponent's
     * Set<SignOutCallback>; the two sets are separate bindings.
     */
    fun signOutCallbacks(): Set<@JvmSuppressWildcards BaseSignOutCallback>
    fun webSocketPushListeners(): Set<@JvmSuppressWildcards WebSocketPushListener>
    /**
     * Provision methods from here on: code holding the component, or a component that lists
     * StoreComponent as a dependency, can reach only the bindings named here; anything else in the
     * graph stays internal.
     */
    fun exposeLogRecorder(): LogRecorder
    fun exposeCookieJar(): PersistedCookieJar
    fun exposeNetworkClient(): NetworkClient
    fun exposeJsonHandler(): JsonHandler
    fun exposePhoneNumberStore(): PhoneNumberStore
    fun exposePushNotificationCenter(): PushNotificationCenter
    fun exposeItemDataProvider(): ItemDataProvider
    fun exposeInventoryProductStore(): InventoryProductStore
    /**
     * Dagger allows one binding per key, so this returns exactly the instance handed to
     * Builder.shopperStatus; likewise exposeShopper returns the Builder.shopper argument.
     */
    fun exposeShopperStatus(): SharedMutable<ShopperStatus>
    fun exposeShopper(): ReadOnlySharedMutable<Shopper>
    fun exposeCoolinerResourceManager(): CoolinerResourceManager
    fun exposeInvoiceService(): InvoiceService
    /**
     * The Activity type argument is part of the key; a binding for SessionManager with any other
     * type argument would not satisfy it.
     */
    fun exposeSessionManager(): SessionManager<Activity>
    fun exposeBarcodeScanner(): BarcodeScanner
    fun exposeRingScanner(): AccessoryScanner
    fun exposeImageFetcher(): ImageFetcher
    fun exposeAutomaticTaskAssignmentInteractor(): AutomaticTaskAssignmentInteractable
    fun exposeManualTaskAssignmentInteractor(): ManualTaskAssignmentInteractable
    /**
     * The Named string is part of the binding key and must match the providing binding's qualifier
     * exactly, or compilation fails with a missing binding.
     */
    @Named("canTakeBreak")
    fun exposeCanTakeBreak(): ReadOnlySharedMutable<Boolean>
    fun exposeMarketplace(): Marketplace
    /**
     * Same ReadOnlySharedMutable<Boolean> type as canTakeBreak, countBagsEnabled and the other
     * Boolean getters; only the Named string selects which value comes back.
     */
    @Named("itemLocationShopperFeedback")
    fun exposeShopperFeedback(): ReadOnlySharedMutable<Boolean>
    fun exposeItemFeedbackService(): ItemFeedbackService
    fun exposeShopperAuthorizationService(): ShopperAuthorizationService
    fun exposePickPlanDataService(): PickPlanDataService
    /**
     * Returns a builder for a child component; a subcomponent built from it can draw on every
     * binding in this graph, not only the exposed ones.
     */
    fun webContentTaskComponent(): WebContentTaskComponent.Builder
    fun exposeCamera(): ICamera
    /**
     * Unqualified, so the graph may hold only one SharedMutable<ShopperAvailability> binding.
     */
    fun exposeShopperAvailability(): SharedMutable<ShopperAvailability>
    fun exposeShopperAvailabilityInteractor(): ShopperAvailabilityInteractable
    fun exposeClock(): Clock
    /**
     * SharedMutable and ReadOnlySharedMutable are distinct keys: asking for one never yields a
     * binding declared as the other, even under the same name.
     */
    @Named("overrideScannerMethod")
    fun exposeOverrideScannerMethod(): SharedMutable<ScannerMethod>
    @Named("overrideDebugScannerEnabled")
    fun exposeOverrideDebugScannerEnabled(): SharedMutable<Boolean>
    fun announcementDetailComponent(): AnnouncementDetailComponent.Builder
    @Named("currentlyPairedAccessory")
    fun exposeCurrentlyPairedAccessory(): SharedMutable<AccessoryDeviceType>
    /**
     * A SharedMutable<String> under its own name; an unqualified SharedMutable<String> would be a
     * separate, unrelated key.
     */
    @Named("lastVersionForcedInstall")
    fun exposeLastVersionForcedInstall(): SharedMutable<String>
    @Named("shouldSelectWorkProfile")
    fun exposeSelectWorkProfile(): SharedMutable<Boolean>
    fun exposeTasksSearchInteractor(): TasksSearchInteractable
    fun exposeSessionConfigProvider(): SessionConfigProvider
    fun exposeProcurementListRemoteService(): ProcurementListRemoteService
    fun exposeTaskAggregateStore(): TaskAggregateStore
    fun exposeTaskAggregateProvider(): TaskAggregateProvider
    @Named("overrideCoachingEnabled")
    fun exposeOverrideCoachingEnabled(): SharedMutable<Boolean>
    /**
     * Both type arguments, HomeActivity and FragmentNavigationPage<Any>, must match the providing
     * binding exactly; Kotlin's Any becomes Object in the key.
     */
    @Named("homeCoachingCoordinator")
    fun exposeHomeCoachingCoordinator(): CoachingCoordinator<FragmentNavigationPage<Any>, HomeActivity>
    fun exposeCoachingPageProvider(): CoachingPageProvider<FragmentNavigationPage<Any>>
    fun exposeCoachingDataProvider(): CoachingDataProvider
    fun exposeCoachingService(): CoachingService
    fun exposeLocalContainerProvider(): LocalContainerProvider
    /**
     * Unlike most getters this one lacks the expose prefix; Dagger uses only the return type and
     * qualifier, so the method name has no effect on which binding is returned.
     */
    @Named("itemNotFoundReasonEnabled")
    fun itemNotFoundReasonEnabled(): ReadOnlySharedMutable<Boolean>
    fun pickUpContentTaskComponent(): PickUpContentComponent.Builder
    /**
     * The nested Map and List types form a single key from the return type as written; a provider
     * must return that exact type.
     */
    fun exposePrepackagedItemDataMap(): Map<ProcurementListIdentity, Map<String, List<VariableWeightData>>>
    fun exposeProductService(): ProductService
    fun exposeContactCustomerInteractor(): ContactCustomerInteractable
    @Named("countBagsEnabled")
    fun exposeCountBagsEnabled(): ReadOnlySharedMutable<Boolean>
    @Named("eachQuantityInput")
    fun eachQuantityInput(): ReadOnlySharedMutable<Boolean>
    @Named("calibratedWeightAtPickEnabled")
    fun calibratedWeightAtPickEnabled(): ReadOnlySharedMutable<Boolean>
    @Named("showBulkWeightInstructions")
    fun exposeShowBulkWeightInstructions(): SharedMutable<Boolean>
    @Named("accessoryScannerSupported")
    fun exposeAccessoryScannerSupported(): ReadOnlySharedMutable<Boolean>
    fun exposeMarkdownToHtmlParser(): MarkdownToHtmlParser
    @Named("packFullQuantityShortcutEnabled")
    fun exposePackFullQuantityShortcutEnabled(): ReadOnlySharedMutable<Boolean>
    /**
     * Unqualified, so only one ReadOnlySharedMutable<ScanToBagMode> binding may exist in the
     * graph.
     */
    fun exposeScanToBagMode(): ReadOnlySharedMutable<ScanToBagMode>
    fun exposeImageUploadInteractor(): ImageUploadInteractor
    fun exposePersistentStorage(): PersistentStorage

    /**
     * Dagger generates this builder; each setter returns it for chaining, and build checks that
     * the required inputs were set.
     */
    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the argument itself injectable under its exact type with no module;
         * a null argument is rejected.
         */
        @BindsInstance
        fun shopperStatus(shopperStatus: SharedMutable<ShopperStatus>): Builder

        @BindsInstance
        fun shopper(shopper: ReadOnlySharedMutable<Shopper>): Builder

        /**
         * Passing the module instance lets it carry constructor state; if SessionConfigModule has
         * no no-argument constructor, build fails when this was not called.
         */
        fun sessionConfigModule(sessionConfigModule: SessionConfigModule): Builder

        /**
         * Each StoreComponent therefore belongs to one HomeActivity instance, and bindings that
         * need a HomeActivity get this one.
         */
        @BindsInstance
        fun activity(homeActivity: HomeActivity): Builder

        /**
         * Required: build throws IllegalStateException if the UserComponent was never supplied.
         */
        fun userComponent(userComponent: UserComponent): Builder

        /**
         * Call only after shopperStatus, shopper, activity and userComponent are set; each missing
         * one makes build throw IllegalStateException.
         */
        fun build(): StoreComponent
    }
}
