/*
 * Loads the invoices that are still pending from a service and turns them into list rows grouped
 * by day. onRefresh shows a progress dialog and starts the request. The callback stores the result
 * in an observed property, whose setter asks the view to update its adapter; progress and refresh
 * indicators are then dismissed. enrichPendingInvoicesDataWithHeader builds the rows from the
 * stored list, keeps only entries matching the assignment filter chosen by filterPosition, and
 * emits a date header followed by that day's orders, with days computed in the session time zone.
 */
package com.amazon.primenow.seller.android.pendinginvoices

import com.amazon.primenow.seller.android.core.pendinginvoices.PendingInvoicesService
import com.amazon.primenow.seller.android.core.pendinginvoices.model.DeliveryAssociateAssignmentStatus
import com.amazon.primenow.seller.android.core.pendinginvoices.model.InvoiceGenerationStatus
import com.amazon.primenow.seller.android.core.pendinginvoices.model.PendingInvoicesAdapterRowDataModel
import com.amazon.primenow.seller.android.core.pendinginvoices.model.PendingInvoicesDetails
import com.amazon.primenow.seller.android.core.pendinginvoices.model.PendingInvoicesRequest
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.session.SessionConfig
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.properties.Delegates

class PendingInvoicesPresenter(
    private val presenter: Presenter<PendingInvoicesContract.PendingInvoicesView> ,
    private val pendingInvoicesService: PendingInvoicesService,
    private val sessionConfigProvider: SessionConfigProvider
): Presenter<PendingInvoicesContract.PendingInvoicesView> by presenter  {
    /**
     * Every assignment, even of the same list, triggers updateAdapterData on the view. The value
     * starts null, so enrichPendingInvoicesDataWithHeader returns an empty list until the first
     * successful fetch.
     */
    var pendingInvoicesDataList:  List<PendingInvoicesDetails>? by Delegates.observable(null) {_, _, _ ->
        view {
            updateAdapterData()
        }
    }

    /**
     * Index into deliveryAssociateAssignmentFilters and must be 0 or 1: 0 selects ASSIGNED and 1
     * selects UNASSIGNED.
     */
    var filterPosition = 0

    private val deliveryAssociateAssignmentFilters = arrayOf(
        DeliveryAssociateAssignmentStatus.ASSIGNED,
        DeliveryAssociateAssignmentStatus.UNASSIGNED
    )


    val sessionConfig: SessionConfig
        get() = sessionConfigProvider.sessionConfig
    /**
     * Falls back to an empty ID when the session has no zone.
     */
    val timeZone: String
        get() = sessionConfig.timeZone ?: ""


    fun onRefresh() {
        view { showProgressDialog() }
        fetchPendingInvoicesData()
    }

    /**
     * Asks only for PENDING invoices on procurement lists that are COMPLETED, PICKED_UP or
     * DELIVERED, covering order, picklist and pick plan task types.
     */
    private fun fetchPendingInvoicesData() {
        pendingInvoicesService.fetchPendingInvoicesDetails(
            PendingInvoicesRequest(
                InvoiceGenerationStatus.PENDING.name,
                listOf(
                    ProcurementListStatus.COMPLETED.name,
                    ProcurementListStatus.PICKED_UP.name,
                    ProcurementListStatus.DELIVERED.name
                ),
                listOf(TaskType.ORDER_ID.name, TaskType.PICKLIST_ID.name, TaskType.PICK_PLAN_ID.name)),
            object: ServiceCallbackWithResponse<List<PendingInvoicesDetails>> {
                override fun onSuccess(successResponse: List<PendingInvoicesDetails>) {
                    // This assignment comes before the dialogs are dismissed, so the adapter
                    // update runs first.
                    pendingInvoicesDataList = successResponse
                    view {
                        dismissProgressDialog()
                        stopRefreshing()
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {
                    view {
                        // On error the stored list is left unchanged, so the previous rows stay
                        // visible.
                        handleFetchingPendingInvoicesDataError()
                        dismissProgressDialog()
                        stopRefreshing()
                    }
                }
            }
        )
    }

    fun enrichPendingInvoicesDataWithHeader(): List<Pair<PendingInvoicesRowType, PendingInvoicesAdapterRowDataModel>> {
        val enrichedData = mutableListOf<Pair<PendingInvoicesRowType, PendingInvoicesAdapterRowDataModel>>()
        pendingInvoicesDataList?.filter {
            it.deliveryAssociateAssignmentStatus == deliveryAssociateAssignmentFilters[filterPosition]
        }?.let {
            // one date header per day, followed by that day's orders sorted by window start
            for (date in getAllUniqueDatesWithoutTime(it).sorted()) {
                enrichedData.add(
                    Pair(
                        PendingInvoicesRowType.DATE, PendingInvoicesAdapterRowDataModel(
                            "DATE_HEADER",
                            date
                        )
                    )
                )
                // Formatting both the order start and the header midnight as yyyy-MM-dd in the
                // session zone decides whether an order belongs under this header.
                val format = SimpleDateFormat("yyyy-MM-dd")
                format.timeZone = TimeZone.getTimeZone(timeZone)

                // This re-filters the full stored list rather than the filtered it, so the
                // assignment filter has to be checked again here.
                pendingInvoicesDataList!!.filter { order ->
                    format.format(order.transportationTimeWindow.timeWindowStart) == format.format(date) &&
                            order.deliveryAssociateAssignmentStatus == deliveryAssociateAssignmentFilters[filterPosition]
                }.sortedBy { order ->
                    order.transportationTimeWindow.timeWindowStart.time
                }.map { order ->
                    val timeWindowCalendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone)).apply {
                        time = order.transportationTimeWindow.timeWindowStart
                    }
                    enrichedData.add(
                        Pair(
                            PendingInvoicesRowType.ORDER_ID,
                            PendingInvoicesAdapterRowDataModel(order.orderId, timeWindowCalendar.time)
                        )
                    )
                }
            }
        }

        return enrichedData
    }


    /**
     * Each window start is truncated to midnight in the session zone. Because the result is a set,
     * orders on the same day collapse into one Date, which gives one header per day.
     */
    private fun getAllUniqueDatesWithoutTime(pendingInvoicesDetails: List<PendingInvoicesDetails>): Set<Date> {
        val uniquePendingInvoicesDateListWithoutTime = mutableSetOf<Date>()
        for (pendingInvoiceDetail in pendingInvoicesDetails) {
            val calendar =  Calendar.getInstance(TimeZone.getTimeZone(timeZone)).apply {
               time = pendingInvoiceDetail.transportationTimeWindow.timeWindowStart
               set(Calendar.HOUR_OF_DAY, 0)
               set(Calendar.MINUTE, 0)
               set(Calendar.SECOND, 0)
               set(Calendar.MILLISECOND, 0)
           }
            uniquePendingInvoicesDateListWithoutTime.add(calendar.time)
        }
        return uniquePendingInvoicesDateListWithoutTime
    }

}
