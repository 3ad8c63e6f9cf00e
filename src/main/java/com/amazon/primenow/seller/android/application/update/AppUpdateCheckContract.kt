/*
 * Declares the headless view for the app update check, which shows either a dismissable
 * suggested-update alert or a forced-update alert.
 */
package com.amazon.primenow.seller.android.application.update

import com.amazon.primenow.seller.android.core.config.version.VersionNameUrl
import com.amazon.primenow.seller.android.core.view.HeadlessPresentable

interface AppUpdateCheckContract {
    interface View: HeadlessPresentable<View, AppUpdateCheckPresenter> {
        fun displaySuggestedUpdateAlert(versionNameUrl: VersionNameUrl)
        fun displayForceUpdateAlert(versionNameUrl: VersionNameUrl)
    }
}
