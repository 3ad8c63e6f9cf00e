/*
 * Declares what the task summary screen must offer its TaskSummaryPresenter: ending a refresh,
 * showing errors and confirmation dialogs, enabling or showing the complete-task button, and
 * navigating once a task completes.
 */
package com.amazon.primenow.seller.android.ordercomplete

import com.amazon.primenow.seller.android.core.tasks.model.TaskId
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface TaskSummaryContract {

    interface View : Presentable<View, TaskSummaryPresenter>, ProgressDialogContract {
        fun stopRefreshing()
        fun handleError(errorResponse: ErrorResponse)
        /**
         * The acknowledge callback defaults to a no-op, so callers with no follow-up step may omit
         * it.
         */
        fun displayParkedBagsError(onAcknowledge: () -> Unit = {})
        fun displayContainerCountError()
        fun onProcurementListChanged()
        fun displayCompleteTaskConfirmation()
        fun displayCompleteTaskError(onAcknowledge: () -> Unit = {})
        fun displayCanceledTaskError()
        /**
         * When the caller passes no next task, nextTask is null.
         */
        fun navigateOnTaskCompleted(nextTask: TaskId? = null)
        fun toggleCompleteTaskButtonVisibility(visible: Boolean)
        fun toggleCompleteTaskButton(enable: Boolean)
        fun getString(resourceId: Int): String
        fun displayThankYouToast()
        /**
         * Unlike the error dialogs, these dialogs require an acknowledge callback.
         */
        fun displayPickAndDropDialog(onAcknowledge: () -> Unit)
        fun displayThankYouDialog(onAcknowledge: () -> Unit)
        fun displayVerifyDeviceDialog()
        fun displayRefreshPageDialog()
        val isTaskAssignmentRequired: Boolean
    }
}
