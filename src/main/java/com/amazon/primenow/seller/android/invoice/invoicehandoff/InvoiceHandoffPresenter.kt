/*
 * Handles the invoice handoff step for an order. It first makes sure the task aggregate is
 * staging, then either shows the order's invoice barcode or tells the view to skip printing. When
 * printing is limited to the last procurement list, it first fetches each order's last procurement
 * list id and stores the map and an enriched flag on the aggregate, so later calls reuse them.
 * View calls go through the delegated presenter, and screen changes go through the navigator.
 */
package com.amazon.primenow.seller.android.invoice.invoicehandoff

import com.amazon.primenow.seller.android.core.invoice.InvoiceHandoffNavigator
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersContract

class InvoiceHandoffPresenter(
    private val presenter: Presenter<SlamContainersContract.InvoiceHandoffView>,
    override val sessionConfigProvider: SessionConfigProvider,
    override val aggregateHolder: TaskAggregateHolder,
    private val navigator: InvoiceHandoffNavigator,
    orderProcurementListId: ProcurementListIdentity,
    allowPrintInvoiceForLastProcurementListOnly: ReadOnlySharedMutable<Boolean>
) : OrderHolderPresenter(orderProcurementListId), Presenter<SlamContainersContract.InvoiceHandoffView> by presenter {

    /**
     * Delegated to the shared holder, so the value is read on every access instead of being fixed
     * when the presenter is built.
     */
    val allowPrintInvoiceForLastProcurementListOnly: Boolean by allowPrintInvoiceForLastProcurementListOnly

    /**
     * Set before the staging request starts and cleared only in onComplete, so repeated taps
     * cannot send duplicate requests.
     */
    private var requestToUpdateStatusInFlight = false

    fun startStagingProcurementList() {
        if (requestToUpdateStatusInFlight) {
            return
        }

        // An aggregate that is already staging needs no request and goes straight to the barcode
        // decision.
        if (aggregate.isStaging) {
            viewInvoiceBarcode()
        } else {
            requestToUpdateStatusInFlight = true

            view {
                showProgressDialog()
            }

            provider.startStagingTaskAggregate(aggregate.aggregateId,
                onSuccess = {
                    viewInvoiceBarcode()
                },
                onError = {
                    view {
                        // After the view reports the error, acknowledgeError sends the user back.
                        onError()
                    }
                },
                onComplete = {
                    requestToUpdateStatusInFlight = false
                    view {
                        dismissProgressDialog()
                    }
                }
            )
        }
    }

    fun tappedDonePrintingInvoice() {
        navigator.next(orderProcurementListId, orderId)
    }

    fun acknowledgeError() {
        navigator.back()
    }

    private fun viewInvoiceBarcode() {
        if (!allowPrintInvoiceForLastProcurementListOnly) {
            view {
                showInvoiceBarcode(order.orderId)
            }
        } else {
            showInvoiceBarcodeForLastProcurementListOnly()
        }
    }

    private fun showInvoiceBarcodeForLastProcurementListOnly() {
        // If a fetch fails, the enriched flag stays false, so the next attempt asks again.
        if (shouldEnrichAggregateWithLastProcurementListIds()) {
            provider.enrichAggregateWithLastProcurementListIds(
                aggregateId = aggregate.aggregateId,
                onSuccess = { orderIdToLastProcurementListIdMap ->
                    aggregate.orderIdToLastProcurementListIdMap = orderIdToLastProcurementListIdMap
                    aggregate.enrichedAggregateWithLastProcurementListIds = true
                    showInvoiceBarcodeForLastProcurementList()
                },
                onError = {
                    view {
                        onEnrichAggregateWithLastProcurementListIdsError()
                    }
                }
            )
        } else {
            showInvoiceBarcodeForLastProcurementList()
        }
    }

    private fun shouldEnrichAggregateWithLastProcurementListIds(): Boolean {
        return !aggregate.enrichedAggregateWithLastProcurementListIds
    }

    private fun showInvoiceBarcodeForLastProcurementList() {
        val orderIdToLastProcurementListIdMap = aggregate.orderIdToLastProcurementListIdMap

        // A null map or a missing order id gives null, which counts as not last. For example, with
        // the map {A → L2}, order A with aggregationId L1 skips printing, while L2 shows the
        // barcode.
        if (!isLastProcurementList(orderIdToLastProcurementListIdMap?.get(order.orderId))) {
            view {
                skipInvoicePrinting()
            }
        } else {
            view {
                showInvoiceBarcode(order.orderId)
            }
        }
    }

    private fun isLastProcurementList(lastProcurementListId: String?): Boolean {
        // A null or empty id never matches, even if aggregationId is also empty.
        return !lastProcurementListId.isNullOrEmpty() &&
            lastProcurementListId == order.procurementListId.aggregationId
    }
}
