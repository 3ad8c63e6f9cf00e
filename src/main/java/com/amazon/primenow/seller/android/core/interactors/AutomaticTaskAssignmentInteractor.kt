/*
 * Forwards shopper task-assignment actions to AutomaticTaskAssignmentService and records what
 * happened. The actions are reject, join, abandon, acknowledge interruption, pause and complete
 * web-content task. Every success path goes through logTaskAssignmentAndShopperAvailability before
 * the caller hears back. That helper writes the returned ShopperState into the shared shopper
 * availability, refreshes the log recorder's properties and logs a TaskAssignmentEvent. Every
 * failure path logs a TaskAssignmentEvent carrying the ErrorResponse and then passes the error on.
 * The five callback methods report through onSuccess and onError, while completeWebContentTask is
 * a suspend function that returns the state or throws.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.assignment.AutomaticTaskAssignmentService
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.TaskAssignmentEvent
import com.amazon.primenow.seller.android.core.logging.events.TaskAssignmentEvent.JoinMethod
import com.amazon.primenow.seller.android.core.logging.events.TaskAssignmentEvent.Operation
import com.amazon.primenow.seller.android.core.logging.properties.AvailabilityProperties
import com.amazon.primenow.seller.android.core.logging.properties.LogProperties
import com.amazon.primenow.seller.android.core.logging.properties.TaskProperties
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import kotlin.properties.ReadWriteProperty

/**
 * shopperAvailability arrives as a property delegate rather than a value, so the current
 * availability lives in storage owned by whoever built the delegate.
 */
