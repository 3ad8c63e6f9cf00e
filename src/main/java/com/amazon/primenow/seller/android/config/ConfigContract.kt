/*
 * Declares the config screen's view contract, tied to its presenter, with item filtering.
 */
package com.amazon.primenow.seller.android.config

import com.amazon.primenow.seller.android.core.view.Presentable

interface ConfigContract {
    interface View : Presentable<View, ConfigPresenter> {
        fun filterItems()
    }
}
