/*
 * Declares the view that SelectWorkProfilePresenter drives: a confirmation prompt for each profile
 * needing consent, an error handler and a finish call, plus progress-dialog support.
 */
package com.amazon.primenow.seller.android.core.profile

import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface SelectWorkProfileContract {

    interface View: Presentable<View, SelectWorkProfilePresenter>, ProgressDialogContract {

        fun confirmPickingManualOnlyMode()

        fun confirmPickupOnlyMode()

        fun confirmRescueMode()

        fun confirmManagerMode()

        fun handleWorkProfileError()

        fun finish()
    }
}
