/*
 * Declares the view side of the pick-up web page: a presentable, progress-dialog-capable view that
 * can navigate back.
 */
package com.amazon.primenow.seller.android.webcontent.pickup

import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface PickUpContentContract {
    interface View : Presentable<View, PickUpContentPresenter>, ProgressDialogContract {
        fun back()
    }
}
