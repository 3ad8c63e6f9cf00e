/*
 * Makes the given home view display its gather assignment alert when invoked.
 */
package com.amazon.primenow.seller.android.home

internal class GatherAssignmentAlert : suspend (HomeContract.View) -> Unit {

    override suspend operator fun invoke(view: HomeContract.View) {
        view.displayGatherAssignmentAlert()
    }
}
