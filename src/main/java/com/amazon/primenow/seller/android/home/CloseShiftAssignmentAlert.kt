/*
 * A suspend function object that makes the given home view display its close-shift assignment
 * alert.
 */
package com.amazon.primenow.seller.android.home

internal class CloseShiftAssignmentAlert : suspend (HomeContract.View) -> Unit {

    override suspend operator fun invoke(view: HomeContract.View) {
        view.displayCloseShiftAssignmentAlert()
    }
}
