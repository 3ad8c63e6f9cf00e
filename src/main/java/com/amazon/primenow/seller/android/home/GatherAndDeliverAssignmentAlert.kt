/*
 * Invoked with a home view, it shows the gather-and-deliver assignment alert.
 */
package com.amazon.primenow.seller.android.home

internal class GatherAndDeliverAssignmentAlert : suspend (HomeContract.View) -> Unit {

    override suspend operator fun invoke(view: HomeContract.View) {
        view.displayGatherAndDeliverAssignmentAlert()
    }
}
