/*
 * Declares the view side of the item-not-found reason screen: progress dialogs, presenter binding,
 * item-not-found callbacks and a do-not-replace acknowledgement dialog.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound

import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import com.amazon.primenow.seller.android.order.item.OnItemNotFoundView

interface ItemNotFoundReasonContract {

    interface View: ProgressDialogContract, Presentable<View, ItemNotFoundReasonPresenter>, OnItemNotFoundView {
        /**
         * The callback runs once the user acknowledges the alert.
         */
        fun displayDoNotReplaceDialog(onAcknowledge: () -> Unit)
    }
}
