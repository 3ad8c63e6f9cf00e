/*
 * Builds the scan-replacement presenter for Dagger within the use-case scope. Before that, it
 * tries to parse a merchant-specific barcode format from the session configuration JSON. The
 * parsed format goes to the presenter along with the product service, the task item, the aggregate
 * procurement list identity and three shared scanner settings. A parse failure does not stop
 * construction: it is logged, and the presenter receives null instead.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.scanreplacement

import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LogMessageEvent
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantBarcodeFormat
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ScanReplacementModule {

    @Provides
    @UseCaseScope
    internal fun provideScanReplacementPresenter(
        item: TaskItem,
        aggregateProcurementListId: ProcurementListIdentity,
        service: ProductService,
        sessionConfigProvider: SessionConfigProvider,
        jsonHandler: JsonHandler,
        @Named("overrideDebugScannerEnabled") overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("accessoryScannerSupported") accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
    ): ScanReplacementPresenter {
        // Stays null when the session config does not enable custom formats or when parsing
        // throws, so the presenter has to cope with a missing format.
        var merchantCustomBarcodeFormat: MerchantBarcodeFormat? = null
        try {
            if (sessionConfigProvider.sessionConfig.supportMerchantCustomBarcodeFormat) {
                merchantCustomBarcodeFormat = jsonHandler.fromJson(
                    sessionConfigProvider.sessionConfig.merchantCustomBarcodeFormat,
                    MerchantBarcodeFormat::class.java
                )
            }
        } catch (exception: Exception) {
            // Any exception from reading or parsing is caught here. The raw configured string goes
            // into the error log so a bad configuration can be spotted, and construction carries
            // on.
            Logger.log(
                LogMessageEvent(
                    "Could not construct merchant custom barcode format from merchant configuration: ${sessionConfigProvider.sessionConfig.merchantCustomBarcodeFormat}",
                    LogLevel.ERROR
                )
            )
        }
        // A new PresenterDelegate is created for each presenter built, and the UseCaseScope
        // annotation keeps one presenter per scope instance.
        return ScanReplacementPresenter(
            PresenterDelegate(),
            service,
            item,
            aggregateProcurementListId,
            merchantCustomBarcodeFormat,
            overrideDebugScannerEnabled,
            overrideScannerMethod,
            accessoryScannerSupported
        )
    }
}
