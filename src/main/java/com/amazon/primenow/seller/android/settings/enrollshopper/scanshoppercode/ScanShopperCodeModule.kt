/*
 * Supplies the use-case-scoped presenter, pulling the authorization service, the session config
 * and three named shared settings from the graph. The debug-scanner and scanner-method settings
 * are mutable, while accessory support is read-only. Each presenter gets a new PresenterDelegate.
 */
package com.amazon.primenow.seller.android.settings.enrollshopper.scanshoppercode

import com.amazon.primenow.seller.android.core.authorization.ShopperAuthorizationService
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ScanShopperCodeModule {

    @Provides
    @UseCaseScope
    fun provideScanShopperCodePresenter(
        service: ShopperAuthorizationService,
        sessionConfigProvider: SessionConfigProvider,
        @Named("overrideDebugScannerEnabled")
        overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("accessoryScannerSupported") accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
    ): ScanShopperCodePresenter {
        // The setting qualified overrideScannerMethod is passed to the presenter as
        // selectedScanningMethod, the name the fragment reads its current scanner method from.
        return ScanShopperCodePresenter(
            presenter = PresenterDelegate(),
            service = service,
            sessionConfigProvider = sessionConfigProvider,
            overrideDebugScannerEnabled = overrideDebugScannerEnabled,
            selectedScanningMethod = overrideScannerMethod,
            accessoryScannerSupported = accessoryScannerSupported
        )
    }
}
