/*
 * Declares invoice navigation: opening the pricing check for an invoice price, and next().
 */
package com.amazon.primenow.seller.android.core.invoice

import com.amazon.primenow.seller.android.core.navigation.NextNavigationAction
import com.amazon.primenow.seller.android.core.procurementlist.model.Price

interface InvoiceNavigator : NextNavigationAction {
    fun toCheckItemPricing(invoicePrice: Price)
}
