/*
 * Declares the callback through which a view receives the production and beta recommended
 * versions, either of which may be null.
 */
package com.amazon.primenow.seller.android.config.appversion

import com.amazon.primenow.seller.android.core.config.version.VersionNameUrl
import com.amazon.primenow.seller.android.core.view.Presentable

interface AppVersionContract {
    interface View : Presentable<View, AppVersionPresenter> {
        fun onVersionsRetrieved(
            prod: VersionNameUrl?,
            beta: VersionNameUrl?
        )
    }
}
