/*
 * Success handler for joining a task. It dismisses the progress dialog, then has the presenter
 * refresh the view for the current order state.
 */
package com.amazon.primenow.seller.android.pickitems

class JoinTaskSuccessCallback(
    private val presenter: PickItemsHostPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.view {
            dismissProgressDialog()
        }
        presenter.updateViewForCurrentOrderStateIfNecessary()
    }
}
