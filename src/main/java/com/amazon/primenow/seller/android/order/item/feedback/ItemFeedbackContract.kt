/*
 * Declares the view side of the item feedback screen, which its presenter drives to toggle the
 * submit button, clear input focus and report submission success or failure.
 */
package com.amazon.primenow.seller.android.order.item.feedback

import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface ItemFeedbackContract {

    interface View: ProgressDialogContract, Presentable<View, ItemFeedbackPresenter> {

        fun updateBottomButton(enable: Boolean)
        fun removeFocus()
        fun displayThankYouDialog()
        fun displaySubmitError(errorResponse: ErrorResponse)

    }
}
