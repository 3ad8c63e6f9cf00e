/*
 * Picks the next screen once picking on the procurement list ends, pushing pages from the page
 * provider onto the navigation stack or handing off to staging. The flow runs pickItemsNext, then
 * replacementNext, then pointOfSaleNext, then invoiceNext, and any step may stop by pushing a
 * page. Each choice is made from Boolean flags passed in as delegates. Within each when block the
 * first true branch wins, so branch order sets precedence.
 */
package com.amazon.primenow.seller.android.core.navigation

import com.amazon.primenow.seller.android.core.container.StagingNavigationAction
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.DonePickingEvent
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListPageProvider
import kotlin.properties.ReadOnlyProperty

class ProcurementListNextNavigationActionDelegate<T: NavigationPage> (
    private val stack: ProcurementNavigationStack<T>,
    private val pageProvider: ProcurementListPageProvider<T>,
    private val stagingNavigationAction: StagingNavigationAction,
    isSalvaging: ReadOnlyProperty<Any?, Boolean>,
    isRepickPickupTask: ReadOnlyProperty<Any?, Boolean>,
    isRepickDeliveryTask: ReadOnlyProperty<Any?, Boolean>,
    isRepick: ReadOnlyProperty<Any?, Boolean>,
    hasUnpickedItems: ReadOnlyProperty<Any?, Boolean>,
    hasStoredContainers: ReadOnlyProperty<Any?, Boolean>,
    hasReplacements: ReadOnlyProperty<Any?, Boolean>,
    hasRejectedReplacements: ReadOnlyProperty<Any?, Boolean>,
    requiresPointOfSale: ReadOnlyProperty<Any?, Boolean>,
    hasUnmeasuredItems: ReadOnlyProperty<Any?, Boolean>,
    hasCaptureInvoiceEnabled: ReadOnlyProperty<Any?, Boolean>,
    isFullyShorted: ReadOnlyProperty<Any?, Boolean>,
    hasUnconfirmedReplacements: ReadOnlyProperty<Any?, Boolean>,
    calibratedWeightAtPickEnabled: ReadOnlyProperty<Any?, Boolean>
) : ProcurementListNextNavigationAction {

    /**
     * Each read of these delegated flags calls getValue on the supplied property, so every
     * decision sees the value at that moment rather than at construction.
     */
    private val isSalvaging : Boolean by isSalvaging
    private val isRepickPickupTask : Boolean by isRepickPickupTask
    private val isRepickDeliveryTask : Boolean by isRepickDeliveryTask
    private val isRepick : Boolean by isRepick
    private val hasUnpickedItems : Boolean by hasUnpickedItems
    private val hasStoredContainers : Boolean by hasStoredContainers
    private val hasReplacements : Boolean by hasReplacements
    private val hasRejectedReplacements : Boolean by hasRejectedReplacements
    private val requiresPointOfSale : Boolean by requiresPointOfSale
    private val hasUnmeasuredItems : Boolean by hasUnmeasuredItems
    private val hasCaptureInvoiceEnabled : Boolean by hasCaptureInvoiceEnabled
    private val isFullyShorted : Boolean by isFullyShorted
    private val hasUnconfirmedReplacements : Boolean by hasUnconfirmedReplacements
    private val calibratedWeightAtPickEnabled : Boolean by calibratedWeightAtPickEnabled

    /**
     * Pushes nothing when neither repick flag is set; if both are set, the pickup branch wins and
     * the salvage-items page is pushed.
     */
    override fun toSalvaging() {
        when {
            isRepickPickupTask -> stack.push(pageProvider.provideSalvageItems())
            isRepickDeliveryTask -> stack.push(pageProvider.provideSalvageContainers())
        }
    }

    override fun pickItemsNext(removeEmptyBagsIfNeeded: (() -> Unit) -> Unit) {
        when {
            // Stored containers take precedence over every other flag, including salvaging and
            // pending replacements.
            hasStoredContainers -> {
                stack.push(pageProvider.provideStartResumeOrder())
            }

            isSalvaging -> {
                toSalvaging()
            }

            // A repick that still has unpicked items stays on the current page: nothing is pushed
            // and no event is logged.
            isRepick && hasUnpickedItems -> {}

            hasUnconfirmedReplacements -> {
                // The event carries true in both replacement branches and false only on the path
                // that continues to replacementNext.
                Logger.log(DonePickingEvent(true))
                stack.push(pageProvider.provideAwaitingResponse())
            }

            (hasReplacements || hasRejectedReplacements) && !hasUnconfirmedReplacements -> {
                Logger.log(DonePickingEvent(true))
                stack.push(pageProvider.provideReplacementInstructions())
            }

            else -> {
                Logger.log(DonePickingEvent(false))
                replacementNext(removeEmptyBagsIfNeeded)
            }
        }
    }

    override fun replacementNext(removeEmptyBagsIfNeeded: (() -> Unit) -> Unit) {
        // The navigation is passed as a callback, so its flags are read only when the caller runs
        // it, and nothing is pushed if the callback is never run.
        removeEmptyBagsIfNeeded {
            // Example: with point of sale required, calibrated weight enabled and no unmeasured
            // items, this is false. A fully shorted order then goes straight to staging and skips
            // the invoice page.
            if (requiresPointOfSale && (!calibratedWeightAtPickEnabled || hasUnmeasuredItems)) {
                stack.push(pageProvider.providePointOfSale())
            } else if (isFullyShorted) {
                invoiceNext()
            } else {
                pointOfSaleNext()
            }
        }
    }

    override fun pointOfSaleNext() {
        // With invoice capture off, the flow goes directly to staging.
        if (hasCaptureInvoiceEnabled) {
            stack.push(pageProvider.provideInvoice())
        } else {
            invoiceNext()
        }
    }

    override fun invoiceNext() {
        stagingNavigationAction.toStaging()
    }
}
