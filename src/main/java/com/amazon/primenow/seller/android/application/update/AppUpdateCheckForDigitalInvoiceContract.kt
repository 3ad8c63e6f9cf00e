/*
 * Declares the headless view for the digital invoice update check, which shows a suggested or
 * forced update alert for a given version name and URL.
 */
package com.amazon.primenow.seller.android.application.update

import com.amazon.primenow.seller.android.core.config.version.VersionNameUrl
import com.amazon.primenow.seller.android.core.view.HeadlessPresentable

interface AppUpdateCheckForDigitalInvoiceContract {
    interface View: HeadlessPresentable<View, AppUpdateCheckForDigitalInvoicePresenter> {
        fun displaySuggestedUpdateAlert(versionNameUrl: VersionNameUrl)
        fun displayForceUpdateAlert(versionNameUrl: VersionNameUrl)
    }
}
