package com.amazon.primenow.seller.android.pickitems

/**
 * Manually assigns a shopper after the current order is abandoned and dismisses the progress dialog.
 */
internal class AbandonCurrentOrderReassign(private val presenter: PickItemsHostPresenter) :
    Function0<Unit> {
    override fun invoke() {
        // Reassignment is requested first; the false flag is passed through unchanged.
        presenter.manuallyAssignShopper(false)
        presenter.view {
            dismissAbandonProgress()
        }
    }

}
