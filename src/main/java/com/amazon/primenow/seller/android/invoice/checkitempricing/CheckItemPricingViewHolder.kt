/*
 * Binds one pricing row onto a recycled card, filling the item info view with title, image, prices
 * and quantity. Replacement items take their title from the fulfillment item, and others take it
 * from the procurement item. The row's listener decides whether the card is shown opaque and opens
 * the update-pricing screen with both items, or is dimmed and ignores taps.
 */
package com.amazon.primenow.seller.android.invoice.checkitempricing

import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.CheckItemInfoView
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener

class CheckItemPricingViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    private val itemInfo = view.findViewById<CheckItemInfoView>(R.id.check_item_info)
    private val cardView = view.findViewById<CardView>(R.id.check_item_card)

    fun bindData(row: CheckItemPricingRow) {
        with(itemInfo) {
            imageFetcher = row.imageFetcher
            // Replacements show a packed-replacement footer and use loadReplacement() instead of
            // an image URL. The else branch sets footer back to null because a recycled holder may
            // still carry the footer from an earlier replacement row.
            if (row.fulfillmentItem.isReplacement) {
                footer = view.context.resources.getString(R.string.packed_replacement)
                title = row.fulfillmentItem.externalIdentifiers.title
                loadReplacement()
            } else {
                footer = null
                title = row.procurementItem.title
                loadImage(row.procurementItem.imageUrl.toString())
            }
            unitPrice = row.unitPrice
            // The old price is the old total (a pricing's price is for its whole count), to sit beside
            // the total. It is null when there is no old pricing.
            oldPrice = row.fulfillmentItem.oldPricing?.price
            totalPrice = row.totalPrice
            // Variable-weight, prepackaged or bulk items show no quantity, so the view gets null
            // instead of row.quantity.
            if (!row.procurementItem.isVariableWeightPrepackagedOrBulk) {
                quantity = row.quantity
            } else {
                quantity = null
            }
        }
        // Falls back to the ASIN when the procurement item has no title, so the click logging
        // always has a description.
        val cardCTDMDescription = row.procurementItem.title ?: row.procurementItem.asin
        val canUpdateCard = row.listener.canEdit(row.procurementItem)
        when {
            canUpdateCard -> {
                itemInfo.setTransparency(false)
                cardView.setLoggableOnClickListener(cardCTDMDescription) {
                    row.listener.navigateToUpdateItemPricing(
                        row.procurementItem,
                        row.fulfillmentItem
                    )
                }
            }
            else -> {
                itemInfo.setTransparency(true)
                // An empty handler replaces any earlier navigating listener, so a recycled card
                // that used to be editable no longer opens the update screen.
                cardView.setLoggableOnClickListener(cardCTDMDescription) { }
            }
        }
    }
}
