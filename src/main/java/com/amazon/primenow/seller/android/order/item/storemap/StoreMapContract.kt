/*
 * Defines the store-map view: progress dialogs, presenter binding, and the two callbacks that
 * report how an incorrect-item-location report ended.
 */
package com.amazon.primenow.seller.android.order.item.storemap

import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface StoreMapContract {

    interface StoreMapView : ProgressDialogContract, Presentable<StoreMapView, StoreMapPresenter> {
        fun displayReportIncorrectItemLocationSuccessDialog()
        fun displayReportIncorrectItemLocationFailedDialog()
    }
}
