/*
 * Fetches a digital invoice for a scanned bag code and opens it as a PDF, with view calls
 * delegated to the wrapped presenter. The scanning mode comes from a shared setting.
 * handleScanCode shows a progress dialog and suspends until the service reports success or
 * failure.
 */
package com.amazon.primenow.seller.android.digitalinvoice

import com.amazon.primenow.seller.android.core.digitalinvoice.DigitalInvoiceService
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import java.io.InputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ScanBagToViewDigitalInvoicePresenter(private val presenter: Presenter<ScanBagToViewDigitalInvoiceContract.View>,
                                           private val digitalInvoiceService: DigitalInvoiceService,
                                           selectedScanningMethod: SharedMutable<ScannerMethod>)
    : Presenter<ScanBagToViewDigitalInvoiceContract.View> by presenter {

    /**
     * Delegated to the SharedMutable, so each read goes through its getValue rather than caching a
     * copy.
     */
    private val selectedScanningMethod by selectedScanningMethod

    val isIntegratedScannerEnabled: Boolean
        get() = selectedScanningMethod == ScannerMethod.INTEGRATED

    fun getCurrentScanningMethod(): ScannerMethod {
        return selectedScanningMethod
    }

    /**
     * The service must call exactly one callback, once: resuming twice throws
     * IllegalStateException, and no call leaves the caller suspended.
     */
    suspend fun handleScanCode(scanCode: String): ScanFeedback = suspendCoroutine { continuation ->
        view { showProgressDialog() }

        // Both callbacks finish the scan without extra feedback
        digitalInvoiceService.fetchDigitalInvoice(
            scanCode,
            { digitalInvoiceInputStream: InputStream ->
                view {
                    // The dialog is dismissed before the PDF view starts, so it does not stay over
                    // the invoice.
                    dismissProgressDialog()
                    startPDFView(digitalInvoiceInputStream)
                }

                continuation.resume(ScanFeedback.NONE)
            },
            { response: ErrorResponse? ->
                view {
                    // Failure is handled the same whether or not an ErrorResponse arrives; the
                    // response itself is not inspected.
                    dismissProgressDialog()
                    handleFailureInGettingDigitalInvoice()
                }

                continuation.resume(ScanFeedback.NONE)
            })
    }
}
