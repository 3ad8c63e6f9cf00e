/*
 * Dagger module for merchant selection and store scanning. Every binding is @UserScope, so each
 * user-scoped component holds one instance of each object. Every presenter gets its own new
 * PresenterDelegate. The interactors, JSON handler, version objects and network client come from
 * elsewhere in the graph. The marketplace supplies both the service's country and the CountryCode
 * binding, which the app update presenter consumes.
 */
package com.amazon.primenow.seller.android.store.selection

import com.amazon.primenow.seller.android.application.update.AppUpdateCheckForDigitalInvoicePresenter
import com.amazon.primenow.seller.android.core.config.version.AppVersion
import com.amazon.primenow.seller.android.core.config.version.AppVersionManager
import com.amazon.primenow.seller.android.core.digitalinvoice.DigitalInvoiceAccessInteractor
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.merchantselection.MerchantSelectionService
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.store.MerchantSelectionPresenter
import com.amazon.primenow.seller.android.core.store.ScanStorePresenter
import com.amazon.primenow.seller.android.core.user.UserAccountInteractor
import com.amazon.primenow.seller.android.core.user.UserMerchantInteractor
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.data.merchantselection.SnowCentralMerchantSelectionService
import com.amazon.primenow.seller.android.di.scopes.UserScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * Dagger module that provides presenters and other dependencies for merchant selection.
 */
@Module
class MerchantSelectionModule {

    @UserScope
    @Provides
    internal fun provideMerchantSelectionPresenter(
        userAccountInteractor: UserAccountInteractor,
        userMerchantInteractor: UserMerchantInteractor
    ): MerchantSelectionPresenter {
        return MerchantSelectionPresenter(
            PresenterDelegate(),
            userAccountInteractor,
            userMerchantInteractor
        )
    }

    @UserScope
    @Provides
    internal fun provideScanStorePresenter(
        userAccountInteractor: UserAccountInteractor,
        userMerchantInteractor: UserMerchantInteractor,
        digitalInvoiceAccessInteractor: DigitalInvoiceAccessInteractor,
        jsonHandler: JsonHandler,
        @Named("overrideDebugScannerEnabled") overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>
    ): ScanStorePresenter {

        return ScanStorePresenter(
            PresenterDelegate(),
            userAccountInteractor,
            userMerchantInteractor,
            digitalInvoiceAccessInteractor,
            jsonHandler,
            overrideDebugScannerEnabled,
            overrideScannerMethod
        )
    }

    /**
     * Binds the MerchantSelectionService interface to the SnowCentral implementation. It passes
     * marketplace.country, not the CountryCode provided below.
     */
    @UserScope
    @Provides
    internal fun provideMerchantSelectionService(
        networkClient: NetworkClient,
        marketplace: Marketplace
    ): MerchantSelectionService {
        return SnowCentralMerchantSelectionService(
            networkClient,
            marketplace.country
        )
    }

    /**
     * Arguments are positional: the constructor takes countryCode before currentAppVersion, which
     * is the reverse of this method's parameter order. Keep the call's order if the parameters
     * change.
     */
    @UserScope
    @Provides
    internal fun provideAppUpdateCheckForDigitalInvoicePresenter(
        digitalInvoiceAccessInteractor: DigitalInvoiceAccessInteractor,
        appVersionManager: AppVersionManager,
        currentAppVersion: AppVersion,
        countryCode: CountryCode,
        @Named("lastVersionForcedInstall") lastVersionForcedInstall: SharedMutable<String?>
    ): AppUpdateCheckForDigitalInvoicePresenter {
        return AppUpdateCheckForDigitalInvoicePresenter(
            PresenterDelegate(),
            digitalInvoiceAccessInteractor,
            appVersionManager,
            countryCode,
            currentAppVersion,
            lastVersionForcedInstall
        )
    }

    /**
     * Taking this from the marketplace means every consumer in the scope sees the same code as the
     * marketplace; provideAppUpdateCheckForDigitalInvoicePresenter is one such consumer.
     */
    @UserScope
    @Provides
    internal fun provideCountryCode(
        marketplace: Marketplace
    ): CountryCode {
        return marketplace.countryCode
    }
}
