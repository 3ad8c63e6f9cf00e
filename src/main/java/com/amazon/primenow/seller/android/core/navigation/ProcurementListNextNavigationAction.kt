/*
 * Forward steps for each procurement stage; two of them take a function that is handed a callback
 * to run afterwards.
 */
package com.amazon.primenow.seller.android.core.navigation

interface ProcurementListNextNavigationAction {
    fun pickItemsNext(removeEmptyBagsIfNeeded: (callback: () -> Unit) -> Unit)
    fun replacementNext(removeEmptyBagsIfNeeded: (callback: () -> Unit) -> Unit)
    fun invoiceNext()
    fun pointOfSaleNext()
    fun toSalvaging()
}
