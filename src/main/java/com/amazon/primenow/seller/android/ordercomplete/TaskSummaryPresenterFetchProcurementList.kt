/*
 * Re-enables the complete task button once the procurement list has loaded.
 */
package com.amazon.primenow.seller.android.ordercomplete

// fetchProcurementList
internal suspend fun TaskSummaryContract.View.onProcurementListFetched() {
    toggleCompleteTaskButton(true)
}
