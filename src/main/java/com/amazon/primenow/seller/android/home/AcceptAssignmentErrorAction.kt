/*
 * Holds an ErrorResponse and, when run as a suspend view action, passes it to the view's
 * accept-assignment error handler.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class AcceptAssignmentErrorAction(private val error: ErrorResponse) : suspend (HomeContract.View) -> Unit {
    override suspend fun invoke(view: HomeContract.View) {
        view.handleAcceptAssignmentError(error)
    }
}
