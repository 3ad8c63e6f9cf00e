/*
 * Refresh callback that asks the presenter for shopper availability when forceFetch is true, and
 * otherwise runs onSuccess at once.
 */
package com.amazon.primenow.seller.android.pickitems

internal class ForceFetchRefreshAction(
    private val forceFetch: Boolean,
    private val presenter: PickItemsHostPresenter,
    private val onSuccess: () -> Unit
) :
    () -> Unit {
    override fun invoke() {
        if (forceFetch) {
            // Here onSuccess is wrapped rather than called, so it is not run directly on this
            // branch.
            presenter.getShopperAvailability(ShopperAvailabilityRefreshAction(onSuccess))
        } else {
            onSuccess()
        }
    }
}
