/*
 * Error callback for joining a task that forwards the error response unchanged to the presenter.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal class JoinTaskErrorHandler(private val presenter: HomePresenter) : (ErrorResponse) -> Unit {
    override fun invoke(it: ErrorResponse) {
        presenter.onJoinTaskError(it)
    }
}
