/*
 * Enables or disables continue, and the another-bag button only when scan-to-bag options are
 * shown.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

fun toggleContinueButtons(
    view: EnterQuantityContract.View,
    enable: Boolean,
    presenter: EnterQuantityPresenter
) {
    view.toggleContinueButton(enable)
    if (presenter.showScanToBagOptions)
        view.toggleAnotherBagButton(enable)
}
