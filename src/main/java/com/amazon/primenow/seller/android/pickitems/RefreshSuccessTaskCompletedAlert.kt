package com.amazon.primenow.seller.android.pickitems

/** Transition action to display task completed alert upon a successful refresh */
internal class RefreshSuccessTaskCompletedAlert: suspend (PickItemsContract.PickItemsHostView) -> Unit {

    /**
     * Holds no state, so one instance can be reused for each refresh.
     */
    override suspend operator fun invoke(view: PickItemsContract.PickItemsHostView) {
        view.displayTaskCompletedAlert()
    }

}
