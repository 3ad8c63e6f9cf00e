package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

/**
 * Reports an add item error by forwarding to handleAddItemError.
 */
internal suspend fun PickItemsContract.PickItemsHostView.reportAddItemError(error: ErrorResponse?) {
    // error may be null and is forwarded to the view unchanged.
    handleAddItemError(error)
}
