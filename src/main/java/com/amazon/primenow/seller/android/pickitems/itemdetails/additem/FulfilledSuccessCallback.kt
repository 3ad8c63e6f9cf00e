/*
 * Builds a lambda that reports FULFILLED through onSuccess each time it is invoked.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import com.amazon.primenow.seller.android.pickitems.TaskItemAction

private fun EnterQuantityPresenter.fulfilledSuccessCallback(): () -> Unit = { onSuccess.invoke(TaskItemAction.FULFILLED) }
