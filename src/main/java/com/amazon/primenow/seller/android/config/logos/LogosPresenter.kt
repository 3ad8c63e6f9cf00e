/*
 * Exposes the current store's brand media to the logos screen and forwards all other Presenter
 * behaviour to the wrapped presenter.
 */
package com.amazon.primenow.seller.android.config.logos

import com.amazon.primenow.seller.android.core.merchantconfig.model.BrandMedia
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.view.Presenter

class LogosPresenter constructor(
    private val presenter: Presenter<LogosContract.View>,
    private val sessionConfigProvider: SessionConfigProvider
) : Presenter<LogosContract.View> by presenter {

    /**
     * Read fresh from the session config on each access, and null when the merchant has no store
     * or the store has no brand media.
     */
    val brandMedia: BrandMedia?
        get() = sessionConfigProvider.sessionConfig.merchant.store?.brandMedia

}
