/*
 * Declares the view interfaces for pausing and resuming an order. The pause views share failure
 * alerts and progress-dialog handling, the finish and start pause views each pair with their own
 * presenter through Presentable, and the resume view shows detail rows and resolves container
 * labels.
 */
package com.amazon.primenow.seller.android.interrupt

import com.amazon.primenow.seller.android.common.recyclerview.DetailsRow
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.model.ContainerIdentity
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface InterruptContract {
    interface PauseOrderView : ProgressDialogContract {
        fun displayFailedToPauseAlert(messageId: Int, onAcknowledge: () -> Unit)
        fun displayCompletePauseOrderError()
    }

    /**
     * Adds an acknowledge alert for a completed pause on top of the shared pause-view calls.
     */
    interface FinishPauseOrderView : PauseOrderView, Presentable<FinishPauseOrderView, FinishPauseOrderPresenter> {
        fun displayCompletePauseOrderAcknowledgeAlert()
    }

    interface StartPauseOrderView : PauseOrderView, Presentable<StartPauseOrderView, StartPauseOrderPresenter>

    interface StartResumeOrderView :
        ProgressDialogContract,
        Presentable<StartResumeOrderView, StartResumeOrderPresenter> {
        fun updateData(data: List<DetailsRow>)
        fun getContainerLabel(identity: ContainerIdentity): String
        fun handleFetchDataError()
    }

    interface ScanToResumeOrderOnClickListener {
        /**
         * Receives the clicked container and its UnstoreContainerState together as one pair.
         */
        fun onContainerClicked(containerWithState: Pair<Container, UnstoreContainerState>)
    }
}
