/*
 * Backs a screen that shows what was packed for a task item and lets the picker remove it. start
 * shows a progress dialog and loads the task aggregate. On success the view receives rows from
 * adapterData, and getRemoveType decides which rows are built. removeItem uses the same type to
 * pick the interactor's unpick call. A successful unpick goes back through the navigator and
 * records the item with REMOVED in the shared lastItemWithAction property.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.recyclerview.DetailsRow
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.navigation.RemoveItemNavigator
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.UnpickReason
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.core.utils.WeightFormatter
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pickitems.TaskItemAction
import kotlin.properties.ReadWriteProperty

/**
 * View handling is delegated to the given presenter. The inherited aggregate holder is keyed by
 * the procurement item's list id.
 */
class RemoveItemPresenter(
    private val presenter: Presenter<RemoveItemContract.View>,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val interactor: ItemInteractable,
    private val navigator: RemoveItemNavigator,
    lastItemWithAction: ReadWriteProperty<Any?, Pair<TaskItem, TaskItemAction>>
) : OrderHolderPresenter(interactor.procurementItem.procurementListId),
    Presenter<RemoveItemContract.View> by presenter {

    /**
     * Reads and writes go through the passed ReadWriteProperty, so the assignment in
     * onRemoveSuccess lands wherever that delegate stores its value.
     */
    private var lastItemWithAction by lastItemWithAction

    val currencyFormatter = CurrencyFormatter.formatter

    /**
     * One value drives two things: which rows adapterData builds and which unpick call removeItem
     * makes.
     */
    private enum class RemoveType {
        BULK,
        EACH,
        PREPACKAGED,
        REPLACEMENT_VARIABLE_WEIGHT,
        REPLACEMENT_NORMAL
    }

    /**
     * The dialog is dismissed first. The item is recorded as REMOVED inside the block given to
     * navigator.back, so when that write happens depends on the navigator.
     */
    private val onRemoveSuccess: () -> Unit = {
        view {
            dismissProgressDialog()
        }

        navigator.back {
            this.lastItemWithAction = Pair(procurementItem, TaskItemAction.REMOVED)
        }
    }

    /**
     * The error is handed to the view before the progress dialog is dismissed.
     */
    private val onRemoveError: (ErrorResponse) -> Unit = {
        view {
            handleRemoveItemError(it)
            dismissProgressDialog()
        }
    }

    /**
     * This and the next two properties read through the interactor on every access, so they always
     * reflect its current state.
     */
    val isReplacement: Boolean
        get() = interactor.isReplacement

    val procurementItem: TaskItem
        get() = interactor.procurementItem

    private val fulfillmentItem: FulfillmentItem?
        get() = interactor.fulfillmentItem

    /**
     * Each access queries the current aggregate again, so results change once fetchAggregate
     * replaces it.
     */
    private val fulfillmentItems: List<FulfillmentItem>
        get() = aggregate.fulfillmentItemsForItem(procurementItem)

    private val fulfillmentItemsCount: Int
        get() = aggregate.fulfillmentItemsForItem(procurementItem).size

    /**
     * Must run before the view relies on adapterData, because the rows are built from the
     * aggregate this fetch fills in.
     */
    fun start() {
        view {
            showProgressDialog()
        }
        fetchAggregate()
    }

    private fun fetchAggregate() {
        // On success the fetched aggregate replaces the held one before anything reads
        // fulfillmentItems from it.
        provider.fetchTaskAggregate(aggregate, forceFetch = false,
            onSuccess = {
                aggregate = it

                view {
                    dismissProgressDialog()
                }

                if (fulfillmentItemsCount == 0) {
                    view {
                        handleFetchError(ErrorResponse())
                    }
                } else {
                    view {
                        updateAdapterData(adapterData)
                    }
                }
            }, onError = {
                view {
                    handleFetchError(it)
                    dismissProgressDialog()
                }
            })
    }

    val adapterData: List<DetailsRow>
        get() {
            // The header row always comes first, followed by the rows for the current remove type.
            return mutableListOf(
                DetailsRow(
                    DetailsRow.Type.HEADER,
                    null,
                    R.string.packed_quantity_title
                )
            ).apply {
                when (getRemoveType()) {
                    RemoveType.BULK, RemoveType.EACH, RemoveType.PREPACKAGED -> {
                        addAll(getAdapterDataVariableWeight())
                    }
                    RemoveType.REPLACEMENT_VARIABLE_WEIGHT, RemoveType.REPLACEMENT_NORMAL -> {
                        addAll(getAdapterDataReplacement())
                    }
                }
            }
        }

    private fun getAdapterDataVariableWeight(): List<DetailsRow> {
        val items = fulfillmentItems

        // The total is built only when the first item has a unitOfMeasureCount; any later item
        // without one adds 0.0. For example, counts 1.2, null and 0.8 give 2.0. If the first count
        // is null, the row shows the unweighed text even when other items have counts.
        val totalPackedWeight = items.first().pricing?.unitOfMeasureCount?.let {
            val weightFormatter = WeightFormatter(procurementItem.pricing.unitOfMeasure)

            val weight = items.fold(0.0) { total, item ->
                total + (item.pricing?.unitOfMeasureCount ?: 0.0)
            }
            weightFormatter.valueToString(weight, true)
        }

        // Follows the same first-item rule as the weight. The currency comes from the procurement
        // item's price unit, not from the fulfillment items.
        val totalPackedPrice = items.first().pricing?.price?.value?.let {
            val formatter = currencyFormatter.setCurrency(procurementItem.pricing.price.unit)

            val price = items.fold(0.0) { total, item ->
                total + (item.pricing?.price?.value ?: 0.0)
            }
            formatter.valueToString(price)
        }

        return mutableListOf<DetailsRow>().apply {
            // The item-count row appears only for prepackaged items.
            if (getRemoveType() == RemoveType.PREPACKAGED) {
                add(
                    DetailsRow(
                        DetailsRow.Type.DETAIL,
                        null,
                        R.string.items,
                        null,
                        fulfillmentItemsCount.toString()
                    )
                )
            }

            add(
                DetailsRow(
                    DetailsRow.Type.DETAIL,
                    null,
                    R.string.packed,
                    null,
                    totalPackedWeight,
                    if (totalPackedWeight == null) R.string.unweighed else null
                )
            )

            add(
                DetailsRow(
                    DetailsRow.Type.DETAIL,
                    null,
                    R.string.total_price,
                    null,
                    totalPackedPrice,
                    if (totalPackedPrice == null) R.string.unpriced else null
                )
            )
        }
    }

    /**
     * Uses the single fulfillment item from the interactor rather than the aggregate's list. Title
     * and unique-id rows are skipped when those values are null.
     */
    private fun getAdapterDataReplacement(): List<DetailsRow> {
        val adapterData = mutableListOf<DetailsRow>()

        // ADD REPLACEMENT TITLE

        fulfillmentItem?.externalIdentifiers?.title?.let {
            adapterData.add(
                DetailsRow(
                    DetailsRow.Type.DETAIL,
                    null,
                    R.string.replacement,
                    null,
                    it
                )
            )
        }

        // ADD REPLACEMENT UNIQUE IDENTIFIER

        fulfillmentItem?.externalIdentifiers?.actionedId?.let {
            adapterData.add(
                DetailsRow(
                    DetailsRow.Type.DETAIL,
                    null,
                    R.string.unique_id,
                    null,
                    it
                )
            )
        }

        // ADD REPLACEMENT UNIT PRICE

        adapterData.add(
            DetailsRow(
                DetailsRow.Type.DETAIL,
                null,
                R.string.unit_price,
                null,
                fulfillmentItem?.pricing?.toString()
            )
        )

        // For non-weighed replacements the quantity goes through toInt, so 3.0 shows as 3. No
        // packed row is added when the quantity is null.
        if (getRemoveType() == RemoveType.REPLACEMENT_NORMAL) {
            fulfillmentItem?.fulfillmentEntity?.fulfilledQuantity?.let {
                adapterData.add(
                    DetailsRow(
                        DetailsRow.Type.DETAIL,
                        null,
                        R.string.packed,
                        null,
                        it.toInt().toString()
                    )
                )
            }
        } else {
            // The inner let returns the result of add, or null when fulfillmentEntity is missing.
            // The run fallback therefore adds the unweighed row when either the item or its entity
            // is absent. Otherwise the row reads quantity and unit, for example "1.5 kg".
            fulfillmentItem?.let {
                it.fulfillmentEntity?.let { fulfillmentEntity ->
                    val fulfilledQuantityUnit = fulfillmentEntity.fulfilledQuantityUnit
                    adapterData.add(
                        DetailsRow(
                            DetailsRow.Type.DETAIL,
                            null,
                            R.string.packed,
                            null,
                            "${fulfillmentEntity.fulfilledQuantity} $fulfilledQuantityUnit"
                        )
                    )
                }
            } ?: run {
                adapterData.add(
                    DetailsRow(
                        DetailsRow.Type.DETAIL,
                        null,
                        R.string.packed,
                        null,
                        null,
                        R.string.unweighed
                    )
                )
            }
        }

        // ADD REPLACEMENT TOTAL PRICE

        (fulfillmentItem?.let { fulfillmentItem ->
            fulfillmentItem.fulfillmentEntity?.let {
                fulfillmentItem.pricing?.price?.let { price ->
                    val totalPrice = currencyFormatter.setCurrency(procurementItem.pricing.price.unit)
                        .valueToString(price.value)

                    adapterData.add(
                        DetailsRow(
                            DetailsRow.Type.DETAIL,
                            null,
                            R.string.total_price,
                            null,
                            totalPrice
                        )
                    )
                }
            }
        }) ?: run {
            adapterData.add(
                DetailsRow(
                    DetailsRow.Type.DETAIL,
                    null,
                    R.string.total_price,
                    null,
                    null,
                    R.string.unpriced
                )
            )
        }

        return adapterData
    }

    /**
     * The progress dialog is shown and the remove button disabled before any request starts. Both
     * unpick callbacks dismiss the dialog.
     */
    fun removeItem() {
        view {
            showProgressDialog()
            toggleRemoveButton(false)
        }

        when (getRemoveType()) {
            RemoveType.BULK, RemoveType.EACH -> {
                // Called only when a fulfillment item is present, which is then passed to the
                // interactor.
                fulfillmentItem?.let {
                    interactor.unpickBulkOrEachItem(
                        it,
                        onRemoveSuccess,
                        onRemoveError
                    )
                }
            }

            // Prepackaged removal passes no fulfillment item, only the callbacks.
            RemoveType.PREPACKAGED -> interactor.unpickPrepackagedItem(
                onRemoveSuccess,
                onRemoveError
            )

            RemoveType.REPLACEMENT_VARIABLE_WEIGHT, RemoveType.REPLACEMENT_NORMAL -> {
                fulfillmentItem?.let {
                    // Both replacement kinds use the same call, with the reason fixed to
                    // REPLACEMENT_SHOPPER_REJECTED.
                    interactor.unpickReplacement(
                        it,
                        onRemoveSuccess,
                        onRemoveError,
                        UnpickReason.REPLACEMENT_SHOPPER_REJECTED
                    )
                }
            }
        }
    }

    fun back() {
        // Navigates back without a block, so lastItemWithAction is left unchanged.
        navigator.back()
    }

    private fun getRemoveType(): RemoveType {
        // The replacement check comes first, so a replacement is never classed as BULK or EACH
        // even when the procurement item has those flags. For instance, a bulk item whose
        // fulfillment is a replacement becomes REPLACEMENT_VARIABLE_WEIGHT if isVariableWeight is
        // true. Bulk is checked before each, and anything else is treated as prepackaged.
        return when {
            fulfillmentItem?.isReplacement == true -> {
                if (procurementItem.isVariableWeight) {
                    RemoveType.REPLACEMENT_VARIABLE_WEIGHT
                } else {
                    RemoveType.REPLACEMENT_NORMAL
                }
            }

            procurementItem.isVariableWeightBulk -> {
                RemoveType.BULK
            }

            procurementItem.isVariableWeightEach -> {
                RemoveType.EACH
            }

            else -> {
                RemoveType.PREPACKAGED
            }
        }
    }
}
