/*
 * Invoked with a home view, it triggers that view's manual check-in assignment alert.
 */
package com.amazon.primenow.seller.android.home

internal class ManualCheckinAssignmentAlert : suspend (HomeContract.View) -> Unit {

    override suspend operator fun invoke(view: HomeContract.View) {
        view.displayManualCheckinAssignmentAlert()
    }
}
