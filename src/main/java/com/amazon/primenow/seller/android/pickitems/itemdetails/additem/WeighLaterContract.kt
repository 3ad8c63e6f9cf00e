/*
 * Contract for the weigh-later screen's view, which is tied to WeighLaterPresenter and can show
 * progress dialogs.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface WeighLaterContract {

    interface View : ProgressDialogContract, Presentable<View, WeighLaterPresenter> {

        fun toggleContinueButton(enable: Boolean)

        /**
         * Receives errors from picking the item, as an ErrorResponse.
         */
        fun handlePickItemError(errorResponse: ErrorResponse)
    }
}
