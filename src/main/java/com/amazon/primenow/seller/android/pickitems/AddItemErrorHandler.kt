package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

/**
 * Routes add item errors to the view's `handleAddItemError` callback.
 */
internal class AddItemErrorHandler(private val presenter: PickItemsHostPresenter) :
    Function1<ErrorResponse?, Unit> {
    override fun invoke(response: ErrorResponse?) {
        // A null response is routed through the view block like any other.
        presenter.view {
            reportAddItemError(response)
        }
    }
}
