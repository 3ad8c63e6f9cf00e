/*
 * Dagger module for the user scope that builds the interactors and presenter behind user account,
 * merchant setup and digital invoice access. UserAccountInteractor is built first from account
 * services and the stored current shopper; UserMerchantInteractor is then built on top of it, and
 * UserAccountPresenter takes both along with the digital invoice interactor. Because every binding
 * is @UserScope, each of these objects is created once per user scope component, and the presenter
 * receives those same instances. The two interactors are also added to the multibound set of
 * SignOutCallback, so the same instances are included in that set.
 */
package com.amazon.primenow.seller.android.home.pendingnotification

import android.app.Activity
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.config.jsonfile.SnowCentralKinesisRecordsFeatureGating
import com.amazon.primenow.seller.android.core.digitalinvoice.DeliveryAssociateDigitalInvoiceAccessInteractor
import com.amazon.primenow.seller.android.core.digitalinvoice.DigitalInvoiceAccessInteractor
import com.amazon.primenow.seller.android.core.digitalinvoice.DigitalInvoiceService
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.merchantconfig.MerchantConfigService
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig
import com.amazon.primenow.seller.android.core.merchantselection.MerchantSelectionService
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountManager
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountService
import com.amazon.primenow.seller.android.core.shopperstatus.ShopperStatusService
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.user.ShopperAccountInteractor
import com.amazon.primenow.seller.android.core.user.ShopperMerchantInteractor
import com.amazon.primenow.seller.android.core.user.UserAccountInteractor
import com.amazon.primenow.seller.android.core.user.UserAccountPresenter
import com.amazon.primenow.seller.android.core.user.UserMerchantInteractor
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.data.shopperstatus.SnowCentralShopperStatusService
import com.amazon.primenow.seller.android.dependencies.fcm.FirebaseNotificationRegistrationManager
import com.amazon.primenow.seller.android.dependencies.fcm.PushNotificationRegistrationHandler
import com.amazon.primenow.seller.android.di.scopes.UserScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

@Module
class SetupModule {

    /**
     * Returns the scoped UserAccountInteractor itself as a SignOutCallback, so the instance added
     * to the Set<SignOutCallback> is the one injected elsewhere in this scope; this compiles only
     * because UserAccountInteractor is a SignOutCallback subtype.
     */
    @Provides
    @IntoSet
    @UserScope
    internal fun provideUserAccountInteractorSignOutCallback(
        userAccountInteractor: UserAccountInteractor
    ): SignOutCallback {
        return userAccountInteractor
    }

    /**
     * Same pattern as the account callback above: the scoped UserMerchantInteractor instance is
     * added to the SignOutCallback set.
     */
    @Provides
    @IntoSet
    @UserScope
    internal fun provideUserMerchantInteractorSignOutCallback(
        userMerchantInteractor: UserMerchantInteractor
    ): SignOutCallback {
        return userMerchantInteractor
    }

    @Provides
    @UserScope
    internal fun provideUserAccountInteractor(
        shopperAccountService: ShopperAccountService,
        shopperAccountManager: ShopperAccountManager<Activity>,
        storedCurrentShopper: SharedMutable<Shopper?>,
        logRecorder: LogRecorder
    ): UserAccountInteractor {
        // The stored current shopper passed here is a SharedMutable<Shopper?>, so the interactor
        // must treat a null value as "no shopper stored".
        return ShopperAccountInteractor(
            shopperAccountService,
            shopperAccountManager,
            storedCurrentShopper,
            logRecorder
        )
    }

    /**
     * Binds the ShopperStatusService interface to the SnowCentral implementation, which needs only
     * the network client; UserMerchantInteractor below receives this instance.
     */
    @UserScope
    @Provides
    internal fun providerSnowCentralShopperStatusService(
        networkClient: NetworkClient
    ): ShopperStatusService {
        return SnowCentralShopperStatusService(
            networkClient
        )
    }

    @Provides
    @UserScope
    internal fun provideUserMerchantInteractor(
        userAccountInteractor: UserAccountInteractor,
        merchantConfigService: MerchantConfigService,
        merchantSelectionService: MerchantSelectionService,
        pushNotificationRegistrationHandler: PushNotificationRegistrationHandler,
        logRecorder: LogRecorder,
        application: MainApplication,
        shopperStatusService: ShopperStatusService,
        storedCurrentMerchantConfig: SharedMutable<MerchantConfig?>,
        persistentStorage: PersistentStorage,
        @Named("shouldSetupShopper") shouldSetupShopper: SharedMutable<Boolean>
    ): UserMerchantInteractor {
        // The Firebase registration manager has no binding of its own; it is created here to wrap
        // the injected handler, and only this interactor holds it.
        val manager = FirebaseNotificationRegistrationManager(pushNotificationRegistrationHandler)
        // The lambda lets the interactor build the store component without depending on
        // MainApplication directly: it forwards shopper, status, merchant config and getConfig to
        // createStoreComponent and reports success as true only when a non-null component comes
        // back. shouldSetupShopper is the flag bound under that exact @Named qualifier, so the
        // name must match where it is provided.
        return ShopperMerchantInteractor(
            userAccountInteractor,
            merchantConfigService,
            merchantSelectionService,
            manager,
            logRecorder,
            shopperStatusService,
            { shopper, shopperStatus, merchantConfig, getConfig ->
                application.createStoreComponent(
                    shopper,
                    shopperStatus,
                    merchantConfig,
                    getConfig
                ) != null
            },
            storedCurrentMerchantConfig,
            persistentStorage,
            shouldSetupShopper
        )
    }

    @Provides
    @UserScope
    internal fun provideDigitalInvoiceAccessInteractor(
        merchantConfigService: MerchantConfigService,
        digitalInvoiceService: DigitalInvoiceService,
        marketplace: Marketplace
    ) : DigitalInvoiceAccessInteractor {
        // Only the marketplace's country is passed on, not the whole Marketplace.
        return DeliveryAssociateDigitalInvoiceAccessInteractor(merchantConfigService, digitalInvoiceService, marketplace.country)
    }

    @Provides
    @UserScope
    internal fun provideSSOUserAccountPresenter(
        userAccountInteractor: UserAccountInteractor,
        userMerchantInteractor: UserMerchantInteractor,
        digitalInvoiceAccessInteractor: DigitalInvoiceAccessInteractor,
        snowCentralKinesisRecordsFeatureGating: SnowCentralKinesisRecordsFeatureGating
    ): UserAccountPresenter {
        // A new PresenterDelegate is created for each presenter; because the presenter is
        // @UserScope, this happens once per user scope.
        return UserAccountPresenter(
            PresenterDelegate(),
            userAccountInteractor,
            userMerchantInteractor,
            digitalInvoiceAccessInteractor,
            snowCentralKinesisRecordsFeatureGating
        )
    }
}
