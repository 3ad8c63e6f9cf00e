/*
 * Asks the version manager for recommended versions for this merchant and country and passes both
 * results to the attached view. View handling comes from delegation to the wrapped Presenter.
 */
package com.amazon.primenow.seller.android.config.appversion

import com.amazon.primenow.seller.android.core.config.version.AppVersion
import com.amazon.primenow.seller.android.core.config.version.AppVersionManager
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.view.Presenter

class AppVersionPresenter(
        private val presenter: Presenter<AppVersionContract.View>,
        private val appVersionManager: AppVersionManager,
        private val countryCode: CountryCode?,
        private val merchantId: String?,
        betaUserEnabledCache: SharedMutable<Boolean>,
        val currentAppVersion: AppVersion
) : Presenter<AppVersionContract.View> by presenter {
    /**
     * Delegated to the shared cache, so each read and write of this property goes through that
     * stored value.
     */
    var betaUserEnabled by betaUserEnabledCache

    fun getRecommendedVersions() {
        appVersionManager.recommendedVersions(merchantId, countryCode) { prodVersion, betaVersion ->
            presenter.view {
                onVersionsRetrieved(prodVersion, betaVersion)
            }
        }
    }
}
