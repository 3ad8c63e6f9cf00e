/*
 * Provides one ScanWeightPresenter per ScanWeightComponent, scoped by UseCaseScope. It is built
 * from a new PresenterDelegate and three named shared values: the debug-scanner override, the
 * scanner-method override and the read-only accessory-scanner flag.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.scanweight

import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ScanWeightModule() {
    @UseCaseScope
    @Provides
    internal fun provideScanWeightPresenter(
        @Named("overrideDebugScannerEnabled") overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("accessoryScannerSupported") accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
    ): ScanWeightPresenter {
        // These named values are not bound in this module, so they must come from provision
        // methods on StoreComponent, the component's only dependency.
        return ScanWeightPresenter(
            PresenterDelegate(),
            overrideDebugScannerEnabled,
            overrideScannerMethod,
            accessoryScannerSupported
        )
    }
}
