/*
 * Stateless view action that closes the progress dialog, making the same view call as the
 * non-failure variant.
 */
package com.amazon.primenow.seller.android.home

internal class ShopperAvailabilityDismissProgressOnFailure : suspend (HomeContract.View) -> Unit {
    override suspend fun invoke(view: HomeContract.View) {
        view.dismissProgressDialog()
    }
}
