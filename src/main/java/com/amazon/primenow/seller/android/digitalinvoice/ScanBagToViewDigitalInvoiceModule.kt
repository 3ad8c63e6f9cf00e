/*
 * Supplies the invoice screen's dependencies to Dagger: the presenter is built from an invoice
 * service and a shared scanner-method override, and the service itself is built from the network
 * client. Both are user-scoped, so one instance of each is reused within a UserScope component.
 */
package com.amazon.primenow.seller.android.digitalinvoice

import com.amazon.primenow.seller.android.core.digitalinvoice.DigitalInvoiceService
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.data.digitalinvoice.SnowCentralDigitalInvoiceService
import com.amazon.primenow.seller.android.di.scopes.UserScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ScanBagToViewDigitalInvoiceModule {

    /**
     * Each presenter gets a new PresenterDelegate; the override comes from the binding named
     * overrideScannerMethod.
     */
    @UserScope
    @Provides
    internal fun provideScanBagToViewInvoicePresenter(
            digitalInvoiceService: DigitalInvoiceService,
            @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>
    ): ScanBagToViewDigitalInvoicePresenter {
        return ScanBagToViewDigitalInvoicePresenter(
            PresenterDelegate(),
            digitalInvoiceService,
            overrideScannerMethod
        )
    }

    @UserScope
    @Provides
    internal fun provideDigitalInvoiceService(networkClient: NetworkClient): DigitalInvoiceService {
        return SnowCentralDigitalInvoiceService(networkClient)
    }
}
