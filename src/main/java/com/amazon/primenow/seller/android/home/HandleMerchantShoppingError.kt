package com.amazon.primenow.seller.android.home

/**
 * Lets the view handle a merchant shopping error.
 */
internal class HandleMerchantShoppingError {

    /**
     * Forwards to the view, which decides how to present the error.
     */
    suspend operator fun invoke(view: HomeContract.View) {
        view.handleMerchantShoppingError()
    }
}
