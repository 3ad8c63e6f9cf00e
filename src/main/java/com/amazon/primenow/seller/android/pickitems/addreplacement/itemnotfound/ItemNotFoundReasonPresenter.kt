/*
 * Presents the reasons a picker can give for not finding an item, and acts on the one they choose.
 * The list of reasons depends on the marketplace country. A click checks the customer's
 * substitution preference and the item's remaining and shorted quantities. It then shorts the
 * remaining units at once, shorts them after a do-not-replace dialog, or moves on to the
 * item-not-found flow. Shorting goes through the item interactor behind a progress dialog, and on
 * success it navigates back and records the item as shorted in the injected last-item property.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundReasonNavigator
import com.amazon.primenow.seller.android.core.marketplace.Country
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortOutcome
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortReasonCode
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition.DAMAGED_ITEM
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition.DESCRIPTION_MISMATCH
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition.DISCONTINUED_ITEM
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition.OUT_OF_STOCK
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition.PRICE_MISMATCH
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pickitems.TaskItemAction
import kotlin.properties.ReadWriteProperty

/**
 * View calls such as view { } go through the delegated presenter, and the parent presenter is
 * keyed by the procurement list id of the interactor's current item.
 */
class ItemNotFoundReasonPresenter(
        private val presenter: Presenter<ItemNotFoundReasonContract.View>,
        override val aggregateHolder: TaskAggregateHolder,
        override val sessionConfigProvider: SessionConfigProvider,
        private val itemInteractor: ItemInteractable,
        country: Country,
        private val navigator: ItemNotFoundReasonNavigator,
        private val substitutionPreferenceInteractor: SubstitutionPreferenceInteractable,
        lastItemWithAction: ReadWriteProperty<Any, Pair<TaskItem, TaskItemAction>>
) : OrderHolderPresenter(itemInteractor.procurementItem.procurementListId),
        Presenter<ItemNotFoundReasonContract.View> by presenter {

    /**
     * Pairs each selectable condition with its label resource, in display order; India gets five
     * reasons, including price and description mismatch, while every other country code gets
     * damaged, discontinued and out of stock only.
     */
    val reasonList = when (country.countryCode) {
        CountryCode.IN -> listOf(
                OUT_OF_STOCK to R.string.out_of_stock,
                PRICE_MISMATCH to R.string.price_mismatch,
                DAMAGED_ITEM to R.string.damaged_or_expired,
                DESCRIPTION_MISMATCH to R.string.description_mismatch,
                DISCONTINUED_ITEM to R.string.discontinued
        )
        else -> listOf(
                DAMAGED_ITEM to R.string.damaged_or_expired,
                DISCONTINUED_ITEM to R.string.discontinued,
                OUT_OF_STOCK to R.string.out_of_stock
        )
    }

    /**
     * Reads and writes go through the injected property, so the value set after a successful short
     * is stored wherever that property keeps it, not in this presenter.
     */
    private var lastItemWithAction by lastItemWithAction

    val procurementItem: TaskItem
        get() = itemInteractor.procurementItem

    /**
     * Re-evaluated against the aggregate on every read, so each short attempt, including a retry,
     * uses the quantity remaining at that moment.
     */
    private val unpickedQuantity: Int
        get() = aggregate.remainingQuantityForItem(procurementItem)

    val requestedQuantity: Int
        get() = procurementItem.requestedQuantity

    fun onReasonClicked(requestedItemCondition: RequestedItemCondition) {
        // True when the substitution preference for this item's ASIN and order does not allow a
        // replacement.
        val isDoNotReplace = !substitutionPreferenceInteractor.isReplaceableForItem(procurementItem.asin, procurementItem.orderId)

        when {
            // Do-not-replace is checked first; the short happens only if the dialog invokes its
            // callback, and it uses the condition chosen here.
            isDoNotReplace -> view {
                displayDoNotReplaceDialog {
                    addShortedItem(requestedItemCondition)
                }
            }
            // For example, requested 3 with 1 remaining and none shorted shorts the 1 directly;
            // with all 3 remaining, or with units already shorted, the flow goes to the
            // item-not-found navigator instead.
            isItemPartiallyFulfilledOrShorted() -> addShortedItem(requestedItemCondition)
            else -> navigator.toItemNotFound(requestedItemCondition)
        }
    }

    private fun isItemPartiallyFulfilledOrShorted() =
            unpickedQuantity != requestedQuantity && aggregate.shortedQuantityForItem(procurementItem) == 0

    internal fun addShortedItem(requestedItemCondition: RequestedItemCondition) {
        // Both the success and the error callbacks dismiss this dialog before doing anything else.
        view { showProgressDialog() }
        // Shorts every remaining unit with replacement not attempted, mapping the condition to a
        // short reason code; on success the item is recorded as SHORTED inside the back-navigation
        // callback.
        itemInteractor.addShortedItem(
                procurementItem = procurementItem,
                shortedQuantity = unpickedQuantity,
                shortOutcome = ShortOutcome.REPLACEMENT_NOT_ATTEMPTED,
                shortReasonCode = ShortReasonCode.from(requestedItemCondition),
                onSuccess = {
                    view { dismissProgressDialog() }
                    navigator.back { lastItemWithAction = procurementItem to TaskItemAction.SHORTED }
                },
                onError = { errorResponse ->
                    view {
                        dismissProgressDialog()
                        // The view decides whether to retry, and a true answer reruns the whole
                        // short with the same condition, showing the progress dialog again.
                        handleAddShortedItemError(errorResponse) { retry ->
                            if (retry) addShortedItem(requestedItemCondition)
                        }
                    }
                }
        )
    }
}
