/*
 * A view gets the optional error and a callback that takes a Boolean.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

interface OnItemNotFoundView {
    fun handleAddShortedItemError(errorResponse: ErrorResponse?, onAction: (Boolean) -> Unit)
}
