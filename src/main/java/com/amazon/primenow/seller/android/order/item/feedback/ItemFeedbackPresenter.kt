/*
 * Collects a shopper's corrections to a task item's catalog attributes and submits them as item
 * feedback. The view shows rows built by adapterData, one for each attribute. Checkbox taps flow
 * through onAttributeClicked into checkedAttributes, and text and option rows write corrected
 * values into private fields. submitFeedback turns each checked attribute into an ItemFeedback
 * that pairs the item's current value with any user input, sends the list through
 * ItemFeedbackService, and brackets the call with progress and result dialogs on the view; reset
 * clears the shared state for a fresh form.
 */
package com.amazon.primenow.seller.android.order.item.feedback

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.stringResId
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.core.item.feedback.ItemFeedbackService
import com.amazon.primenow.seller.android.core.item.feedback.model.ItemAttribute
import com.amazon.primenow.seller.android.core.item.feedback.model.ItemFeedback
import com.amazon.primenow.seller.android.core.logging.imageLogLabel
import com.amazon.primenow.seller.android.core.navigation.BackNavigator
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.order.item.feedback.adapter.ItemFeedbackRow
import com.amazon.primenow.seller.android.order.item.feedback.adapter.OptionItemFeedbackRow
import com.amazon.primenow.seller.android.order.item.feedback.adapter.SignalItemFeedbackRow
import com.amazon.primenow.seller.android.order.item.feedback.adapter.TextItemFeedbackRow

/**
 * View handling is delegated to the injected presenter, and the procurement list id goes to
 * OrderHolderPresenter. The inherited members aggregateProcurementListId, aggregate and
 * sessionConfig used in submitFeedback depend on the holder and config provider passed here.
 */
