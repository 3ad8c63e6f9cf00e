/*
 * Runs after a manual assignment update: it dismisses the progress dialog and then lets the
 * presenter refresh the view for the order's current state.
 */
package com.amazon.primenow.seller.android.pickitems

internal class ManuallyAssignShopperUpdate(
    private val presenter: PickItemsHostPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.view {
            dismissProgressDialog()
        }
        presenter.updateViewForCurrentOrderStateIfNecessary()
    }
}
