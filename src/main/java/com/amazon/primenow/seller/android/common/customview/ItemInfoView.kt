package com.amazon.primenow.seller.android.common.customview

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.amazon.meridian.tag.MeridianTag
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.stringResId
import com.amazon.primenow.seller.android.common.extensions.getItemTagStringRes
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.core.logging.imageLogLabel
import com.amazon.primenow.seller.android.core.pickplan.model.ItemTag
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.utils.WeightFormatter
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider
import com.amazon.primenow.seller.android.pickitems.ProcurementListUtils

import java.math.BigDecimal

import kotlin.properties.Delegates

/**
 * Custom row layout that shows one item's image, title, SKU, price, quantity, bag label and tags,
 * filled by whichever set method matches the data source.
 */
class ItemInfoView(context: Context, attrs: AttributeSet? = null)
    : RelativeLayout(context, attrs) {

    val imageView: ImageView
    val nameView: TextView
    private val itemHeaderView: TextView
    private val isReplacementView: TextView
    private val itemLatestQuantityContainer: LinearLayout
    private val skuView: TextView
    private val skuContainer: View
    private val temperatureRatingView: TextView
    private val highRiskAsinView: TextView
    private val bagId: TextView
    private val priceView: TextView
    private val priceContainer: View
    private val orderBadgeContainer: LinearLayout
    private val footerView: TextView
    private val layoutEndContainer: LinearLayout
    private val quantityView: TextView
    private val unitOfMeasureView: TextView
    private val itemTagsContainer: LinearLayout

    /**
     * A null value leaves the current image and click listener in place. The listener is read at
     * click time, so it can be assigned after the image, but imageFetcher must already be set or
     * no image is loaded.
     */
    var image: ProductImageItem? = null
        set(value) {
            if (value != null) {
                imageFetcher?.loadImage(value.imageUrl?.toString(), imageView, R.drawable.item_image_placeholder)
                imageView.setLoggableOnClickListener(value.imageLogLabel) {
                    onImageClickedListener?.onImageClicked(value)
                }
            }
        }
    var quantity: String? = null
        set(value) {
            ProcurementListUtils.setTextOrHideContainer(value, quantityView, layoutEndContainer)
        }
    /**
     * The setter stores the value in field, and the overload taking a PreselectedReplacement reads
     * it back for WeightFormatter.
     */
    var unitOfMeasure: UnitOfMeasure? = null
        set(value) {
            // Item counts are shown without a unit label
            when (value) {
                // For ITEM the helper gets null instead of the enum text, so counted items get no
                // unit text; any other unit is passed as its toString() form.
                UnitOfMeasure.ITEM -> ProcurementListUtils.setTextOrHideContainer(null, unitOfMeasureView, unitOfMeasureView)
                else -> ProcurementListUtils.setTextOrHideContainer(value?.toString(), unitOfMeasureView, unitOfMeasureView)
            }
            field = value
        }
    /**
     * A null title keeps whatever text nameView already shows.
     */
    var title: String? = null
        set(value) {
            value?.let { nameView.text = it }
        }

    var imageFetcher: ImageFetcher? = null
    var onImageClickedListener: OnImageClickedListener? = null

    /**
     * The init block runs before the secondary constructor's body, so all child views exist before
     * imageFetcher or the listener are assigned.
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true the inflated children are added to this layout, which is
        // why the findViewById calls below search this view.
        inflater.inflate(R.layout.view_item_summary, this, true)

        imageView = findViewById(R.id.item_image)
        nameView = findViewById(R.id.item_name)
        itemHeaderView = findViewById(R.id.item_header)
        isReplacementView = findViewById(R.id.item_is_replacement)
        itemLatestQuantityContainer = findViewById(R.id.item_latest_quantity_container)
        skuView = findViewById(R.id.item_sku)
        skuContainer = findViewById(R.id.item_sku_container)
        temperatureRatingView = findViewById(R.id.item_temperature_rating)
        highRiskAsinView = findViewById(R.id.item_highRisk_rating)
        bagId = findViewById(R.id.item_container_id)
        priceView = findViewById(R.id.item_unit_price)
        priceContainer = findViewById(R.id.item_unit_price_container)
        orderBadgeContainer = findViewById(R.id.order_badge_container)
        footerView = findViewById(R.id.item_additional_details)
        layoutEndContainer = findViewById(R.id.item_unit_count_container)
        quantityView = findViewById(R.id.item_unit_count)
        unitOfMeasureView = findViewById(R.id.item_unit_measure)
        itemTagsContainer = findViewById(R.id.item_tags_container)
    }

    /**
     * Builds the view with no attributes, then stores the fetcher and listener, which image and
     * clicks use later.
     */
    constructor(
        context: Context,
        imageFetcher: ImageFetcher? = null,
        onImageClickedListener: OnImageClickedListener? = null
    ) : this(context) {
        this.imageFetcher = imageFetcher
        this.onImageClickedListener = onImageClickedListener
    }

    /**
     * Each assignment, including null, is passed straight to the helper together with footerView.
     */
    var footer: String? by Delegates.observable(null) { _, _, newValue ->
        ProcurementListUtils.setTextOrHideContainer(newValue, footerView, footerView)
    }

    /**
     * Shows the replacement label on top of the shared replacement setup.
     */
    fun setReplacementDataAndFooter(item: FulfillmentItem) {
        setReplacementData(item)
        isReplacementView.visibility = View.VISIBLE
    }

    /**
     * Shows the caller's header text on top of the shared replacement setup.
     */
    fun setResponseData(item: FulfillmentItem, headerText: String) {
        setReplacementData(item)
        itemHeaderView.visibility = View.VISIBLE
        itemHeaderView.text = headerText
    }

    /**
     * Swaps in the replacement drawable directly, bypassing imageFetcher, and hides the SKU,
     * temperature, price, count and footer rows.
     */
    private fun setReplacementData(item: FulfillmentItem) {
        this.title = item.externalIdentifiers.title
        imageView.setImageResource(R.drawable.replacement)
        hideItemData()
    }

    fun setOrderBadge(taskAggregate: TaskAggregate, orderProcurementListId: ProcurementListIdentity) {
        // Clearing first keeps only one badge in the container when this is called again on a
        // reused view.
        orderBadgeContainer.removeAllViewsInLayout()
        orderBadgeContainer.addView(OrderBadgeProvider.getCircleOrderBadge(taskAggregate, orderProcurementListId, context), 0)
    }

    /**
     * A null containerId hides the bag label; otherwise the id is shortened by SnowTextUtils and
     * formatted into the bag-number string.
     */
    fun setBagId(fulfillmentItem: FulfillmentItem) {
        fulfillmentItem.containerId?.let {
            bagId.show()
            bagId.text =
                bagId.context.getString(R.string.bag_number, SnowTextUtils.shortContainerId(it))
        } ?: run {
            bagId.hide()
        }
    }

    fun setItemData(
        item: TaskItem,
        quantity: Int?,
        showTemperatureRating: Boolean = false,
        showSku: Boolean = false,
        updatedUnitPrice: String = "",
        showUpdatedItemPricing: Boolean = false,
        showHighRisk: Boolean = false
    ) {
        // The latest-quantity row is hidden by every item and product setter in this view.
        itemLatestQuantityContainer.hide()

        // Items without a title fall back to the unknown-item string.
        this.title = item.title ?: context.getString(R.string.unknown_item)
        if (showSku) {
            skuView.text = item.merchantSku
        } else {
            skuContainer.hide()
        }

        if (showTemperatureRating) {
            // When a rating exists, let returns Unit, which is not null, so hide() runs only when
            // temperatureRating is null.
            item.temperatureRating?.let {
                temperatureRatingView.text = context.getString(it.stringResId)
            } ?: temperatureRatingView.hide()
        } else {
            temperatureRatingView.hide()
        }

        if (showHighRisk) {
            highRiskAsinView.text = context.getString(R.string.pick_on_priority)
            highRiskAsinView.show()
        } else {
            highRiskAsinView.hide()
        }
        // Both branches pass text to the same helper along with priceView and priceContainer.
        val currentUnitPrice = item.pricing.toString()
        // The two-price text is built only when the flag is set and the prices differ, so a
        // matching updated price shows the current one alone.
        if (showUpdatedItemPricing && updatedUnitPrice != currentUnitPrice) {
            // With updated "$2.50" and current "$3.00" the text is "$2.50 $3.00": the colour span
            // covers indexes 0 to 5, the space sits at 5, and the strikethrough runs from 6 to 11
            // over the old price.
            val spannableString = SpannableString("$updatedUnitPrice $currentUnitPrice")
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 0, updatedUnitPrice.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StrikethroughSpan(), updatedUnitPrice.length + 1, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ProcurementListUtils.setTextOrHideContainer(
                spannableString,
                priceView,
                priceContainer,
            )
        } else {
            ProcurementListUtils.setTextOrHideContainer(
                currentUnitPrice,
                priceView,
                priceContainer,
            )
        }
        // Items with a requested maximum weight show that weight with the pricing unit; otherwise
        // the plain count is shown and the unit is set to null.
        if (item.requestedMaximumWeight != null) {
            this.quantity = item.requestedMaximumWeight?.toString()
            this.unitOfMeasure = item.pricing.unitOfMeasure
        } else {
            this.quantity = quantity?.toString()
            this.unitOfMeasure = null
        }
        // TaskItem is assigned directly because it is also a ProductImageItem, which starts the
        // image load and click handling.
        this.image = item
    }

    /**
     * Shows the preselected replacement's title, image and price, but takes the quantity and unit
     * from the original task item.
     */
    fun setItemData(preselectedItem: PreselectedReplacement, procurementItem: TaskItem, quantity: Int?) {
        itemLatestQuantityContainer.hide()

        this.title = preselectedItem.title
        this.image = preselectedItem
        if (procurementItem.requestedMaximumWeight != null) {
            // unitOfMeasure must be assigned before the next line, because WeightFormatter is
            // built from the stored value of this property.
            unitOfMeasure = procurementItem.pricing.unitOfMeasure
            this.quantity =
                procurementItem.requestedMaximumWeight?.toDouble()?.let { WeightFormatter(unitOfMeasure).valueToString(BigDecimal.valueOf(it)) }
        } else {
            this.quantity = quantity?.toString()
            unitOfMeasure = null
        }
        ProcurementListUtils.setTextOrHideContainer(
            preselectedItem.pricing.toString(),
            priceView,
            priceContainer,
        )
    }

    /**
     * Product search results have no count, so the count container is hidden up front, and SKU and
     * price are passed to the helper with their containers.
     */
    fun setProductData(product: Product) {
        itemLatestQuantityContainer.hide()
        temperatureRatingView.hide()
        layoutEndContainer.hide()

        ProcurementListUtils.setTextOrHideContainer(
            product.merchantSku,
            skuView,
            skuContainer,
        )
        ProcurementListUtils.setTextOrHideContainer(
            product.pricing?.toString(),
            priceView,
            priceContainer,
        )
        this.title = product.title
        this.image = product
    }

    /**
     * Unlike setProductData, this hides every item row first and then passes only the price, so no
     * SKU is shown.
     */
    fun setItemDataForProduct(product: Product) {
        hideItemData()
        ProcurementListUtils.setTextOrHideContainer(
            product.pricing?.toString(),
            priceView,
            priceContainer,
        )
        this.title = product.title
        this.image = product
    }

    /**
     * Existing tags are removed first, so calling this again replaces the tags instead of adding
     * to them.
     */
    fun setItemTags(itemTags: List<ItemTag>?) {
        itemTagsContainer.removeAllViews()
        itemTags?.forEach {
            itemTagsContainer.addView(
                MeridianTag(context).apply {
                    setType(MeridianTag.Type.WARNING)
                    setText(context.getString(getItemTagStringRes(it)))
                }
            )
        }
        // A null or empty list leaves no children, so the container is hidden.
        if (itemTagsContainer.childCount > 0) {
            itemTagsContainer.show()
        } else {
            itemTagsContainer.hide()
        }
    }

    /**
     * Hides only the SKU, temperature, latest-quantity, price, count and footer rows; tags, bag
     * label, header, high-risk label and badge keep their state.
     */
    fun hideItemData() {
        skuContainer.hide()
        temperatureRatingView.hide()
        itemLatestQuantityContainer.hide()
        priceContainer.hide()
        layoutEndContainer.hide()
        footerView.hide()
    }
}
