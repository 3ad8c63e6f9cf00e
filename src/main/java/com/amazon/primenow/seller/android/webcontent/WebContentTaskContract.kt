/*
 * Defines what the web content task screen offers its presenter: going back, progress dialogs,
 * error display, and a completion alert that runs a suspending finish callback or a plain
 * come-back-later one.
 */
package com.amazon.primenow.seller.android.webcontent

import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface WebContentTaskContract {

    interface View : Presentable<View, WebContentTaskPresenter>, ProgressDialogContract {

        fun back()

        fun handleCompleteWebTaskError(errorResponse: ErrorResponse)

        fun displayCompleteWebContentTaskAlert(completeButtonText: String, finalizeTask: suspend () -> Unit, comeBackLater: () -> Unit)
    }
}
