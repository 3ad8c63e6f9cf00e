/*
 * Declares the bag slot view: it can dismiss itself and is presented by DirectedBagSlotPresenter.
 */
package com.amazon.primenow.seller.android.pickitems.directedbagslot

import com.amazon.primenow.seller.android.core.view.Presentable

interface DirectedBagSlotContract {
    interface DirectedBagSlotView : DirectedBagSlotContract.View, Presentable<DirectedBagSlotContract.DirectedBagSlotView, DirectedBagSlotPresenter>

    interface View {
        fun dismiss()
    }
}
