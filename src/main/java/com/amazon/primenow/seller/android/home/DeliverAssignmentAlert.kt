/*
 * Invoking it with a home view shows that view's deliver assignment alert.
 */
package com.amazon.primenow.seller.android.home

internal class DeliverAssignmentAlert : suspend (HomeContract.View) -> Unit {

    override suspend operator fun invoke(view: HomeContract.View) {
        view.displayDeliverAssignmentAlert()
    }
}
