/*
 * Makes the given home view show its reverse assignment alert when invoked.
 */
package com.amazon.primenow.seller.android.home

internal class ReverseAssignmentAlert : suspend (HomeContract.View) -> Unit {

    override suspend operator fun invoke(view: HomeContract.View) {
        view.displayReverseAssignmentAlert()
    }
}
