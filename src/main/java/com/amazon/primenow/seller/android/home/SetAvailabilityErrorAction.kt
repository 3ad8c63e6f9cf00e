/*
 * Suspend view action that only asks the view to show its set-availability error.
 */
package com.amazon.primenow.seller.android.home

class SetAvailabilityErrorAction : suspend (HomeContract.View) -> Unit {
    override suspend fun invoke(view: HomeContract.View) {
        view.handleSetAvailabilityError()
    }
}
