/*
 * Sends the view to the scan-weight screen by delegating to navigateToScanWeight.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

internal fun EnterQuantityContract.View.navigateToScanWeightView() = navigateToScanWeight()
