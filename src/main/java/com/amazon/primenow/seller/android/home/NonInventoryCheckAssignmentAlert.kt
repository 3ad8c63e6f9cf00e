/*
 * A suspend function object that asks the home view to display its non-inventory-check assignment
 * alert.
 */
package com.amazon.primenow.seller.android.home

internal class NonInventoryCheckAssignmentAlert : suspend (HomeContract.View) -> Unit {

    override suspend operator fun invoke(view: HomeContract.View) {
        view.displayNonInventoryCheckAssignmentAlert()
    }
}
