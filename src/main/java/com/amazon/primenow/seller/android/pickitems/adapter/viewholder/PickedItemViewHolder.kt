/*
 * Binds a picked item row: it sets the order badge, fills the item view with the picked quantity,
 * display flags and a fulfilled unit price, then adds a footer and a click handler.
 * getFulfilledUnitPrice uses the fulfillment item's pricing, divided per unit of measure, when
 * that pricing exists, and falls back to the task item's own pricing otherwise. The footer marks
 * replacements or shows the weighed amount of variable-weight items. It is built only when a
 * listener is present.
 */
package com.amazon.primenow.seller.android.pickitems.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.core.logging.pickedLogLabel
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.Pricing
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.core.utils.WeightFormatter
import com.amazon.primenow.seller.android.core.utils.roundToDecimalPlaces
import com.amazon.primenow.seller.android.pickitems.PickItemsContract
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow
import java.math.BigDecimal

class PickedItemViewHolder(
    private val view: ItemInfoView,
    private val listener: PickItemsContract.OnItemClickedListener?,
    private val footerTextFormatter: (String) -> String
) : RecyclerView.ViewHolder(view) {

    fun bindData(row: ProcurementListRow.PickedItem, taskAggregate: TaskAggregate, isClickable: Boolean) {
        view.setOrderBadge(taskAggregate, row.procurementItem.procurementListId)
        val procurementItem = row.procurementItem
        val fulfilledUnitPrice = getFulfilledUnitPrice(procurementItem, row.fulfillmentItem)
        view.setItemData(
            procurementItem,
            row.pickedQuantity,
            row.showTemperatureRating,
            true,
            fulfilledUnitPrice,
            row.showUpdatedItemPricing,
            row.showHighRisk
        )
        // With no listener the footer is always null. A replacement takes precedence over variable
        // weight, and a variable-weight item without pricing also gets no footer.
        val footerText = listener?.let {
            if (row.fulfillmentItem.isReplacement) {
                view.context.getString(R.string.packed_replacement)
            } else if (row.fulfillmentItem.isVariableWeight) {
                row.fulfillmentItem.pricing?.let {
                    // Formats the measured count in its unit of measure, then passes that text to
                    // the injected formatter for the final footer wording.
                    footerTextFormatter(WeightFormatter(it.unitOfMeasure).valueToString(BigDecimal.valueOf(it.unitOfMeasureCount)))
                }
            } else {
                null
            }
        }
        view.footer = footerText
        if (isClickable) {
            // Each click is logged under the picked label and reported to the listener with the
            // whole row.
            view.setLoggableOnClickListener(procurementItem.pickedLogLabel) {
                listener?.onPickedItemClicked(row)
            }
        }
    }

    private fun getFulfilledUnitPrice(
        procurementItem: TaskItem,
        fulfillmentItem: FulfillmentItem
    ): String {
        val formatter = CurrencyFormatter.formatter.setCurrency(procurementItem.pricing.price.unit)
        var pricing = procurementItem.pricing.toString()
        val fulfillmentPricing: Pricing? = fulfillmentItem.pricing
        if (fulfillmentPricing != null) {
            // Rounds to two more places than the currency shows, so a currency with 2 minimum
            // fraction digits gets 4 places, which keeps precision in the per-unit price.
            val pricePerUnit = (fulfillmentPricing.price.value / fulfillmentPricing.unitOfMeasureCount)
                .roundToDecimalPlaces(formatter.currencyMinimumFractionDigits + 2)
            pricing = fulfillmentPricing.pricingForUnitPrice(pricePerUnit).toString()
        }
        return pricing
    }
}
