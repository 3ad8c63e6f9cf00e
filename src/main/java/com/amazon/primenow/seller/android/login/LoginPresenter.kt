/*
 * Holds the country and stage picked on the login screen and derives the matching marketplace from
 * them on every read. It saves that marketplace when asked, and choosing the mock stage also
 * writes the shared mock-backend flag.
 */
package com.amazon.primenow.seller.android.login

import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.marketplace.Stage
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore

class LoginPresenter(presenter: Presenter<LoginContract.View>,
                              private val marketplaceStore: MarketplaceStore,
                              useMockBackend: SharedMutable<Boolean>
) : Presenter<LoginContract.View> by presenter {

    var selectedCountry: CountryCode = marketplaceStore.retrieveCurrentMarketplace().countryCode
    var selectedStage: Stage = Stage.PROD
        set(value) {
            field = value
            // Only assignments after construction reach this setter, because the PROD initializer
            // sets the field directly and leaves the stored flag as it was.
            this.useMockBackend = value == Stage.MOCK
        }

    val marketplace: Marketplace
        get() = MarketplaceStore.getMarketplace(selectedCountry, selectedStage)

    private var useMockBackend: Boolean by useMockBackend

    fun saveMarketplace() {
        marketplaceStore.saveCurrentMarketplace(marketplace)
    }

    fun clickTermsAndConditions() = view {
        // The qualified this is needed because inside the view block the receiver is the view.
        navigateToLegal(this@LoginPresenter.marketplace.countryCode)
    }
}
