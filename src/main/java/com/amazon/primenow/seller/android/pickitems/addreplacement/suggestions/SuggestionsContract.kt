/*
 * Defines the view side of the suggestions screen: besides progress dialogs and presenter
 * attachment, it can show an add-short error and a no-replacement warning dialog.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions

import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface SuggestionsContract {

    interface View : ProgressDialogContract, Presentable<View, SuggestionsPresenter> {
        fun showAddShortError()
        fun displayNoReplacementWarningAlertDialog()
    }
}
