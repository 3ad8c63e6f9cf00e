/*
 * Declares the view side of the bag-scanning screen: the calls the presenter makes to open an
 * order or its summary, report a failed lookup or a refused summary, or ask the user to choose.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries.scanbag

import com.amazon.primenow.seller.android.core.pickplan.model.PickTaskIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface ScanBagContract {
    interface View : Presentable<View, ScanBagPresenter>, ProgressDialogContract {
        fun openOrder(taskAggregate: TaskAggregate)
        /**
         * The fragment passes all three arguments unchanged to
         * ProcurementListActivity.startSummaryInstance.
         */
        fun openOrderSummary(
            taskAggregate: TaskAggregate,
            isOrderSummary: Boolean,
            isTaskAssignmentRequired: Boolean
        )

        fun handleFetchFailure()
        fun handleOrderSummaryNotAllowed()
        fun showSummaryOrPickTasksChoiceDialogBox(identity: PickTaskIdentity)
    }
}
