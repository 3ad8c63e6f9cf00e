/*
 * Sends a merchant availability failure to the merchant shopping error.
 */
package com.amazon.primenow.seller.android.home

fun HomeContract.View.setAvailabilityMerchantError() {
    handleMerchantShoppingError()
}
