/*
 * Lets callers show the illegal-state-transition dialog by forwarding to the host view's display
 * method.
 */
package com.amazon.primenow.seller.android.pickitems

fun PickItemsContract.PickItemsHostView.showIllegalStateTransitionDialog() =
    displayIllegalStateTransitionDialog()
