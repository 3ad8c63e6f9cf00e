/*
 * Lets callers show the confirm-activity-acknowledged alert by forwarding to the host view's
 * display method.
 */
package com.amazon.primenow.seller.android.pickitems

fun PickItemsContract.PickItemsHostView.showConfirmActivityAcknowledgedAlert() =
    displayConfirmActivityAcknowledgedAlert()
