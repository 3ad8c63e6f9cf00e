/*
 * Shows one item's summary in a layout inflated into this view at construction: image, name,
 * quantity, unit price, total price, struck-through old total and a footer. Each nullable
 * property's setter passes the value's text, or null, to
 * ProcurementListUtils.setTextOrHideContainer along with its text view and container. Images go
 * through the optional imageFetcher.
 */
package com.amazon.primenow.seller.android.common.customview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.isVisible
import com.amazon.primenow.seller.android.common.utils.ThemeColorProvider
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.pickitems.ProcurementListUtils

import kotlin.properties.Delegates

/**
 * Represents item summary for check quantity, price, image.
 */
class CheckItemInfoView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * This block must stay above the findViewById properties. Kotlin runs initializers in textual
     * order, so those lookups need the layout already inflated into this view.
     */
    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_check_item_summary, this, true)
    }

    private val itemSummaryView: RelativeLayout = findViewById(R.id.item_summary)
    private val imageView: ImageView = findViewById(R.id.check_item_image)
    private val nameView: TextView = findViewById(R.id.check_item_name)
    private val quantityView: TextView = findViewById(R.id.check_item_quantity)
    private val quantityContainer: View = findViewById(R.id.check_item_quantity_container)
    private val unitPriceView: TextView = findViewById(R.id.check_item_unit_price)
    private val unitPriceContainer: View = findViewById(R.id.check_item_unit_price_container)
    private val totalPriceView: TextView = findViewById(R.id.check_item_total_price)
    private val oldTotalPriceView: TextView = findViewById(R.id.check_item_old_total_price)
    private val totalPriceContainer: View = findViewById(R.id.check_item_total_price_container)
    internal val footerView: TextView = findViewById(R.id.check_item_additional_details)

    /**
     * While null, loadImage does nothing.
     */
    var imageFetcher: ImageFetcher? = null

    var quantity: Int? = null
        set(value) {
            ProcurementListUtils.setTextOrHideContainer(value?.toString(), quantityView, quantityContainer)
        }

    var totalPrice: Price? = null
        set(value) {
            ProcurementListUtils.setTextOrHideContainer(value?.toString(), totalPriceView, totalPriceContainer)
        }

    var oldPrice: Price? = null
        set(value) {
            // The text view is passed as its own container, so no separate wrapper view is
            // involved.
            ProcurementListUtils.setTextOrHideContainer(value?.toString(), oldTotalPriceView, oldTotalPriceView)
            // Strike-through and the secondary text colour are applied only when the old price
            // ends up visible after the call above.
            if (oldTotalPriceView.isVisible()) {
                oldTotalPriceView.paintFlags = oldTotalPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                oldTotalPriceView.setTextColor(ThemeColorProvider.getColor(context, ThemeColorProvider.ControlType.TEXT_SECONDARY))
            }
        }

    var unitPrice: Price? = null
        set(value) {
            ProcurementListUtils.setTextOrHideContainer(value?.toString(), unitPriceView, unitPriceContainer)
        }

    var title: String? = null
        set(value) = nameView.setText(value)

    /**
     * The observable delegate runs on every assignment, even a repeated value, and uses footerView
     * as its own container.
     */
    var footer: String? by Delegates.observable<String?>(null) { _, _, newValue -> ProcurementListUtils.setTextOrHideContainer(newValue, footerView, footerView) }

    fun loadImage(url: String) {
        // The item placeholder drawable is passed to the fetcher together with the URL.
        imageFetcher?.loadImage(url, imageView, R.drawable.item_image_placeholder)
    }

    fun loadReplacement() {
        imageView.setImageResource(R.drawable.replacement)
    }

    fun setTransparency(isTransparent: Boolean) {
        // 0.5F makes the summary half transparent and 1.0F restores full opacity.
        itemSummaryView.alpha = if(isTransparent)  0.5F else 1.0F
    }
}
