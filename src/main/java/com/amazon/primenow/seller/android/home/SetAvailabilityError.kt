/*
 * Shows the view's error for a failed availability change.
 */
package com.amazon.primenow.seller.android.home

fun HomeContract.View.setAvailabilityError() {
    handleSetAvailabilityError()
}
