/*
 * Stateless view action that shows the progress dialog in the shopper availability flow.
 */
package com.amazon.primenow.seller.android.home

internal class ShopperAvailabilityShowProgress : suspend (HomeContract.View) -> Unit {
    override suspend fun invoke(view: HomeContract.View) {
        view.showProgressDialog()
    }
}
