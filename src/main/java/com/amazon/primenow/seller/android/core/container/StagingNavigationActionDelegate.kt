/*
 * Decides which page to push next onto a navigation stack as a task moves through invoice handoff,
 * bag counting, labeling, sealing and container staging. Each flag is read through its delegate,
 * and the orders and containers are re-read from aggregateHolder's current aggregate, so every
 * decision uses live values. toStaging starts with the first order, and toNextOrder advances
 * through orders in aggregate order. Each order goes through toInvoice and toSlam, which either
 * push a page from pageProvider or skip to the next order. When no orders remain,
 * toStageContainers pushes either the staging page or the manage-containers page.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.StartSlamEvent
import com.amazon.primenow.seller.android.core.logging.events.StartStagingEvent
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import kotlin.properties.ReadOnlyProperty

class StagingNavigationActionDelegate<T : NavigationPage>(
    private val aggregateHolder: TaskAggregateHolder,
    private val stack: NavigationStack<T>,
    private val pageProvider: StagingPageProvider<T>,
    countBagsEnabled: ReadOnlyProperty<Any, Boolean>,
    repickDeliveryMutableBagsDisabled: ReadOnlyProperty<Any, Boolean>,
    repickPickupMutableBagsDisabled: ReadOnlyProperty<Any, Boolean>,
    hasExpectedContainers: ReadOnlyProperty<Any, Boolean>,
    hasAddedContainers: ReadOnlyProperty<Any, Boolean>,
    isFullyShorted: ReadOnlyProperty<Any, Boolean>,
    scanToBagEnabled: ReadOnlyProperty<Any, Boolean>,
    isStagingEnabled: ReadOnlyProperty<Any, Boolean>,
    zoneIdEnabled: ReadOnlyProperty<Any, Boolean>,
    hasInvoiceQRCodeGeneration: ReadOnlyProperty<Any, Boolean>,
    digitalInvoiceEnabled: ReadOnlyProperty<Any, Boolean>,
    verifyBagScreenEnabled: ReadOnlyProperty<Any, Boolean>,
    bagLabelingDisabled: ReadOnlyProperty<Any, Boolean>,
    labelPrintingInstructionsEnabled: ReadOnlyProperty<Any, Boolean>,
) : StagingNavigationAction {

    /**
     * Each of these flags is read through its ReadOnlyProperty on every access, so a branch sees
     * the value at the moment it runs.
     */
    private val countBagsEnabled: Boolean by countBagsEnabled
    private val repickDeliveryMutableBagsDisabled: Boolean by repickDeliveryMutableBagsDisabled
    private val repickPickupMutableBagsDisabled: Boolean by repickPickupMutableBagsDisabled
    private val hasExpectedContainers: Boolean by hasExpectedContainers
    private val hasAddedContainers: Boolean by hasAddedContainers
    private val isFullyShorted: Boolean by isFullyShorted
    private val scanToBagEnabled: Boolean by scanToBagEnabled
    private val isStagingEnabled: Boolean by isStagingEnabled
    private val zoneIdEnabled: Boolean by zoneIdEnabled
    private val hasInvoiceQRCodeGeneration: Boolean by hasInvoiceQRCodeGeneration
    private val digitalInvoiceEnabled: Boolean by digitalInvoiceEnabled
    private val verifyBagScreenEnabled: Boolean by verifyBagScreenEnabled
    private val bagLabelingDisabled: Boolean by bagLabelingDisabled
    private val labelPrintingInstructionsEnabled: Boolean by labelPrintingInstructionsEnabled

    /**
     * Recomputed on every access, in the order of aggregate.orders; that order defines what counts
     * as the first and the next order.
     */
    private val orders
        get() = aggregateHolder.aggregate.orders.map {
            it.procurementListId
        }

    /**
     * SLAM will be skipped for orders that are fully shorted
     * and have no missed / added containers
     */
    private val ordersForSlam
        get() = orders.filterNot { orderProcurementListId ->
            val aggregate = aggregateHolder.aggregate
            // With scan-to-bag on, an order is skipped as soon as it has no containers, whatever
            // its short status. Otherwise all three conditions must hold: a fully shorted order
            // with expected count 0 and no containers is skipped, while the same order with
            // expected count 2 is kept.
            if (scanToBagEnabled) {
                aggregate.containersForOrder(orderProcurementListId).isEmpty()
            } else {
                aggregate.isFullyShortedForOrder(orderProcurementListId) &&
                    aggregate.expectedContainerCountForOrder(orderProcurementListId) <= 0 &&
                    aggregate.containersForOrder(orderProcurementListId).isEmpty()
            }
        }

    override fun toStaging() {
        // The branches are tried in order, so a task with no detected orders completes even if a
        // repick flag is set, and the delivery repick flag wins over the pickup one.
        val noDetectedOrders = isFullyShorted && !hasExpectedContainers && !hasAddedContainers
        when {
            noDetectedOrders -> toOrderComplete()
            repickDeliveryMutableBagsDisabled -> toRecoveredOrderInstructions()
            repickPickupMutableBagsDisabled -> toOrderComplete()
            else -> orders.firstOrNull()?.let { orderProcurementListId ->
                val aggregate = aggregateHolder.aggregate
                // Reached only when at least one order exists; with no orders, let is skipped and
                // the elvis operator falls through to toStageContainers.
                Logger.log(
                    event = StartSlamEvent(
                        aggregate.containers.size
                    )
                )
                // Only this entry call passes isFirstOrder = true, so the handoff dialogs in
                // toInvoice appear once per task rather than once per order.
                toInvoice(
                    orderProcurementListId,
                    aggregate.orderIdForOrder(orderProcurementListId),
                    isFirstOrder = true
                )
            } ?: toStageContainers()
        }
    }

    override fun toNextOrder(procurementListId: ProcurementListIdentity) {
        when (val nextOrderProcurementListId = getNextProcurementListId(procurementListId)) {
            // If there are no more orders, continue to staging the containers.
            null -> toStageContainers()
            else -> toInvoice(
                nextOrderProcurementListId,
                aggregateHolder.aggregate.orderIdForOrder(nextOrderProcurementListId)
            )
        }
    }

    private fun getNextProcurementListId(currentProcurementListId: ProcurementListIdentity): ProcurementListIdentity? {
        // If the id is not in the list, indexOf gives -1, which inc turns into 0, so the first
        // order is returned. With orders [A, B, C], B gives index 1 and returns C, while C gives
        // index 3 and returns null.
        val index = orders.indexOf(currentProcurementListId)
        return orders.getOrNull(index.inc())
    }

    private fun toInvoice(
        orderProcurementListId: ProcurementListIdentity,
        orderId: String,
        isFirstOrder: Boolean = false,
    ) {
        // Digital invoice is checked before QR code generation, so with both on only the digital
        // path runs. Only the first order gets a dialog; later orders go straight on.
        when {
            digitalInvoiceEnabled && isFirstOrder -> {
                stack.push(
                    pageProvider.provideDigitalInvoiceHandoffDialog {
                        when {
                            // The when has no else, so declining the dialog (false) pushes nothing
                            // from here.
                            it -> toSlam(orderProcurementListId, orderId, isFirstOrder)
                        }
                    }
                )
            }
            digitalInvoiceEnabled -> {
                toSlam(orderProcurementListId, orderId, isFirstOrder)
            }
            hasInvoiceQRCodeGeneration && isFirstOrder -> {
                stack.push(
                    pageProvider.provideInvoiceHandoffDialog {
                        when {
                            it -> toInvoiceHandoff(orderProcurementListId, orderId)
                        }
                    }
                )
            }
            hasInvoiceQRCodeGeneration -> {
                toInvoiceHandoff(orderProcurementListId, orderId)
            }
            else -> {
                toSlam(orderProcurementListId, orderId, isFirstOrder)
            }
        }
    }

    override fun toSlam(orderProcurementListId: ProcurementListIdentity, orderId: String, isFirstOrder: Boolean) {
        // An order that is not eligible for SLAM is skipped through toNextOrder, which calls
        // toInvoice and then toSlam again. This repeats until an eligible order is found or the
        // orders run out and staging starts.
        val canSlamCurrentOrder = orderProcurementListId in ordersForSlam
        if (!canSlamCurrentOrder) {
            toNextOrder(orderProcurementListId)
        } else {
            // First match wins. For example, with no invoice flags, count bags and
            // labeling-disabled off, and scan-to-bag plus print instructions on, the first order
            // gets merged labels while later orders fall to the else branch and seal.
            when {
                digitalInvoiceEnabled || hasInvoiceQRCodeGeneration ->
                    toSealContainers(orderProcurementListId, orderId)
                // Bag counting applies only without scan-to-bag.
                countBagsEnabled && !scanToBagEnabled ->
                    toCountContainer(orderProcurementListId, orderId)
                bagLabelingDisabled -> skipLabeling(orderProcurementListId, orderId)
                scanToBagEnabled && labelPrintingInstructionsEnabled && isFirstOrder ->
                    toMergedPrintLabels(orderProcurementListId, orderId)
                scanToBagEnabled && !labelPrintingInstructionsEnabled ->
                    toPrintLabels(orderProcurementListId, orderId)
                else -> toSealContainers(orderProcurementListId, orderId)
            }
        }
    }

    private fun toInvoiceHandoff(orderProcurementListId: ProcurementListIdentity, orderId: String) {
        stack.push(pageProvider.provideInvoiceHandoff(orderProcurementListId, orderId))
    }

    private fun toCountContainer(orderProcurementListId: ProcurementListIdentity, orderId: String) {
        stack.push(pageProvider.provideCountContainer(orderProcurementListId, orderId))
    }

    private fun toPrintLabels(orderProcurementListId: ProcurementListIdentity, orderId: String) {
        stack.push(pageProvider.providePrintLabels(orderProcurementListId, orderId))
    }

    private fun toMergedPrintLabels(orderProcurementListId: ProcurementListIdentity, orderId: String) {
        stack.push(pageProvider.provideMergedPrintLabels(orderProcurementListId, orderId))
    }

    private fun toSealContainers(orderProcurementListId: ProcurementListIdentity, orderId: String) {
        stack.push(pageProvider.provideSealContainers(orderProcurementListId, orderId))
    }

    override fun toSealContainers() {
        // Restarts from the first SLAM-eligible order rather than the one after the current order,
        // and goes to staging when none is eligible.
        when (val nextProcurementListId = ordersForSlam.firstOrNull()) {
            null -> toStageContainers()
            else -> toSealContainers(nextProcurementListId, aggregateHolder.aggregate.orderIdForOrder(nextProcurementListId))
        }
    }

    private fun skipLabeling(orderProcurementListId: ProcurementListIdentity, orderId: String) {
        // Pushes the verify page only when both flags are on; otherwise it goes straight to
        // staging, with no seal page for this order.
        if (scanToBagEnabled && verifyBagScreenEnabled) {
            stack.push(pageProvider.provideVerifyContainers(orderProcurementListId, orderId))
        } else {
            toStageContainers()
        }
    }

    private fun toStageContainers() {
        if (isStagingEnabled) {
            val aggregate = aggregateHolder.aggregate
            // Any nulls in the list are dropped for the event, but the page still receives the
            // first entry, which is null for an empty list or a leading null.
            val zoneIds = aggregate.zoneIds(zoneIdEnabled)
            Logger.log(
                event = StartStagingEvent(
                    containerCount = aggregate.containers.size,
                    expectedContainerCount = aggregate.orders.sumOf {
                        it.expectedContainerCount
                    },
                    zones = zoneIds.filterNotNull()
                )
            )
            stack.push(pageProvider.provideStageContainers(zoneIds.firstOrNull()))
        } else {
            stack.push(pageProvider.provideManageContainers(isOpenFromMenu = false))
        }
    }

    private fun toOrderComplete() {
        // Relies on the defaults, isOrderSummary = false and isTaskAssignmentRequired = true.
        stack.push(pageProvider.provideOrderComplete())
    }

    private fun toRecoveredOrderInstructions() {
        stack.push(pageProvider.provideRecoveredOrderInstructions())
    }
}
