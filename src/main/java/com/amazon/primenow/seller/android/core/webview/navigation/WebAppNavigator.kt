/*
 * Declares one navigation action, opening a repick task for a given procurement list.
 */
package com.amazon.primenow.seller.android.core.webview.navigation

import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementList

interface WebAppNavigator {
    fun toRepickTask(procurementList: ProcurementList)
}
