/*
 * Contract between the remove-item screen and RemoveItemPresenter. The view shows progress
 * dialogs, renders detail rows and enables or disables the remove button. It reports remove
 * failures and fetch failures through separate methods, so each can be handled in its own way.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem

import com.amazon.primenow.seller.android.common.recyclerview.DetailsRow
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface RemoveItemContract {

    interface View : ProgressDialogContract,
        Presentable<View, RemoveItemPresenter> {

        fun updateAdapterData(adapterData: List<DetailsRow>)

        fun toggleRemoveButton(enable: Boolean)

        fun handleRemoveItemError(errorResponse: ErrorResponse)

        fun handleFetchError(errorResponse: ErrorResponse)
    }
}
