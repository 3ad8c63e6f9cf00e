/*
 * Stateless view action that closes the progress dialog in the shopper availability flow.
 */
package com.amazon.primenow.seller.android.home

internal class ShopperAvailabilityDismissProgress : suspend (HomeContract.View) -> Unit {
    override suspend fun invoke(view: HomeContract.View) {
        view.dismissProgressDialog()
    }
}
