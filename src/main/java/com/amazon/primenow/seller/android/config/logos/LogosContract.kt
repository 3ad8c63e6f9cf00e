/*
 * Declares the logos screen's view, tied to LogosPresenter through Presentable.
 */
package com.amazon.primenow.seller.android.config.logos

import com.amazon.primenow.seller.android.core.view.Presentable

interface LogosContract {
    interface View : Presentable<View, LogosPresenter>
}
