/*
 * Decides which item-details page follows each item requirement and pushes it on the shared
 * navigation stack, or returns to the procurement list. The page comes from the page provider and
 * is chosen by flags on the task item, two shared boolean values and the session config. Price
 * updates go to the delegated pricing action. Callers reach this class through the
 * ItemRequirementsNavigationAction methods, and the stack it changes is shared with any other
 * navigator that holds the same stack.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.item.data.model.ItemRequirements
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

/**
 * UpdateItemPricingNavigationAction calls such as toUpdateItemPricing are forwarded to the given
 * updateItemPricingNavigationAction through Kotlin class delegation.
 */
internal class ItemRequirementsNavigationActionDelegate<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val pageProvider: ItemDetailsPageProvider<T>,
    updateItemPricingNavigationAction: UpdateItemPricingNavigationAction,
    private val procurementItem: TaskItem,
    private val sessionConfigProvider: SessionConfigProvider,
    showBulkWeightInstructions: ReadOnlySharedMutable<Boolean>,
    eachQuantityInput: ReadOnlySharedMutable<Boolean>
) : ItemRequirementsNavigationAction,
    UpdateItemPricingNavigationAction by updateItemPricingNavigationAction {

    /**
     * Both flags are read through their shared values' property delegates on every access, so next
     * sees their current values.
     */
    private val showBulkWeightInstructions by showBulkWeightInstructions
    private val eachQuantityInput by eachQuantityInput
    /**
     * These are getters rather than stored values, so each call reads the session config in effect
     * at that moment.
     */
    private val calibratedWeightAtPickEnabled: Boolean
        get() = sessionConfigProvider.sessionConfig.calibratedWeightAtPickEnabled
    private val invoiceQRCodeGenerationEnabled: Boolean
        get() = sessionConfigProvider.sessionConfig.invoiceQRCodeGenerationEnabled

    override fun backToPickItems(onComplete: () -> Unit) {
        // A null top also differs from PROCUREMENT_LIST, so an empty stack still gets popToStart;
        // onComplete runs in both cases.
        if (stack.top?.workflow != ProcurementTaskWorkflow.PROCUREMENT_LIST) {
            stack.popToStart(ProcurementTaskWorkflow.PROCUREMENT_LIST)
        }
        onComplete()
    }

    override fun back() {
        stack.pop()
    }

    override fun next(itemRequirements: ItemRequirements, fulfillmentItemIdentity: FulfillmentItemIdentity?, onBack: () -> Unit) {
        when (itemRequirements) {
            ItemRequirements.WEIGHT -> {
                stack.clear(ProcurementTaskWorkflow.ITEM_PACKAGING)
                if (procurementItem.isVariableWeightEach) {
                    if (eachQuantityInput || calibratedWeightAtPickEnabled) {
                        stack.push(pageProvider.provideEnterCountWeight())
                    } else {
                        stack.push(pageProvider.provideWeighLater())
                    }
                } else {
                    // Example: for an item that is not variable-weight-each, with calibration off
                    // and showBulkWeightInstructions false, nothing is pushed and the stack stays
                    // as clear left it.
                    if (calibratedWeightAtPickEnabled) {
                        stack.push(pageProvider.provideEnterWeight())
                    } else if (showBulkWeightInstructions){
                        stack.push(pageProvider.provideWeighLater())
                    }
                }
            }
            ItemRequirements.QUANTITY -> {
                stack.clear(ProcurementTaskWorkflow.ITEM_PACKAGING)
                if (procurementItem.isVariableWeightPrepackaged) {
                    stack.push(pageProvider.provideAddPrepackagedItem())
                } else {
                    stack.push(pageProvider.provideAddCount())
                }
            }
            ItemRequirements.PRICE -> {
                // Without the flag or an identity, PRICE falls back to the procurement list and
                // onBack runs. PRICE never clears ITEM_PACKAGING, and other requirements change
                // nothing and do not call onBack.
                if (invoiceQRCodeGenerationEnabled && fulfillmentItemIdentity != null) {
                    toUpdateItemPricing(fulfillmentItemIdentity)
                } else {
                    backToPickItems(onBack)
                }
            }
            else -> {
                // Do nothing
            }
        }
    }
}
