/*
 * Defines the celebration view contract: a presentable view its presenter can scroll to a page.
 */
package com.amazon.primenow.seller.android.celebration

import com.amazon.primenow.seller.android.core.view.Presentable

interface CelebrationContract {
    interface View : Presentable<View, CelebrationPresenter> {
        fun scrollToPage(position: Int)
    }
}
