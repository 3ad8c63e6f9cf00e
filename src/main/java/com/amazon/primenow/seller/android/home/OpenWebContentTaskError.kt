/*
 * Passes a web-content load error straight to the view's handler.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

fun HomeContract.View.openWebContentTaskError(error: ErrorResponse) {
    handleLoadWebContentError(error)
}
