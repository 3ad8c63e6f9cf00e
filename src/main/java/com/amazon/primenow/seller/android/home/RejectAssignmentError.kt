/*
 * Shows the view's error for a failed assignment rejection.
 */
package com.amazon.primenow.seller.android.home

fun HomeContract.View.rejectAssignmentError() {
    handleRejectAssignmentError()
}
