/*
 * Contract for assigning a shopper to a task, given the task id, its id type and whether to
 * disable notifications, and for unassigning; each reports through onSuccess or an ErrorResponse.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

interface ManualTaskAssignmentInteractable : SignOutCallback {
    fun assignShopper(
        taskId: String,
        taskIdType: String,
        disableNotifications: Boolean,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    fun unassignShopper(
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    )
}