class ItemFeedbackPresenter(
    presenter: Presenter<ItemFeedbackContract.View>,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val procurementItem: TaskItem,
    private val storeMapLink: StoreMapLink?,
    private val itemFeedbackService: ItemFeedbackService,
    private val navigator: BackNavigator
) : OrderHolderPresenter(procurementItem.procurementListId),
    Presenter<ItemFeedbackContract.View> by presenter {

    val imageUrl by lazy { procurementItem.imageUrl }
    /**
     * Lazy, so the cast to ProductImageItem runs on first read rather than at construction.
     */
    val imageLogLabel by lazy { (procurementItem as ProductImageItem).imageLogLabel }
    val imageProduct by lazy { procurementItem as ProductImageItem }
    val name by lazy { procurementItem.title }
    val temperatureRating by lazy { procurementItem.temperatureRating }
    val location by lazy { procurementItem.categoryWithLocation }
    /**
     * Copied into every row each time adapterData is read, so a change shows only after the view
     * reads the rows again.
     */
    var showDescription = false

    /**
     * Adding on check and removing on uncheck keeps checkedAttributes in tap order, which becomes
     * the order of the submitted feedback. The bottom button is enabled only while at least one
     * attribute is checked.
     */
    val onAttributeClicked = { attribute: ItemAttribute, isChecked: Boolean ->
        if (isChecked) {
            checkedAttributes.add(attribute)
        } else {
            checkedAttributes.remove(attribute)
        }
        view {
            removeFocus()
            updateBottomButton(checkedAttributes.isNotEmpty())
        }
    }

    var checkedAttributes = mutableListOf<ItemAttribute>()
    private var userInputName: String? = null
    private var userInputTemperatureRating: TemperatureRating? = null
    private var userInputLocation: String? = null

    /**
     * A custom getter rebuilds the list on every read, so each row picks up the current
     * showDescription and the user's saved temperature selection.
     */
    val adapterData: List<ItemFeedbackRow>
        get() = mutableListOf<ItemFeedbackRow>().also {
            it += TextItemFeedbackRow(
                attribute = ItemAttribute.PRODUCT_NAME,
                titleId = R.string.product_name,
                descriptionId = R.string.product_name_feedback_description,
                onClicked = onAttributeClicked,
                showDescription = showDescription,
                hintId = R.string.product_name_feedback_hint,
                onEditEnded = { userInputName = it.ifEmpty { null } }
            )
            // Option labels and onSelected share indexes with temperatureRatingOptions. Selecting
            // index 2 stores CHILLED, and the null entry is shown as R.string.unknown.
            it += OptionItemFeedbackRow(
                attribute = ItemAttribute.TEMPERATURE_RATING,
                titleId = R.string.temperature_rating,
                descriptionId = R.string.temperature_rating_feedback_description,
                onClicked = onAttributeClicked,
                showDescription = showDescription,
                options = temperatureRatingOptions.map { option -> option?.stringResId ?: R.string.unknown },
                onSelected = { index: Int ->
                    userInputTemperatureRating = temperatureRatingOptions[index]
                },
                selectedPosition = temperatureRatingOptions.indexOf(userInputTemperatureRating)
            )
            it += TextItemFeedbackRow(
                attribute = ItemAttribute.ITEM_LOCATION,
                titleId = R.string.item_location,
                descriptionId = R.string.item_location_feedback_description,
                onClicked = onAttributeClicked,
                showDescription = showDescription,
                hintId = R.string.item_location_feedback_hint,
                onEditEnded = { userInputLocation = it.ifEmpty { null } }
            )
            it += SignalItemFeedbackRow(
                attribute = ItemAttribute.PRODUCT_IMAGE,
                titleId = R.string.product_image,
                descriptionId = R.string.product_image_feedback_description,
                onClicked = onAttributeClicked,
                showDescription = showDescription
            )
            it += SignalItemFeedbackRow(
                attribute = ItemAttribute.SCANNABLE_ID,
                titleId = R.string.product_barcode,
                descriptionId = R.string.product_barcode_feedback_description,
                onClicked = onAttributeClicked,
                showDescription = showDescription
            )
            // The store map row appears only when the item came with a store map link, so
            // STORE_MAP can be checked only in that case.
            if (storeMapLink != null) {
                it += SignalItemFeedbackRow(
                    attribute = ItemAttribute.STORE_MAP,
                    titleId = R.string.store_map,
                    descriptionId = R.string.store_map_feedback_description,
                    onClicked = onAttributeClicked,
                    showDescription = showDescription
                )
            }
        }

    // null stands for an unknown temperature rating
    private val temperatureRatingOptions
        get() = listOf(
            null,
            TemperatureRating.AMBIENT,
            TemperatureRating.CHILLED,
            TemperatureRating.FROZEN
        )

    /**
     * Clears only presenter state and leaves the view untouched; the next read of adapterData
     * produces unchecked rows with no saved input.
     */
    fun reset() {
        checkedAttributes.clear()
        userInputName = null
        userInputTemperatureRating = null
        userInputLocation = null
        showDescription = false
    }

    fun submitFeedback() {
        // Removing focus first lets an open text field finish editing, so its onEditEnded can
        // store input before submission.
        view {
            removeFocus()
            showProgressDialog()
        }

        // The when covers every ItemAttribute, and each checked attribute yields exactly one
        // ItemFeedback in tap order.
        val feedbackList = checkedAttributes.map { type ->
            when (type) {
                ItemAttribute.PRODUCT_NAME -> {
                    ItemFeedback(
                        attribute = type,
                        value = name,
                        userInput = userInputName
                    )
                }
                ItemAttribute.TEMPERATURE_RATING -> {
                    // Enum names are sent as strings, and a missing rating on either side becomes
                    // null.
                    ItemFeedback(
                        attribute = type,
                        value = temperatureRating?.name,
                        userInput = userInputTemperatureRating?.name
                    )
                }
                ItemAttribute.ITEM_LOCATION -> {
                    ItemFeedback(
                        attribute = type,
                        value = location,
                        userInput = userInputLocation
                    )
                }
                // Image and barcode feedback carry only the current value, because their rows
                // collect no user input.
                ItemAttribute.PRODUCT_IMAGE -> {
                    ItemFeedback(
                        attribute = type,
                        value = imageUrl.toString()
                    )
                }
                ItemAttribute.SCANNABLE_ID -> {
                    // Each scan id becomes "type: id", joined by commas, so two ids give "<type>:
                    // <id>, <type>: <id>". When the item has no scan id list, the value is null.
                    val scannableId = procurementItem.scanIds?.let { scanId ->
                        scanId.joinToString(", ") { "${it.type.name}: ${it.id}" }
                    }
                    ItemFeedback(
                        attribute = type,
                        value = scannableId
                    )
                }
                ItemAttribute.STORE_MAP -> {
                    ItemFeedback(
                        attribute = type,
                        value = storeMapLink?.url
                    )
                }
            }
        }

        // Identifiers come from the task item, the inherited aggregate and the session's merchant
        // store, so all of these must already be loaded when the user submits.
        itemFeedbackService.submitItemFeedback(
            asin = procurementItem.asin,
            sku = procurementItem.merchantSku,
            aggregateProcurementListId = aggregateProcurementListId,
            orderId = procurementItem.orderId,
            marketplaceId = aggregate.marketplaceId,
            physicalStoreId = sessionConfig.merchant.store.physicalStoreId,
            brandId = sessionConfig.merchant.store.brandId,
            feedback = feedbackList,
            callback = object : ServiceCallbackNoContent {
                // The progress dialog is dismissed before the thank-you dialog opens, so the two
                // never show together.
                override fun onSuccess() = view {
                    dismissProgressDialog()
                    displayThankYouDialog()
                }

                // The error response goes to the view unchanged. checkedAttributes and the user
                // input are kept, so the user can submit again without re-entering anything.
                override fun onError(errorResponse: ErrorResponse) {
                    view {
                        dismissProgressDialog()
                        displaySubmitError(errorResponse)
                    }
                }
            }
        )
    }

    /**
     * Navigation is left entirely to the injected BackNavigator, and no presenter state is cleared
     * here.
     */
    fun back() = navigator.back()
}
