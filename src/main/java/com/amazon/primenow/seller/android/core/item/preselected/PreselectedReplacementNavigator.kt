/*
 * Declares the exits from a preselected replacement flow: opening the store map, picking the
 * preselected item, or reporting it not found.
 */
package com.amazon.primenow.seller.android.core.item.preselected

import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow

interface PreselectedReplacementNavigator {
    fun toStoreMap(storeMapLink: String, isItemNotFound: Boolean)
    fun toPickPreselectedItem(workflow: ProcurementTaskWorkflow)
    fun toItemNotFound(callback: () -> Unit)
}