class AutomaticTaskAssignmentInteractor(
    private val service: AutomaticTaskAssignmentService,
    private val logRecorder: LogRecorder,
    shopperAvailability: ReadWriteProperty<Any, ShopperAvailability>
) :
    AutomaticTaskAssignmentInteractable {

    /**
     * Every read and write of this property goes through the injected delegate. It is reassigned
     * only in logTaskAssignmentAndShopperAvailability, after a successful service call.
     */
    private var shopperAvailability: ShopperAvailability by shopperAvailability

    /**
     * The availability update and logging finish before onSuccess runs, so the caller already sees
     * the new state through shopperAvailability. REJECT_ASSIGNMENT then clears the TASK log
     * properties.
     */
    override fun rejectAssignment(
        taskId: String,
        taskIdType: String,
        onSuccess: (ShopperState) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        service.rejectAssignment(
            taskId,
            taskIdType,
            object : ServiceCallbackWithResponse<ShopperState> {
                override fun onSuccess(successResponse: ShopperState) {
                    logTaskAssignmentAndShopperAvailability(
                        taskId,
                        taskIdType,
                        Operation.REJECT_ASSIGNMENT,
                        successResponse
                    )

                    onSuccess(successResponse)
                }

                // Failure leaves shopperAvailability and the recorder's properties unchanged; only
                // the error event is logged, and then the error reaches the caller.
                override fun onError(errorResponse: ErrorResponse) {
                    Logger.log(
                        TaskAssignmentEvent(
                            taskId = taskId,
                            taskIdType = taskIdType,
                            operation = Operation.REJECT_ASSIGNMENT,
                            errorResponse = errorResponse
                        )
                    )

                    onError(errorResponse)
                }
            })
    }

    /**
     * joinMethod is never sent to the service; it only tags the logged event, on both success and
     * failure. disableNotifications goes only to the service. A successful join is the one case
     * that adds TaskProperties for this task to the log recorder.
     */
    override fun joinTask(
        taskId: String,
        taskIdType: String,
        joinMethod: JoinMethod,
        disableNotifications: Boolean,
        onSuccess: (ShopperState) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        service.joinTask(
            taskId = taskId,
            taskIdType = taskIdType,
            disableNotifications = disableNotifications,
            object : ServiceCallbackWithResponse<ShopperState> {
                override fun onSuccess(successResponse: ShopperState) {
                    logTaskAssignmentAndShopperAvailability(
                        taskId,
                        taskIdType,
                        Operation.JOIN_TASK,
                        successResponse,
                        joinMethod
                    )

                    onSuccess(successResponse)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    Logger.log(
                        TaskAssignmentEvent(
                            taskId = taskId,
                            taskIdType = taskIdType,
                            operation = Operation.JOIN_TASK,
                            joinMethod = joinMethod,
                            errorResponse = errorResponse
                        )
                    )

                    onError(errorResponse)
                }
            }
        )
    }

    /**
     * A successful abandon removes the TASK log properties, just as reject, acknowledge
     * interruption, pause and complete do.
     */
    override fun abandonTask(
        taskId: String,
        taskIdType: String,
        onSuccess: (ShopperState) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        service.abandonTask(taskId,
                            taskIdType,
                            object : ServiceCallbackWithResponse<ShopperState> {
                                override fun onSuccess(successResponse: ShopperState) {
                                    logTaskAssignmentAndShopperAvailability(
                                        taskId,
                                        taskIdType,
                                        Operation.ABANDON_TASK,
                                        successResponse
                                    )

                                    onSuccess(successResponse)
                                }

                                override fun onError(errorResponse: ErrorResponse) {
                                    Logger.log(
                                        TaskAssignmentEvent(
                                            taskId = taskId,
                                            taskIdType = taskIdType,
                                            operation = Operation.ABANDON_TASK,
                                            errorResponse = errorResponse
                                        )
                                    )

                                    onError(errorResponse)
                                }
                            })
    }

    /**
     * On success the returned state replaces the availability and the TASK log properties are
     * removed; on error only the event is logged.
     */
    override fun acknowledgeInterruption(
        taskId: String,
        taskIdType: String,
        onSuccess: (ShopperState) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        service.acknowledgeInterruption(taskId,
                                        taskIdType,
                                        object : ServiceCallbackWithResponse<ShopperState> {
                                            override fun onSuccess(successResponse: ShopperState) {
                                                logTaskAssignmentAndShopperAvailability(
                                                    taskId,
                                                    taskIdType,
                                                    Operation.ACKNOWLEDGE_INTERRUPTION,
                                                    successResponse
                                                )

                                                onSuccess(successResponse)
                                            }

                                            override fun onError(errorResponse: ErrorResponse) {
                                                Logger.log(
                                                    TaskAssignmentEvent(
                                                        taskId = taskId,
                                                        taskIdType = taskIdType,
                                                        operation = Operation.ACKNOWLEDGE_INTERRUPTION,
                                                        errorResponse = errorResponse
                                                    )
                                                )

                                                onError(errorResponse)
                                            }
                                        })
    }

    /**
     * This is logged under Operation.PAUSE. Success clears the TASK log properties the same way
     * abandon does.
     */
    override fun pauseTask(
        taskId: String,
        taskIdType: String,
        onSuccess: (ShopperState) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        service.pauseTask(taskId,
                          taskIdType,
                          object : ServiceCallbackWithResponse<ShopperState> {
                              override fun onSuccess(successResponse: ShopperState) {
                                  logTaskAssignmentAndShopperAvailability(
                                      taskId,
                                      taskIdType,
                                      Operation.PAUSE,
                                      successResponse
                                  )

                                  onSuccess(successResponse)
                              }

                              override fun onError(errorResponse: ErrorResponse) {
                                  Logger.log(
                                      TaskAssignmentEvent(
                                          taskId = taskId,
                                          taskIdType = taskIdType,
                                          operation = Operation.PAUSE,
                                          errorResponse = errorResponse
                                      )
                                  )

                                  onError(errorResponse)
                              }
                          })
    }

    /**
     * Unlike the callback methods, this suspends until the service returns and reports failure as
     * an exception. Only ErrorResponse is caught: it is logged under COMPLETE_TASK and rethrown
     * wrapped in TasksSearchInteractor.WebContentTaskException, so callers must catch that type.
     * Any other exception passes through unlogged and leaves availability untouched.
     */
    override suspend fun completeWebContentTask(taskId: String, taskIdType: String): ShopperState {
        return try {
            val shopperState = service.completeWebContentTask(taskId, taskIdType)
            logTaskAssignmentAndShopperAvailability(
                taskId,
                taskIdType,
                Operation.COMPLETE_TASK,
                shopperState
            )
            // This is returned only after shopperAvailability and the log properties have been
            // updated for the new state.
            shopperState
        } catch (response: ErrorResponse) {
            Logger.log(
                TaskAssignmentEvent(
                    taskId = taskId,
                    taskIdType = taskIdType,
                    operation = Operation.COMPLETE_TASK,
                    errorResponse = response
                )
            )
            throw TasksSearchInteractor.WebContentTaskException(response)
        }
    }

    /**
     * Shared success path for all six operations, and the order of its steps matters. Availability
     * is replaced first so that AvailabilityProperties is built from the new state. The event is
     * logged next, and the task properties change last. joinMethod defaults to null, so only
     * events from joinTask carry one.
     */
    private fun logTaskAssignmentAndShopperAvailability(
        taskId: String,
        taskIdType: String,
        operation: Operation,
        shopperState: ShopperState,
        joinMethod: JoinMethod? = null
    ) {
        // The result of withState is written back through the delegate, not kept only in this
        // object.
        shopperAvailability = shopperAvailability.withState(shopperState)
        logRecorder.apply {
            addProperties(AvailabilityProperties(shopperAvailability))
            Logger.log(
                TaskAssignmentEvent(
                    taskId = taskId,
                    taskIdType = taskIdType,
                    operation = operation,
                    joinMethod = joinMethod,
                    shopperState = shopperState
                )
            )
            // For example, after joinTask succeeds for a task, TaskProperties(taskId, taskIdType)
            // are added. After abandonTask later succeeds, every property of type TASK is removed.
            // Any other Operation value leaves the task properties as they are.
            when (operation) {
                Operation.JOIN_TASK -> {
                    addProperties(TaskProperties(taskId, taskIdType))
                }
                Operation.REJECT_ASSIGNMENT, Operation.ABANDON_TASK, Operation.COMPLETE_TASK, Operation.ACKNOWLEDGE_INTERRUPTION, Operation.PAUSE -> {
                    removeProperties(LogProperties.Type.TASK)
                }
                else -> {}
            }
        }
    }
}
