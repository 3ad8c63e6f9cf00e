/*
 * Shows a join-task failure on the host view. It passes the error, the optional message id and the
 * presenter's session assignment-bypass flag.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

fun PickItemsContract.PickItemsHostView.showJoinTaskFailure(
    presenter: PickItemsHostPresenter,
    error: ErrorResponse,
    messageId: Int?
) = displayJoinTaskFailure(
    error,
    messageId,
    presenter.sessionConfig.assignmentBypassEnabled
)
