package com.amazon.primenow.seller.android.home

/**
 * Displays the on-break abandon assignment alert on the view.
 */
internal class DisplayOnBreakAbandonAssignmentAlert  {

    /**
     * Forwards to the view and holds no state, so one instance can be reused.
     */
    suspend operator fun invoke(view: HomeContract.View) {
        view.displayOnBreakAbandonAssignmentAlert()
    }
}
