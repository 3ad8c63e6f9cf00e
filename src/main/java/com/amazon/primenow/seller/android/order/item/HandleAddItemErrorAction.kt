/*
 * Suspendable view action holding an ErrorResponse; it closes the progress dialog first, then lets
 * the view handle the add-item error.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal class HandleAddItemErrorAction(
    private val error: ErrorResponse
) : suspend (ItemDetailsContract.ItemDetailsView) -> Unit {
    override suspend fun invoke(view: ItemDetailsContract.ItemDetailsView) {
        view.dismissProgressDialog()
        view.handleAddItemError(error)
    }
}
