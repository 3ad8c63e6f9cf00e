/*
 * Keeps an order count and a time window from construction, and hands both to the view's
 * task-assignment alert when invoked.
 */
package com.amazon.primenow.seller.android.home

import java.util.Date

internal class DisplayTaskAssignmentAlertAction(private val numberOfOrders: Int, private val timeWindow: Date) : suspend (HomeContract.View) -> Unit {

    override suspend operator fun invoke(view: HomeContract.View) {
        view.displayTaskAssignmentAlert(numberOfOrders, timeWindow)
    }
}
