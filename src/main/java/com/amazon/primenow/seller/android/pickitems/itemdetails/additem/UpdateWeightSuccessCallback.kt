/*
 * Success callback that reports the item as FULFILLED through the presenter's onSuccess.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import com.amazon.primenow.seller.android.pickitems.TaskItemAction

class UpdateWeightSuccessCallback(private val presenter: EnterQuantityPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onSuccess.invoke(TaskItemAction.FULFILLED)
    }
}
