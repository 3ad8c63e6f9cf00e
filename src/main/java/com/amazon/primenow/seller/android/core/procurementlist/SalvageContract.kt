/*
 * Groups the salvage view contracts. The instructions view is paired with its presenter and
 * supports showing and dismissing a progress dialog.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface SalvageContract {

    interface Instructions : Presentable<Instructions, SalvageInstructionsPresenter>, ProgressDialogContract

}
