/*
 * A suspending callable that asks the given home view to show the perform-other-task abandon
 * alert.
 */
package com.amazon.primenow.seller.android.home

internal class DisplayPerformOtherTaskAbandonAssignmentAlert  {

    suspend operator fun invoke(view: HomeContract.View) {
        view.displayPerformOtherTaskAbandonAssignmentAlert()
    }
}
