/*
 * Declares what the invoice screen must offer: showing a fetched invoice stream as a PDF,
 * reporting that fetching failed, and progress dialog support.
 */
package com.amazon.primenow.seller.android.digitalinvoice

import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import java.io.InputStream

interface ScanBagToViewDigitalInvoiceContract {

    interface View : Presentable<View, ScanBagToViewDigitalInvoicePresenter>, ProgressDialogContract {
        fun startPDFView(digitalInvoiceInputStream: InputStream)
        fun handleFailureInGettingDigitalInvoice()
    }
}
