/*
 * Turns a scanned container code, or a pick task already known, into the right order or summary
 * screen on the view. A scan enters through handleScanCode, which looks up the pick task, logs the
 * scan, and then hands off to handleOrderSummary or handleTaskSummary, or asks the user to choose.
 * Both handlers build a ProcurementListIdentity, fetch the task aggregate, and pick a screen from
 * its status. Each fetch shows a progress dialog first, and every success and error callback
 * dismisses it after updating the view.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries.scanbag

import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ScanToOpenOrderEvent
import com.amazon.primenow.seller.android.core.pickplan.model.PickTaskIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.core.view.Presenter
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ScanBagPresenter(
    private val presenter: Presenter<ScanBagContract.View>,
    private val sessionConfigProvider: SessionConfigProvider,
    private val taskAggregateProvider: TaskAggregateProvider,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean?>,
    overrideScannerMethod: SharedMutable<ScannerMethod>,
    accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
) :
    Presenter<ScanBagContract.View> by presenter {

    /**
     * Delegated to a shared value, so each read sees its current content; null is treated as
     * disabled by isDebugScannerEnabled.
     */
    private val debugScannerEnabled: Boolean? by overrideDebugScannerEnabled

    val selectedScannerMethod: ScannerMethod by overrideScannerMethod

    val accessoryScannerSupported: Boolean by accessoryScannerSupported

    private val merchantId: String
        get() = sessionConfigProvider.sessionConfig.merchantId

    private val showScanToOpenTaskTypeDialog: Boolean
        get() = sessionConfigProvider.sessionConfig.showScanToOpenTaskTypeDialog

    val isDebugScannerEnabled: Boolean get() {
        return debugScannerEnabled == true
    }

    val isIntegratedScannerEnabled: Boolean get() {
        return selectedScannerMethod == ScannerMethod.INTEGRATED
    }

    fun handleTaskSummary(identity: PickTaskIdentity) {
        view { showProgressDialog() }

        // Keyed by the task's own id. The task id type string must equal an AggregationIdType
        // constant name, or valueOf throws IllegalArgumentException before any fetch starts.
        val procurementListIdentity = ProcurementListIdentity(
            aggregationId = identity.taskId.id,
            aggregationIdType = AggregationIdType.valueOf(identity.taskId.type),
            merchantId = merchantId,
            sortField = 0.0
        )

        // The task-assignment flag is left at the provider's default here
        taskAggregateProvider.fetchTaskAggregate(procurementListIdentity,
            true, onSuccess = { aggregate ->
                view {
                    // Finished lists (completed, canceled, picked up) open as a read-only summary,
                    // with false and true as its flags; any other status opens the order for work.
                    when (aggregate.status) {
                        ProcurementListStatus.COMPLETED, ProcurementListStatus.CANCELED, ProcurementListStatus.PICKED_UP -> openOrderSummary(aggregate, false, true)
                        else -> openOrder(aggregate)
                    }
                    dismissProgressDialog()
                }
            },
            onError = {
                view {
                    handleFetchFailure()
                    dismissProgressDialog()
                }
            })
    }

    /**
     * Looks the list up by order id rather than task id. isTaskAssignmentRequired defaults to true
     * and is passed both to the fetch and to openOrderSummary.
     */
    fun handleOrderSummary(
        identity: PickTaskIdentity,
        isTaskAssignmentRequired: Boolean = true
    ) {
        view { showProgressDialog() }

        val procurementListIdentity = ProcurementListIdentity(
            aggregationId = identity.orderId,
            aggregationIdType = AggregationIdType.ORDER_ID,
            merchantId = merchantId,
            sortField = 0.0
        )

        taskAggregateProvider.fetchTaskAggregate(procurementListIdentity, true, isTaskAssignmentRequired,
            { aggregate ->
                view {
                    when (aggregate.status) {
                        // An unfinished order opens only when the scanned task's id type is
                        // ORDER_ID; any other type makes the view report that the summary is not
                        // allowed.
                        ProcurementListStatus.COMPLETED, ProcurementListStatus.CANCELED, ProcurementListStatus.PICKED_UP -> openOrderSummary(aggregate, true, isTaskAssignmentRequired)
                        else -> if (TaskType.ORDER_ID == identity.taskId.type) openOrder(aggregate) else handleOrderSummaryNotAllowed()
                    }
                    dismissProgressDialog()
                }
            },
            {
                view {
                    handleFetchFailure()
                    dismissProgressDialog()
                }
            })
    }

    /**
     * Suspends until the container lookup answers, then resumes with ScanFeedback.NONE on both
     * success and failure. On success it resumes right after the follow-up fetch is started, not
     * after that fetch finishes.
     */
    suspend fun handleScanCode(scanCode: String, scanMethod: ScannerMethod) =
        suspendCoroutine { continuation ->
            view {
                showProgressDialog()
            }

            taskAggregateProvider.fetchPickTaskByContainer(
                scanCode,
                { identity ->
                    Logger.log(ScanToOpenOrderEvent(scanCode, identity, scanMethod))

                    // With the session flag on, ORDER_ID tasks go straight to the order summary
                    // and other types let the user choose. With it off, the task summary is
                    // fetched. The handlers show the dialog again and dismiss it in their own
                    // callbacks.
                    if (showScanToOpenTaskTypeDialog) {
                        if (identity.taskId.type == TaskType.ORDER_ID) {
                            handleOrderSummary(identity)
                        } else {
                            view {
                                showSummaryOrPickTasksChoiceDialogBox(identity)
                                // Only the choice dialog branch dismisses the progress dialog
                                // here, because no further fetch follows it.
                                dismissProgressDialog()
                            }
                        }
                    } else {
                        handleTaskSummary(identity)
                    }

                    continuation.resume(ScanFeedback.NONE)
                },
                {
                    view {
                        // A failed container lookup ends the scan with the same NONE feedback as a
                        // successful one.
                        handleFetchFailure()
                        dismissProgressDialog()
                    }
                    continuation.resume(ScanFeedback.NONE)
                }
            )
        }
}
