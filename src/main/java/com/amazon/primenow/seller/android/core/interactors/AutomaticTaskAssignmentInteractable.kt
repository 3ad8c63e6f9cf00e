/*
 * Declares the operations that move a shopper through an automatically assigned task: joining,
 * pausing, rejecting, abandoning, acknowledging an interruption and completing web content. Each
 * names the task by an ID plus an ID type string. All but one report the resulting ShopperState or
 * an ErrorResponse through callbacks; completeWebContentTask suspends, returns the state directly
 * and may throw.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.logging.events.TaskAssignmentEvent
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

interface AutomaticTaskAssignmentInteractable {

    fun joinTask(
        taskId: String,
        taskIdType: String,
        joinMethod: TaskAssignmentEvent.JoinMethod,
        disableNotifications: Boolean,
        onSuccess: ((ShopperState) -> Unit),
        onError: ((ErrorResponse) -> Unit),
    )

    /**
     * Failures arrive as TasksSearchInteractor.WebContentTaskException rather than an error
     * callback, so callers need a try/catch.
     */
    @Throws(TasksSearchInteractor.WebContentTaskException::class)
    suspend fun completeWebContentTask(
        taskId: String,
        taskIdType: String
    ): ShopperState

    fun pauseTask(
        taskId: String,
        taskIdType: String,
        onSuccess: ((ShopperState) -> Unit),
        onError: ((ErrorResponse) -> Unit)
    )

    fun rejectAssignment(
        taskId: String,
        taskIdType: String,
        onSuccess: ((ShopperState) -> Unit),
        onError: ((ErrorResponse) -> Unit)
    )

    fun abandonTask(
        taskId: String,
        taskIdType: String,
        onSuccess: ((ShopperState) -> Unit),
        onError: ((ErrorResponse) -> Unit)
    )

    fun acknowledgeInterruption(
        taskId: String,
        taskIdType: String,
        onSuccess: ((ShopperState) -> Unit),
        onError: ((ErrorResponse) -> Unit)
    )
}
