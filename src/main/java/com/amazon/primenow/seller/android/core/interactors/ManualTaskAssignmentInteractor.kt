/*
 * Coordinates manual assignment and unassignment of the shopper with a remote service, keeping
 * local availability state and logging context in step with each result. Each public call passes
 * an anonymous callback to the service; on success it writes a new shopper availability back
 * through the injected delegate, refreshes availability log properties, logs an assignment event,
 * adjusts task log properties, then runs the caller's onSuccess. On failure no local state
 * changes: an event carrying the error is logged and the same response goes to the caller's
 * onError. Sign-out is never held up by this interactor.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.assignment.ManualTaskAssignmentService
import com.amazon.primenow.seller.android.core.authorization.SignOutContinuation
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ManualTaskAssignmentEvent
import com.amazon.primenow.seller.android.core.logging.properties.AvailabilityProperties
import com.amazon.primenow.seller.android.core.logging.properties.LogProperties
import com.amazon.primenow.seller.android.core.logging.properties.TaskProperties
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import kotlin.properties.ReadWriteProperty

internal class ManualTaskAssignmentInteractor(
    private val service: ManualTaskAssignmentService,
    private val logRecorder: LogRecorder,
    shopperAvailabilityDelegate: ReadWriteProperty<Any, ShopperAvailability>,
    currentShopperDelegate: ReadOnlySharedMutable<Shopper>
) : ManualTaskAssignmentInteractable {

    /**
     * Reads and writes go through the supplied delegate, so storing a new value here updates
     * whatever storage that delegate is backed by, not a field of this class.
     */
    private var shopperAvailability by shopperAvailabilityDelegate

    private val currentShopper by currentShopperDelegate

    /**
     * Fixed priority of 1, the same on every read.
     */
    override val priority: Int
        get() = 1

    /**
     * Unassigns the shopper from all lists at once, not from one task.
     */
    override fun unassignShopper(onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit) {

        service.unassignShopper(
            callback = object : ServiceCallbackNoContent {
                override fun onSuccess() {
                    // Local availability and log state are updated before the caller's onSuccess
                    // runs, so the caller already sees the new availability.
                    logAssignmentAndShopperAvailabilityForUnassignAll()
                    onSuccess.invoke()
                }

                // A failed call leaves availability and task log properties as they were.
                override fun onError(errorResponse: ErrorResponse) {
                    Logger.log(
                        ManualTaskAssignmentEvent(
                            ManualTaskAssignmentEvent.Operation.UNASSIGN_SHOPPER_FROM_ALL_LISTS,
                            errorResponse
                        )
                    )
                    onError.invoke(errorResponse)
                }
            })
    }

    override fun assignShopper(
        taskId: String,
        taskIdType: String,
        disableNotifications: Boolean,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        // Only after the service reports success are availability and task properties changed; the
        // caller's callbacks run from inside the service callback.
        service.assignShopper(
            taskId = taskId,
            taskIdType = taskIdType,
            disableNotifications = disableNotifications,
            callback = object : ServiceCallbackNoContent {
                override fun onSuccess() {
                    // The new availability is derived from the current value at the moment the
                    // callback fires, not when the call was made.
                    logAssignmentAndShopperAvailability(
                        shopperAvailability.assigned(),
                        taskId,
                        taskIdType,
                        ManualTaskAssignmentEvent.Operation.ASSIGN_SHOPPER
                    )
                    onSuccess.invoke()
                }

                override fun onError(errorResponse: ErrorResponse) {
                    Logger.log(
                        ManualTaskAssignmentEvent(
                            ManualTaskAssignmentEvent.Operation.ASSIGN_SHOPPER,
                            errorResponse
                        )
                    )
                    onError.invoke(errorResponse)
                }
            })
    }

    /**
     * Continues sign-out at once whatever logoutImmediately says, since there is nothing to finish
     * first.
     */
    override fun onSignOut(continuation: SignOutContinuation, logoutImmediately: Boolean) {
        continuation.signOutContinue()
    }

    private fun logAssignmentAndShopperAvailability(
        updatedShopperAvailability: ShopperAvailability,
        taskId: String,
        taskIdType: String,
        operation: ManualTaskAssignmentEvent.Operation
    ) {
        // Stored before building AvailabilityProperties so the log properties carry the updated
        // availability rather than the previous one.
        shopperAvailability = updatedShopperAvailability
        logRecorder.addProperties(AvailabilityProperties(shopperAvailability))

        Logger.log(ManualTaskAssignmentEvent(operation))

        // Task properties are attached on assign and cleared on either kind of unassign, and only
        // after the event above has been logged.
        when (operation) {
            ManualTaskAssignmentEvent.Operation.ASSIGN_SHOPPER -> {
                logRecorder.addProperties(TaskProperties(taskId, taskIdType))
            }
            ManualTaskAssignmentEvent.Operation.UNASSIGN_SHOPPER -> {
                logRecorder.removeProperties(LogProperties.Type.TASK)
            }
            ManualTaskAssignmentEvent.Operation.UNASSIGN_SHOPPER_FROM_ALL_LISTS -> {
                logRecorder.removeProperties(LogProperties.Type.TASK)
            }
            else -> {
                // The operation is logged but there's no need to do anything with the log recorder
            }
        }
    }

    /**
     * Unassign-all path: availability becomes the unassigned form of the current value, then
     * availability properties are refreshed, the event is logged and any task properties are
     * dropped, in that order.
     */
    private fun logAssignmentAndShopperAvailabilityForUnassignAll() {
         shopperAvailability = shopperAvailability.unassigned()
         logRecorder.addProperties(AvailabilityProperties(shopperAvailability))
         Logger.log(
             ManualTaskAssignmentEvent(
                 ManualTaskAssignmentEvent.Operation.UNASSIGN_SHOPPER_FROM_ALL_LISTS
             )
         )
         logRecorder.removeProperties(LogProperties.Type.TASK)
    }
}
